/*
 * Shows a two-button dialog. Each tap goes to the primary or secondary method of a
 * PopoverButtonCallback and is followed by dismiss, so the callback is notified while the dialog
 * is still showing.
 */
package com.belletia.muse.meditate.popover

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.view.View
import com.belletia.muse.R
import com.belletia.muse.utils.shared_views.BasePopoverDialog
import com.belletia.muse.utils.shared_views.popover.PopoverButtonCallback

class SubscriptionCancelledPopover : BasePopoverDialog() {
    /**
     * Set through newInstance. It is not restored when the dialog is recreated, so both button
     * handlers check that it is assigned before reading it.
     */
    var callback: PopoverButtonCallback? = null

    companion object {
        fun newInstance(callback: PopoverButtonCallback): SubscriptionCancelledPopover {
            return SubscriptionCancelledPopover().apply {
                this.callback = callback
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val view = View.inflate(
            context,
            R.layout.popover_subscription_cancelled,
            null
        )

        view.findViewById<View>(R.id.buttonUpdateAccount).setOnClickListener {
            callback?.onPrimaryButtonClick()
            dismiss()
        }

        view.findViewById<View>(R.id.buttonDismiss).setOnClickListener {
            callback?.onSecondaryButtonClick()
            dismiss()
        }

        // The transparent style lets the inflated layout draw the whole card, with no title or
        // buttons added by the builder.
        return AlertDialog.Builder(context, R.style.TransparentDialog)
            .setView(view)
            .create()
    }
}
