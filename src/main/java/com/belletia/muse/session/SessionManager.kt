/*
 * Owns the per-session object graph (SessionComponent) and drives a session's start and end, with
 * or without a headband. startSession keeps the tracking config, records the session for the
 * remote synchronizer with its upload held back, has the core create the legacy session and hands
 * it to onCurrentSessionUpdated, which builds the component, starts the recording, monitors and
 * counters and the foreground SessionService. endSession logs the session, tears the component
 * down and stops the service. The nullable getters give null when no session runs; the others
 * give the last session's parts.
 */
package com.belletia.muse.session

import android.content.Context
import android.content.Intent
import com.valsaza.libmuse.Muse
import com.valsaza.libmuse.internal.BusymindMode
import com.valsaza.libmuse.internal.SessionArgs
import com.belletia.muse.app.Analytics
import com.belletia.muse.app.MuseApplication
import com.belletia.muse.app.services.Device
import com.belletia.muse.djinni.LegacySession
import com.belletia.muse.djinni.MuseDeviceSelector
import com.belletia.muse.djinni.PlatformSessionManager
import com.belletia.muse.djinni.PlaybackState
import com.belletia.muse.djinni.SessionConfig
import com.belletia.muse.main.webview.WebViewSessionAdapter
import com.belletia.muse.muse.BusymindMonitor
import com.belletia.muse.muse.MuseConnector
import com.belletia.muse.muse.MuseManager
import com.belletia.muse.session.data_tracking.ChallengeCompletionMonitor
import com.belletia.muse.session.data_tracking.DataTrackingConfig
import com.belletia.muse.session.data_tracking.MaxDataTrackingDurationMonitor
import com.belletia.muse.session.data_tracking.ProcessSessionProgressJobFactory
import com.belletia.muse.session.data_tracking.SessionDataTracker
import com.belletia.muse.session.data_tracking.SessionDurationTracker
import com.belletia.muse.session.data_tracking.SessionProgressSaver
import com.belletia.muse.session.muse.AlertRecoveryAnalytics
import com.belletia.muse.session.muse.MuseBadSignalMonitor
import com.belletia.muse.session.muse.MuseDeadBatteryMonitor
import com.belletia.muse.session.muse.MuseDisconnectionMonitor
import com.belletia.muse.session.realtime_neurofeedback.NfbAudioPlayer
import com.belletia.muse.session.realtime_neurofeedback.NfbMessageMonitor
import com.belletia.muse.session.realtime_neurofeedback.SessionJourneyUserStorageSynchronizer
import com.belletia.muse.user.UserManager
import com.belletia.muse.utils.ext.museSessionType
import io.reactivex.disposables.CompositeDisposable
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
    private val userManager: UserManager,
    private val museManager: MuseManager,
    private val museConnector: MuseConnector,
    private val busymindMonitor: BusymindMonitor
) : PlatformSessionManager() {
    /**
     * The current session during an active session, or null when the user is not currently in an active session.
     */
    private var sessionComponent: SessionComponent? = null
    /**
     * The ended session's component, which the session service still reads for the last tracking
     * states: a web page ends the session right after it stops tracking.
     */
    private var endedComponent: SessionComponent? = null
    private val component: SessionComponent
        get() = checkNotNull(sessionComponent ?: endedComponent) { "No session has run" }

    /**
     * The session's headband, or null for a session without one.
     */
    private var muse: Muse? = null
    private var addedExtraTime = false
    private val disposables = CompositeDisposable()

    /**
     * Set by startSession and cleared by endSession; callers may set it just before starting.
     */
    var dataTrackingConfig: DataTrackingConfig? = null

    val sessionOngoing: Boolean
        get() = sessionComponent != null

    val sessionId: String?
        get() = dataTrackingConfig?.sessionId

    val legacySession: LegacySession?
        get() = sessionComponent?.legacySession

    val museDeviceSelector: MuseDeviceSelector
        get() = sessionComponentFactory.museSelector()

    val dataTracker: SessionDataTracker
        get() = component.dataTracker

    val durationTracker: SessionDurationTracker
        get() = component.durationTracker

    val nfbAudioPlayer: NfbAudioPlayer
        get() = component.nfbAudioPlayer

    val nfbMessageMonitor: NfbMessageMonitor
        get() = component.nfbMessageMonitor

    val storageSynchronizer: SessionJourneyUserStorageSynchronizer
        get() = component.storageSynchronizer

    val sessionReportProgressSaver: SessionProgressSaver
        get() = component.progressSaver

    val maxDataTrackingDurationMonitor: MaxDataTrackingDurationMonitor
        get() = component.maxDataTrackingDurationMonitor

    val alertRecoveryAnalytics: AlertRecoveryAnalytics
        get() = component.alertRecoveryAnalytics

    val webviewSessionAdapter: WebViewSessionAdapter?
        get() = sessionComponent?.webviewSessionAdapter

    val meditationPlayerDisconnectionMonitor: MuseDisconnectionMonitor?
        get() = sessionComponent?.meditationPlayerDisconnectionMonitor()

    val sqcDisconnectionMonitor: MuseDisconnectionMonitor?
        get() = sessionComponent?.sqcDisconnectionMonitor()

    val badSignalMonitor: MuseBadSignalMonitor?
        get() = sessionComponent?.badSignalMonitor()

    val deadBatteryMonitor: MuseDeadBatteryMonitor?
        get() = sessionComponent?.deadBatteryMonitor

    val challengeCompletionMonitor: ChallengeCompletionMonitor?
        get() = sessionComponent?.challengeCompletionMonitor

    /**
     * A new job factory on every read while a session runs; the worker saving progress gets null
     * after the session ends.
     */
    val sessionJobFactory: ProcessSessionProgressJobFactory?
        get() = sessionComponent?.sessionJobFactory

    fun startSession(dataTrackingConfig: DataTrackingConfig, sessionConfig: SessionConfig) {
        this.dataTrackingConfig = dataTrackingConfig
        dataTrackingConfig.setCrashlyticsCustomKeys()
        MuseApplication.setCurrentSessionId(dataTrackingConfig.sessionId, MuseApplication.getInstance().getSharedPrefs())

        // The session is recorded now and uploaded once its report is saved.
        val remote = userManager.remoteSessionSynchronizer
        remote.forestallUpload(dataTrackingConfig.utcTimestamp)
        remote.createSession(dataTrackingConfig.toUserSession())

        val vmFactory = MuseApplication.getInstance().vmFactory
        val legacySession = vmFactory.createSession(sessionConfig)
        vmFactory.setCurrentSession(legacySession)
        onCurrentSessionUpdated(legacySession)
        legacySession.startSession()
        logStartSession(dataTrackingConfig)
    }

    fun stopDataTracking(addExtraTime: Boolean) {
        addedExtraTime = addExtraTime
        sessionComponent?.dataTracker?.stopTracking(addExtraTime)
    }

    fun endSession() {
        val legacySession = sessionComponent?.legacySession ?: return
        logEndSession()
        legacySession.endSession()
        val vmFactory = MuseApplication.getInstance().vmFactory
        vmFactory.setCurrentSession(null)
        onCurrentSessionUpdated(null)
        busymindMonitor.setBusymindMode(BusymindMode.IDLE)
        dataTrackingConfig = null
        DataTrackingConfig.removeCrashlyticsCustomKeys()
        MuseApplication.setCurrentSessionId("", MuseApplication.getInstance().getSharedPrefs())
    }

    /**
     * Busymind's arguments for the running session: its type and content, and NaN channel
     * mirroring while lenient SQC is on.
     */
    fun createBusymindSessionArgs(): SessionArgs {
        val config = checkNotNull(dataTrackingConfig)
        val audio = config.audioPlayerContent
        val fmodConfig = audio?.fmodContent?.config
        return SessionArgs(
            config.sessionType.museSessionType,
            fmodConfig?.soundscapeContentId ?: config.content.legacySoundscapeContentId ?: "",
            audio?.guidanceContent?.meditationUniqueId ?: config.content.legacyExerciseContentId ?: "",
            (config.selectedSessionLengthSeconds ?: 0).toLong(),
            (audio?.sessionLengthSeconds ?: 0).toDouble(),
            fmodConfig?.fmodEvent ?: "",
            userManager.lenientSqcEnabled,
            fmodConfig?.fmodMap ?: arrayListOf(),
            hashMapOf()
        )
    }

    /**
     * A non-null session builds the component and starts its parts. Null stops them in reverse,
     * then drops the component.
     */
    override fun onCurrentSessionUpdated(legacySession: LegacySession?) {
        if (legacySession != null) {
            val config = checkNotNull(dataTrackingConfig)
            // A session with a headband uses the one connected now.
            val muse = if (config.muse != null) museConnector.getCurrentMuse() else null
            this.muse = muse
            addedExtraTime = false
            sessionComponent = sessionComponentFactory
                .create(legacySession, userManager, config, muse)
                .also {
                    val dataStatusMonitor = it.dataStatusMonitor
                    disposables.add(museManager.nfbPacketsRx.subscribe { packet ->
                        dataStatusMonitor.receiveBusymindPacket(packet, muse)
                    })
                    it.sessionFileWriter.startNewRecording()
                    it.oscMessageSender.startMonitoring()
                    it.signalAlertNotification.startMonitoringAlerts()
                    it.storageSynchronizer.startObservingStorage()
                    it.museDisconnectionCounter.startCounting()
                    it.packetLossCounter.start()
                    it.deadBatteryMonitor.startMonitoring()
                    it.challengeCompletionMonitor.startMonitoring()
                }
            context.startService(Intent(context, SessionService::class.java))
        } else {
            sessionComponent?.let {
                it.challengeCompletionMonitor.stopMonitoring()
                it.deadBatteryMonitor.stopMonitoring()
                it.packetLossCounter.end()
                it.storageSynchronizer.stopObservingStorage()
                it.signalAlertNotification.stopMonitoringAlerts()
                it.oscMessageSender.shutdown()
                it.sessionFileWriter.closeRecording()
                disposables.clear()
            }
            endedComponent = sessionComponent
            sessionComponent = null
            muse = null

            // On session end: stop the foreground service.
            context.stopService(Intent(context, SessionService::class.java))
        }
    }

    private fun logStartSession(config: DataTrackingConfig) {
        Analytics.getInstance().logStartSession(
            exerciseContentId = config.content.legacyExerciseContentId ?: "",
            soundscapeContentId = config.content.legacySoundscapeContentId ?: "",
            sessionLengthSeconds = config.selectedSessionLengthSeconds ?: 0,
            sessionType = config.sessionType,
            museModel = config.muse?.museModel,
            preset = muse?.museConfiguration?.preset,
            museBatteryPercentage = muse?.museConfiguration?.batteryPercentRemaining?.toLong()
        )
    }

    /**
     * incomplete: fewer seconds tracked than selected. stoppedMidway: the audio had not reached
     * its end.
     */
    private fun logEndSession() {
        val config = dataTrackingConfig ?: return
        val completedSeconds = component.durationTracker.completedSecondsRx.value?.toInt() ?: 0
        val sessionLengthSeconds = config.selectedSessionLengthSeconds ?: 0
        Analytics.getInstance().logEndSession(
            utcTimestamp = config.utcTimestamp,
            exerciseContentId = config.content.legacyExerciseContentId ?: "",
            soundscapeContentId = config.content.legacySoundscapeContentId ?: "",
            completedSeconds = completedSeconds,
            sessionLengthSeconds = sessionLengthSeconds,
            incomplete = completedSeconds < sessionLengthSeconds,
            stoppedMidway = component.nfbAudioPlayer.countdownTimerState.value != PlaybackState.ENDED,
            museModel = config.muse?.museModel,
            preset = muse?.museConfiguration?.preset,
            museBatteryPercentage = muse?.museConfiguration?.batteryPercentRemaining?.toLong(),
            appVersion = Device.getAppVersion(),
            sessionType = config.sessionType,
            disconnectionCount = component.museDisconnectionCounter.stopCounting(),
            packetLossPercent = component.packetLossCounter.packetLossPercent,
            addExtraTime = addedExtraTime,
            cpAlphaPeakHz = null,
            cpResult = null
        )
    }
}
