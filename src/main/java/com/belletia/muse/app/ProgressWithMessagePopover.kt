/*
 * Dialog fragment that shows a progress spinner, optionally with a message, built from the options
 * passed to newInstance. With no message only a centred spinner on a transparent background
 * appears. With a message the spinner moves to the start edge and sits on a padded card, with a
 * lighter background and white text in dark mode.
 */
package com.belletia.muse.app

import android.annotation.SuppressLint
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

class ProgressWithMessagePopover : BasePopoverDialog() {
    /**
     * Called from onDismiss after the base dismissal has run.
     */
    var dismissListener: (() -> Unit)? = null

    @SuppressLint("InflateParams")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val view = View.inflate(context, R.layout.layout_progress_with_text, null)
        val clParent = view.findViewById<ConstraintLayout>(R.id.clParent)
        val pbProgress = view.findViewById<ProgressBar>(R.id.pbProgress)
        val tvMessage = view.findViewById<TextView>(R.id.tvMessage)

        // A null or missing message becomes "", which selects the spinner-only layout below.
        val message = arguments?.getString(PROGRESS_MESSAGE_ARG).orEmpty()
        val isCancelable = arguments?.getBoolean(IS_CANCELABLE_ARG) ?: false
        val darkMode = arguments?.getBoolean(DARK_MODE_ARG) ?: false

        // Constraints are cloned from the inflated layout, edited, then applied back to clParent.
        val constraints = ConstraintSet()
        constraints.clone(clParent)
        if (message.isEmpty()) {
            tvMessage.setVisible(false)
            // A bias of 0.5 centres the spinner horizontally.
            constraints.setHorizontalBias(pbProgress.id, 0.5f)
            clParent.background = ColorDrawable(Color.TRANSPARENT)
        } else {
            constraints.setHorizontalBias(pbProgress.id, 0.0f)
            val padding = resources.getDimension(R.dimen.spacing_16dp).toInt()
            clParent.setBackgroundResource(R.drawable.background_card)
            clParent.setPadding(padding, padding, padding, padding)
            if (darkMode) {
                // Setting a colour replaces the card drawable set above, so dark mode shows a flat
                // colour instead.
                clParent.setBackgroundColor(
                    ContextCompat.getColor(
                        clParent.context,
                        R.color.sleep_screen_background_lighter
                    )
                )
            }
            tvMessage.setVisible(true)
            tvMessage.text = message
            if (darkMode) {
                tvMessage.setTextColor(ContextCompat.getColor(tvMessage.context, R.color.white))
            }
        }
        constraints.applyTo(clParent)
        // Sets the fragment's own flag as well as the builder's, because the DialogFragment flag
        // decides whether back or outside taps dismiss it.
        this.isCancelable = isCancelable

        return AlertDialog.Builder(context, R.style.TransparentDialog)
            .setView(view)
            .setCancelable(isCancelable)
            .create()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissListener?.invoke()
    }

    class ProgressPopoverOptions {
        var msg: String? = null
        var cancelable = false
        var darkMode: Boolean = false
    }

    companion object {
        const val TAG = "ProgressWithMessagePopover"
        private const val PROGRESS_MESSAGE_ARG = "progress_message_arg"
        private const val IS_CANCELABLE_ARG = "is_cancelable_arg"
        private const val DARK_MODE_ARG = "dark_mode"

        /**
         * Values go into the arguments Bundle so they survive when the fragment is recreated, and
         * onCreateDialog reads them back from there.
         */
        fun newInstance(options: ProgressPopoverOptions): ProgressWithMessagePopover {
            val fragment = ProgressWithMessagePopover()
            val args = Bundle()
            args.putString(PROGRESS_MESSAGE_ARG, options.msg)
            args.putBoolean(IS_CANCELABLE_ARG, options.cancelable)
            args.putBoolean(DARK_MODE_ARG, options.darkMode)
            fragment.arguments = args
            return fragment
        }
    }
}
