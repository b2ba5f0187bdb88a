/*
 * Builds the body of a picker dialog as a top-aligned, horizontally centred column of three
 * caller-supplied slots: a title, the main content and a row of buttons. Each slot runs inside its
 * own CompositionLocalProvider, so it inherits a different default content color: onSurfaceVariant
 * for the title, the alert dialog text color for the content, and primary for the buttons. The
 * private helpers add each slot's padding and text style.
 */
package com.belletia.muse.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialogDefaults
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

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
        // The color set here only applies inside this provider block, so the content and button
        // slots below keep their own colors.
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

@Composable
private fun PickerDialogTitle(content: @Composable () -> Unit) {
    // There is no bottom padding, so the content slot sits directly under the title text.
    Box(modifier = Modifier.padding(start = 24.dp, top = 24.dp, end = 24.dp)) {
        // Text in the title slot defaults to labelMedium unless the caller sets its own style.
        ProvideTextStyle(MaterialTheme.typography.labelMedium) {
            content()
        }
    }
}

@Composable
private fun PickerDialogContent(content: @Composable ColumnScope.() -> Unit) {
    // This adds no padding of its own, so any inset around the content must come from the slot
    // itself.
    Column(content = content)
}

@Composable
private fun PickerDialogButtons(content: @Composable RowScope.() -> Unit) {
    // With 12dp at each side, the buttons sit closer to the dialog edges than the 24dp title does.
    Row(modifier = Modifier.padding(horizontal = 12.dp, vertical = 8.dp), content = content)
}
