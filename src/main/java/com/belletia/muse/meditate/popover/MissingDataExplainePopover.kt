/*
 * Shows a transparent-styled AlertDialog explaining missing data, reporting OK as the primary
 * callback and Learn More as the secondary, and dismissing after either one. The callback comes
 * from newInstance; a dialog the system recreates has none, and its buttons then only dismiss it.
 * The dialog stays cancelable, so a back press closes it without either click handler running.
 */
package com.belletia.muse.meditate.popover

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.view.View
import com.belletia.muse.R
import com.belletia.muse.utils.shared_views.BasePopoverDialog
import com.belletia.muse.utils.shared_views.popover.PopoverButtonCallback

class MissingDataExplainePopover : BasePopoverDialog() {

    var callback: PopoverButtonCallback? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val popoverView = View.inflate(context, R.layout.popover_missing_data_explaine, null)

        popoverView.findViewById<View>(R.id.buttonOk).setOnClickListener {
            // The callback runs before dismiss, so it is invoked while the dialog is still
            // showing.
            callback?.onPrimaryButtonClick()
            dismiss()
        }

        popoverView.findViewById<View>(R.id.buttonLearnMore).setOnClickListener {
            callback?.onSecondaryButtonClick()
            dismiss()
        }

        return AlertDialog.Builder(context, R.style.TransparentDialog)
            .setView(popoverView)
            .create()
    }

    companion object {
        const val TAG = "MissingDataExplainePopover"
        fun newInstance(
            callback: PopoverButtonCallback
        ): MissingDataExplainePopover {
            val popoverFragment = MissingDataExplainePopover()
            popoverFragment.callback = callback
            return popoverFragment
        }
    }
}
