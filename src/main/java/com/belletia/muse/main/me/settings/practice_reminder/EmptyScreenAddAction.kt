/*
 * Wraps a supplied no-argument callback and forwards each invocation to it unchanged.
 */
package com.belletia.muse.main.me.settings.practice_reminder

private class EmptyScreenAddAction(private val onAddNewReminder: () -> Unit) : () -> Unit {
    override fun invoke() = onAddNewReminder()
}
