/*
 * Opens the reminder editor for an existing reminder via the fragment callback, filling null
 * fields first: the id falls back to a random UUID, the time to
 * DEFAULT_SECONDS_SINCE_START_OF_DAY, and the week days to 0. Because the UUID is generated per
 * call, a reminder with no id gets a different id on every invocation.
 */
package com.belletia.muse.main.me.settings.practice_reminder

import com.belletia.muse.user.preferences.PracticeReminder
import java.util.UUID

private class OpenReminderAction(
    private val fragment: PracticeReminderFragment,
) : (PracticeReminder) -> Unit {
    override fun invoke(reminder: PracticeReminder) =
        fragment.callback?.onOpenPracticeReminder(
            reminder.reminderId ?: UUID.randomUUID().toString(),
            reminder.secondsSinceStartOfDay
                ?: PracticeReminder.DEFAULT_SECONDS_SINCE_START_OF_DAY,
            reminder.weekDays ?: 0
        ) ?: Unit
}
