package com.belletia.muse.main.me.settings.practice_reminder

/**
 * A [Function0] implementation that forwards to onClick.
 *
 * @param onClick The onClick event listener.
 *
 * @suppress
 */
internal class PracticeReminderItemClickLambda(
    private val onClick: () -> Unit
) : Function0<Unit> {
    /**
     * Each click calls onClick exactly once and does nothing else.
     */
    override fun invoke() {
        onClick()
    }
}
