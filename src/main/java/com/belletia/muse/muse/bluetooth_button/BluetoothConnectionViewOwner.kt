/*
 * Lets a hosting screen supply the popup root view, button position and optional preset mode, set
 * up permission handling for a view, and receive leeroySelected.
 */
package com.belletia.muse.muse.bluetooth_button

import android.view.ViewGroup
import com.belletia.muse.muse.MusePresetSetter

interface BluetoothConnectionViewOwner {
    fun setupBluetoothButtonPermissionHandling(bluetoothConnectionView: BluetoothConnectionView)
    fun leeroySelected()
    val btBtnPopupRootView: ViewGroup
    val btBtnPosition: BluetoothConnectionButton.ButtonPosition
    val musePresetMode: MusePresetSetter.PresetMode?
}
