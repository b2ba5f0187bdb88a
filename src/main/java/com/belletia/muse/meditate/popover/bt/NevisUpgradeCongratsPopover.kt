/*
 * Has the same shape as the Blackcomb congratulations dialog: an inflated layout in a transparent
 * AlertDialog, with a single button that dismisses it.
 */
package com.belletia.muse.meditate.popover.bt

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.view.View

import com.belletia.muse.R
import com.belletia.muse.utils.shared_views.BasePopoverDialog

class NevisUpgradeCongratsPopover: BasePopoverDialog() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        val view = View.inflate(context, R.layout.popover_nevis_upgrade_congrats, null)

        // Only dismisses; no callback is invoked, so nothing else learns how the dialog was
        // closed.
        view.findViewById<View>(R.id.buttonIHaveDevice).setOnClickListener(object: View.OnClickListener {
            override fun onClick(v: View?) {
                dismiss()
            }
        })

        // The transparent style means the dialog's look comes entirely from the inflated layout.
        val alertDialogBuilder =
            AlertDialog.Builder(context, R.style.TransparentDialog)

        alertDialogBuilder.setView(view)
        return alertDialogBuilder.create()
    }

    companion object {

        const val TAG = "NevisUpgradeCongratsPopover"

        fun newInstance(): NevisUpgradeCongratsPopover {
            return NevisUpgradeCongratsPopover()
        }
    }
}
