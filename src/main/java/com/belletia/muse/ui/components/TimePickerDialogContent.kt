package com.belletia.muse.ui.components

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.DisplayMode
import androidx.compose.material3.TimeInput
import androidx.compose.material3.TimePicker
import androidx.compose.material3.TimePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
internal fun ColumnScope.TimePickerDialogContent(
    state: TimePickerState,
    modeState: MutableState<DisplayMode>,
) {
    // Both modes get the same 24dp padding.
    val modifier: Modifier = Modifier.padding(24.dp)
    // Both modes share one TimePickerState, so switching mode keeps the chosen time; only the
    // layout changes.
    when (modeState.value) {
        DisplayMode.Picker -> TimePicker(
            state = state,
            modifier = modifier,
        )
        DisplayMode.Input -> TimeInput(
            state = state,
            modifier = modifier,
        )
    }
}
