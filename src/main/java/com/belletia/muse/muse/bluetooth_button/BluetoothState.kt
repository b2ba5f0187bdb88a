/*
 * Connection state for the button; only Connected carries a battery percentage.
 */
package com.belletia.muse.muse.bluetooth_button

sealed class BluetoothState {
    object Select: BluetoothState()
    object Searching: BluetoothState()
    data class Connected( val batteryPercentage: Int): BluetoothState()
}
