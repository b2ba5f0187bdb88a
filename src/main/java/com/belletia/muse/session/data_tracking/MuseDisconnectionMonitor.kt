/*
 * Adapts the native disconnection monitor to Rx by becoming its delegate. Its callbacks drive a
 * Boolean stream that starts false, turns true on a disconnection and false on a reconnection. The
 * Muse info reported with the last disconnection is kept for later reads.
 */
package com.belletia.muse.session.data_tracking

import com.belletia.muse.djinni.DisconnectionMonitor
import com.belletia.muse.djinni.DisconnectionMonitorDelegate
import com.belletia.muse.djinni.MuseInfo
import io.reactivex.subjects.BehaviorSubject

class MuseDisconnectionMonitor(private val legacyMonitor: DisconnectionMonitor) : DisconnectionMonitorDelegate() {

    private var lastDisconnectedMuseInfo: MuseInfo? = null
    val disconnectionDetected: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)

    fun startMonitoring(timeoutSeconds: Int) {
        // The delegate is set before setup so callbacks raised during setup already reach this
        // object.
        legacyMonitor.setDelegate(this)
        legacyMonitor.setupWithTimeout(timeoutSeconds)
    }

    fun stopMonitoring() {
        legacyMonitor.teardown()
        legacyMonitor.setDelegate(null)
    }

    fun setIgnoreDisconnection(ignore: Boolean) {
        legacyMonitor.setIgnoreDisconnections(ignore)
    }

    fun getLastDisconnectedMuseInfo() = lastDisconnectedMuseInfo

    override fun onDisconnectionDetected(museInfo: MuseInfo?) {
        lastDisconnectedMuseInfo = museInfo
        disconnectionDetected.onNext(true)
    }

    override fun onReconnectionDetected() {
        disconnectionDetected.onNext(false)
    }

}
