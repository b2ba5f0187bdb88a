package com.belletia.muse.main.me.settings.practice_reminder

import androidx.compose.foundation.lazy.LazyListScope

import com.belletia.muse.user.preferences.PracticeReminder

/**
 * Fills the reminder list with one row per [PracticeReminder].
 *
 * @param practiceReminders The list of [PracticeReminder].
 * @param fragment The [PracticeReminderFragment] instance.
 * @param onIsActiveChanged The on active changed callback.
 * @param onEditReminder The on edit reminder callback.
 * @param onEditElapsedDaysReminder The on edit elapsed days reminder callback.
 *
 * @suppress
 */
internal class PracticeReminderScreenListContent(
    private val practiceReminders: List<PracticeReminder>,
    private val fragment: PracticeReminderFragment,
    private val onIsActiveChanged: (reminderId: String, isActive: Boolean) -> Unit,
    private val onEditReminder: (practiceReminder: PracticeReminder) -> Unit,
    private val onEditElapsedDaysReminder: (reminder: PracticeReminder) -> Unit,
): Function1<LazyListScope, Unit> {
    /**
     * Each call registers a row for every entry in practiceReminders in the given scope.
     */
    override fun invoke(lazyListScope: LazyListScope) {
        // One item-content object is built per call and shared by every row.
        val reminderItemContent = PracticeReminderScreenItemContent(
                items = practiceReminders,
                fragment = fragment,
                onIsActiveChanged = onIsActiveChanged,
                onEditReminder = onEditReminder,
                onEditElapsedDaysReminder = onEditElapsedDaysReminder
            )
        // Rows are keyed by reminder id, so Compose keeps row state and animates moves when the
        // list reorders; all rows share a null content type.
        lazyListScope.items(
            count = practiceReminders.size,
            key = PracticeReminderScreenKeyLambda(PracticeReminderScreenIdKey, practiceReminders),
            contentType = PracticeReminderScreenContentTypeLambda(PracticeReminderScreenDefaultKey, practiceReminders),
            itemContent = { index -> reminderItemContent.invoke(this, index) }
        )
    }
}
