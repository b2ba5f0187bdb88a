/*
 * Opens the elapsed-days reminder screen for a given reminder through the fragment callback. Null
 * fields get fallbacks: a missing reminderId becomes a new random UUID string, and missing
 * weekDays becomes 1.
 */
package com.belletia.muse.main.me.settings.practice_reminder

import com.belletia.muse.user.preferences.PracticeReminder
import java.util.UUID

private class OpenElapsedDaysAction(
    private val fragment: PracticeReminderFragment,
) : (PracticeReminder) -> Unit {
    override fun invoke(reminder: PracticeReminder) =
        fragment.callback?.onOpenElapsedDaysPracticeReminder(
            reminder.reminderId ?: UUID.randomUUID().toString(),
            reminder.weekDays ?: 1
        ) ?: Unit
}
