/*
 * Calls the fragment callback's exit handler; if callback is null, the call does nothing and
 * returns Unit.
 */
package com.belletia.muse.main.me.settings.practice_reminder

private class ExitPracticeAction(
    private val fragment: PracticeReminderFragment,
) : () -> Unit {
    override fun invoke() = fragment.callback?.onExitPracticeScreen() ?: Unit
}
