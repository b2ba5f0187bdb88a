/*
 * Wraps a native disconnection monitor, registers itself as its delegate, and republishes its
 * callbacks as Rx streams: a MonitoringState lifecycle and a Status that pairs the disconnected
 * flag with whether disconnections are being ignored. Both streams are BehaviorSubjects, so a new
 * subscriber gets the latest value at once. startMonitoring or restartMonitoring attaches and arms
 * the native monitor, and stopMonitoring detaches it.
 */
package com.belletia.muse.session.muse

import com.belletia.muse.djinni.DisconnectionMonitor
import com.belletia.muse.djinni.DisconnectionMonitorDelegate
import com.belletia.muse.djinni.MuseInfo

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

class MuseDisconnectionMonitor(private val legacyMonitor: DisconnectionMonitor) :
    DisconnectionMonitorDelegate() {

    val monitoringState: Observable<MonitoringState> get() = mutableMonitoringState
    private val mutableMonitoringState: BehaviorSubject<MonitoringState>
        = BehaviorSubject.createDefault(MonitoringState.INIT)

    val monitoringStateValue: MonitoringState? get() = mutableMonitoringState.value

    val disconnectionStatus: Observable<Status> get() {
        // Repeated identical statuses, such as a second reconnection callback, are filtered out
        // here.
        return mutableDisconnectionStatus.distinctUntilChanged()
    }
    private val mutableDisconnectionStatus: BehaviorSubject<Status>  = BehaviorSubject.create()

    var ignoreDisconnection = false
        set(value) {
            field = value
            // Re-emits the current disconnected flag with the new ignore flag; before any status
            // exists, the flag defaults to false.
            mutableDisconnectionStatus.onNext(
                Status(
                    mutableDisconnectionStatus.value?.disconnected ?: false,
                    value))
        }

    var lastDisconnectedMuseInfo: MuseInfo? = null
        private set

    fun restartMonitoring(timeoutSeconds: Int) {
        legacyMonitor.setDelegate(this)
        legacyMonitor.setupWithTimeout(timeoutSeconds)
        // Every start or restart resets the status to connected, even if the last status was
        // disconnected.
        mutableDisconnectionStatus.onNext(Status(false, ignoreDisconnection))
        mutableMonitoringState.onNext(MonitoringState.MONITORING)
    }

    fun startMonitoring(timeoutSeconds: Int) {
        if(mutableMonitoringState.value == MonitoringState.MONITORING) {
            return
        }
        restartMonitoring(timeoutSeconds)
    }

    fun stopMonitoring() {
        legacyMonitor.teardown()
        legacyMonitor.setDelegate(null)
        mutableMonitoringState.onNext(MonitoringState.PAUSED)
    }

    override fun onDisconnectionDetected(museInfo: MuseInfo?) {
        if(ignoreDisconnection) {
            return
        }
        lastDisconnectedMuseInfo = museInfo
        mutableDisconnectionStatus.onNext(Status(true, ignoreDisconnection))
    }

    override fun onReconnectionDetected() {
        mutableDisconnectionStatus.onNext(Status(false, ignoreDisconnection))
    }

    data class Status(val disconnected: Boolean, val ignored: Boolean)
}
