/*
 * Forwards each invocation to onExitPracticeScreen on the fragment's callback, or returns Unit
 * when callback is null.
 */
package com.belletia.muse.main.me.settings.practice_reminder

private class ExitPracticeScreenAction(
    private val fragment: PracticeReminderFragment,
) : () -> Unit {
    override fun invoke() = fragment.callback?.onExitPracticeScreen() ?: Unit
}
