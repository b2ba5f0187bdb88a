package com.belletia.muse.main.me.settings.practice_reminder

import com.belletia.muse.user.preferences.PracticeReminder

/**
 * A [Function0] implementation that opens the matching editor for [reminder]:
 * onEditReminder for weekly reminders, onEditElapsedDaysReminder otherwise.
 *
 * @param onEditReminder The onEdit event listener.
 *
 * @suppress
 */
internal class PracticeReminderScreenEditLambda(
    private val onEditReminder: ((practiceReminder: PracticeReminder) -> Unit),
    private val isWeeklyReminder: Boolean,
    private val reminder: PracticeReminder,
    private val onEditElapsedDaysReminder: (reminder: PracticeReminder) -> Unit
): Function0<Unit> {
    /**
     * The route depends on the isWeeklyReminder flag passed in at construction, not on the
     * reminder's type read again at click time.
     */
    override fun invoke() {
        if (isWeeklyReminder) {
            onEditReminder(reminder)
        } else {
            onEditElapsedDaysReminder(reminder)
        }
    }
}
