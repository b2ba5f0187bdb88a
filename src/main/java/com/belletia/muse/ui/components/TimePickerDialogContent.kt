/*
 * Shows a time picker in one of two forms chosen by displayMode, a clock dial for Picker or text
 * fields for Input. Both forms use the same TimePickerState, so switching modes keeps the selected
 * time. The opt-in is needed because these Material 3 time picker APIs are marked experimental.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package com.belletia.muse.ui.components

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.DisplayMode
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TimeInput
import androidx.compose.material3.TimePicker
import androidx.compose.material3.TimePickerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
internal fun ColumnScope.TimePickerDialogContent(
    displayMode: DisplayMode,
    timePickerState: TimePickerState,
) {
    // One modifier is shared so both forms get the same 24dp inset.
    val modifier: Modifier = Modifier.padding(24.dp)
    when (displayMode) {
        DisplayMode.Picker -> TimePicker(
            state = timePickerState,
            modifier = modifier,
        )
        DisplayMode.Input -> TimeInput(
            state = timePickerState,
            modifier = modifier,
        )
    }
}
