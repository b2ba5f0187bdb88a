/*
 * Adapts a plain callback to Function0 so that calling invoke runs that callback.
 */
package com.belletia.muse.ui.components

internal class TimePickerDialogCancel(private val onCancel: () -> Unit): Function0<Unit> {
    override fun invoke() = onCancel()
}
