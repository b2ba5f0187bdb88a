/*
 * Asks the fragment's callback to open the reminder editor for a brand-new reminder. The id is a
 * freshly generated random UUID string, and the time and week-day values are the PracticeReminder
 * defaults; with a null callback nothing opens.
 */
package com.belletia.muse.main.me.settings.practice_reminder

import com.belletia.muse.user.preferences.PracticeReminder
import java.util.UUID

private class NewReminderAction(
    private val fragment: PracticeReminderFragment,
) : () -> Unit {
    override fun invoke() =
        fragment.callback?.onOpenPracticeReminder(
            UUID.randomUUID().toString(),
            PracticeReminder.DEFAULT_SECONDS_SINCE_START_OF_DAY,
            PracticeReminder.DEFAULT_WEEK_DAYS
        ) ?: Unit
}
