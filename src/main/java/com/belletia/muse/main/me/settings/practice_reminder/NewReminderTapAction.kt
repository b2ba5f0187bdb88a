/*
 * Requests the reminder editor for a new reminder through the fragment callback, passing a random
 * UUID string as id plus default seconds-since-start-of-day and week days. The block body discards
 * any result of onOpenPracticeReminder, and a null callback skips the call.
 */
package com.belletia.muse.main.me.settings.practice_reminder

import com.belletia.muse.user.preferences.PracticeReminder
import java.util.UUID

private class NewReminderTapAction(
    private val fragment: PracticeReminderFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.callback?.onOpenPracticeReminder(
            UUID.randomUUID().toString(),
            PracticeReminder.DEFAULT_SECONDS_SINCE_START_OF_DAY,
            PracticeReminder.DEFAULT_WEEK_DAYS
        )
    }
}
