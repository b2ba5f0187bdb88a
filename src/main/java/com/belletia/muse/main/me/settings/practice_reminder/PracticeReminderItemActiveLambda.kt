package com.belletia.muse.main.me.settings.practice_reminder

/**
 * A [Function1] implementation that forwards the new active state to onIsActiveChanged.
 *
 * @param onIsActiveChanged The onActive event listener.
 *
 * @suppress
 */
internal class PracticeReminderItemActiveLambda(
    private val onIsActiveChanged: (Boolean) -> Unit
) : Function1<Boolean, Unit> {
    /**
     * Forwards each new state as given, without comparing it to the previous one.
     */
    override fun invoke(isActive: Boolean) {
        onIsActiveChanged(isActive)
    }
}
