/*
 * Renders one row of the reminder list from its index by reading the reminder, formatting its time
 * and day label, wrapping the shared callbacks in per-row lambdas, and passing them to the
 * fragment's PracticeReminderItem composable. The items list and callbacks are fixed at
 * construction, so a changed list needs a new instance. invoke must run during composition, inside
 * the row's LazyItemScope.
 */
package com.belletia.muse.main.me.settings.practice_reminder

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.intl.Locale
import androidx.compose.ui.text.toUpperCase

import com.belletia.muse.user.preferences.PracticeReminder

import java.time.LocalTime
import java.time.format.DateTimeFormatter

/**
 * Content of a single row of the practice reminder list.
 *
 * @param items The [PracticeReminder] items.
 * @param fragment The [PracticeReminderFragment] that provides the row composables.
 * @param onIsActiveChanged The onIsActiveChanged callback listener.
 * @param onEditReminder The onEditReminder callback listener.
 * @param onEditElapsedDaysReminder The onEditElapsedDaysReminder callback listener.
 *
 * @suppress
 */
@OptIn(ExperimentalFoundationApi::class)
class PracticeReminderScreenItemContent(
    private val items: List<PracticeReminder>,
    private val fragment: PracticeReminderFragment,
    private val onIsActiveChanged: (reminderId: String, isActive: Boolean) -> Unit,
    private val onEditReminder: (practiceReminder: PracticeReminder) -> Unit,
    private val onEditElapsedDaysReminder: (reminder: PracticeReminder) -> Unit
) {
    /**
     * index must be a valid position in items, or the lookup throws.
     */
    @Composable
    fun invoke(
        _receiver: LazyItemScope,
        index: Int
    ) {
        val reminder = items[index]
        // A reminder is weekly only when its stored type equals the WEEKLY_REMINDERS ordinal; this
        // picks the editor and decides whether edit is shown.
        val isWeeklyReminder = reminder.reminderType == PracticeReminder.Type.WEEKLY_REMINDERS.ordinal

        // A null time falls back to the current time; 14:05 formats as "2:05 PM" or "2:05 p.m.",
        // depending on the default locale.
        val localizedTime =
            (reminder.time ?: LocalTime.now()).format(DateTimeFormatter.ofPattern("h:mm a"))
        // Uppercasing and dropping dots turns "2:05 p.m." into "2:05 PM".
        val time = localizedTime.toUpperCase(Locale.current).filter { it != '.' }
        val selectReminderDays =
            fragment.selectReminderDaysLabel(reminder = reminder, isWeeklyReminder = isWeeklyReminder)
        // A null active flag shows the reminder as off.
        val isActive = reminder.isActive ?: false
        // The keyed remember keeps one lambda instance across recompositions until the callback or
        // reminder changes.
        val onItemIsActiveChanged =
            remember(onIsActiveChanged, reminder) {
                PracticeReminderScreenActiveLambda(onIsActiveChanged, reminder)
            }
        val onItemEdit =
            remember(isWeeklyReminder, onEditReminder, reminder, onEditElapsedDaysReminder) {
                PracticeReminderScreenEditLambda(
                    onEditReminder = onEditReminder,
                    isWeeklyReminder = isWeeklyReminder,
                    reminder = reminder,
                    onEditElapsedDaysReminder = onEditElapsedDaysReminder
                )
            }

        fragment.PracticeReminderItem(
            time = time,
            selectReminderDays = selectReminderDays,
            isActive = isActive,
            onIsActiveChanged = onItemIsActiveChanged,
            onEdit = onItemEdit,
            isEditVisible = isWeeklyReminder,
            itemModifier = with(_receiver) { Modifier.animateItemPlacement() },
        )
    }
}
