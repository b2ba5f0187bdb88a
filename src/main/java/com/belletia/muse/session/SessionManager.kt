/*
 * Owns the per-session object graph (SessionComponent) and the active UserSession, and drives
 * their start and teardown. onCurrentSessionUpdated builds the component when a legacy session
 * appears and disposes of it when the session becomes null. For PRESLEEP sessions it also starts
 * and stops the recording, monitoring and storage helpers and the foreground SessionService.
 * Setting activeSession brackets the session for the remote synchronizer and analytics, holding
 * uploads back at the start and releasing them at the end. Most getters expose component parts
 * only for PRESLEEP sessions and return null otherwise.
 */
package com.belletia.muse.session

import android.content.Context
import android.content.Intent
import com.valsaza.libmuse.internal.Busymind
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.belletia.muse.app.Analytics
import com.belletia.muse.app.MuseApplication
import com.belletia.muse.djinni.BluetoothCheckCallbacks
import com.belletia.muse.djinni.LegacySession
import com.belletia.muse.djinni.PlatformSessionManager
import com.belletia.muse.djinni.SessionType
import com.belletia.muse.session.data_tracking.DataTrackingConfig
import com.belletia.muse.session.data_tracking.MuseBatteryMonitor
import com.belletia.muse.session.data_tracking.MuseBluetoothMonitor
import com.belletia.muse.session.data_tracking.MuseDisconnectionMonitor
import com.belletia.muse.session.data_tracking.SessionComponent
import com.belletia.muse.session.data_tracking.SessionComponentFactory
import com.belletia.muse.session.data_tracking.SessionDataTracker
import com.belletia.muse.session.data_tracking.SessionService
import com.belletia.muse.user.UserManager
import com.belletia.muse.user.session.UserSession
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Singleton class for managing a user session.
 * Instantiates & tears down objects appropriate for a session:
 * SessionComponent, its modules & inner objects
 */
@Singleton
class SessionManager @Inject constructor(
    private val sessionComponentFactory: SessionComponentFactory,
    private val context: Context,
    private val userManager: UserManager
) : PlatformSessionManager() {
    /**
     * The current session during an active session, or null when the user is not currently in an active session.
     */
    private var sessionComponent: SessionComponent? = null
    /**
     * This monitor is created on every non-null activeSession assignment, separately from the
     * SessionComponent, and its disconnection count is reported when the session ends.
     */
    var bluetoothMonitor: MuseBluetoothMonitor? = null

    /**
     * Returns the legacy session only for PRESLEEP; any other type, or no component at all, gives
     * null.
     */
    val legacySession: LegacySession?
        get() =
            if (sessionComponent?.legacySession?.sessionType == SessionType.PRESLEEP)
                sessionComponent!!.legacySession
        else
                null

    /**
     * This getter and the other non-null getters throw when no component exists, so callers may
     * use them only during a session.
     */
    val museSignalQualityMonitor
        get() = sessionComponent!!.museSignalQualityMonitor

    val dataTracker: SessionDataTracker?
        get() = if (sessionComponent?.legacySession?.sessionType == SessionType.PRESLEEP)
            sessionComponent!!.dataTracker
        else
            null

    val nfbAudioPlayer
        get() = sessionComponent!!.nfbAudioPlayer

    val batteryMonitor: MuseBatteryMonitor?
        get() = if (sessionComponent?.legacySession?.sessionType == SessionType.PRESLEEP)
            sessionComponent!!.batteryMonitor
        else
            null

    val sqcDisconnectionMonitor: MuseDisconnectionMonitor?
        get() = if (sessionComponent?.legacySession?.sessionType == SessionType.PRESLEEP)
            sessionComponent!!.sqcDisconnectionMonitor()
        else
            null

    val busymind: Busymind?
        get() = if (sessionComponent?.legacySession?.sessionType == SessionType.PRESLEEP)
            sessionComponent!!.busymind
        else
            null

    val storageSynchronizer
        get() = sessionComponent!!.storageSynchronizer

    /**
     * A non-null value starts upload blocking, monitoring and analytics for the session. Null ends
     * them for the previously stored session and lifts the upload block.
     */
    var activeSession: UserSession? = null
        set(value) {
            if (value != null) {
                val remote = userManager.remoteSessionSynchronizer
                remote.forestallUpload(value.utcTimestamp)
                remote.createSession(value)
                // This has an effect only if a PRESLEEP component already exists; otherwise
                // dataTracker is null and the call is skipped.
                dataTracker?.trackedSession = value

                val monitor = sessionComponentFactory.createMuseDisconnectMonitor()
                this.bluetoothMonitor = monitor
                monitor?.startMonitoring()
                logStartSession(value)
                // Crash reports get the session id, or an empty string when the id is null.
                FirebaseCrashlytics.getInstance().setCustomKey("sessionID", value.id ?: "")
            } else {
                bluetoothMonitor?.stopMonitoring()
                // The count is read after monitoring stops, and it falls back to 0 when no monitor
                // was ever created.
                val disconnectCount = bluetoothMonitor?.disconnectionCount ?: 0

                // field still holds the old session here, so clearing twice in a row logs nothing
                // the second time.
                field?.let {
                    val remote = userManager.remoteSessionSynchronizer
                    // When a stored record with the same timestamp exists, it is logged in place
                    // of the in-memory object.
                    val local = userManager.session.getSession(it.utcTimestamp)
                    if (local != null) {
                        logEndSession(local, disconnectCount)
                    } else {
                        logEndSession(it, disconnectCount)
                    }
                    // This undoes the forestallUpload from the start of the session, then
                    // refreshes so the session can be synced.
                    remote.permitUpload(it.utcTimestamp)
                    remote.refresh()
                }
            }
            // The assignment comes after both branches so the null branch can still read the
            // outgoing session through field.
            field = value
        }

    var bluetoothCheckCallbacks: BluetoothCheckCallbacks? = null

    var dataTrackingConfig: DataTrackingConfig? = null

    /**
     * A non-null session replaces the component. Null tears down PRESLEEP helpers in the reverse
     * role of the setup below, then drops the component.
     */
    override fun onCurrentSessionUpdated(legacySession: LegacySession?) {
        if (legacySession != null) {
            sessionComponent = sessionComponentFactory
                .create(legacySession, userManager, dataTrackingConfig)
                .also {
                    if (legacySession.sessionType == SessionType.PRESLEEP) {
                        // During a PRESLEEP session the Muse stays connected while the app is in
                        // the background; teardown sets this back to true.
                        sessionComponentFactory.museSelector().disconnectMuseOnAppBackground = false

                        it.busymind.registerListener(it.dataStatusMonitor.asBusymindListener())
                        it.sessionFileWriter.startNewRecording()
                        it.oscMessageSender.startMonitoring()
                        it.signalAlertNotification.startMonitoringAlerts()
                        it.storageSynchronizer.startObservingStorage()
                    }
                }

            if (legacySession.sessionType == SessionType.PRESLEEP) {
                // The service is started only for PRESLEEP, but it is stopped on every session
                // end.
                context.startService(Intent(context, SessionService::class.java))
            }
        } else {
            // This must run before sessionComponent is nulled, because the batteryMonitor getter
            // reads through the component and yields null afterwards.
            batteryMonitor?.shutdown()

            sessionComponent?.let {
                if (it.legacySession?.sessionType == SessionType.PRESLEEP) {
                    sessionComponentFactory.museSelector().disconnectMuseOnAppBackground = true
                    it.signalAlertNotification.stopMonitoringAlerts()
                    it.busymind.unregisterListener(it.dataStatusMonitor.asBusymindListener())
                    it.sessionFileWriter.closeRecording()
                    it.oscMessageSender.shutdown()
                    it.storageSynchronizer.stopObservingStorage()
                }
            }
            sessionComponent = null

            // On session end: stop the foreground service.
            context.stopService(Intent(context, SessionService::class.java))
        }
    }

    private fun logStartSession(session: UserSession) {
        Analytics.getInstance().logStartSession(
            legacyExerciseContentId = session.content?.legacyExerciseContentId ?: "",
            legacySoundscapeContentId = session.content?.legacySoundscapeContentId ?: "",
            selectedSessionLengthMin = session.selectedSessionLengthSeconds ?: 0,
            sessionType = session.sessionType(),
            museModel = session.muse?.museModel
        )
    }

    private fun logEndSession(
        session: UserSession,
        disconnectCount: Int
    ) {
        // incompleteDueToLength is true whenever the completed seconds differ from the selected
        // length. For example, 540 completed of 600 selected gives true, and a null selection also
        // gives true.
        Analytics.getInstance().logEndSession(
            sessionUtcTimestamp = session.utcTimestamp,
            legacyExerciseContentId = session.content?.legacyExerciseContentId ?: "",
            legacySoundscapeContentId = session.content?.legacySoundscapeContentId ?: "",
            completedSessionLengthSeconds = session.completedSeconds,
            selectedSessionLengthSeconds = session.selectedSessionLengthSeconds ?: 0,
            forcedDisconnection = session.empty,
            incompleteDueToLength = session.completedSeconds != session.selectedSessionLengthSeconds,
            museModel = session.muse?.museModel,
            museFirmware = "25.0",
            sessionType = session.sessionType(),
            disconnectionCount = disconnectCount
        )
    }

    /**
     * Instantiates BluetoothCheckViewModel using the bluetooth callbacks previously passed via setLegacyBluetoothCallbacks
     */
    fun createLegacyBluetoothCheckViewModel() = bluetoothCheckCallbacks?.let {
        MuseApplication.instance.vmFactory.createBluetoothCheckVm(it)
    }
}
