/*
 * Shows a dialog with three exits that all dismiss it; the first two also report to a
 * PopoverButtonCallback before dismissing. Build it with newInstance so that callback is set; a
 * dialog recreated by the system has none, and its reporting buttons then only dismiss.
 */
package com.belletia.muse.meditate.popover.bt

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.view.View

import com.belletia.muse.R
import com.belletia.muse.utils.shared_views.BasePopoverDialog
import com.belletia.muse.utils.shared_views.popover.PopoverButtonCallback

class UnavailableExperiencePopover : BasePopoverDialog() {

    companion object {

        /**
         * apply sets callback on the new instance before it is returned.
         */
        fun newInstance(callback: PopoverButtonCallback): UnavailableExperiencePopover {
            return UnavailableExperiencePopover().apply {
                this.callback = callback
            }
        }
    }

    var callback: PopoverButtonCallback? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        val view = View.inflate(context, R.layout.popover_experience_unavailable, null)

        // The callback runs before dismiss, so it is called while the dialog is still showing.
        view.findViewById<View>(R.id.buttonIHaveDevice).setOnClickListener(object: View.OnClickListener {
            override fun onClick(v: View?) {
                callback?.onPrimaryButtonClick()
                dismiss()
            }
        })

        view.findViewById<View>(R.id.buttonLearnMore).setOnClickListener(object: View.OnClickListener {
            override fun onClick(v: View?) {
                callback?.onSecondaryButtonClick()
                dismiss()
            }
        })

        // The close button dismisses without telling callback, so neither callback method runs for
        // this exit.
        view.findViewById<View>(R.id.closeButton).setOnClickListener(object: View.OnClickListener {
            override fun onClick(v: View?) {
                dismiss()
            }
        })

        val alertDialogBuilder =
            AlertDialog.Builder(context, R.style.TransparentDialog)

        alertDialogBuilder.setView(view)
        return alertDialogBuilder.create()
    }
}
