/*
 * Builds a non-cancelable, transparent-styled AlertDialog that offers to replay the first-session
 * instructions or to start. Each button is forwarded to a PopoverButtonCallback and then the
 * dialog closes. The callback is supplied through newInstance; a dialog the system recreates has
 * none, and its buttons then only close it.
 */
package com.belletia.muse.meditate.popover

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.view.View
import com.belletia.muse.R
import com.belletia.muse.utils.shared_views.BasePopoverDialog
import com.belletia.muse.utils.shared_views.popover.PopoverButtonCallback

class FirstSessionInstructionsPopover : BasePopoverDialog() {

    var callback: PopoverButtonCallback? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val popoverView =
            View.inflate(context, R.layout.popover_first_session_instructions, null)

        popoverView.findViewById<View>(R.id.btnReplayInstructions).setOnClickListener {
            // Replay maps to the primary callback and Ready maps to the secondary one, and in both
            // cases the callback runs before dismiss.
            callback?.onPrimaryButtonClick()
            dismiss()
        }

        popoverView.findViewById<View>(R.id.btnReady).setOnClickListener {
            callback?.onSecondaryButtonClick()
            dismiss()
        }

        // Not cancelable, so back or outside taps cannot close it without going through one of the
        // callbacks.
        isCancelable = false
        return AlertDialog.Builder(context, R.style.TransparentDialog)
            .setView(popoverView)
            .create()
    }

    companion object {
        const val TAG = "FirstSessionInstructionsPopover"
        fun newInstance(
            callback: PopoverButtonCallback
        ): FirstSessionInstructionsPopover {
            val popoverFragment = FirstSessionInstructionsPopover()
            popoverFragment.callback = callback
            return popoverFragment
        }
    }
}
