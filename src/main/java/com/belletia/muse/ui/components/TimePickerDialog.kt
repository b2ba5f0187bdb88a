/*
 * Shows a dialog for picking a time of day and hands the chosen value back as a LocalTime.
 * TimePickerDialog owns the display mode and the time picker state, and passes both to the content
 * and to the mode toggle. PickerDialog composes the AlertDialog only while showDialog is true,
 * placing a title, content and button row inside a Surface. Confirming reads hour and minute from
 * the shared state. Neither button hides the dialog, so the caller must set showDialog to false.
 * The file-wide opt-in is needed because AlertDialog, DisplayMode and the time picker state are
 * experimental Material 3 APIs.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package com.belletia.muse.ui.components

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.twotone.Edit
import androidx.compose.material.icons.twotone.Schedule
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.DisplayMode
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.rememberTimePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.window.DialogProperties
import com.belletia.muse.R
import com.belletia.muse.ui.theme.DorothyTheme
import java.time.LocalTime

/**
 * Material 3 time picker dialog.
 *
 * @param showDialog Whether the dialog is shown.
 * @param onConfirm Called when the user confirms the selected time.
 * @param onCancel Called when the user dismisses the dialog.
 * @param modifier Optional [Modifier] for the dialog.
 * @param initial Optional initial [LocalTime] to show when the dialog opens.
 */
@Composable
fun TimePickerDialog(
    showDialog: Boolean,
    onConfirm: (LocalTime) -> Unit,
    onCancel: () -> Unit,
    modifier: Modifier = Modifier,
    initial: LocalTime? = null,
) {
    DorothyTheme(false) {
        // This state lives in TimePickerDialog rather than PickerDialog, so the chosen mode
        // survives the dialog being hidden and reopened as long as this composable stays composed.
        // It starts in Picker mode.
        var displayMode by remember { mutableStateOf(DisplayMode.Picker) }
        // The initial values are read only when the state is first remembered, so a later change
        // to initial does not move the picker. A null initial opens at 00:00, shown as 12:00 AM
        // because the picker uses the 12-hour format.
        val timePickerState = rememberTimePickerState(
            initialHour = initial?.hour ?: 0,
            initialMinute = initial?.minute ?: 0,
            is24Hour = false,
        )

        // The state's hour stays in the 0–23 range even in 12-hour mode, so LocalTime.of accepts
        // it directly. For example, 3:30 PM gives hour 15 and returns 15:30.
        fun onConfirmClicked() {
            onConfirm(LocalTime.of(timePickerState.hour, timePickerState.minute))
        }

        PickerDialog(
            showDialog = showDialog,
            onDismissRequest = onCancel,
            title = {
                Text(stringResource(R.string.timepickerdialog_title_select_time))
            },
            buttons = {
                Row(modifier = Modifier.fillMaxWidth()) {
                    DisplayModeToggleButton(
                        displayMode = displayMode,
                        onDisplayModeChange = { displayMode = it },
                    )
                    // This spacer takes all remaining width, which keeps the toggle at the start
                    // and pushes Cancel and OK to the end.
                    Spacer(modifier = Modifier.weight(1f))
                    CompactButton(onClick = onCancel) {
                        Text(text = stringResource(R.string.timepickerdialog_btn_cancel))
                    }
                    CompactButton(onClick = { onConfirmClicked() }) {
                        Text(text = stringResource(R.string.timepickerdialog_btn_ok))
                    }
                }
            },
            modifier = modifier,
        ) {
            // The content gets the same state instance that onConfirmClicked reads, so whatever it
            // holds when OK is pressed is the confirmed time.
            TimePickerDialogContent(
                displayMode = displayMode,
                timePickerState = timePickerState
            )
        }
    }
}

@Composable
fun PickerDialog(
    showDialog: Boolean,
    onDismissRequest: () -> Unit,
    title: @Composable () -> Unit,
    buttons: @Composable RowScope.() -> Unit,
    modifier: Modifier = Modifier,
    content: @Composable ColumnScope.() -> Unit,
) {
    // When showDialog is false, nothing is composed here and dismiss requests cannot fire.
    if (showDialog) {
        // The platform default width is turned off and both dimensions use intrinsic minimums, so
        // the dialog fits its content. These size rules come after the caller's modifier in the
        // chain.
        AlertDialog(
            onDismissRequest = onDismissRequest,
            modifier = modifier
                .width(IntrinsicSize.Min)
                .height(IntrinsicSize.Min),
            properties = DialogProperties(
                usePlatformDefaultWidth = false,
            ),
        ) {
            Surface(
                shape = MaterialTheme.shapes.large,
            ) {
                PickerDialogColumn(
                    title = title,
                    content = content,
                    buttons = buttons,
                )
            }
        }
    }
}

@Composable
private fun DisplayModeToggleButton(
    displayMode: DisplayMode,
    onDisplayModeChange: (DisplayMode) -> Unit,
    modifier: Modifier = Modifier
) {
    // Each branch shows the icon of the mode it switches to, and clicking reports that mode. Any
    // other DisplayMode value renders no button.
    when(displayMode) {
        DisplayMode.Picker -> {
            IconButton(
                onClick = { onDisplayModeChange(DisplayMode.Input) },
                modifier = modifier
            ) {
                Icon(
                    modifier = Modifier.rotate(90f),
                    imageVector = Icons.TwoTone.Edit,
                    contentDescription = stringResource(R.string.timepickerdialog_btn_switch_to_text_input)
                )
            }
        }
        DisplayMode.Input -> {
            IconButton(
                onClick = { onDisplayModeChange(DisplayMode.Picker) },
                modifier = modifier
            ) {
                Icon(
                    modifier = Modifier.rotate(90f),
                    imageVector = Icons.TwoTone.Schedule,
                    contentDescription = stringResource(R.string.timepickerdialog_btn_switch_to_clock_input)
                )
            }
        }
        else -> {}
    }
}

@ScreenSizesPreview
@Composable
fun PreviewTimePickerDialog() {
    DorothyTheme(true) {
        // No initial time is passed here, so the preview opens at 12:00 AM with the dialog forced
        // visible.
        TimePickerDialog(
            showDialog = true,
            onConfirm = { _ -> {} },
            onCancel = {},
            modifier = Modifier.fillMaxSize(),
        )
    }
}
