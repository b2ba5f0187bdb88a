/*
 * Shows the user's practice reminders in a fragment, reading the list from a
 * PracticeRemindersViewModel scoped to the activity and drawing either the reminder list or an
 * empty state. Flipping a reminder's switch saves through the ViewModel. Exits, edits and adds go
 * to the host activity through the Callback interface, which onAttach takes up only when the
 * activity implements it. Each row's layout is chosen by reminderType: weekly rows show a split
 * time and short day names, and other rows show only a day count. Navigation passes fallback
 * values (empty id, -1 seconds, 0 days) when a reminder is new or a field is null.
 */
package com.belletia.muse.main.me.settings.practice_reminder

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.SwitchDefaults
import androidx.compose.material.Switch
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.lifecycle.ViewModelProvider
import com.belletia.muse.R
import com.belletia.muse.app.BaseFragment
import com.belletia.muse.ui.components.BaseToolbar
import com.belletia.muse.ui.components.GreenButton
import com.belletia.muse.ui.components.ScreenSizesPreview
import com.belletia.muse.ui.theme.Dimens
import com.belletia.muse.ui.theme.DorothyTheme
import com.belletia.muse.ui.theme.blackDark
import com.belletia.muse.ui.theme.blackLight
import com.belletia.muse.ui.theme.blackOpacity70
import com.belletia.muse.ui.theme.fontDimensionResource
import com.belletia.muse.ui.theme.practiceReminderDivider
import com.belletia.muse.ui.theme.whiteGray
import com.belletia.muse.user.preferences.PracticeReminder
import kotlinx.coroutines.launch
import java.time.LocalTime
import java.time.format.DateTimeFormatter

class PracticeReminderFragment : BaseFragment() {

    /**
     * Implemented by the host activity. A new reminder is opened through onOpenPracticeReminder
     * with an empty id, -1 seconds and 0 week days, so the receiver must treat those values as
     * "create" rather than "edit".
     */
    interface Callback {
        fun onOpenPracticeReminder(reminderId: String, secondsSinceStartOfDay: Long, weekDays: Int)
        fun onOpenElapsedDaysPracticeReminder(reminderId: String, weekDays: Int)
        fun onExitPracticeScreen()
    }

    /**
     * Built on first access, so it needs an attached activity, because requireActivity throws
     * otherwise. injectSelf runs before vmFactory is read. Scoping to the activity means other
     * fragments of the same activity asking for PracticeRemindersViewModel get this same instance
     * and its list.
     */
    internal val viewModel : PracticeRemindersViewModel by lazy {
        injectSelf()
        ViewModelProvider(requireActivity(), vmFactory)[PracticeRemindersViewModel::class.java]
    }

    /**
     * Stays null when the activity does not implement Callback. Every navigation action then does
     * nothing because of the safe calls.
     */
    internal var callback: Callback? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The composition is disposed when the lifecycle owner of the view tree is destroyed, not
        // when the view is detached.
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // The initial empty list means the empty-state screen is composed until the
                // LiveData delivers its first value.
                val practiceReminders by viewModel.practiceReminders.observeAsState(listOf())

                // The layout is chosen again on every emission, so deleting the last reminder
                // switches to the empty state and adding one switches back.
                if (practiceReminders.isNotEmpty())
                    PracticeReminderScreen(
                        practiceReminders,
                        onIsActiveChanged = { reminderId: String, isActive: Boolean ->
                            viewModel.savePracticeReminder(reminderId, isActive = isActive)
                        },
                        onExit = {
                            callback?.onExitPracticeScreen()
                        },
                        onEditReminder = { practiceReminder: PracticeReminder ->
                            practiceReminder.reminderId?.let {
                                // A reminder with a null id is ignored on tap. A null time is sent
                                // as -1 and null week days as 0, which are the same values used
                                // for a new reminder.
                                callback?.onOpenPracticeReminder(
                                    it,
                                    practiceReminder.secondsSinceStartOfDay ?: -1,
                                    practiceReminder.weekDays ?: 0
                                )
                            }
                        },
                        onEditElapsedDaysReminder = { practiceReminder: PracticeReminder ->
                            practiceReminder.reminderId?.let {
                                // Elapsed-days reminders fall back to 1 day when weekDays is null,
                                // which matches the label rule in selectReminderDaysLabel.
                                callback?.onOpenElapsedDaysPracticeReminder(
                                    it,
                                    practiceReminder.weekDays ?: 1
                                )
                            }
                        },
                        onAddNewReminder = {
                            callback?.onOpenPracticeReminder("", -1, 0)
                        }
                    )
                else
                    ShowEmptyPracticeReminder(
                        onExit = {
                            callback?.onExitPracticeScreen()
                        },
                        onAddNewReminder = {
                            callback?.onOpenPracticeReminder("", -1, 0)
                        }
                    )
            }
        }
    }

    /**
     * The callback is replaced on each attach to an activity that implements Callback. Otherwise
     * it keeps its earlier value.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is Callback)
            callback = context
    }

    @Composable
    fun PracticeReminderScreen(
        practiceReminders: List<PracticeReminder>,
        onIsActiveChanged: (String, Boolean) -> Unit,
        onExit: () -> Unit,
        onEditReminder: (PracticeReminder) -> Unit,
        onEditElapsedDaysReminder: (PracticeReminder) -> Unit,
        onAddNewReminder: () -> Unit
    ) {
        // The system bar insets are applied as padding here, so the content clears the status and
        // navigation bars.
        val insets = WindowInsets.systemBars.asPaddingValues()

        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(whiteGray)
                .padding(
                    top = dimensionResource(Dimens.practiceMarginTop) + insets.calculateTopPadding(),
                    bottom = insets.calculateBottomPadding()
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // The toolbar's back action goes straight to onExit, which the fragment routes to the
            // host's onExitPracticeScreen.
            BaseToolbar(
                stringResource(R.string.session_flow_practice_reminders_view_reminders_title),
                { onExit() }
            )

            Spacer(modifier = Modifier.height(dimensionResource(Dimens.practiceTitleMarginTop)))

            // The parent Column aligns children to the start, so the title overrides this to
            // center itself.
            Text(
                modifier = Modifier
                    .align(Alignment.CenterHorizontally),
                text = stringResource(R.string.session_flow_practice_reminders_your_practice_reminders),
                style = TextStyle(
                    color = blackLight,
                    fontSize = fontDimensionResource(Dimens.practiceTitleTextSize),
                    fontFamily = FontFamily(
                        Font(R.font.proxima_nova_700)
                    )
                )
            )

            Spacer(modifier = Modifier.height(dimensionResource(Dimens.practiceRemindersMarginTop)))

            val listState = rememberLazyListState()
            val coroutineScope = rememberCoroutineScope()

            // The weight makes the list take only the height left after the title and the button
            // box, which keeps the add button visible below the list however many reminders there
            // are.
            LazyColumn(
                modifier = Modifier.weight(1f),
                state = listState
            ) {
                // Keying by reminderId keeps each row's composition tied to its reminder when the
                // list changes. Rows without an id fall back to their index as text.
                items(
                    count = practiceReminders.size,
                    key = { index -> practiceReminders[index].reminderId ?: "$index" },
                ) { index ->
                    if (practiceReminders[index].reminderType == PracticeReminder.Type.WEEKLY_REMINDERS.ordinal)
                        // The toggle needs a non-null reminderId because of the forced unwrap.
                        // Only weekly rows get the extra top padding, and taps open the
                        // time-and-days editor.
                        PracticeReminderItem(
                            utcStartTime(practiceReminders[index].time),
                            selectReminderDaysLabel(practiceReminders[index], true),
                            practiceReminders[index].isActive ?: false,
                            onIsActiveChanged = { onIsActiveChanged(practiceReminders[index].reminderId!!, it) },
                            onClick = { onEditReminder(practiceReminders[index]) },
                            isWeeklyReminder = true,
                            modifier = Modifier
                                .padding(top = dimensionResource(Dimens.practiceRemindersPaddingTop))
                        )
                    else
                        PracticeReminderItem(
                            utcStartTime(practiceReminders[index].time),
                            selectReminderDaysLabel(practiceReminders[index], false),
                            practiceReminders[index].isActive ?: false,
                            onIsActiveChanged = { onIsActiveChanged(practiceReminders[index].reminderId!!, it) },
                            onClick = { onEditElapsedDaysReminder(practiceReminders[index]) },
                            isWeeklyReminder = false
                        )
                }
            }

            // Runs on first composition and again only when the count changes. For example, going
            // from 3 to 4 reminders after an add jumps the list back to the first item, while
            // toggling a switch leaves the size, and so the scroll position, unchanged.
            LaunchedEffect(practiceReminders.size) {
                coroutineScope.launch {
                    listState.scrollToItem(0)
                }
            }

            // The button sits in its own box after the weighted list, so it stays at the bottom of
            // the column.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        top = dimensionResource(Dimens.practiceAddButtonPaddingTop),
                        bottom = dimensionResource(Dimens.practiceAddButtonPaddingBottom)
                    ),
                contentAlignment = Alignment.BottomCenter
            ) {
                GreenButton(
                    stringResource(R.string.session_flow_practice_reminders_add_new_reminder),
                    { onAddNewReminder() }
                )
            }
        }
    }

    /**
     * The reminder's time of day as the list shows it, e.g. "7:30 AM"; with no time (none stored, or
     * one out of range: an elapsed-days reminder stores -1), now.
     */
    private fun utcStartTime(time: LocalTime?): String =
        (time ?: LocalTime.now())
            .format(DateTimeFormatter.ofPattern("h:mm a"))

    /**
     * Builds the second line of a row. For weekly rows, weekDays of exactly 0 shows the "no days
     * selected" text, and any other value, null included, is formatted by
     * PracticeReminder.toShortDays from activeDaysOfWeek. For other rows weekDays is a day count:
     * 3 picks the plural form for 3, formatted with 3, and inserts it into the days string. Null
     * is treated as 1.
     */
    @Composable
    fun selectReminderDaysLabel(reminder: PracticeReminder, isWeekly: Boolean): String {
        return if (isWeekly) {
            if (reminder.weekDays == 0)
                stringResource(R.string.practice_reminder_no_days_selected)
            else
                PracticeReminder.toShortDays(reminder.activeDaysOfWeek)
        } else {
            reminder.weekDays?.let { days ->
                stringResource(R.string.settings_practice_reminder_days,
                    pluralStringResource(R.plurals.day, days, days))
            } ?: stringResource(R.string.settings_practice_reminder_days,
                pluralStringResource(R.plurals.day, 1, 1))
        }
    }

    /**
     * One row. Only weekly rows draw a time line, and other rows show just the days label. When
     * isActive is false, both the time and the label drop to half alpha.
     */
    @Composable
    fun PracticeReminderItem(
        time: String,
        selectedDay: String,
        isActive: Boolean,
        onIsActiveChanged: (Boolean) -> Unit,
        onClick: () -> Unit,
        isWeeklyReminder: Boolean,
        modifier: Modifier = Modifier
    ) {
        // The Box stacks the divider at the top left of the row. The Row's vertical padding keeps
        // its content off the line.
        Box(
            modifier = modifier,
            contentAlignment = Alignment.TopStart
        ) {
            Divider(
                modifier = Modifier
                    .padding(horizontal = dimensionResource(Dimens.practiceRemindersPadding)),
                color = practiceReminderDivider
            )
            // clickable comes after padding in the chain, so the padded margin around the row does
            // not respond to taps.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = dimensionResource(Dimens.practiceRemindersPadding),
                        top = dimensionResource(Dimens.practiceRemindersPaddingTop),
                        end = dimensionResource(Dimens.practiceRemindersPadding),
                        bottom = dimensionResource(Dimens.practiceRemindersPaddingTop)
                    )
                    .clickable { onClick() },
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Column() {
                    // The time string is expected in the "h:mm a" form produced by utcStartTime.
                    if (isWeeklyReminder) {
                        // Time digits and the trailing day-period suffix get separate text sizes
                        val timeDigits = time.trim().substringBefore(' ')
                        // Worked example: "8:00 AM" gives digits "8:00" before the first space and
                        // suffix "AM" after it. The space itself is dropped.
                        val timeSuffix = time.trim().substringAfter(' ', "")
                        // If the time has no space, substringAfter's empty default leaves the
                        // suffix empty and the whole string is drawn at the digits size. Both
                        // spans share color and font and differ only in size.
                        val annotatedText = buildAnnotatedString {
                            withStyle(
                                SpanStyle(
                                    color = blackLight.copy(alpha = if (isActive) 1f else 0.5f),
                                    fontSize = fontDimensionResource(Dimens.practiceReminderTimeDigitsTextSize),
                                    fontFamily = FontFamily(Font(R.font.proxima_nova_400))
                                )
                            ) { append(timeDigits) }
                            withStyle(
                                SpanStyle(
                                    color = blackLight.copy(alpha = if (isActive) 1f else 0.5f),
                                    fontSize = fontDimensionResource(Dimens.practiceReminderTimeSuffixTextSize),
                                    fontFamily = FontFamily(Font(R.font.proxima_nova_400))
                                )
                            ) { append(timeSuffix) }
                        }
                        Text(text = annotatedText)
                    }

                    // This spacer is added for elapsed-days rows too, so their label is offset by
                    // the same gap even with no time above it.
                    Spacer(modifier = Modifier.height(dimensionResource(Dimens.practiceDaysMarginTop)))

                    Text(
                        text = selectedDay,
                        style = TextStyle(
                            color = blackOpacity70.copy(alpha = if (isActive) 1f else 0.5f),
                            fontSize = fontDimensionResource(Dimens.practiceReminderDaysTextSize),
                            fontFamily = FontFamily(Font(R.font.proxima_nova_400))
                        )
                    )
                }
                // This row fills the width left after the text column and aligns to the end, which
                // pushes the switch to the right edge.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .align(Alignment.CenterVertically),
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.Top
                ) {
                    // The switch reports only the new checked state. The caller adds the reminder
                    // id and saves it through the ViewModel.
                    Switch(
                        checked = isActive,
                        onCheckedChange = { onIsActiveChanged(it) },
                        colors = SwitchDefaults.colors(
                            checkedTrackColor = colorResource(R.color.green_button_color)
                        )
                    )
                }
            }
        }
    }

    /**
     * Empty state. It has the same toolbar and title as the list screen plus a description and the
     * add button, centered in the Box. Only the top margin is padded here, and system bar insets
     * are not added as they are on the list screen.
     */
    @Composable
    fun ShowEmptyPracticeReminder(
        onExit: () -> Unit,
        onAddNewReminder: () -> Unit,
    ) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(whiteGray)
                .padding(
                    top = dimensionResource(Dimens.practiceMarginTop)
                ),
            contentAlignment = Alignment.TopStart
        ) {
            BaseToolbar(
                stringResource(R.string.session_flow_practice_reminders_view_reminders_title),
                { onExit() }
            )

            // Centering in the Box places this block in the middle of the whole screen,
            // independent of the toolbar at the top.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.Center),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = stringResource(R.string.session_flow_practice_reminders_your_practice_reminders),
                    style = TextStyle(
                        color = blackLight,
                        fontSize = fontDimensionResource(Dimens.practiceTitleTextSize),
                        fontFamily = FontFamily(
                            Font(R.font.proxima_nova_700)
                        )
                    )
                )

                Spacer(modifier = Modifier.height(dimensionResource(Dimens.emptyPracticeDescriptionMarginTop)))

                Text(
                    modifier = Modifier
                        .padding(horizontal = dimensionResource(Dimens.practiceDescriptionPadding)),
                    text = stringResource(R.string.onboarding_practice_reminder_main_content),
                    style = TextStyle(
                        color = blackDark,
                        fontSize = fontDimensionResource(Dimens.practiceDescriptionTextSize),
                        fontFamily = FontFamily(
                            Font(R.font.proxima_nova_400)
                        ),
                        textAlign = TextAlign.Center,
                        lineHeight = fontDimensionResource(Dimens.practiceDescriptionLineHeight)
                    )
                )

                Spacer(modifier = Modifier.height(dimensionResource(Dimens.emptyPracticeDescriptionMarginBottom)))

                GreenButton(
                    stringResource(R.string.session_flow_practice_reminders_add_new_reminder),
                    { onAddNewReminder() }
                )
            }
        }
    }

    /**
     * Renders the list screen with five fixed reminders that have distinct ids, and no-op
     * callbacks for every action.
     */
    @ScreenSizesPreview
    @Composable
    fun PracticeReminderPreview() {
        DorothyTheme {
            // The entries of type 1 are the ones rendered as weekly rows.
            PracticeReminderScreen(
                listOf(
                    PracticeReminder(true, "0", 0, -1, 1),
                    PracticeReminder(false, "1", 1, 2800, 0),
                    PracticeReminder(true, "2", 1, 800, 31),
                    PracticeReminder(false, "3", 1, 28800, 20),
                    PracticeReminder(true, "4", 1, 28800, 20)
                ),
                { _, _ -> },
                {  },
                {  },
                {  },
                {  }
            )
        }
    }

    /**
     * Renders the empty state with no-op exit and add actions.
     */
    @ScreenSizesPreview
    @Composable
    fun ShowEmptyPracticeReminderPreview() {
        ShowEmptyPracticeReminder(
            {  },
            {  }
        )
    }

}
