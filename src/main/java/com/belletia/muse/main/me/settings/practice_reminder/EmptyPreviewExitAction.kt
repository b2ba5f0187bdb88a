/*
 * A no-argument callback whose invocation has no effect and simply returns Unit.
 */
package com.belletia.muse.main.me.settings.practice_reminder

private object EmptyPreviewExitAction : () -> Unit {
    override fun invoke() = Unit
}
