/*
 * Shows a two-button dialog and forwards each tap to a PopoverButtonCallback before closing
 * itself. newInstance sets the callback. onCreateDialog then inflates the layout, wires both
 * buttons and wraps the view in an AlertDialog.
 */
package com.belletia.muse.meditate.popover

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.view.View
import com.belletia.muse.R
import com.belletia.muse.utils.shared_views.BasePopoverDialog
import com.belletia.muse.utils.shared_views.popover.PopoverButtonCallback

class MuseDisconnectedPopover : BasePopoverDialog() {
    /**
     * Set through newInstance. It is not restored when the dialog is recreated, so both button
     * handlers check that it is assigned before reading it.
     */
    var callback: PopoverButtonCallback? = null

    companion object {
        const val TAG = "MuseDisconnectedPopover"

        fun newInstance(callback: PopoverButtonCallback): MuseDisconnectedPopover {
            return MuseDisconnectedPopover().apply {
                this.callback = callback
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val view = View.inflate(
            context,
            R.layout.popover_muse_disconnected,
            null
        )

        view.findViewById<View>(R.id.buttonConnectMuse).setOnClickListener {
            // The callback runs before dismiss, so it is notified while the dialog is still
            // showing.
            callback?.onPrimaryButtonClick()
            dismiss()
        }

        view.findViewById<View>(R.id.buttonContinueWithoutMuse).setOnClickListener {
            callback?.onSecondaryButtonClick()
            dismiss()
        }

        // The transparent style lets the inflated layout draw the whole card, and the builder adds
        // no title or buttons of its own.
        return AlertDialog.Builder(context, R.style.TransparentDialog)
            .setView(view)
            .create()
    }
}
