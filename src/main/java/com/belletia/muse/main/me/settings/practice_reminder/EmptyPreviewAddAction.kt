/*
 * A no-argument callback that does nothing when invoked and returns Unit.
 */
package com.belletia.muse.main.me.settings.practice_reminder

private object EmptyPreviewAddAction : () -> Unit {
    override fun invoke() = Unit
}
