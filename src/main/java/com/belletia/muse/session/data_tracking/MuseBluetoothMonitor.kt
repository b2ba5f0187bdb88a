/*
 * Mirrors the selected Muse's connection state into a subject and counts drops from connected to
 * disconnected. startMonitoring captures the device once and seeds the subject with its current
 * state. stopMonitoring unregisters the listener and resets the subject to UNKNOWN.
 */
package com.belletia.muse.session.data_tracking

import com.valsaza.libmuse.ConnectionState
import com.valsaza.libmuse.Muse
import com.valsaza.libmuse.MuseConnectionListener
import com.valsaza.libmuse.MuseConnectionPacket
import com.belletia.muse.djinni.MuseDeviceSelector
import io.reactivex.subjects.BehaviorSubject

class MuseBluetoothMonitor(private val museDeviceSelector: MuseDeviceSelector) : MuseConnectionListener() {
    val connectionState = BehaviorSubject.createDefault(ConnectionState.UNKNOWN)
    var disconnectionCount = 0
        private set
    private var muse : Muse? = null
    fun startMonitoring() {
        // With no selected device, nothing is registered and the subject keeps its previous value.
        muse = museDeviceSelector.getSelectedMuse()
        muse?.let {
            connectionState.onNext(it.connectionState)
            it.registerConnectionListener(this)
        }
    }

    fun stopMonitoring() {
        muse?.unregisterConnectionListener(this)
        connectionState.onNext(ConnectionState.UNKNOWN)
    }

    override fun receiveMuseConnectionPacket(packet: MuseConnectionPacket?, muse: Muse?) {
        // Count only drops from an established connection
        if (packet != null &&
            packet.currentConnectionState == ConnectionState.DISCONNECTED &&
            packet.previousConnectionState == ConnectionState.CONNECTED) {
            disconnectionCount++
        }
        // A null packet returns here without emitting; the counter check above has already skipped
        // it.
        connectionState.onNext(packet?.currentConnectionState ?: return)
    }
}
