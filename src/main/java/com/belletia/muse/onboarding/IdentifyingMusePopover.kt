/*
 * Shows an informational popover with a close button, and the host can set dismissListener to
 * learn when the user closes it.
 */
package com.belletia.muse.onboarding

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.view.View
import com.belletia.muse.R
import com.belletia.muse.utils.shared_views.BasePopoverDialog

class IdentifyingMusePopover : BasePopoverDialog() {

    var dismissListener: (() -> Unit)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = AlertDialog.Builder(context, R.style.TransparentDialog)
        .setView(View.inflate(context, R.layout.popover_identifying_muse, null).apply {
            findViewById<View>(R.id.identifyCloseButton).setOnClickListener {
                // This runs before dismiss(), so the host reacts while the dialog is still
                // showing.
                dismissListener?.invoke()
                dismiss()
            }
        })
        .create()

    companion object {
        fun newInstance() = IdentifyingMusePopover()
    }
}
