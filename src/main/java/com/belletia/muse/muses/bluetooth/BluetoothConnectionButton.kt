/*
 * Maps each Bluetooth state to the drawable shown on the connection button; because the match is
 * exhaustive, any new state must be mapped before this compiles.
 */
package com.belletia.muse.muses.bluetooth

import androidx.annotation.DrawableRes
import com.belletia.muse.R
import com.belletia.muse.djinni.BluetoothState

val BluetoothState.image
    @DrawableRes
    get() = when (this) {
        BluetoothState.SELECT -> R.drawable.ic_bt_connect_button_add_state
        BluetoothState.SEARCHING -> R.drawable.ic_bluetooth_btn_inactive
        BluetoothState.CONNECTED -> R.drawable.ic_bluetooth_btn_active
    }
