package com.belletia.muse.main.me.settings.practice_reminder

/**
 * The content type of every [PracticeReminder] item: always null.
 *
 * @suppress
 */
val PracticeReminderScreenDefaultKey = { _: Any? -> null }
