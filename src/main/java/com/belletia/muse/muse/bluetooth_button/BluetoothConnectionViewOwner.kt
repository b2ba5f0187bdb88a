package com.belletia.muse.muse.bluetooth_button

import android.view.ViewGroup
import com.belletia.muse.muse.MusePresetSetter

/**
 * The host screen supplies the popup root, button position and preset mode the Bluetooth button
 * uses.
 */
interface BluetoothConnectionViewOwner {
    fun setupBluetoothButtonPermissionHandling(bluetoothConnectionView: BluetoothConnectionView)
    /**
     * Matches DevicesListCallback.leeroySelected.
     */
    fun leeroySelected()
    fun getBtBtnPopupRootView(): ViewGroup
    fun getBtBtnPosition(): BluetoothConnectionButton.ButtonPosition
    fun getMusePresetMode(): MusePresetSetter.PresetMode
}
