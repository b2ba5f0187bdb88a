/*
 * Shows a non-cancelable signal-quality dialog whose header, body and tutorial-video row depend on
 * a SignalLevel and a SessionType. newInstance stores both as serializable arguments. onCreateView
 * inflates the view, routes the three buttons to optional listeners and fills the texts from
 * extensions on SessionType. No button dismisses the dialog, so closing it is left to whoever sets
 * the listeners.
 */
package com.belletia.muse.meditate.popover

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.Group
import com.belletia.muse.R
import com.belletia.muse.djinni.SessionType
import com.belletia.muse.meditate.sqcPopoverBody
import com.belletia.muse.meditate.sqcPopoverHeader
import com.belletia.muse.session.data_tracking.SignalLevel
import com.belletia.muse.utils.ext.setVisible
import com.belletia.muse.utils.shared_views.BasePopoverDialog
import com.belletia.muse.utils.shared_views.MuseoButton
import com.belletia.muse.utils.shared_views.MuseoTextView
import com.belletia.proximanova.ProximaNovaTextView

class SignalPopover : BasePopoverDialog() {

    companion object {
        const val TAG = "SignalPopover"

        private const val SIGNAL_LEVEL_ARG: String = "signal_level_arg"
        private const val SESSION_TYPE_ARG: String = "session_type_arg"

        /**
         * Called with no arguments, it uses NoSignal and HEART.
         */
        fun newInstance(
            level: SignalLevel = SignalLevel.NoSignal,
            type: SessionType = SessionType.HEART
        ): SignalPopover {
            return SignalPopover().apply {
                arguments = Bundle().apply {
                    putSerializable(SIGNAL_LEVEL_ARG, level)
                    putSerializable(SESSION_TYPE_ARG, type)
                }
            }
        }
    }

    var tryAgainListener: (() -> Unit)? = null
    var needHelpListener: (() -> Unit)? = null
    var playVideoListener: (() -> Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The view is built in onCreateView rather than onCreateDialog, so the window background
        // is cleared here to let the layout's own shape show. If there is no dialog, this line
        // does nothing.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))

        val view = inflater.inflate(R.layout.popover_sqc_signal, container, false)

        view.findViewById<MuseoButton>(R.id.buttonTryAgain).setOnClickListener {
            tryAgainListener?.invoke()
        }

        view.findViewById<ProximaNovaTextView>(R.id.buttonNeedMoreHelp).setOnClickListener {
            needHelpListener?.invoke()
        }

        view.findViewById<ImageView>(R.id.buttonPlayVideo).setOnClickListener {
            playVideoListener?.invoke()
        }

        arguments?.let {
            // newInstance always writes both keys, so these casts hold for any instance built
            // through it.
            val signalLevel = it.getSerializable(SIGNAL_LEVEL_ARG) as SignalLevel
            val sessionType = it.getSerializable(SESSION_TYPE_ARG) as SessionType

            // The tutorial-video row appears only when there is no signal at all.
            view.findViewById<Group>(R.id.groupPlayTutorialVideo).setVisible(signalLevel == SignalLevel.NoSignal)
            view.findViewById<MuseoTextView>(R.id.textViewHeader).text = sessionType.sqcPopoverHeader(signalLevel)
            view.findViewById<ProximaNovaTextView>(R.id.textViewBody).text = sessionType.sqcPopoverBody(signalLevel)
        }

        // Back presses and outside taps cannot close it, so only code reacting to the listeners
        // can.
        isCancelable = false
        return view
    }
}
