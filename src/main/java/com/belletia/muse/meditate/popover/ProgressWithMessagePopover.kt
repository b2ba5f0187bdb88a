/*
 * Shows a modal progress spinner, either bare or with a message on a card. newInstance packs
 * ProgressPopoverOptions into the arguments bundle. onCreateDialog reads them back and builds one
 * of two layouts: a centered spinner on a clear background, or a padded card with the spinner at
 * the start edge and the text beside it. onDismiss reports every dismissal to dismissListener.
 */
package com.belletia.muse.meditate.popover

import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import com.belletia.muse.R
import com.belletia.muse.utils.ext.setVisible
import com.belletia.muse.utils.shared_views.BasePopoverDialog

class ProgressWithMessagePopover: BasePopoverDialog() {

    companion object {
        const val TAG = "ProgressWithMessagePopover"

        private const val PROGRESS_MESSAGE_ARG: String = "progress_message_arg"
        private const val IS_CANCELABLE_ARG: String = "is_cancelable_arg"
        private const val DARK_MODE_ARG: String = "dark_mode"

        fun newInstance(options: ProgressPopoverOptions): ProgressWithMessagePopover {
            return ProgressWithMessagePopover().apply {
                arguments = Bundle().apply {
                    putString(PROGRESS_MESSAGE_ARG, options.msg)
                    putBoolean(IS_CANCELABLE_ARG, options.cancelable)
                    putBoolean(DARK_MODE_ARG, options.darkMode)
                }
            }
        }
    }

    /**
     * Plain mutable holder that newInstance reads once. Its defaults mean no message, not
     * cancelable and light colors.
     */
    class ProgressPopoverOptions {
        var msg: String? = null
        var cancelable: Boolean = false
        var darkMode: Boolean = false
    }

    /**
     * Invoked after every dismissal, however it was triggered, once the base class has handled it.
     */
    var dismissListener: (() -> Unit)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val view = View.inflate(
            context,
            R.layout.layout_progress_with_text,
            null
        )
        val dialogLayout = view.findViewById<ConstraintLayout>(R.id.clParent)
        val progressBar = view.findViewById<ProgressBar>(R.id.pbProgress)
        val messageTextView = view.findViewById<TextView>(R.id.textViewMessage)

        // A null message and a missing bundle both become an empty string, which selects the
        // spinner-only layout.
        val message = arguments?.getString(PROGRESS_MESSAGE_ARG) ?: ""
        val isCancelable = arguments?.getBoolean(IS_CANCELABLE_ARG) ?: false
        val isDarkModeEnabled = arguments?.getBoolean(DARK_MODE_ARG) ?: false

        // Bias edits go to a clone of the layout's constraints and only take effect when applyTo
        // runs below.
        val constraintSet = ConstraintSet()
        constraintSet.clone(dialogLayout)

        if (message.isEmpty()) {
            messageTextView.setVisible(false)
            // A bias of 0.5 centers the spinner horizontally. The background is cleared so that
            // only the spinner shows.
            constraintSet.setHorizontalBias(progressBar.id, 0.5f)
            dialogLayout.background = ColorDrawable(Color.TRANSPARENT)
        } else {
            // A bias of 0 pins the spinner to the start edge so the message can sit beside it.
            constraintSet.setHorizontalBias(progressBar.id, 0f)
            val horizontalPadding = resources.getDimension(R.dimen.spacing_16dp).toInt()
            dialogLayout.apply {
                setBackgroundResource(R.drawable.background_card)
                setPadding(horizontalPadding, horizontalPadding, horizontalPadding, horizontalPadding)
                if (isDarkModeEnabled) {
                    // This runs after setBackgroundResource, so in dark mode the flat color is
                    // applied last and wins.
                    setBackgroundColor(ContextCompat.getColor(context, R.color.sleep_screen_background_lighter))
                }
            }
            messageTextView.apply {
                setVisible(true)
                text = message
                if (isDarkModeEnabled) {
                    setTextColor(ContextCompat.getColor(context, R.color.white))
                }
            }
        }

        constraintSet.applyTo(dialogLayout)
        this.isCancelable = isCancelable

        return AlertDialog.Builder(context, R.style.TransparentDialog)
            .setView(view)
            .setCancelable(isCancelable)
            .create()
    }

    override fun onDismiss(dialog: DialogInterface) {
        // super runs first so the fragment finishes its own dismissal before the listener is told.
        super.onDismiss(dialog)
        dismissListener?.invoke()
    }
}
