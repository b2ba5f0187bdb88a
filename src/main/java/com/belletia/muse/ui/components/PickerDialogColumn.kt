package com.belletia.muse.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.AlertDialogDefaults
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment

/**
 * Stacks title, body and buttons top to bottom, centered horizontally.
 */
@Composable
internal fun PickerDialogColumn(
    title: @Composable () -> Unit,
    content: @Composable ColumnScope.() -> Unit,
    buttons: @Composable RowScope.() -> Unit,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Each section gets its own content color through LocalContentColor, so text and icons
        // inside take the matching role without setting a color themselves.
        CompositionLocalProvider(LocalContentColor provides MaterialTheme.colorScheme.onSurfaceVariant) {
            PickerDialogTitle(
                content = title,
            )
        }
        CompositionLocalProvider(LocalContentColor provides AlertDialogDefaults.textContentColor) {
            PickerDialogContent(
                content = content,
            )
        }
        CompositionLocalProvider(LocalContentColor provides MaterialTheme.colorScheme.primary) {
            PickerDialogButtons(
                content = buttons,
            )
        }
    }
}
