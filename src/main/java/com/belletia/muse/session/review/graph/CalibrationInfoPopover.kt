/*
 * Shows the calibration info popover by inflating popover_calibration_info into an AlertDialog
 * themed TransparentDialog. newInstance is the only place the callback is attached. Each of the OK
 * and Learn more buttons forwards to the callback's primary or secondary click, then dismisses the
 * popover.
 */
package com.belletia.muse.session.review.graph

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.view.View
import com.belletia.muse.R
import com.belletia.muse.utils.shared_views.BasePopoverDialog
import com.belletia.muse.utils.shared_views.popover.PopoverButtonCallback

class CalibrationInfoPopover : BasePopoverDialog() {

    /**
     * Set only by newInstance. An instance the system recreates has it unset, and its buttons
     * then only close the popover.
     */
    var callback: PopoverButtonCallback? = null

    companion object {
        const val TAG = "CalibrationInfoPopover"

        fun newInstance(callback: PopoverButtonCallback): CalibrationInfoPopover {
            val dialog = CalibrationInfoPopover()
            dialog.callback = callback
            return dialog
        }
    }

    /**
     * The view is inflated with no parent because setView supplies the dialog's own container, so
     * the lint warning is suppressed.
     */
    @SuppressLint("InflateParams")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialogView = View.inflate(context, R.layout.popover_calibration_info, null)
            .apply {
                findViewById<View>(R.id.buttonOk).setOnClickListener {
                    // The callback runs before dismiss, while the popover is still attached.
                    callback?.onPrimaryButtonClick()
                    dismiss()
                }
                findViewById<View>(R.id.buttonLearnMore).setOnClickListener {
                    callback?.onSecondaryButtonClick()
                    dismiss()
                }
            }

        return AlertDialog.Builder(context, R.style.TransparentDialog)
            .setView(dialogView)
            .create()
    }
}
