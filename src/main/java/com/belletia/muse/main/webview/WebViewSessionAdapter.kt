/*
 * Lets a web page drive a session: its calls are forwarded to the session's file writer,
 * neurofeedback processor, audio player, busymind monitor and data tracker, and processed
 * neurofeedback values flow back to the page as AppToWebCommand.SendNfb. The nested Manager starts
 * a session through SessionManager when none is running and returns the adapter that
 * SessionManager holds. The neurofeedback subscription lives in one Disposable that is replaced on
 * each enable and cleared on disable. endSession switches off annotations, tracking, processing
 * and audio before ending the session.
 */
package com.belletia.muse.main.webview

import com.valsaza.libmuse.internal.BusymindMode
import com.belletia.muse.djinni.SessionConfig
import com.belletia.muse.muse.BusymindMonitor
import com.belletia.muse.muse.MuseConnector
import com.belletia.muse.session.SessionManager
import com.belletia.muse.session.SessionScope
import com.belletia.muse.session.data_tracking.DataTrackingConfig
import com.belletia.muse.session.data_tracking.MaxDataTrackingDurationMonitor
import com.belletia.muse.session.data_tracking.SessionDataTracker
import com.belletia.muse.session.data_tracking.SessionFileWriter
import com.belletia.muse.session.data_tracking.SessionProgressSaver
import com.belletia.muse.session.realtime_neurofeedback.NfbAudioPlayer
import com.belletia.muse.session.realtime_neurofeedback.NfbProcessor
import com.belletia.muse.user.UserScope
import com.belletia.muse.user.content.modules.ModuleRepository
import com.belletia.muse.user.session.UserDataTrackingConfigFactory
import com.belletia.muse.user.session.reports.UserSessionMuse
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject

@SessionScope
class WebViewSessionAdapter
@Inject constructor(
        private val nfbProcessor: NfbProcessor,
        private val sessionFileWriter: SessionFileWriter,
        private val sessionManager: SessionManager,
        private val museConnector: MuseConnector,
        private val dataTracker: SessionDataTracker,
        private val progressSaver: SessionProgressSaver,
        private val drawFrameSessionFileAnnotator: DrawFrameSessionFileAnnotator,
        private val nfbAudioPlayer: NfbAudioPlayer,
        private val busymindMonitor: BusymindMonitor,
        private val config: DataTrackingConfig,
        private val maxDataTrackingDurationMonitor: MaxDataTrackingDurationMonitor
) {
    private var nfbProcessorDisposable: Disposable? = null
    // Read once at construction, so SessionManager.dataTrackingConfig must already be set when
    // this adapter is built, or the !! throws.
    val utcTimestamp = sessionManager.dataTrackingConfig!!.utcTimestamp
    val finishedSavingProgress: Observable<Boolean>
        get() = progressSaver.finishedSavingProgress
    val maxDataTrackingTimeReached: Observable<Boolean>
        get() = maxDataTrackingDurationMonitor.maxDataTrackingTimeReached

    // Unlike utcTimestamp, this is read on every access and yields null once the config is
    // cleared.
    val muse: UserSessionMuse? get() = sessionManager.dataTrackingConfig?.muse

    fun setFrameAnnotationsEnabled(enabled: Boolean) {
        drawFrameSessionFileAnnotator.setFrameAnnotationsEnabled(enabled)
    }

    fun writeAnnotation(annotationType: String, annotationJson: String) {
        sessionFileWriter.writeAnnotation(annotationType, annotationJson)
    }

    fun setSessionNfbProcessingEnabled(enabled: Boolean,
                                       appToWebCommand: BehaviorSubject<AppToWebCommand>) {
        // While processing is enabled the Muse stays connected when the app is backgrounded, and
        // when processing is disabled it may disconnect again.
        museConnector.setDisconnectMuseOnAppBackground(enabled.not())
        if (enabled) {
            busymindMonitor.setBusymindMode(SessionDataTracker.parseInitialBusymindMode(config))
            nfbProcessor.activate()
            // Disposing the earlier subscription first keeps repeated enables from leaving two
            // subscribers that would send every SendNfb twice.
            nfbProcessorDisposable?.dispose()
            nfbProcessorDisposable = nfbProcessor.fmodParameters
                    .subscribe {
                        appToWebCommand.onNext(AppToWebCommand.SendNfb(nfb = it))
                    }
        }
        else {
            // Forwarding stops before the processor is deactivated, so nothing is pushed to the
            // subject while processing winds down.
            nfbProcessorDisposable?.dispose()
            nfbProcessorDisposable = null
            nfbProcessor.deactivate()
            busymindMonitor.setBusymindMode(BusymindMode.IDLE)
        }
    }

    fun endSession() {
        setFrameAnnotationsEnabled(false)
        setSessionDataTrackingEnabled(false)
        // A throwaway subject only fills the parameter; the disabled branch never reads it.
        val appToWebCommand = BehaviorSubject.create<AppToWebCommand>()
        setSessionNfbProcessingEnabled(false, appToWebCommand)
        stopNfbAudioPlayer()
        sessionManager.endSession()
    }

    fun setSessionDataTrackingEnabled(enabled: Boolean) {
        if (enabled) dataTracker.startTracking()
        else sessionManager.stopDataTracking(true)
    }

    fun startNfbAudioPlayer() {
        nfbAudioPlayer.play()
    }

    fun stopNfbAudioPlayer() {
        nfbAudioPlayer.unload()
    }

    fun pauseNfbAudioPlayer() {
        nfbAudioPlayer.pause(NfbAudioPlayer.PauseReason.WEB_COMMAND)
    }

    fun resumeNfbAudioPlayer() {
        nfbAudioPlayer.resume()
    }

    fun setNfbAudioParameters(parameters: List<SetNfbAudioParameters.Parameter>) {
        // associate keeps the last value for a repeated id, so [(3, 0.5), (3, 0.8)] becomes
        // {3=0.8}.
        nfbProcessor.setFmodParameters(parameters.associate { it.parameterId to it.value })
    }

    // Payload shape for audio parameter updates; setNfbAudioParameters flattens its Parameter list
    // into an id-to-value map.
    data class SetNfbAudioParameters(val update: List<Parameter>) {
        data class Parameter(val parameterId: Int,
                             val value: Float)
    }

    @UserScope
    class Manager @Inject constructor(
            private val sessionManager: SessionManager,
            private val moduleRepo: ModuleRepository,
            private val dataTrackingConfigFactory: UserDataTrackingConfigFactory
    ) {

        /**
         * Null when SessionManager holds no webview session adapter.
         */
        val ongoingWebSession: WebViewSessionAdapter? get() = sessionManager.webviewSessionAdapter

        /**
         *  Start a webview-controlled session if a Data Tracking Session is not currently running.
         *
         *  If a Data Tracking session is already running, return the existing session.
         *  Note that there is only ever 1 Data Tracking Session active at a time.
         *
         *  @return The active Data Tracking session or null if the session could not be created
         */
        fun startWebviewSession(programId: String, moduleId: String): WebViewSessionAdapter? {
            // When a session is already ongoing, creation is skipped and the existing adapter is
            // returned.
            if (sessionManager.sessionOngoing.not()) {
                // An unknown moduleId throws here rather than returning null.
                val module = moduleRepo.getProgramModule(moduleId)!!
                val selectedContent = UserDataTrackingConfigFactory.SelectedContent(
                        programId, module, true, null)
                val config = dataTrackingConfigFactory.createDataTrackingConfig(selectedContent)

                // A null config aborts before any SessionManager state is touched.
                config ?: return null

                // Assigned before startSession because the adapter's constructor reads
                // dataTrackingConfig for utcTimestamp.
                sessionManager.dataTrackingConfig = config
                sessionManager.startSession(config,
                        SessionConfig(
                                config.audioPlayerContent,
                                config.utcTimestamp,
                                config.sessionId
                        ))
            }
            // This can still be null if SessionManager has not set an adapter.
            return sessionManager.webviewSessionAdapter
        }
    }
}
