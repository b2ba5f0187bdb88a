/*
 * Builds a congratulations dialog from an inflated layout whose one button closes it. Callers
 * create it through the companion factory and can use the companion tag string.
 */
package com.belletia.muse.meditate.popover.bt

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.view.View

import com.belletia.muse.R
import com.belletia.muse.utils.shared_views.BasePopoverDialog

class BlackcombUpgradeCongratsPopover: BasePopoverDialog() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        val view = View.inflate(context, R.layout.popover_blackcomb_upgrade_congrats, null)

        // The button reports nothing back to any caller; tapping it only dismisses the dialog.
        view.findViewById<View>(R.id.buttonIHaveDevice).setOnClickListener(object: View.OnClickListener {
            override fun onClick(v: View?) {
                dismiss()
            }
        })

        // The transparent style leaves the inflated layout to draw the whole visible dialog.
        val alertDialogBuilder =
            AlertDialog.Builder(context, R.style.TransparentDialog)

        alertDialogBuilder.setView(view)
        return alertDialogBuilder.create()
    }

    companion object {

        const val TAG = "BlackcombUpgradeCongratsPopover"

        fun newInstance(): BlackcombUpgradeCongratsPopover {
            return BlackcombUpgradeCongratsPopover()
        }
    }
}
