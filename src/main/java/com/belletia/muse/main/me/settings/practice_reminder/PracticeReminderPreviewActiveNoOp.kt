/*
 * A no-op callback that ignores a reminder id and active flag.
 */
package com.belletia.muse.main.me.settings.practice_reminder

internal object PracticeReminderPreviewActiveNoOp : Function2<String, Boolean, Unit> {
    override fun invoke(reminderId: String, isActive: Boolean) {}
}
