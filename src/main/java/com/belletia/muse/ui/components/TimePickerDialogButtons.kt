/*
 * Fills the dialog's button row with a display-mode toggle on the left, then cancel and confirm
 * text buttons pushed to the right end. The mode lives in a MutableState owned by the caller, so
 * flipping it here recomposes whichever part of the dialog reads that state.
 */
package com.belletia.muse.ui.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.DisplayMode
import androidx.compose.material3.TextButton
import androidx.compose.material3.TimePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import java.time.LocalTime

@Composable
internal fun RowScope.TimePickerDialogButtons(
    onCancel: () -> Unit,
    modeState: MutableState<DisplayMode>,
    state: TimePickerState,
    onConfirm: (LocalTime) -> Unit,
) {
    DisplayModeToggleButton(
        displayMode = modeState.value,
        onDisplayModeChange = { modeState.value = it },
    )
    // Taking all leftover width, this spacer pushes both text buttons to the end of the row.
    Spacer(Modifier.weight(1f))
    // Cancel only calls onCancel and never reports the picked time.
    TextButton(
        onClick = onCancel,
        content = ComposableSingletonsTimePickerDialog.lambda2,
    )
    // Report the picked time, then close the dialog.
    TextButton(
        onClick = {
            onConfirmClicked(state, onConfirm)
            onCancel()
        },
        content = ComposableSingletonsTimePickerDialog.lambda3,
    )
}
