package com.belletia.muse.main.me.settings.practice_reminder

/**
 * A [Function0] implementation that forwards to onExit.
 *
 * @param onExit The onExit event listener.
 *
 * @suppress
 */
internal class PracticeReminderScreenExitLambda(
    private val onExit: () -> Unit
): Function0<Unit> {
    /**
     * Runs onExit once per invocation and does nothing else on exit.
     */
    override fun invoke() {
        onExit()
    }
}
