/*
 * A ComposeView hosts a single composable screen that keeps the chosen time as a second of the day
 * and the days in PracticeReminder's week-days form. It turns the days into a DayOfWeek map to
 * draw the buttons and again when saving. The arguments supply the reminder id, the starting
 * seconds, the week days and the onboarding flag. On save, the activity-scoped ViewModel gets the
 * id, time and days, and then the host's Callback, if the activity implements one, decides where
 * to go.
 */
package com.belletia.muse.main.me.settings.practice_reminder

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.lifecycle.ViewModelProvider
import com.belletia.muse.R
import com.belletia.muse.app.BaseFragment
import com.belletia.muse.ui.components.BaseToolbar
import com.belletia.muse.ui.components.CircleButton
import com.belletia.muse.ui.components.ClockButton
import com.belletia.muse.ui.components.GreenButton
import com.belletia.muse.ui.components.ScreenSizesPreview
import com.belletia.muse.ui.components.TimePickerDialog
import com.belletia.muse.ui.theme.Dimens
import com.belletia.muse.ui.theme.DorothyTheme
import com.belletia.muse.ui.theme.blackLight
import com.belletia.muse.ui.theme.fontDimensionResource
import com.belletia.muse.ui.theme.whiteGray
import com.belletia.muse.user.preferences.PracticeReminder
import java.time.DayOfWeek
import java.time.LocalTime
import java.time.format.DateTimeFormatter

/**
 * Sets the time and the week days of one practice reminder. Saving stores the reminder; in
 * onboarding the host then goes on, otherwise it leaves this screen.
 */
class EditPracticeReminderFragment : BaseFragment() {

    /**
     * Scoped to the activity, like the other practice reminder screens of the same activity.
     */
    private val viewModel: PracticeRemindersViewModel by lazy {
        // This runs before vmFactory is read, because injection supplies the factory.
        injectSelf()
        ViewModelProvider(requireActivity(), vmFactory)[PracticeRemindersViewModel::class.java]
    }

    private val args: EditPracticeReminderFragmentArgs by lazy {
        // requireArguments throws if the fragment was created without a bundle.
        EditPracticeReminderFragmentArgs.fromBundle(requireArguments())
    }

    private var callback: Callback? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // If the host does not implement Callback, this stays null: saving still stores the
        // reminder, but every navigation call is then skipped by the null-safe calls.
        if (context is Callback) {
            callback = context
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            // Disposes the composition with the fragment's view lifecycle rather than the
            // fragment's own.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // LocalTime.ofSecondOfDay accepts 0 to 86399, so a nonnegative argument must stay
                // in that range.
                EditPracticeReminderScreen(
                    // A new reminder, or one without a time, comes with -1: it starts at the default time.
                    initialTime = LocalTime.ofSecondOfDay(args.secondsSinceStartOfDay.takeIf { it >= 0 }
                        ?: PracticeReminder.DEFAULT_SECONDS_SINCE_START_OF_DAY),
                    initialDays = PracticeReminder.toActiveDaysOfWeek(args.weekDays),
                    onSaveReminder = { time, days ->
                        viewModel.savePracticeReminder(args.reminderId, time, days)
                        if (args.onboarding) {
                            // onContinue has an empty default body, so a host that does not
                            // override it stays on this screen after saving in onboarding.
                            callback?.onContinue()
                        } else {
                            callback?.onExitEditPracticeScreen()
                        }
                    },
                    onExitEditReminder = { callback?.onExitEditPracticeScreen() },
                )
            }
        }
    }

    /**
     * A member function, so onCreateView and the preview below share the same screen.
     */
    @Composable
    fun EditPracticeReminderScreen(
        initialTime: LocalTime,
        initialDays: Map<DayOfWeek, Boolean>,
        onSaveReminder: (LocalTime, Map<DayOfWeek, Boolean>) -> Unit,
        onExitEditReminder: () -> Unit,
    ) {
        // Both survive configuration changes, so the arguments only set the starting values.
        var secondOfDay by rememberSaveable { mutableStateOf(initialTime.toSecondOfDay()) }
        // Stored in the toWeekDays form and turned back into a map on each recomposition.
        var weekDays by rememberSaveable { mutableStateOf(PracticeReminder.toWeekDays(initialDays)) }
        // Plain remember, so an open picker closes after a configuration change.
        var showTimePicker by remember { mutableStateOf(false) }
        val time = LocalTime.ofSecondOfDay(secondOfDay.toLong())
        val days = PracticeReminder.toActiveDaysOfWeek(weekDays)

        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(whiteGray)
                .padding(top = dimensionResource(Dimens.practiceMarginTop)),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            BaseToolbar(
                title = stringResource(R.string.practice_reminder_toolbar_title),
                navButtonClickListener = { onExitEditReminder() },
            )
            Spacer(Modifier.height(dimensionResource(Dimens.practiceTitleMarginTop)))
            Text(
                text = stringResource(R.string.settings_practice_reminders_remind_me_practice_on_title),
                style = TextStyle(
                    color = blackLight,
                    fontSize = fontDimensionResource(Dimens.practiceDescriptionTextSize),
                    fontFamily = FontFamily(Font(R.font.proxima_nova_700)),
                ),
            )
            Spacer(Modifier.height(dimensionResource(Dimens.practiceRemindersMarginTop)))
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceEvenly,
            ) {
                // WEEK fixes the button order from Monday to Sunday, whatever the locale.
                WEEK.forEach { (day, label) ->
                    CircleButton(
                        text = stringResource(label),
                        isSelected = days[day] == true,
                        onIsSelectedChanged = { selected ->
                            weekDays = PracticeReminder.toWeekDays(days + (day to selected))
                        },
                    )
                }
            }
            Spacer(Modifier.height(dimensionResource(Dimens.practiceRemindersMarginTop)))
            // A 12-hour pattern: a second of day of 30600 shows as "8:30 AM" in an English locale,
            // with the AM/PM text in the default locale.
            ClockButton(text = time.format(DateTimeFormatter.ofPattern("h:mm a"))) {
                showTimePicker = true
            }
            // The dialog stays in the composition, and showDialog alone controls it. It opens at
            // the current time, and a confirmed time updates secondOfDay, which recomputes time.
            TimePickerDialog(
                showDialog = showTimePicker,
                onConfirm = {
                    secondOfDay = it.toSecondOfDay()
                    showTimePicker = false
                },
                onCancel = { showTimePicker = false },
                initial = time,
            )
            // The full-size box pins the save button to the bottom of the space left under the
            // clock.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(
                        top = dimensionResource(Dimens.practiceAddButtonPaddingTop),
                        bottom = dimensionResource(Dimens.practiceAddButtonPaddingBottom),
                    ),
                contentAlignment = Alignment.BottomCenter,
            ) {
                GreenButton(
                    text = stringResource(R.string.practice_reminder_save_button_text),
                    onClick = { onSaveReminder(time, days) },
                )
            }
        }
    }

    @ScreenSizesPreview
    @Composable
    fun EditPracticeReminderScreenPreview() {
        // The preview starts at 8:00 with the default week days.
        DorothyTheme {
            EditPracticeReminderScreen(
                initialTime = LocalTime.of(8, 0),
                initialDays = PracticeReminder.toActiveDaysOfWeek(PracticeReminder.DEFAULT_WEEK_DAYS),
                onSaveReminder = { _, _ -> },
                onExitEditReminder = {},
            )
        }
    }

    interface Callback {
        /**
         * Called from the toolbar's navigation button and after a save outside onboarding.
         */
        fun onExitEditPracticeScreen()

        /**
         * Only onboarding goes on after saving; the reminder list leaves the screen instead.
         */
        fun onContinue() {}
    }

    companion object {
        /**
         * Pairs each day with its short label resource; the list order is the order of the
         * buttons.
         */
        private val WEEK = listOf(
            DayOfWeek.MONDAY to R.string.settings_practice_reminders_monday_short,
            DayOfWeek.TUESDAY to R.string.settings_practice_reminders_tuesday_short,
            DayOfWeek.WEDNESDAY to R.string.settings_practice_reminders_wednesday_short,
            DayOfWeek.THURSDAY to R.string.settings_practice_reminders_thursday_short,
            DayOfWeek.FRIDAY to R.string.settings_practice_reminders_friday_short,
            DayOfWeek.SATURDAY to R.string.settings_practice_reminders_saturday_short,
            DayOfWeek.SUNDAY to R.string.settings_practice_reminders_sunday_short,
        )
    }
}
