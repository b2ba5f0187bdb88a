/*
 * Turns the headband's signal-quality streams into LiveData for the SQC screen and into controls
 * for the SQC audio player. The subscriptions made in init last as long as the view model and are
 * cleared in onCleared. The check's own subscriptions live in sqcDisposables, which startSqc and a
 * pass clear. Sounds play only between playAudio and stopAudio, because the audioPlaying flag
 * gates every player call, including heartbeats and disconnection alerts. The debug methods push
 * values straight into the signal-quality processor while its debugOn is set.
 */
package com.belletia.muse.session.sqc

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.valsaza.libmuse.internal.BusymindMode
import com.belletia.muse.app.Analytics
import com.belletia.muse.djinni.MuseDeviceSelector
import com.belletia.muse.djinni.PlaybackState
import com.belletia.muse.djinni.SessionType
import com.belletia.muse.djinni.SqcAudioControl
import com.belletia.muse.djinni.SqcAudioPlayer
import com.belletia.muse.muse.BusymindMonitor
import com.belletia.muse.muse.BusymindSignalQualityProcessor
import com.belletia.muse.muse.MuseBatteryPercentageMonitor
import com.belletia.muse.muse.MuseSignalQualityMonitor
import com.belletia.muse.muse.SqcConfiguration
import com.belletia.muse.muse.SqcSensor
import com.belletia.muse.muse.signal_quality.sqcValueToSignalQuality
import com.belletia.muse.session.data_tracking.DataTrackingConfig
import com.belletia.muse.session.data_tracking.SessionDataTracker
import com.belletia.muse.session.data_tracking.SessionDurationTracker
import com.belletia.muse.session.data_tracking.TrackingState
import com.belletia.muse.session.muse.AlertRecoveryAnalytics
import com.belletia.muse.session.muse.MuseDisconnectionMonitor
import com.belletia.muse.session.muse.SessionMuseModule
import com.belletia.muse.user.session.reports.UserSessionMuse
import com.belletia.muse.utils.LiveEvent
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Named

/**
 * Runs the signal-quality check of a session: the SQC sounds follow the sensors' contact and
 * conveyors, the check passes once every conveyor of the headband's configuration is full, and
 * with lenient SQC a continue button appears once the minimum sensors are good. The help tips and
 * the onboarding skip button appear when the check takes long. Disconnections raise an alert, and
 * in debug mode the screen is driven by hand instead of by the headband.
 */
class SqcViewModel @Inject constructor(
    private val audioPlayer: SqcAudioPlayer,
    private val sqMonitor: MuseSignalQualityMonitor,
    private val sqProcessor: BusymindSignalQualityProcessor,
    private val museDeviceSelector: MuseDeviceSelector,
    @Named(SessionMuseModule.SQC_DISCONNECTION_MONITOR) private val disconnectionMonitor: MuseDisconnectionMonitor?,
    private val busymindMonitor: BusymindMonitor,
    private val alertRecoveryAnalytics: AlertRecoveryAnalytics,
    @Named("lenientSqc") val lenientSqcEnabled: Boolean,
    private val config: DataTrackingConfig,
    private val museBatteryMonitor: MuseBatteryPercentageMonitor,
    dataTracker: SessionDataTracker,
    durationTracker: SessionDurationTracker,
    private val trace: SqcPerformanceTrace
) : ViewModel() {

    /**
     * Set by the screen: onboarding and headband setup show their own continue and skip buttons.
     */
    var onboarding = false

    val sessionMuse: UserSessionMuse? = config.muse
    val sessionId: String = config.sessionId
    /**
     * Reads 0 until the battery monitor has produced a value.
     */
    val museBatteryPercentage: Long
        get() = museBatteryMonitor.batteryPercentage.value?.toLong() ?: 0L

    private val passRequirementsChecker = SqcPassRequirementsChecker()
    /**
     * Set only by playAudio and cleared only by stopAudio; every other sound call checks it, so
     * nothing reaches an unloaded player.
     */
    private var audioPlaying = false
    private var debugModeOn = false

    /**
     * Once this is true, startSqc returns early and the pass is kept for the rest of this view
     * model's life.
     */
    private val mutableShowSqcPassed = MutableLiveData(false)
    val showSqcPassed: LiveData<Boolean> get() = mutableShowSqcPassed

    private val mutableContinueButtonVisible = MutableLiveData(false)
    val continueButtonVisible: LiveData<Boolean> get() = mutableContinueButtonVisible

    private val mutableOnboardingContinueVisible = MutableLiveData(false)
    val onboardingContinueVisible: LiveData<Boolean> get() = mutableOnboardingContinueVisible

    private val mutableSkipButtonVisible = MutableLiveData(false)
    val skipButtonVisible: LiveData<Boolean> get() = mutableSkipButtonVisible

    private val mutableShowTooltips = MutableLiveData<LiveEvent<Boolean>>()
    val showTooltips: LiveData<LiveEvent<Boolean>> get() = mutableShowTooltips

    private val mutableLowBatteryWarning = MutableLiveData<LiveEvent<Boolean>>()
    val lowBatteryWarning: LiveData<LiveEvent<Boolean>> get() = mutableLowBatteryWarning

    private val mutableShowDisconnectionAlert = MutableLiveData<LiveEvent<Any>>()
    val showDisconnectionAlert: LiveData<LiveEvent<Any>> get() = mutableShowDisconnectionAlert

    // Debug
    private val mutableBusymindMode = MutableLiveData<BusymindMode>()
    val busymindMode: LiveData<BusymindMode> get() = mutableBusymindMode
    private val mutableDataTrackingState = MutableLiveData<TrackingState>()
    val dataTrackingState: LiveData<TrackingState> get() = mutableDataTrackingState
    private val mutableDurationTrackingState = MutableLiveData<PlaybackState>()
    val durationTrackingState: LiveData<PlaybackState> get() = mutableDurationTrackingState

    private val disposables = CompositeDisposable()
    /**
     * The running check's subscriptions; each startSqc replaces them.
     */
    private val sqcDisposables = CompositeDisposable()

    init {
        // The sensors' contact sets the dots' sounds and the conveyors' fill their sweeps.
        disposables.add(sqMonitor.sensorContactStrengths.subscribe { strengths ->
            setAudioControls(strengths, DOT_CONTROLS)
        })
        disposables.add(sqMonitor.sensorSignalQualityProgress.subscribe { progress ->
            setAudioControls(progress, CONVEYOR_CONTROLS)
        })
        disposables.add(sqMonitor.heartbeatDetected.filter { it }.subscribe {
            if (audioPlaying) audioPlayer.playHeartbeat()
        })

        // distinctUntilChanged makes an event only on crossing the threshold: for readings 80, 76,
        // 75, 74 the events are false at 80 and true at 75, and 76 and 74 emit nothing.
        disposables.add(museBatteryMonitor.batteryPercentage
            .map { it <= LOW_BATTERY_PERCENT }
            .distinctUntilChanged()
            .subscribe { mutableLowBatteryWarning.postValue(LiveEvent(it)) })

        // Without a monitor, no disconnection alert is ever raised.
        disconnectionMonitor?.let { monitor ->
            disposables.add(monitor.disconnectionStatus
                .map { it.disconnected && !it.ignored }
                .distinctUntilChanged()
                .filter { it }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    if (audioPlaying) audioPlayer.playBluetoothDisconnectionAlert()
                    mutableShowDisconnectionAlert.value = LiveEvent(Any())
                })
        }

        // postValue is used because these streams may emit off the main thread.
        disposables.add(busymindMonitor.busymindModeRx.subscribe(mutableBusymindMode::postValue))
        disposables.add(dataTracker.dataTrackingState.subscribe(mutableDataTrackingState::postValue))
        disposables.add(durationTracker.durationTrackingState.subscribe(mutableDurationTrackingState::postValue))
    }

    /**
     * Clears both subscription groups, takes the processor out of debug mode and unloads the
     * player, so nothing outlives the screen.
     */
    override fun onCleared() {
        super.onCleared()
        disposables.clear()
        sqcDisposables.clear()
        sqProcessor.debugOn = false
        stopAudio()
    }

    /**
     * Repeated calls do nothing while the player is already loaded and playing.
     */
    fun playAudio() {
        if (!audioPlaying) {
            audioPlayer.load()
            audioPlayer.play()
            audioPlaying = true
        }
    }

    fun resumeAudio() {
        if (audioPlaying) audioPlayer.resume()
    }

    fun pauseAudio() {
        if (audioPlaying) audioPlayer.pause()
    }

    /**
     * Unloads as well as stops, so the next playAudio loads the player again.
     */
    fun stopAudio() {
        if (audioPlaying) {
            audioPlayer.stop()
            audioPlayer.unload()
            audioPlaying = false
        }
    }

    /**
     * Starts, or after a pass or return restarts, the check with empty conveyors. A check that
     * has passed stays passed.
     */
    fun startSqc() {
        // Cleared before the passed check so a restart never leaves two combiners or two help
        // timers running.
        sqcDisposables.clear()
        if (mutableShowSqcPassed.value == true) return

        // The mode is set and the monitor restarted before subscribing, so the conveyors this
        // check reads start empty.
        busymindMonitor.setBusymindMode(BusymindMode.SIGNAL_TEST)
        sqMonitor.restart()
        trace.start()

        // The pass rule depends on the selected headband model and on whether this is a sleep
        // session.
        val sqcConfiguration = SqcConfiguration.getConfiguration(
            museDeviceSelector.getSelectedMuseModel(),
            config.sessionType == SessionType.SLEEP
        )
        // combineLatest emits only after both progress and antiprogress have emitted once, and
        // after that on every change of either.
        sqcDisposables.add(
            Observable.combineLatest(
                sqMonitor.sensorSignalQualityProgress,
                sqMonitor.sensorSignalQualityAntiprogress,
                BiFunction { progress: Map<SqcSensor, Double>, antiprogress: Map<SqcSensor, Double> ->
                    when {
                        // The all-sensors check comes first, so a full pass wins over the lenient
                        // minimum.
                        passRequirementsChecker.areAllSensorsGood(sqcConfiguration, progress) -> PASSED
                        passRequirementsChecker.areMinSensorsGood(progress, antiprogress) -> MIN_SENSORS_GOOD
                        else -> TESTING
                    }
                })
                .distinctUntilChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { result ->
                    when (result) {
                        // Because of distinctUntilChanged, the continue button is set only when
                        // the result changes; TESTING always hides it.
                        PASSED -> onSqcPassed()
                        else -> mutableContinueButtonVisible.value =
                            lenientSqcEnabled && result == MIN_SENSORS_GOOD
                    }
                }
        )

        // Help and, while onboarding, a way out come when the check takes long.
        sqcDisposables.add(
            Observable.timer(HELP_DELAY_SECONDS, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                .subscribe {
                    mutableShowTooltips.value = LiveEvent(true)
                    if (onboarding) mutableSkipButtonVisible.value = true
                }
        )
    }

    /**
     * Clears the check's subscriptions and stops disconnection monitoring, then sets the final UI
     * state, with showSqcPassed last.
     */
    private fun onSqcPassed() {
        sqcDisposables.clear()
        disconnectionMonitor?.stopMonitoring()
        trace.stop(SqcPerformanceTrace.Result.ALL_SENSORS_GOOD)
        if (audioPlaying) audioPlayer.playSqcPassed()
        mutableContinueButtonVisible.value = false
        mutableOnboardingContinueVisible.value = true
        mutableShowTooltips.value = LiveEvent(false)
        mutableShowSqcPassed.value = true
    }

    fun stopTrace(result: SqcPerformanceTrace.Result) {
        trace.stop(result)
    }

    /**
     * Disconnections are not watched once the check has passed or while in debug mode.
     */
    fun startMonitoringForDisconnections() {
        // Not started in debug mode, because the headband's readings are ignored there.
        if (mutableShowSqcPassed.value == true || debugModeOn) return
        disconnectionMonitor?.startMonitoring(DISCONNECTION_TIMEOUT_SECONDS)
    }

    fun stopMonitoringForDisconnections() {
        disconnectionMonitor?.stopMonitoring()
    }

    fun stopTrackingAlertRecovery(
        type: Analytics.MuseAdverseEventType,
        how: Analytics.ResumedAdverseEventTrigger
    ) {
        alertRecoveryAnalytics.stopTrackingAlertRecovery(type, how)
    }

    // Debug
    fun isDebugModeOn(): Boolean = debugModeOn

    /**
     * While on, the headband's readings are ignored and the test methods below drive the check.
     */
    fun setDebugModeOn(on: Boolean) {
        // Turning debug mode off starts monitoring again, unless the check has already passed.
        debugModeOn = on
        sqProcessor.debugOn = on
        if (on) stopMonitoringForDisconnections() else startMonitoringForDisconnections()
    }

    /**
     * The indicators get the raw values, while the conveyors get them converted by
     * sqcValueToSignalQuality.
     */
    fun onTestEegSignalChanged(values: Map<SqcSensor, Double>) {
        sqProcessor.eegSensorIndicatorValues.onNext(values)
        sqProcessor.eegConveyorValues.onNext(values.mapValues { sqcValueToSignalQuality(it.value) })
    }

    fun onTestDrlRefConnectionStatusChanged(connected: Boolean) {
        sqProcessor.drlRefGood.onNext(connected)
    }

    fun onTestPpgSensorStatusChanged(isGood: Boolean) {
        sqProcessor.ppgConveyorValue.onNext(isGood)
        sqProcessor.ppgSensorIndicatorValue.onNext(isGood)
    }

    fun onTestHeartbeatDetected() {
        sqProcessor.heartbeatDetected.onNext(true)
    }

    /**
     * Every sensor back to no contact and bad quality, as at the start of a check.
     */
    fun resetSqcValues() {
        // Sets all four EEG sensors to 0.0.
        onTestEegSignalChanged(EEG_SENSORS.associateWith { 0.0 })
        onTestDrlRefConnectionStatusChanged(false)
        onTestPpgSensorStatusChanged(false)
    }

    /**
     * Sends one map keyed by control ordinal; for example, EEG_LEFT_BACK at 0.4 through
     * DOT_CONTROLS gives {DOT_LEFT_EAR.ordinal: 0.4f}, and sensors with no control are skipped.
     */
    private fun setAudioControls(values: Map<SqcSensor, Double>, controls: Map<SqcSensor, SqcAudioControl>) {
        if (!audioPlaying) return
        val audioControls = hashMapOf<Int, Float>()
        values.forEach { (sensor, value) ->
            controls[sensor]?.let { audioControls[it.ordinal] = value.toFloat() }
        }
        audioPlayer.setSqcAudioControls(audioControls)
    }

    companion object {
        /**
         * Result codes of the combiner, compared only for equality.
         */
        private const val PASSED = 2
        private const val MIN_SENSORS_GOOD = 1
        private const val TESTING = 0

        /**
         * Passed to the disconnection monitor by startMonitoringForDisconnections.
         */
        private const val DISCONNECTION_TIMEOUT_SECONDS = 15
        private const val HELP_DELAY_SECONDS = 30L

        /**
         * A sleep session warns at this battery level or below.
         */
        private const val LOW_BATTERY_PERCENT = 75

        /**
         * Used only by resetSqcValues.
         */
        private val EEG_SENSORS = listOf(
            SqcSensor.EEG_LEFT_BACK,
            SqcSensor.EEG_LEFT_FRONT,
            SqcSensor.EEG_RIGHT_FRONT,
            SqcSensor.EEG_RIGHT_BACK
        )

        /**
         * Maps the same sensors as CONVEYOR_CONTROLS, to the dot sounds driven by contact
         * strength.
         */
        private val DOT_CONTROLS = mapOf(
            SqcSensor.EEG_LEFT_BACK to SqcAudioControl.DOT_LEFT_EAR,
            SqcSensor.EEG_LEFT_FRONT to SqcAudioControl.DOT_LEFT_FOREHEAD,
            SqcSensor.EEG_RIGHT_FRONT to SqcAudioControl.DOT_RIGHT_FOREHEAD,
            SqcSensor.EEG_RIGHT_BACK to SqcAudioControl.DOT_RIGHT_EAR,
            SqcSensor.DRL_REF to SqcAudioControl.DOT_DRL,
            SqcSensor.PPG to SqcAudioControl.DOT_PPG
        )

        /**
         * Maps the same sensors to the conveyor sounds driven by signal-quality progress.
         */
        private val CONVEYOR_CONTROLS = mapOf(
            SqcSensor.EEG_LEFT_BACK to SqcAudioControl.CONVEYOR_LEFT_EAR,
            SqcSensor.EEG_LEFT_FRONT to SqcAudioControl.CONVEYOR_LEFT_FOREHEAD,
            SqcSensor.EEG_RIGHT_FRONT to SqcAudioControl.CONVEYOR_RIGHT_FOREHEAD,
            SqcSensor.EEG_RIGHT_BACK to SqcAudioControl.CONVEYOR_RIGHT_EAR,
            SqcSensor.DRL_REF to SqcAudioControl.CONVEYOR_DRL,
            SqcSensor.PPG to SqcAudioControl.CONVEYOR_PPG
        )
    }
}
