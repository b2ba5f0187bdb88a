/*
 * Gives the session screens a ViewModel that starts and ends sessions by setting state on the
 * shared SessionManager singleton and calling the legacy VM factory. Starting a session sets the
 * tracking config, then starts the legacy session, then sets the active UserSession. Ending a
 * session clears that state and ends the legacy session. The other methods read from or write to
 * the manager's session objects directly.
 */
package com.belletia.muse.session

import androidx.lifecycle.ViewModel
import com.belletia.muse.app.MuseApplication
import com.belletia.muse.djinni.BluetoothCheckCallbacks
import com.belletia.muse.djinni.SessionConfig
import com.belletia.muse.session.data_tracking.DataTrackingConfig
import com.belletia.muse.user.session.UserSession
import javax.inject.Inject

class SessionFlowViewModel @Inject constructor(
    private val sessionManager: SessionManager
) : ViewModel() {
    enum class AlertRecoveryState { IDLE, RECOVERING }

    var alertRecoveryState: AlertRecoveryState = AlertRecoveryState.IDLE

    fun startSession(
        session: UserSession,
        dataTrackingConfig: DataTrackingConfig,
        legacySessionConfig: SessionConfig
    ) {
        // The config is set first, so it is already in place when SessionManager builds its
        // SessionComponent from dataTrackingConfig in onCurrentSessionUpdated.
        sessionManager.dataTrackingConfig = dataTrackingConfig
        MuseApplication.instance.vmFactory.startSession(
            legacySessionConfig,
            null,
            null,
            null,
            null
        )
        // This comes last because the activeSession setter writes the session into dataTracker,
        // and dataTracker is non-null only once a PRESLEEP component exists.
        sessionManager.activeSession = session
    }

    fun endSession() {
        // Clearing activeSession stops the bluetooth monitor and logs the end of the session.
        // legacySession is non-null only for PRESLEEP sessions, so other session types skip
        // endSession.
        sessionManager.activeSession = null
        sessionManager.dataTrackingConfig = null
        sessionManager.legacySession?.endSession()
    }

    /**
     * Sets the active UserSession to track for data purposes.
     */
    fun setActiveSession(session: UserSession?) {
        sessionManager.activeSession = session
    }

    fun stopDataTracking() = sessionManager.dataTracker?.stopTracking()

    fun getSessionUtcTimestamp(): Long {
        val dataTracker = sessionManager.dataTracker
        // This throws if no PRESLEEP component is active, because dataTracker is null outside one.
        return dataTracker!!.trackedSession.utcTimestamp
    }

    fun setLegacyBluetoothCallbacks(callbacks: BluetoothCheckCallbacks?) {
        sessionManager.bluetoothCheckCallbacks = callbacks
    }
}
