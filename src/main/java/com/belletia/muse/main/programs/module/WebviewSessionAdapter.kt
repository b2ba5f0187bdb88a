/*
 * Runs the device side of a web view driven program session. The nested factory starts a session
 * through SessionManager when none is ongoing, building a data tracking config from the program
 * module, and returns the adapter the session manager holds. The adapter turns neurofeedback
 * processing on or off, streaming processor parameters to the web view as SendNfb commands. It
 * also writes annotations to the session file, and ends the session by first disabling processing
 * and then telling the session manager.
 */
package com.belletia.muse.main.programs.module

import com.valsaza.libmuse.internal.BusymindMode
import com.belletia.muse.djinni.SessionConfig
import com.belletia.muse.djinni.SessionType
import com.belletia.muse.main.muse.MuseConnector
import com.belletia.muse.session.SessionManager
import com.belletia.muse.session.SessionScope
import com.belletia.muse.session.data_tracking.SessionFileWriter
import com.belletia.muse.session.data_tracking.neurofeedback.BusymindStatsDataTracker
import com.belletia.muse.session.realtime_neurofeedback.NfbProcessor
import com.belletia.muse.user.UserScope
import com.belletia.muse.user.content.programs.ProgramListingRepository
import com.belletia.muse.user.session.UserDataTrackingConfigFactory
import com.belletia.muse.user.session.reports.ResultsMode
import com.belletia.muse.user.session.reports.UserSessionMuse
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject

@SessionScope
class WebviewSessionAdapter @Inject constructor(
        private val busymindDataTracker: BusymindStatsDataTracker,
        private val nfbProcessor: NfbProcessor,
        private val sessionFileWriter: SessionFileWriter,
        private val sessionManager: SessionManager,
        private val museConnector: MuseConnector
) {

    /**
     * This is null until a data tracking config has been set on the session manager.
     */
    val muse: UserSessionMuse?
        get() = sessionManager.dataTrackingConfig?.muse
    /**
     * Holds the current parameter subscription, so enabling twice replaces it and disabling stops
     * it.
     */
    private var nfbProcessorDisposable: Disposable? = null

    fun writeAnnotation(annotationType: String, annotationJson: String) {
        sessionFileWriter.writeAnnotation(annotationType, annotationJson)
    }

    fun setSessionNfbProcessingEnabled(
        enabled: Boolean,
        commandCallback: BehaviorSubject<CommandExecutor.CommandCallback>,
        webviewCommand: BehaviorSubject<WebviewCommand>
    ) {
        // Passes the inverse of enabled: turning processing on switches that background disconnect
        // off, and turning processing off switches it back on.
        museConnector.setDisconnectMuseOnAppBackground(!enabled)
        if (enabled) {
            busymindDataTracker.setInitialBusymindMode()
            nfbProcessor.activate()
            // Disposing first stops a repeated enable from leaving two subscriptions that would
            // each send every parameter update.
            nfbProcessorDisposable?.dispose()
            // Each fmod parameter emission becomes a SendNfb command on the caller's subject,
            // which replays its latest value to later subscribers.
            nfbProcessorDisposable = nfbProcessor.fmodParameters.subscribe { fmodParameters ->
                webviewCommand.onNext(WebviewCommand.SendNfb(parametersJson = fmodParameters))
            }
            commandCallback.onNext(CommandExecutor.CommandCallback.ShowOngoingSessionNotification)
        } else {
            nfbProcessorDisposable?.dispose()
            nfbProcessorDisposable = null
            nfbProcessor.deactivate()
            busymindDataTracker.setBusymindMode(BusymindMode.IDLE)
        }
    }

    fun endSession() {
        // The disabled branch never touches the subjects, so throwaway ones are passed. Processing
        // stops before the session manager ends the session.
        setSessionNfbProcessingEnabled(
            false,
            BehaviorSubject.create(),
            BehaviorSubject.create()
        )
        sessionManager.endSession()
    }

    @UserScope
    class Factory @Inject constructor(
        private val sessionManager: SessionManager,
        private val programListingRepository: ProgramListingRepository,
        private val dataTrackingConfigFactory: UserDataTrackingConfigFactory
    ) {

        fun startWebviewSession(programId: String, moduleId: String): WebviewSessionAdapter {
            // Example: a second call while a session is ongoing skips all setup and returns the
            // same adapter the session manager already holds.
            if (!sessionManager.sessionOngoing) {
                val programModule = programListingRepository
                    .getProgramRepository(programId)
                    .getProgramModule(moduleId)
                val journey = programModule?.journey
                // A module with no journey, or a module id the repository cannot find, gets the
                // onboarding config. Any other module gets a journey config fixed to
                // SessionType.MIND and ResultsMode.MEDITATE.
                val dataTrackingConfig = if (journey == null) {
                    dataTrackingConfigFactory.createDataTrackingConfigForOnboarding(programId, moduleId)
                } else {
                    dataTrackingConfigFactory.createDataTrackingConfigForJourneyContent(
                        justDisableTestTracking = false,
                        justStartRecordingSession = false,
                        justInitializeSessionData = false,
                        returnDataTrackerConfig = false,
                        neurofeedbackSessionId = "",
                        journey = journey,
                        fileDirectoryIndex = -1,
                        programId = programId,
                        moduleId = moduleId,
                        sessionType = SessionType.MIND,
                        resultsMode = ResultsMode.MEDITATE
                    )
                }
                // The config is stored before startSession, so the adapter's muse getter can read
                // it.
                sessionManager.dataTrackingConfig = dataTrackingConfig
                val sessionConfig = SessionConfig(
                    dataTrackingConfig.sessionInfo,
                    dataTrackingConfig.sessionType,
                    dataTrackingConfig.getUtcTimestamp(),
                    dataTrackingConfig.sessionId
                )
                sessionManager.startSession(dataTrackingConfig = dataTrackingConfig, sessionConfig = sessionConfig)
            }
            // The !! throws a NullPointerException if the session manager holds no adapter at this
            // point.
            return sessionManager.webviewSessionAdapter!!
        }
    }
}
