/*
 * Takes a reminder id and its new on/off state and passes both straight to savePracticeReminder on
 * the fragment's view model, with no checks or filtering.
 */
package com.belletia.muse.main.me.settings.practice_reminder

private class ReminderToggleListener(
    private val fragment: PracticeReminderFragment,
) : ((String, Boolean) -> Unit) {
    override fun invoke(reminderId: String, isEnabled: Boolean) {
        fragment.viewModel.savePracticeReminder(reminderId, isEnabled)
    }
}
