/*
 * Shows a configurable alert inside a BasePopoverDialog. Callers set the public text, color,
 * cancelable and listener fields on an instance before it is shown, and onCreateView reads them
 * once to fill the inflated DialogFragmentAlertBinding. Fields left null fall back to the
 * companion defaults for button text and color, or hide the header and message. Each button click
 * runs its optional listener and then dismisses the dialog.
 */
package com.belletia.muse.utils.shared_views.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.belletia.muse.R
import com.belletia.muse.databinding.DialogFragmentAlertBinding
import com.belletia.muse.utils.shared_views.BasePopoverDialog

open class AlertDialogFragment : BasePopoverDialog() {

    private var _binding: DialogFragmentAlertBinding? = null
    /**
     * This non-null accessor is valid only between onCreateView and onDestroyView. Reading it
     * outside that window throws.
     */
    private val binding: DialogFragmentAlertBinding
        get() = _binding!!

    var positiveBtnTextResId: Int? = null
    var negativeBtnTextResId: Int? = null
    var headerTextResId: Int? = null
    var messageTextResId: Int? = null
    var messageText: String? = null
    var negativeBtnNeeded: Boolean = true
    var buttonColorResId: Int? = null
    /**
     * The field is private and never reassigned here, so both buttons always show all-caps text.
     */
    private var buttonTextAllCaps: Boolean = true
    var dialogCancelable: Boolean = true
    var posBtnClickListener: (() -> Unit)? = null
    var negativeBtnClickListener: (() -> Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Clears the window background so only the inflated layout is drawn. If no dialog exists
        // yet, the safe calls skip this step.
        this.dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        _binding = DialogFragmentAlertBinding.inflate(inflater, container, false)
        binding.let {
            it.tvAlertHeader.apply {
                if (headerTextResId != null) {
                    it.tvAlertHeader.setText(headerTextResId!!)
                    visibility = View.VISIBLE
                } else {
                    visibility = View.GONE
                }
            }
            // The resource id wins when both it and messageText are set. With neither, the message
            // view is hidden.
            if (messageTextResId != null) {
                it.tvAlertMessage.visibility = View.VISIBLE
                it.tvAlertMessage.setText(messageTextResId!!)
            } else if (messageText != null) {
                it.tvAlertMessage.visibility = View.VISIBLE
                it.tvAlertMessage.setText(messageText)
            } else {
                it.tvAlertMessage.visibility = View.GONE
            }
            it.btnAlertPositive.apply {
                text = getPositiveButtonText()
                setTextColor(getDefButtonsTextColor())
                isAllCaps = buttonTextAllCaps
                // The listener runs before dismiss, so it executes while the dialog is still
                // showing.
                setOnClickListener {
                    posBtnClickListener?.invoke()
                    dismiss()
                }
            }
            it.btnAlertNegative.apply {
                // When negativeBtnNeeded is false the button is hidden and gets no click listener.
                if (negativeBtnNeeded) {
                    text = getNegativeButtonText()
                    setTextColor(getDefButtonsTextColor())
                    isAllCaps = buttonTextAllCaps
                    setOnClickListener {
                        negativeBtnClickListener?.invoke()
                        dismiss()
                    }
                    visibility = View.VISIBLE
                } else {
                    visibility = View.GONE
                }

            }
        }
        // Applied only during view creation. dialogCancelable must therefore be set before the
        // dialog is shown, and later changes take effect only when the view is recreated.
        isCancelable = dialogCancelable
        return binding.root
    }

    private fun getPositiveButtonText(): String =
        resources.getString(positiveBtnTextResId ?: DEF_POSITIVE_BTN_TEXT_RES_ID)
    /**
     * Open so subclasses can supply other negative text. By default it uses negativeBtnTextResId,
     * or R.string.cancel when that is null.
     */
    open fun getNegativeButtonText(): String =
        resources.getString(negativeBtnTextResId ?: DEF_NEGATIVE_BTN_TEXT_RES_ID)
    private fun getDefButtonsTextColor(): Int =
        ContextCompat.getColor(requireContext(), buttonColorResId ?: DEF_BTN_TEXT_COLOR_RES_ID)

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding so the fragment holds no views after its view is destroyed.
        _binding = null
    }

    companion object {
        const val TAG = "AlertDialogFragment"

        private val DEF_POSITIVE_BTN_TEXT_RES_ID = R.string.ok
        private val DEF_NEGATIVE_BTN_TEXT_RES_ID = R.string.cancel
        private val DEF_BTN_TEXT_COLOR_RES_ID = R.color.lighter_blue

        /**
         * Returns an instance with every field at its default. Callers set the fields afterwards,
         * before showing it.
         */
        fun newInstance(): AlertDialogFragment {
            return AlertDialogFragment()
        }
    }
}
