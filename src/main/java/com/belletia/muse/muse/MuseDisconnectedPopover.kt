/*
 * Popover dialog for a disconnected headband with two buttons. Each button reports to the callback
 * and then dismisses the dialog. Create it through newInstance so the callback is attached before
 * it is shown.
 */
package com.belletia.muse.muse

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.view.View

import com.belletia.muse.R
import com.belletia.muse.utils.shared_views.BasePopoverDialog
import com.belletia.muse.utils.shared_views.popover.PopoverButtonCallback

class MuseDisconnectedPopover : BasePopoverDialog() {
    /**
     * Set through newInstance. A dialog the system recreates has it unset, and its buttons then
     * only close the dialog.
     */
    var callback: PopoverButtonCallback? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Null root, because the view is handed to the AlertDialog builder, which attaches it.
        val view = View.inflate(context, R.layout.popover_muse_disconnected, null)

        view.findViewById<View>(R.id.buttonConnectMuse).setOnClickListener {
            callback?.onPrimaryButtonClick()
            // Dismiss runs after the callback, so the callback fires while the dialog is still
            // showing.
            dismiss()
        }

        view.findViewById<View>(R.id.buttonContinueWithoutMuse).setOnClickListener {
            callback?.onSecondaryButtonClick()
            dismiss()
        }

        // Only the custom layout is set, with no builder title or buttons, so the layout's two
        // buttons are the only actions.
        return AlertDialog.Builder(context, R.style.TransparentDialog)
            .setView(view)
            .create()
    }

    companion object {
        const val TAG = "MuseDisconnectedPopover"

        fun newInstance(callback: PopoverButtonCallback): MuseDisconnectedPopover {
            return MuseDisconnectedPopover().apply {
                this.callback = callback
            }
        }
    }
}
