/*
 * Shows a non-cancelable alert when the headband disconnects, offering to reconnect or to leave
 * the session. Both choices go to the host through Callback, which onAttach picks up before the
 * dialog is built. The message names the device as a tablet or a phone.
 */
package com.belletia.muse.session.signal_quality_check.usqc

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.KeyEvent
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.belletia.muse.R
import com.belletia.muse.services.Device

class DisconnectionAlertDialogFragment : DialogFragment() {

    interface Callback {
        fun reconnectHeadband()
        fun exitSession()
    }

    /**
     * Stays null unless the host context implements Callback; then the buttons only dismiss the
     * dialog and the back key does nothing.
     */
    private var callback: Callback? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Set on the fragment as well as on the builder, since DialogFragment applies its own
        // cancelable flag to the dialog it shows.
        isCancelable = false
        return AlertDialog.Builder(requireActivity())
            .setTitle(R.string.session_flow_bluetooth_alert_title)
            .setMessage(getString(R.string.session_flow_bluetooth_alert_message, getDeviceType()))
            .setPositiveButton(R.string.session_flow_bluetooth_disconnected_alert_reconnect_button)
            { _, _ ->
                callback?.reconnectHeadband()
            }
            .setNegativeButton(R.string.session_flow_bluetooth_disconnected_alert_exit_session_button)
            { _, _ ->
                callback?.exitSession()
            }
            .setCancelable(false)
            // The back key exits the session on release and is always consumed
            .setOnKeyListener { _, keyCode, event ->
                when (keyCode) {
                    KeyEvent.KEYCODE_BACK -> {
                        // Acting only on the non-down event means one press calls exitSession
                        // once, not twice.
                        if (event.action != KeyEvent.ACTION_DOWN) {
                            callback?.exitSession()
                        }
                        true
                    }
                    else -> false
                }
            }
            .create()
    }

    private fun getDeviceType(): String {
        // Any value other than exactly "tablet" falls back to the phone wording.
        return if ("tablet" == Device.deviceType()) {
            getString(R.string.tablet)
        } else {
            getString(R.string.phone)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is Callback) {
            this.callback = context
        }
    }

}
