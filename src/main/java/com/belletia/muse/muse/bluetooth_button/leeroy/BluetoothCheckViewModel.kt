/*
 * Lifecycle-scoped holder for a BluetoothCheckLeeroyViewModel, which stays null until something
 * assigns it.
 */
package com.belletia.muse.muse.bluetooth_button.leeroy

import androidx.lifecycle.ViewModel

import com.belletia.muse.djinni.BluetoothCheckLeeroyViewModel

import javax.inject.Inject

class BluetoothCheckViewModel @Inject constructor() : ViewModel() {
    var leeroyViewModel: BluetoothCheckLeeroyViewModel? = null
}
