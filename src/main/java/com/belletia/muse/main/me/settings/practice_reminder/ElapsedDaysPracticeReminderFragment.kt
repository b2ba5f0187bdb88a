/*
 * Shows a Compose screen where the user picks a reminder interval of 1 to 31 days and saves it for
 * an existing reminder. The reminder id and starting day count come from navigation arguments.
 * Saving sends the chosen count to the activity-scoped view model, then asks for notification
 * permission through the host activity. Both the permission result and the toolbar back button end
 * in the Callback of the attached context, if it implements one. The picked count is kept in
 * saveable state, so it survives recreation.
 */
package com.belletia.muse.main.me.settings.practice_reminder

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.lifecycle.ViewModelProvider
import com.chargemap.compose.numberpicker.ListItemPicker
import com.belletia.muse.R
import com.belletia.muse.app.Analytics
import com.belletia.muse.app.BaseFragment
import com.belletia.muse.ui.components.BaseToolbar
import com.belletia.muse.ui.components.GreenButton
import com.belletia.muse.ui.components.ScreenSizesPreview
import com.belletia.muse.ui.theme.Dimens
import com.belletia.muse.ui.theme.DorothyTheme
import com.belletia.muse.ui.theme.blackLight
import com.belletia.muse.ui.theme.fontDimensionResource
import com.belletia.muse.ui.theme.practiceReminderDivider
import com.belletia.muse.ui.theme.whiteGray

class ElapsedDaysPracticeReminderFragment : BaseFragment() {

    /**
     * Runs injectSelf before vmFactory is read. Because the provider is keyed on the activity,
     * this fragment gets the same instance as anything else in that activity asking for
     * PracticeRemindersViewModel.
     */
    private val viewModel: PracticeRemindersViewModel by lazy {
        injectSelf()
        ViewModelProvider(requireActivity(), vmFactory)[PracticeRemindersViewModel::class.java]
    }

    /**
     * Parsed on first use; requireArguments throws if the fragment was created without an
     * arguments bundle.
     */
    private val args: ElapsedDaysPracticeReminderFragmentArgs by lazy {
        ElapsedDaysPracticeReminderFragmentArgs.fromBundle(requireArguments())
    }

    /**
     * Set only when the attached context implements Callback; otherwise it stays null and every
     * exit request is silently dropped.
     */
    private var callback: Callback? = null

    /**
     * Re-evaluated on each access; the cast throws if the host activity is not a
     * PracticeReminderActivity.
     */
    private val notificationPermissionRequester
        get() = (requireActivity() as PracticeReminderActivity).notificationPermissionRequester

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is Callback) {
            callback = context
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the view tree lifecycle, so it is released when
            // the fragment's view is destroyed rather than when the view is detached.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // The reminder is saved before the permission prompt, so it is stored whatever the
                // user decides. The screen exits once the permission request is done.
                ElapsedDaysPracticeReminderScreen(
                    elapsedDays = args.weekDays,
                    onSaveReminder = { elapsedDays ->
                        viewModel.saveElapsedDaysPracticeReminder(
                            args.reminderId,
                            elapsedDays,
                        )
                        notificationPermissionRequester.requestPermission(
                            Analytics.Location.PRACTICE_REMINDER,
                            skipRationale = false,
                            showNotificationDisabledOnAutoDeny = true,
                            onResult = { callback?.onExitEditPracticeScreen() },
                        )
                    },
                    onExitEditReminder = { callback?.onExitEditPracticeScreen() },
                )
            }
        }
    }

    @Composable
    fun ElapsedDaysPracticeReminderScreen(
        elapsedDays: Int,
        onSaveReminder: (Int) -> Unit,
        onExitEditReminder: () -> Unit,
    ) {
        // The elapsedDays argument only seeds the first composition; after that, including after
        // recreation, the restored count wins and this is the value later saved.
        var daysNumber by rememberSaveable { mutableIntStateOf(elapsedDays) }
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
                text = stringResource(
                    R.string.settings_practice_reminders_by_activity_header_title,
                ),
                style = TextStyle(
                    color = blackLight,
                    fontSize = fontDimensionResource(Dimens.elapsedDaysPracticeTitleTextSize),
                    fontFamily = FontFamily(Font(R.font.proxima_nova_700)),
                ),
            )
            Spacer(Modifier.height(dimensionResource(Dimens.elapsedDaysPracticePickerMarginTop)))
            // A fixed 1 to 31 range; a daysNumber outside it makes the lookup below throw an index
            // error.
            val valuesList = (1..31).toList()
            // Picker values start at 1, so the day count maps to index - 1
            var selected by remember {
                // Example: daysNumber 2 reads index 1, which holds 2. This state is not saveable,
                // but after recreation it is rebuilt from the restored daysNumber, so both stay in
                // step.
                mutableIntStateOf(valuesList[daysNumber - 1])
            }
            // Captured once here so the label lambda can format each picker item without reading
            // the composition local itself.
            val resources = LocalContext.current.resources
            // Each item is passed as both the plural quantity and the format argument, so 1 and 5
            // get their own plural forms. Every change updates both the saved count and the shown
            // selection.
            ListItemPicker(
                label = { item -> resources.getQuantityString(R.plurals.day, item, item) },
                value = selected,
                onValueChange = {
                    daysNumber = it
                    selected = it
                },
                dividersColor = practiceReminderDivider,
                list = valuesList,
                textStyle = TextStyle(
                    fontSize = fontDimensionResource(Dimens.elapsedDaysPracticePickerTextSize),
                ),
            )
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(
                        top = dimensionResource(Dimens.practiceAddButtonPaddingTop),
                        bottom = dimensionResource(Dimens.practiceAddButtonPaddingBottom),
                    ),
                contentAlignment = Alignment.BottomCenter,
            ) {
                // Sends whatever count was last picked, or the starting count if the picker was
                // never touched.
                GreenButton(
                    text = stringResource(R.string.practice_reminder_save_button_text),
                    onClick = { onSaveReminder(daysNumber) },
                )
            }
        }
    }

    /**
     * Shows the screen with a starting count of 2 and no-op actions, so nothing is saved or
     * navigated in the preview.
     */
    @ScreenSizesPreview
    @Composable
    fun ElapsedDaysPracticeReminderScreenPreview() {
        DorothyTheme {
            ElapsedDaysPracticeReminderScreen(
                elapsedDays = 2,
                onSaveReminder = {},
                onExitEditReminder = {},
            )
        }
    }

    /**
     * The host context implements this to leave the edit screen after a save or a back press.
     */
    interface Callback {
        fun onExitEditPracticeScreen()
    }
}
