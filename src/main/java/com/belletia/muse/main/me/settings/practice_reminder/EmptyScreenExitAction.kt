/*
 * Adapts a supplied exit callback into a callable object that just delegates to it.
 */
package com.belletia.muse.main.me.settings.practice_reminder

private class EmptyScreenExitAction(private val onExit: () -> Unit) : () -> Unit {
    override fun invoke() = onExit()
}
