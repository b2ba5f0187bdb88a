/*
 * Shows a transparent-styled AlertDialog with an explanation layout and a single OK button that
 * only dismisses it. No result is reported to the caller, and unlike the other dialogs here it
 * stays cancelable.
 */
package com.belletia.muse.meditate.popover

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.view.View
import com.belletia.muse.R
import com.belletia.muse.utils.shared_views.BasePopoverDialog

class GapExplainPopover : BasePopoverDialog() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val popoverView = View.inflate(context, R.layout.popover_gap_explaine, null)

        popoverView.findViewById<View>(R.id.buttonOk).setOnClickListener {
            dismiss()
        }

        return AlertDialog.Builder(context, R.style.TransparentDialog)
            .setView(popoverView)
            .create()
    }

    companion object {
        const val TAG = "GapExplainPopover"
        fun newInstance(): GapExplainPopover {
            return GapExplainPopover()
        }
    }
}
