/*
 * A second no-op callback taking no arguments and doing nothing.
 */
package com.belletia.muse.main.me.settings.practice_reminder

internal object PracticeReminderPreviewNoOp2 : Function0<Unit> {
    override fun invoke() {}
}
