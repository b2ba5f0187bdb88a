/*
 * Times each Bluetooth connection attempt to a Muse with a Firebase Performance trace and logs how
 * it ended to analytics. After startMonitoring registers the listener with a MuseDeviceSelector,
 * onConnectionAttempt opens a trace for the first Muse it sees, tagged with model, firmware and
 * session. onStopMuseConnectionAttempts adds outcome attributes, logs the event, stops the trace
 * and clears the shared trace and tracedMuse fields. At most one trace is open at a time: an
 * attempt or stop for a different Muse first closes the current trace as not connected.
 */
package com.belletia.muse.muse

import com.valsaza.libmuse.Muse
import com.google.firebase.ktx.Firebase
import com.google.firebase.perf.ktx.performance
import com.google.firebase.perf.metrics.Trace
import com.belletia.muse.app.Analytics
import com.belletia.muse.app.Analytics.CanceledBy
import com.belletia.muse.djinni.MuseConnectionAttemptListener
import com.belletia.muse.djinni.MuseDeviceSelector
import com.belletia.muse.session.SessionManager

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class MuseBtConnectionAttemptedMonitor @Inject constructor(
    private val sessionManager: SessionManager
) {

    /**
     * Set and cleared together with tracedMuse; a non-null tracedMuse means a trace is running.
     */
    private var trace: Trace? = null
    private var tracedMuse: Muse? = null

    private val listener = object : MuseConnectionAttemptListener() {
        override fun onConnectionAttempt(muse: Muse?) {
            // A different Muse arriving closes the old trace as unconnected (canceled by OTHER)
            // before a new one can start.
            if (tracedMuse != null && tracedMuse != muse)
                onStopMuseConnectionAttempts(tracedMuse, connected = false)
            // Repeated attempts for the same Muse keep the running trace, so one trace spans all
            // its retries until a stop arrives.
            if (tracedMuse != null || muse == null)
                return
            tracedMuse = muse
            trace = Firebase.performance.newTrace("museBtConnectionAttempted").apply {
                putAttribute("museModel", Analytics.toAnalyticsString(muse.model, "unknown"))
                putAttribute("museFirmwareVersion",
                    MuseDeviceSelector.getFirmwareVersionForMuse(muse) ?: "unknown")
                sessionManager.sessionId?.let { putAttribute("sessionId", it) }
                start()
            }
        }

        override fun onStopMuseConnectionAttempts(muse: Muse?, connected: Boolean) {
            // With no open trace nothing is logged, so a stop without a prior attempt is ignored.
            val trace = trace ?: return
            // The recursive call passes tracedMuse, so it passes this check and closes that trace;
            // the stop for the other Muse is then dropped.
            if (tracedMuse != null && tracedMuse != muse) {
                onStopMuseConnectionAttempts(tracedMuse, connected = false)
                return
            }
            val museModel = muse?.model
            val museFirmwareVersion = MuseDeviceSelector.getFirmwareVersionForMuse(muse)
            val canceledBy = if (connected) CanceledBy.SUCCESSFUL_CONNECTION else CanceledBy.OTHER

            // Null when the Muse or its configuration is missing.
            val batteryPercentRemaining: Long? = muse?.museConfiguration?.batteryPercentRemaining?.toLong()

            Analytics.getInstance().putMuseBtConnectionAttemptedTraceAttributes(
                trace, museModel, museFirmwareVersion, canceledBy
            )
            Analytics.getInstance().logMuseBtConnectionAttempted(
                museModel, museFirmwareVersion, canceledBy, batteryPercentRemaining
            )
            trace.stop()
            // Qualified because the local val trace shadows the property.
            this@MuseBtConnectionAttemptedMonitor.trace = null
            tracedMuse = null
        }
    }

    fun startMonitoring(museDeviceSelector: MuseDeviceSelector) {
        museDeviceSelector.registerMuseConnectionAttemptListener(listener)
    }

}
