package com.belletia.muse.main.me.settings.practice_reminder

import com.belletia.muse.user.preferences.PracticeReminder

/**
 * The list key of a [PracticeReminder]: its reminder id, or an empty string
 * when it has none.
 *
 * @suppress
 */
internal val PracticeReminderScreenIdKey = { item: PracticeReminder ->
    item.reminderId ?: ""
}
