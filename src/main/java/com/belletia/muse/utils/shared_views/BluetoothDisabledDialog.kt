/*
 * Alert dialog fragment whose init sets only the bluetooth-disabled message and positive-button
 * text resources, so everything else comes from AlertDialogFragment.
 */
package com.belletia.muse.utils.shared_views

import com.belletia.muse.R
import com.belletia.muse.utils.shared_views.dialog.AlertDialogFragment

class BluetoothDisabledDialog : AlertDialogFragment() {

    init {
        this.messageTextResId = R.string.session_flow_bluetooth_check_bluetooth_disabled_message
        this.positiveBtnTextResId = R.string.session_flow_bluetooth_check_bluetooth_disabled_positive_button
    }

    companion object {
        const val TAG = "BluetoothDisabledDialog"
        /**
         * It takes no arguments, so init configures every instance the same way.
         */
        fun newInstance(): BluetoothDisabledDialog {
            return BluetoothDisabledDialog()
        }
    }

}
