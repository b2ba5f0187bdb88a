package com.belletia.muse.main.me.settings.practice_reminder

import com.belletia.muse.user.preferences.PracticeReminder

import java.util.UUID

/**
 * A [Function1] implementation that forwards the new active state of [reminder]
 * to onIsActiveChanged, using a random id when the reminder has none.
 *
 * @param onIsActiveChanged The onIsActiveChanged event listener.
 *
 * @suppress
 */
internal class PracticeReminderScreenActiveLambda(
    private val onIsActiveChanged: (reminderId: String, isActive: Boolean) -> Unit,
    private val reminder: PracticeReminder
): Function1<Boolean, Unit> {
    override fun invoke(isActive: Boolean) {
        // A reminder without an id gets a new random UUID on every call, so repeated toggles of
        // that reminder report different ids.
        val reminderId = reminder.reminderId ?: UUID.randomUUID().toString()
        onIsActiveChanged(reminderId, isActive)
    }
}
