/*
 * A second no-op callback that accepts a PracticeReminder and ignores it entirely.
 */
package com.belletia.muse.main.me.settings.practice_reminder

import com.belletia.muse.user.preferences.PracticeReminder

internal object PracticeReminderPreviewReminderNoOp2 : Function1<PracticeReminder, Unit> {
    override fun invoke(practiceReminder: PracticeReminder) {}
}
