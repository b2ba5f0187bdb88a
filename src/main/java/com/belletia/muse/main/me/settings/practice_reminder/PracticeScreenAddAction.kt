/*
 * Turns a supplied add-reminder callback into a callable object that delegates to it.
 */
package com.belletia.muse.main.me.settings.practice_reminder

private class PracticeScreenAddAction(private val onAddNewReminder: () -> Unit) : () -> Unit {
    override fun invoke() = onAddNewReminder()
}
