/*
 * Shows a transparent-styled dialog that explains missing data, with an OK button and a Learn more
 * button. Each button first forwards its tap to the primary or secondary method of the callback,
 * then dismisses the dialog. Callers create the dialog through newInstance, which attaches the
 * callback.
 */
package com.belletia.muse.session.review.graph

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.view.View
import com.belletia.muse.R
import com.belletia.muse.utils.shared_views.BasePopoverDialog
import com.belletia.muse.utils.shared_views.popover.PopoverButtonCallback

class MissingDataExplainePopover : BasePopoverDialog() {

    /**
     * Set only by newInstance. An instance the system recreates has it unset, and a button tap
     * then only dismisses the dialog.
     */
    var callback: PopoverButtonCallback? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val view = View.inflate(context, R.layout.popover_missing_data_explaine, null)
        view.findViewById<View>(R.id.buttonOk).setOnClickListener {
            // The callback runs before dismiss, so it is called while the dialog is still showing.
            callback?.onPrimaryButtonClick()
            dismiss()
        }
        view.findViewById<View>(R.id.buttonLearnMore).setOnClickListener {
            callback?.onSecondaryButtonClick()
            dismiss()
        }

        return AlertDialog.Builder(context, R.style.TransparentDialog)
                .setView(view)
                .create()
    }

    companion object {
        /**
         * A fixed string equal to the class name, available as a fragment tag.
         */
        const val TAG = "MissingDataExplainePopover"

        fun newInstance(callback: PopoverButtonCallback): MissingDataExplainePopover {
            val dialog = MissingDataExplainePopover()
            dialog.callback = callback

            return dialog
        }
    }
}
