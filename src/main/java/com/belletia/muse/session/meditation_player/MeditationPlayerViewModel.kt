/*
 * Connects one meditation session's player screen to its audio player, trackers and headband
 * monitors. The init block starts playback and data tracking only while the audio is still in
 * INIT. It then subscribes to each Rx stream it is given and posts every value into a private
 * MutableLiveData, which the screen reads through a read-only LiveData getter. All subscriptions
 * share one CompositeDisposable, which onCleared clears before it logs the end-of-meditation
 * analytics event. pauseForAlert stops the monitors and pauses tracking and audio, resumeFromAlert
 * undoes each of those steps, and ignoreAlert only flips a monitor's ignore flag.
 */
package com.belletia.muse.session.meditation_player

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.valsaza.libmuse.internal.BusymindMode
import com.belletia.muse.app.Analytics
import com.belletia.muse.djinni.MeditationPlayerAlert
import com.belletia.muse.djinni.PlaybackState
import com.belletia.muse.djinni.SimulatedMuseController
import com.belletia.muse.muse.BusymindMonitor
import com.belletia.muse.session.data_tracking.DataTrackingConfig
import com.belletia.muse.session.data_tracking.MaxDataTrackingDurationMonitor
import com.belletia.muse.session.data_tracking.SessionDataTracker
import com.belletia.muse.session.data_tracking.SessionDurationTracker
import com.belletia.muse.session.data_tracking.TrackingState
import com.belletia.muse.session.muse.AlertRecoveryAnalytics
import com.belletia.muse.session.muse.MonitoringState
import com.belletia.muse.session.muse.MuseBadSignalMonitor
import com.belletia.muse.session.muse.MuseDisconnectionMonitor
import com.belletia.muse.session.muse.SessionMuseModule
import com.belletia.muse.session.realtime_neurofeedback.NfbAudioPlayer
import com.belletia.muse.session.realtime_neurofeedback.NfbControlExt
import com.belletia.muse.session.realtime_neurofeedback.NfbMessage
import com.belletia.muse.session.realtime_neurofeedback.NfbMessageMonitor
import com.belletia.muse.session.realtime_neurofeedback.SessionJourneyUserStorageSynchronizer
import com.belletia.muse.session.realtime_neurofeedback.toSliderValue
import com.belletia.muse.user.session.reports.ResultsMode
import com.belletia.muse.utils.LiveEvent
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Named
import kotlin.math.ceil
import org.threeten.bp.OffsetDateTime

/**
 * Drives the meditation player: starts the session's audio and data tracking when the player first
 * opens, mirrors the player, trackers and monitors into LiveData, and turns the headband's
 * disconnection and bad-signal status into the alert the drawer shows.
 */
class MeditationPlayerViewModel @Inject constructor(
    private val nfbAudioPlayer: NfbAudioPlayer,
    private val sessionNfbControls: SessionJourneyUserStorageSynchronizer,
    private val dataTracker: SessionDataTracker,
    durationTracker: SessionDurationTracker,
    @Named(SessionMuseModule.MP_DISCONNECTION_MONITOR) private val disconnectionMonitor: MuseDisconnectionMonitor?,
    private val badSignalMonitor: MuseBadSignalMonitor?,
    private val config: DataTrackingConfig,
    private val alertRecoveryAnalytics: AlertRecoveryAnalytics,
    simulatedMuseController: SimulatedMuseController,
    busymindMonitor: BusymindMonitor,
    nfbMessageMonitor: NfbMessageMonitor,
    maxDataTrackingDurationMonitor: MaxDataTrackingDurationMonitor
) : ViewModel() {

    /**
     * Exactly one of these values is posted at a time, so the drawer never has to show both alerts
     * together.
     */
    enum class AlertState {
        NO_ALERT,
        SHOW_DISCONNECTION,
        SHOW_BAD_SIGNAL
    }

    val resultsMode: ResultsMode = config.resultsMode
    /**
     * True whenever the config names a headband, and false for a session run without one.
     */
    val isUsingMuse: Boolean = config.muse != null
    val title: String? = config.content.title
    /**
     * Read once at construction, so the view model does not follow later changes to the player's
     * length.
     */
    val audioLengthSeconds: Int = nfbAudioPlayer.audioLengthSeconds.toInt()

    /**
     * The guidance and soundscape crossfade has its own slider when the content offers the control.
     */
    private val crossfadeControl = sessionNfbControls.controls
        .firstOrNull { it.id == NfbControlExt.GUIDANCE_SOUNDSCAPE_CROSSFADE_CONTROL_ID }
    /**
     * When this is false, the storage steps in setCrossfade and saveCrossfadeToStorage are skipped
     * as well.
     */
    val isVoiceSoundscapeSliderVisible: Boolean = crossfadeControl != null

    /**
     * The settings screen has something to show: a visible control, or the debug item.
     */
    val settingsIconVisible: Boolean = sessionNfbControls.controls.any { it.visible ?: true }
            || simulatedMuseController.isMuseSimulated

    /**
     * Counts finished drags of the crossfade slider; logged when the player closes.
     */
    var crossfadeAdjustmentCount = 0

    /**
     * Starts at NO_ALERT, so observers see no alert before the monitor streams have produced a
     * combined value.
     */
    private val mutableAlertState = MutableLiveData(AlertState.NO_ALERT)
    val alertState: LiveData<AlertState> get() = mutableAlertState

    /**
     * Has no value until the first interval tick, which comes at once because the interval's
     * initial delay is zero.
     */
    private val mutableClockTime = MutableLiveData<OffsetDateTime>()
    val clockTime: LiveData<OffsetDateTime> get() = mutableClockTime

    private val mutableMessage = MutableLiveData<NfbMessage>()
    val message: LiveData<NfbMessage> get() = mutableMessage

    private val mutableAudioPlayerState = MutableLiveData<PlaybackState>()
    val audioPlayerState: LiveData<PlaybackState> get() = mutableAudioPlayerState

    private val mutableAudioSecondsRemaining = MutableLiveData<Int>()
    val audioSecondsRemaining: LiveData<Int> get() = mutableAudioSecondsRemaining

    /**
     * Starts at 0, so the elapsed display has a value before the duration tracker's first
     * emission.
     */
    private val mutableElapsedTime = MutableLiveData(0L)
    val elapsedTime: LiveData<Long> get() = mutableElapsedTime

    /**
     * Seeds the slider from the control's stored value, converted by toSliderValue, or from 0.0
     * when there is no crossfade control. setCrossfade keeps it current, and onCleared logs its
     * last value.
     */
    private val mutableCrossfade = MutableLiveData(
        crossfadeControl?.let { it.toSliderValue(sessionNfbControls.getValue(it)) } ?: 0.0
    )
    val crossfade: LiveData<Double> get() = mutableCrossfade

    /**
     * Has no value until the maximum tracking time is first reached, and after that only ever
     * holds events that wrap true.
     */
    private val mutableMaxSessionLengthReached = MutableLiveData<LiveEvent<Boolean>>()
    val maxSessionLengthReached: LiveData<LiveEvent<Boolean>> get() = mutableMaxSessionLengthReached

    // Debug
    private val mutableBusymindMode = MutableLiveData<BusymindMode>()
    val busymindMode: LiveData<BusymindMode> get() = mutableBusymindMode
    private val mutableDurationTrackingState = MutableLiveData<PlaybackState>()
    val durationTrackingState: LiveData<PlaybackState> get() = mutableDurationTrackingState
    private val mutableDataTrackingState = MutableLiveData<TrackingState>()
    val dataTrackingState: LiveData<TrackingState> get() = mutableDataTrackingState
    /**
     * This state and the disconnection state below get no value when their monitor is null,
     * because init subscribes only to monitors that exist.
     */
    private val mutableBadSignalMonitoringState = MutableLiveData<MonitoringState>()
    val badSignalMonitoringState: LiveData<MonitoringState> get() = mutableBadSignalMonitoringState
    private val mutableDisconnectionMonitoringState = MutableLiveData<MonitoringState>()
    val disconnectionMonitoringState: LiveData<MonitoringState> get() = mutableDisconnectionMonitoringState

    /**
     * Holds every subscription made in init, so onCleared can end them all with one call.
     */
    private val disposables = CompositeDisposable()

    init {
        // The player opens once per session; reopening it, as after SQC, finds the audio started.
        if (nfbAudioPlayer.countdownTimerState.value == PlaybackState.INIT) {
            nfbAudioPlayer.play()
            dataTracker.startTracking()
        }

        // postValue hands each value to the main thread, so these streams may emit on any thread.
        // If values are posted faster than the main thread runs, they are coalesced and only the
        // latest one is delivered.
        disposables.add(nfbAudioPlayer.countdownTimerState.subscribe(mutableAudioPlayerState::postValue))
        // Rounded up, so the last second shows 1 until it has fully run out.
        disposables.add(nfbAudioPlayer.countdownTimerMillisRemaining.subscribe {
            // Example: 1500 ms gives ceil(1.5) = 2, 1000 ms gives 1, and 1 ms gives 1. A negative
            // remainder is clamped to 0 first and shows 0.
            mutableAudioSecondsRemaining.postValue(ceil(it.coerceAtLeast(0L) / 1000.0).toInt())
        })
        disposables.add(durationTracker.completedSecondsRx.subscribe(mutableElapsedTime::postValue))
        disposables.add(nfbMessageMonitor.message.subscribe(mutableMessage::postValue))
        // Ticks on the main thread right away and then once a second; each tick posts the device's
        // current local time.
        disposables.add(
            Observable.interval(0, 1, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                .subscribe { mutableClockTime.postValue(OffsetDateTime.now()) }
        )
        // Only true readings pass the filter, so a false reading never clears an event already
        // posted, and each true reading posts a new event.
        disposables.add(maxDataTrackingDurationMonitor.maxDataTrackingTimeReached
            .filter { it }
            .subscribe { mutableMaxSessionLengthReached.postValue(LiveEvent(true)) })

        // A monitor that is absent, as without a headband, never raises its alert. A disconnection
        // outranks a bad signal, and an ignored alert is not shown.
        val disconnected = disconnectionMonitor?.disconnectionStatus
            ?.map { it.disconnected && !it.ignored }
            ?.startWith(false)
            ?: Observable.just(false)
        // This stream has no startWith, unlike the disconnection stream, and combineLatest waits
        // for one value from each source. So while a bad-signal monitor exists but has not yet
        // reported, nothing is posted and the alert stays at its NO_ALERT start.
        val badSignal = badSignalMonitor?.badSignalStatus
            ?.map { it.badSignal && !it.ignored }
            ?: Observable.just(false)
        // distinctUntilChanged drops any result equal to the previous one. For example, a bad
        // signal that starts while the headband is already disconnected still maps to
        // SHOW_DISCONNECTION, so nothing new is posted.
        disposables.add(
            Observable.combineLatest(disconnected, badSignal, BiFunction { isDisconnected: Boolean, isBadSignal: Boolean ->
                when {
                    // Example: disconnected with a bad signal gives SHOW_DISCONNECTION, a bad
                    // signal alone gives SHOW_BAD_SIGNAL, and neither gives NO_ALERT.
                    isDisconnected -> AlertState.SHOW_DISCONNECTION
                    isBadSignal -> AlertState.SHOW_BAD_SIGNAL
                    else -> AlertState.NO_ALERT
                }
            })
                .distinctUntilChanged()
                .subscribe(mutableAlertState::postValue)
        )

        // These debug mirrors pass each stream's values through as they are, with no filtering or
        // mapping.
        disposables.add(busymindMonitor.busymindModeRx.subscribe(mutableBusymindMode::postValue))
        disposables.add(durationTracker.durationTrackingState.subscribe(mutableDurationTrackingState::postValue))
        disposables.add(dataTracker.dataTrackingState.subscribe(mutableDataTrackingState::postValue))
        badSignalMonitor?.let {
            disposables.add(it.monitoringState.subscribe(mutableBadSignalMonitoringState::postValue))
        }
        disconnectionMonitor?.let {
            disposables.add(it.monitoringState.subscribe(mutableDisconnectionMonitoringState::postValue))
        }
    }

    /**
     * Clears the subscriptions before logging, so no stream posts into the LiveData once the view
     * model is done. Null legacy content ids are logged as empty strings, and the crossfade falls
     * back to 0.0 only if its LiveData holds no value.
     */
    override fun onCleared() {
        super.onCleared()
        disposables.clear()
        Analytics.getInstance().logEndMeditation(
            config.utcTimestamp,
            config.content.legacySoundscapeContentId ?: "",
            config.content.legacyExerciseContentId ?: "",
            mutableCrossfade.value ?: 0.0,
            crossfadeAdjustmentCount
        )
    }

    fun getIsLooping(): Boolean = nfbAudioPlayer.looping

    fun loopToggle() {
        // Flips the player's own flag, so the looping state lives in the player and getIsLooping
        // reads it back from there.
        nfbAudioPlayer.looping = !nfbAudioPlayer.looping
    }

    fun pauseAudio() {
        // USER marks a pause the listener asked for, as distinct from the ALERT reason that
        // pauseForAlert passes.
        nfbAudioPlayer.pause(NfbAudioPlayer.PauseReason.USER)
    }

    /**
     * Starts the audio if it never played, plays it again once it has ended, and otherwise
     * resumes it.
     */
    fun resumeAudio() {
        when (nfbAudioPlayer.countdownTimerState.value) {
            PlaybackState.INIT -> nfbAudioPlayer.play()
            PlaybackState.ENDED -> nfbAudioPlayer.restart()
            else -> nfbAudioPlayer.resume()
        }
    }

    fun restartAudio() {
        nfbAudioPlayer.restart()
    }

    /**
     * Applies the value to the player at once and records it on the control through setValue, but
     * persisting it is left to saveCrossfadeToStorage. The posted value is what onCleared later
     * logs.
     */
    fun setCrossfade(crossfade: Double) {
        nfbAudioPlayer.crossfade = crossfade
        crossfadeControl?.let { sessionNfbControls.setValue(it, crossfade) }
        mutableCrossfade.postValue(crossfade)
    }

    fun saveCrossfadeToStorage() {
        // Without a crossfade control there are no slider changes to persist, so nothing is saved.
        if (crossfadeControl != null) {
            sessionNfbControls.saveChangesToStorage()
        }
    }

    /**
     * Leaving the player to recover from an alert: the monitors stop so the alert does not come
     * back meanwhile, and tracking pauses with a bad-signal gap, so the time still counts.
     */
    fun pauseForAlert() {
        disconnectionMonitor?.stopMonitoring()
        badSignalMonitor?.stopMonitoring()
        dataTracker.pause(true)
        nfbAudioPlayer.pause(NfbAudioPlayer.PauseReason.ALERT)
    }

    /**
     * Clears the ignore flag only for the alert being recovered from, and the other monitor keeps
     * its ignore setting. It then undoes pauseForAlert in turn: tracking resumes, both monitors
     * restart, and the audio resumes.
     */
    fun resumeFromAlert(alert: MeditationPlayerAlert) {
        when (alert) {
            MeditationPlayerAlert.DISCONNECTION -> disconnectionMonitor?.ignoreDisconnection = false
            MeditationPlayerAlert.BAD_SIGNAL -> badSignalMonitor?.ignoreBadSignal = false
        }
        dataTracker.resume()
        disconnectionMonitor?.startMonitoring(DISCONNECTION_TIMEOUT_SECONDS)
        badSignalMonitor?.startMonitoring()
        nfbAudioPlayer.resume()
    }

    /**
     * Only sets the flag: monitors, tracking and audio keep running as they are. The alert state
     * changes only if the monitor's status stream then reports the alert as ignored.
     */
    fun ignoreAlert(alert: MeditationPlayerAlert) {
        when (alert) {
            MeditationPlayerAlert.DISCONNECTION -> disconnectionMonitor?.ignoreDisconnection = true
            MeditationPlayerAlert.BAD_SIGNAL -> badSignalMonitor?.ignoreBadSignal = true
        }
    }

    fun startTrackingAlertRecovery(type: Analytics.MuseAdverseEventType) {
        // Both recovery methods only delegate, and the view model itself keeps no timing for alert
        // recovery.
        alertRecoveryAnalytics.startTrackingAlertRecovery(type)
    }

    fun stopTrackingAlertRecovery(
        type: Analytics.MuseAdverseEventType,
        how: Analytics.ResumedAdverseEventTrigger
    ) {
        alertRecoveryAnalytics.stopTrackingAlertRecovery(type, how)
    }

    /**
     * The timeout is used only by resumeFromAlert, when it restarts the disconnection monitor.
     */
    companion object {
        /**
         * The same timeout the session service starts the monitor with while audio plays.
         */
        private const val DISCONNECTION_TIMEOUT_SECONDS = 20
    }
}
