/*
 * Provides the navigation action from the disconnection alert to the Bluetooth check screen as
 * NavDirections with no arguments; the class cannot be instantiated from outside.
 */
package com.belletia.muse.session.signal_quality_check.usqc

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.belletia.muse.R

class DisconnectionAlertDialogFragmentDirections private constructor() {
    companion object {
        fun actionDisconnectAlertToBluetoothCheckFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_disconnect_alert_to_bluetoothCheckFragment)
    }
}
