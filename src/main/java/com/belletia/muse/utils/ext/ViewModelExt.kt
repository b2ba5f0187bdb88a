/*
 * These extensions classify the Bluetooth view model's connection by finding the first discovered
 * headband whose state is CONNECTED. isMuseS decides by device model or by a name prefix, and both
 * the boolean check and the three-state property build on it.
 */
package com.belletia.muse.utils.ext

import com.valsaza.libmuse.ConnectionState
import com.belletia.muse.djinni.DiscoveredMuse
import com.belletia.muse.djinni.MuseDeviceModel
import com.belletia.muse.muses.bluetooth.BluetoothConnectionViewModel

fun BluetoothConnectionViewModel.isMuseSConnected(): Boolean {
    val muse = allMusesDiscovered.value?.find {
        it.connectionState == ConnectionState.CONNECTED
    }

    // A connected headband that is neither MU_04 nor MU_05 still counts when
    // anyHeadbandForPresleepEnabled is set, and a null discovery list yields false.
    return muse != null && (muse.isMuseS() || anyHeadbandForPresleepEnabled)
}

val BluetoothConnectionViewModel.museConnectionState: MuseConnectionState
    get() {
        val muse = allMusesDiscovered.value?.find {
            it.connectionState == ConnectionState.CONNECTED
        }

        return when {
            muse == null -> MuseConnectionState.Disconnected
            muse.isMuseS() -> MuseConnectionState.AsterConnected
            else -> MuseConnectionState.MuseConnected
        }
    }

/**
 * The name check ignores case, so "MuseS-1234" matches whatever its model is.
 */
fun DiscoveredMuse.isMuseS() =
    model == MuseDeviceModel.MU_04
            || model == MuseDeviceModel.MU_05
            || name.startsWith("muses", ignoreCase = true)
