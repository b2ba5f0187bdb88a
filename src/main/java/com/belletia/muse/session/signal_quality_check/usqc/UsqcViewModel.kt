/*
 * Runs a signal-quality check screen. Readings from the native quality monitor arrive through the
 * inner Delegate and are posted into private MutableLiveData holders. The UI sees them only
 * through MediatorLiveData wrappers, which first push matching sound controls to the audio player
 * and then re-emit the value. Rx streams for connection state, battery level and disconnection
 * detection are subscribed in init and kept in one CompositeDisposable that is cleared in
 * onCleared. An optional legacy view model gets an SqcFacade for raising show, pass, reset and
 * alert events. Calls to resume and pause must be paired, and debug mode blocks live readings so
 * the onTest methods can drive the screen by hand.
 */
package com.belletia.muse.session.signal_quality_check.usqc

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.valsaza.libmuse.ConnectionState
import com.valsaza.libmuse.internal.Busymind
import com.valsaza.libmuse.internal.BusymindEventListener
import com.valsaza.libmuse.internal.BusymindMode
import com.belletia.muse.djinni.MuseDeviceSelector
import com.belletia.muse.djinni.MuseSignalQualityMonitor
import com.belletia.muse.djinni.MuseSignalQualityMonitorDelegate
import com.belletia.muse.djinni.SignalQuality
import com.belletia.muse.djinni.SqcAudioControl
import com.belletia.muse.djinni.SqcAudioPlayer
import com.belletia.muse.djinni.SqcSensor
import com.belletia.muse.djinni.SqcState
import com.belletia.muse.djinni.SqcViewFacade
import com.belletia.muse.djinni.SqcViewModel
import com.belletia.muse.muses.isMuseWithPpg
import com.belletia.muse.session.data_tracking.MuseBatteryMonitor
import com.belletia.muse.session.data_tracking.MuseBluetoothMonitor
import com.belletia.muse.session.data_tracking.MuseDisconnectionMonitor
import com.belletia.muse.utils.LiveEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject
import javax.inject.Named

/**
 * The disconnection, Busymind, Bluetooth and battery dependencies are nullable, and every use is
 * null-safe, so the model still runs when any of them is absent; the Bluetooth and battery
 * monitors are only read during construction.
 */
class UsqcViewModel @Inject constructor(
    internal val audioPlayer: SqcAudioPlayer,
    private val sqMonitor: MuseSignalQualityMonitor,
    private val museDeviceSelector: MuseDeviceSelector,
    @Named("sqc") internal val disconnectionMonitor: MuseDisconnectionMonitor?,
    private val busymind: Busymind?,
    bluetoothMonitor: MuseBluetoothMonitor?,
    batteryMonitor: MuseBatteryMonitor?,

    ) : ViewModel() {

    companion object {
        const val SQC_PASS_TIME_SECONDS = 3.0
        const val PPG_PASS_TIME_SECONDS = 5.5
        const val DRL_REF_ANIMATION_TIME = 1.0
        /**
         * Passed to startMonitoring both by resume and when debug mode is switched off, so both
         * paths use the same 15 second timeout.
         */
        private const val DISCONNECTION_TIMEOUT_SECONDS = 15
    }

    /**
     * Makes playAudio load and play only once, and makes onCleared stop and unload only if
     * playback was started.
     */
    private var audioPlaying = false
    var isDebugModeOn = false
        set(value) {
            field = value
            if (value) {
                disconnectionMonitor?.stopMonitoring()
            } else {
                disconnectionMonitor?.startMonitoring(DISCONNECTION_TIMEOUT_SECONDS)
            }
            legacyViewModel?.setConnectionMonitorOn(!value)
        }
    val isPpgVisible: Boolean
        get() = museDeviceSelector.isMuseWithPpg()
    val isBusymindModeVisible: Boolean
        get() = busymind != null

    /**
     * Called from init, so audio is loaded and playing as soon as the model is constructed.
     */
    fun playAudio() {
        if (audioPlaying.not()) {
            audioPlayer.run {
                load()
                play()
            }
            audioPlaying = true
        }
    }

    /**
     * Uses postValue, so it can be called from any thread; the values take effect later on the
     * main thread. Afterwards all four sensors read BAD with level 0.0, and DRL reads false.
     */
    fun resetSqcValues() {
        mutableDrlConnectionState.postValue(false)
        mutableEegConveyorsSignalQuality.postValue(getSignalQualityMap(SignalQuality.BAD))
        mutableEegSensorsSignalQuality.postValue(getSensorValuesMap(0.0))
        mutablePpgConveyorSignalQuality.postValue(false)
        mutablePpgSensorSignalQuality.postValue(false)
    }

    /**
     * Each call wraps a fresh LiveEvent, so two calls in a row count as two separate events.
     */
    fun onShowSqc() = sqc.postValue(LiveEvent(Any()))

    fun shouldShowOnboarding(): Boolean =
        legacyViewModel?.sqcState == SqcState.ONBOARDING

    /**
     * The starting values of these holders match what resetSqcValues posts, so a reset returns the
     * screen to its first state.
     */
    private val mutableEegConveyorsSignalQuality: MutableLiveData<Map<SqcSensor, SignalQuality>> by lazy {
        MutableLiveData<Map<SqcSensor, SignalQuality>>().apply {
            value = getSignalQualityMap(SignalQuality.BAD)
        }
    }
    private val mutableDrlConnectionState: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>().apply {
            value = false
        }
    }
    private val mutablePpgConveyorSignalQuality: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>().apply {
            value = false
        }
    }
    internal val mutableEegSensorsSignalQuality: MutableLiveData<Map<SqcSensor, Double>> by lazy {
        MutableLiveData<Map<SqcSensor, Double>>().apply {
            value = getSensorValuesMap(0.0)
        }
    }
    internal val mutablePpgSensorSignalQuality: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>().apply {
            value = false
        }
    }
    /**
     * For each DRL change, sends DOT_DRL as 1.0 when connected or 0.0 when not, then re-emits the
     * value. Like every mediator here, its source is only active while the public LiveData has an
     * active observer, so no sounds change while nothing observes it.
     */
    internal val drlRefConnectionStateAudioMediator: MediatorLiveData<Boolean> by lazy {
        MediatorLiveData<Boolean>().apply {
            addSource(mutableDrlConnectionState) {
                val controls = hashMapOf<Int, Float>()
                controls[SqcAudioControl.DOT_DRL.ordinal] =
                    if (it) 1.toFloat() else 0.toFloat()
                audioPlayer.setSqcAudioControls(controls)
                // The self reference works because this lambda runs only after the lazy
                // initializer has returned.
                drlRefConnectionStateAudioMediator.value = it
            }
        }
    }
    internal val ppgSensorAudioMediator: MediatorLiveData<Boolean> by lazy {
        MediatorLiveData<Boolean>().apply {
            addSource(mutablePpgSensorSignalQuality) {
                val controls = hashMapOf<Int, Float>()
                controls[SqcAudioControl.DOT_PPG.ordinal] =
                    if (it) 1.toFloat() else 0.toFloat()
                audioPlayer.setSqcAudioControls(controls)
                ppgSensorAudioMediator.value = it
            }
        }
    }
    private val mutableBatteryPercentage: MutableLiveData<Int> =
        MutableLiveData(batteryMonitor?.batteryPercentage?.value ?: 100)
    internal val mutableShowDisconnectionAlert: MutableLiveData<LiveEvent<Any>> =
        MutableLiveData()

    /**
     * Each non-null assignment calls setup with a new SqcFacade; assigning null stores null and
     * skips setup.
     */
    var legacyViewModel: SqcViewModel? = null
        set(value) {
            field = value
            field?.setup(SqcFacade())
        }

    /**
     * These getters expose the mediators rather than the raw holders, so observing them is what
     * triggers the audio side effects.
     */
    val eegSensorsSignalQuality: LiveData<Map<SqcSensor, Double>>
        get() = eegSensorsAudioMediator
    val eegConveyorsSignalQuality: LiveData<Map<SqcSensor, SignalQuality>>
        get() = mutableEegConveyorsSignalQuality
    val drlRefConnectionState: LiveData<Boolean>
        get() = drlRefConnectionStateAudioMediator
    val ppgConveyorSignalQuality: LiveData<Boolean>
        get() = mutablePpgConveyorSignalQuality
    val ppgSensorSignalQuality: LiveData<Boolean>
        get() = ppgSensorAudioMediator
    val heartbeatDetected: LiveData<LiveEvent<Any>>
        get() = heartbeatAudioMediator
    val showSqcPassed: LiveData<Boolean>
        get() = sqcPassedAudioMediator
    val showSqc: LiveData<LiveEvent<Any>>
        get() = sqc
    private val sqc = MutableLiveData<LiveEvent<Any>>()
    val batteryPercentage: LiveData<Int>
        get() = mutableBatteryPercentage
    val showDisconnectionAlert: LiveData<LiveEvent<Any>>
        get() = showDisconnectionAlertAudioMediator

    /**
     * Sends all four sensor levels in one control map. For example, LEFT_BACK at 0.6 becomes key
     * DOT_LEFT_EAR.ordinal with value 0.6f.
     */
    internal val eegSensorsAudioMediator: MediatorLiveData<Map<SqcSensor, Double>> by lazy {
        MediatorLiveData<Map<SqcSensor, Double>>().apply {
            addSource(mutableEegSensorsSignalQuality) { value ->
                val controls = hashMapOf<Int, Float>()
                value.forEach { (sensor, level) ->
                    val control = when (sensor) {
                        SqcSensor.LEFT_BACK -> SqcAudioControl.DOT_LEFT_EAR
                        SqcSensor.LEFT_FRONT -> SqcAudioControl.DOT_LEFT_FOREHEAD
                        SqcSensor.RIGHT_FRONT -> SqcAudioControl.DOT_RIGHT_FOREHEAD
                        SqcSensor.RIGHT_BACK -> SqcAudioControl.DOT_RIGHT_EAR
                    }
                    controls[control.ordinal] = level.toFloat()
                }
                audioPlayer.setSqcAudioControls(controls)
                eegSensorsAudioMediator.value = value
            }
        }
    }
    internal val heartbeatDetectedEvent: MutableLiveData<LiveEvent<Any>> = MutableLiveData()
    internal val heartbeatAudioMediator: MediatorLiveData<LiveEvent<Any>> by lazy {
        MediatorLiveData<LiveEvent<Any>>().apply {
            addSource(heartbeatDetectedEvent) {
                audioPlayer.playHeartbeat()
                heartbeatAudioMediator.value = it
            }
        }
    }
    internal val sqcPassed: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Re-emits first. Only true stops disconnection monitoring and plays the pass sound; false
     * just passes through.
     */
    internal val sqcPassedAudioMediator: MediatorLiveData<Boolean> by lazy {
        MediatorLiveData<Boolean>().apply {
            addSource(sqcPassed) {
                sqcPassedAudioMediator.value = it
                if (it) {
                    disconnectionMonitor?.stopMonitoring()
                    audioPlayer.playSqcPassed()
                }
            }
        }
    }
    /**
     * Every alert event, whether from the disconnection monitor or the legacy facade, plays the
     * Bluetooth disconnection sound.
     */
    internal val showDisconnectionAlertAudioMediator: MediatorLiveData<LiveEvent<Any>> by lazy {
        MediatorLiveData<LiveEvent<Any>>().apply {
            addSource(mutableShowDisconnectionAlert) {
                audioPlayer.playBluetoothDisconnectionAlert()
                showDisconnectionAlertAudioMediator.value = it
            }
        }
    }

    /**
     * A BehaviorSubject, so a new subscriber gets the last mode reported by EventListener right
     * away.
     */
    val busymindModeSubject: BehaviorSubject<BusymindMode> =
        BehaviorSubject.create<BusymindMode>()

    /**
     * The same instance is kept so that onCleared unregisters exactly the listener that init
     * registered.
     */
    private var busymindEventListener = EventListener()

    private val disposableBag = CompositeDisposable()

    init {
        // Any state other than CONNECTED forces every EEG, DRL and PPG indicator to bad, zero or
        // false. Unlike Delegate, this path is not blocked by debug mode.
        bluetoothMonitor?.connectionState
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe { connectionState ->
                when (connectionState) {
                    ConnectionState.CONNECTED -> Unit
                    ConnectionState.UNKNOWN,
                    ConnectionState.CONNECTING,
                    ConnectionState.DISCONNECTED,
                    ConnectionState.NEEDS_UPDATE -> {
                        mutableEegConveyorsSignalQuality.postValue(
                            mapOf(
                                SqcSensor.LEFT_BACK to SignalQuality.BAD,
                                SqcSensor.LEFT_FRONT to SignalQuality.BAD,
                                SqcSensor.RIGHT_FRONT to SignalQuality.BAD,
                                SqcSensor.RIGHT_BACK to SignalQuality.BAD,
                            )
                        )
                        mutableDrlConnectionState.postValue(false)
                        mutableEegSensorsSignalQuality.postValue(
                            mapOf(
                                SqcSensor.LEFT_BACK to 0.0,
                                SqcSensor.LEFT_FRONT to 0.0,
                                SqcSensor.RIGHT_FRONT to 0.0,
                                SqcSensor.RIGHT_BACK to 0.0,
                            )
                        )
                        mutablePpgConveyorSignalQuality.postValue(false)
                        mutablePpgSensorSignalQuality.postValue(false)
                    }
                }
            }
            ?.let { disposableBag.add(it) }

        // There is no observeOn here; postValue hands the value to the main thread.
        batteryMonitor?.batteryPercentage
            ?.subscribe { mutableBatteryPercentage.postValue(it) }
            ?.let { disposableBag.add(it) }

        // With distinctUntilChanged, a run of true values raises one alert; a later false only
        // re-arms it for the next true.
        disconnectionMonitor?.disconnectionDetected?.distinctUntilChanged()
            ?.subscribe { isDisconnected ->
                if (isDisconnected) {
                    mutableShowDisconnectionAlert.postValue(LiveEvent(Any()))
                }
            }
            ?.let { disposableBag.add(it) }

        playAudio()
        busymind?.registerEventListener(busymindEventListener)
    }

    /**
     * Disposes the Rx subscriptions, unregisters the Busymind listener and tears down the legacy
     * model, then stops and unloads audio only if playAudio had started it.
     */
    override fun onCleared() {
        super.onCleared()
        disposableBag.clear()
        busymind?.unregisterEventListener(busymindEventListener)
        legacyViewModel?.teardown()
        if (audioPlaying) {
            audioPlayer.run {
                stop()
                unload()
            }
            audioPlaying = false
        }
    }

    /**
     * Built with hashMapOf, so the iteration order is not fixed; consumers look values up by
     * sensor key.
     */
    private fun getSensorValuesMap(signalLevel: Double): Map<SqcSensor, Double> =
        hashMapOf(
            SqcSensor.LEFT_BACK to signalLevel,
            SqcSensor.LEFT_FRONT to signalLevel,
            SqcSensor.RIGHT_BACK to signalLevel,
            SqcSensor.RIGHT_FRONT to signalLevel
        )

    private fun getSignalQualityMap(quality: SignalQuality): Map<SqcSensor, SignalQuality> =
        hashMapOf(
            SqcSensor.LEFT_BACK to quality,
            SqcSensor.LEFT_FRONT to quality,
            SqcSensor.RIGHT_BACK to quality,
            SqcSensor.RIGHT_FRONT to quality
        )

    /**
     * Accepts levels from 0 to 1 inclusive; 1.2 or -0.1 is ignored. It assigns value directly, so
     * it must be called on the main thread.
     */
    fun onTestSensorSignalChanged(level: Double) {
        if (level < 0 || level > 1) return
        mutableEegSensorsSignalQuality.value = getSensorValuesMap(level)
    }

    fun onTestConveyorSignalChanged(level: Double) {
        if (level < 0 || level > 1) return
        // The level is first converted with sqcValueToSignalQuality, then applied to all four
        // sensors.
        mutableEegConveyorsSignalQuality.value =
            getSignalQualityMap(level.sqcValueToSignalQuality())
    }

    fun onTestDrlRefConnectionStatusChanged(connected: Boolean) {
        mutableDrlConnectionState.value = connected
    }

    /**
     * Sets both the PPG conveyor and the PPG sensor, so the sensor mediator also updates the
     * DOT_PPG sound.
     */
    fun onTestPpgSensorStatusChanged(isGood: Boolean) {
        mutablePpgConveyorSignalQuality.value = isGood
        mutablePpgSensorSignalQuality.value = isGood
    }

    fun onTestHeartbeatDetected() {
        // Goes through heartbeatAudioMediator, which plays the heartbeat sound when the event is
        // observed.
        heartbeatDetectedEvent.postValue(LiveEvent(Any()))
    }

    /**
     * Sends a one-entry control map on each call, so only this sensor's conveyor sound changes.
     */
    fun updateEegConveyorProgress(sensor: SqcSensor, progress: Float) {
        val control = when (sensor) {
            SqcSensor.LEFT_BACK -> SqcAudioControl.CONVEYOR_LEFT_EAR
            SqcSensor.LEFT_FRONT -> SqcAudioControl.CONVEYOR_LEFT_FOREHEAD
            SqcSensor.RIGHT_FRONT -> SqcAudioControl.CONVEYOR_RIGHT_FOREHEAD
            SqcSensor.RIGHT_BACK -> SqcAudioControl.CONVEYOR_RIGHT_EAR
        }
        val controls = hashMapOf<Int, Float>()
        controls[control.ordinal] = progress
        audioPlayer.setSqcAudioControls(controls)
    }

    fun updatePpgConveyorProgress(progress: Float) {
        val controls = hashMapOf<Int, Float>()
        controls[SqcAudioControl.CONVEYOR_PPG.ordinal] = progress
        audioPlayer.setSqcAudioControls(controls)
    }

    fun updateDrlRefConveyorProgress(progress: Float) {
        val controls = hashMapOf<Int, Float>()
        controls[SqcAudioControl.CONVEYOR_DRL.ordinal] = progress
        audioPlayer.setSqcAudioControls(controls)
    }

    fun showVolumeSettings() {
        legacyViewModel?.showVolumeSettings()
    }

    fun goToSqcRunning() {
        legacyViewModel?.continueSession()
    }

    /**
     * With no legacy model, the check passes locally: sqcPassed true stops disconnection
     * monitoring and plays the pass sound through its mediator.
     */
    fun goToSqcComplete() {
        legacyViewModel?.continueSession()
        if (legacyViewModel == null) sqcPassed.postValue(true)
    }

    /**
     * Stops audio before continuing; goToSqcRunning and goToSqcComplete leave it playing.
     */
    fun goToMeditationPlayer() {
        audioPlayer.stop()
        legacyViewModel?.continueSession()
    }

    fun exitSession() {
        audioPlayer.stop()
        legacyViewModel?.exitSession()
    }

    /**
     * Creates a new Delegate on each call and hands it to the monitor; pause undoes each of these
     * steps.
     */
    fun resume() {
        busymind?.setBusymindMode(BusymindMode.SIGNAL_TEST)
        disconnectionMonitor?.startMonitoring(DISCONNECTION_TIMEOUT_SECONDS)
        legacyViewModel?.resume()
        sqMonitor.startMonitoring(Delegate())
    }

    fun pause() {
        busymind?.setBusymindMode(BusymindMode.IDLE)
        disconnectionMonitor?.stopMonitoring()
        legacyViewModel?.pause()
        sqMonitor.stopMonitoring()
    }

    fun pauseAudio() {
        audioPlayer.pause()
    }

    fun resumeAudio() {
        audioPlayer.resume()
    }

    fun ignoreSqc() {
        audioPlayer.stop()
        legacyViewModel?.ignoreSqc()
    }

    /**
     * Sets the legacy connection monitor to the inverse of ignore, the same way the debug mode
     * setter does.
     */
    fun setIgnoreDisconnectionMonitoring(ignore: Boolean) {
        disconnectionMonitor?.setIgnoreDisconnection(ignore)
        legacyViewModel?.setConnectionMonitorOn(!ignore)
    }

    /**
     * Only showSqc, showSqcPassed, showDisconnectionAlert and resetSqc act here, and resetSqc is
     * skipped in debug mode. The update and heartbeat callbacks have empty bodies; readings come
     * in through Delegate.
     */
    inner class SqcFacade : SqcViewFacade() {
        override fun showSqc() {
            onShowSqc()
        }

        override fun showSqcPassed() {
            sqcPassed.postValue(true)
        }

        override fun showDisconnectionAlert() {
            mutableShowDisconnectionAlert.postValue(LiveEvent(Any()))
        }

        override fun resetSqc() {
            if (isDebugModeOn) return
            resetSqcValues()
        }

        override fun updateEegConveyors(conveyorValues: HashMap<Int, SignalQuality>?) {
        }

        override fun updateDrlRef(drlRefGood: Boolean) {
        }

        override fun updatePpgConveyor(ppgGood: Boolean) {
        }

        override fun updateEegSensorIndicators(sensorIndicatorValues: HashMap<Int, Double>?) {
        }

        override fun updatePpgSensorIndicator(ppgGood: Boolean) {
        }

        override fun animateHeartBeat() {
        }
    }

    /**
     * Every callback returns early in debug mode and uses postValue, so each reading lands on the
     * main thread whichever thread the monitor calls from.
     */
    inner class Delegate : MuseSignalQualityMonitorDelegate() {
        // Incoming map keys are SqcSensor ordinals.
        override fun updateEegConveyors(conveyorValues: HashMap<Int, SignalQuality>?) {
            if (isDebugModeOn) return
            conveyorValues?.let {
                // Each key indexes SqcSensor.values(), so key 2 becomes the third declared sensor;
                // a key outside the enum's range would throw.
                mutableEegConveyorsSignalQuality.postValue(conveyorValues.mapKeys {
                    SqcSensor.values()[it.key]
                })
            }
        }

        override fun updateDrlRef(drlRefGood: Boolean) {
            if (isDebugModeOn) return
            mutableDrlConnectionState.postValue(drlRefGood)
        }

        override fun updatePpgConveyor(ppgGood: Boolean) {
            if (isDebugModeOn) return
            mutablePpgConveyorSignalQuality.postValue(ppgGood)
        }

        override fun updateEegSensorIndicators(sensorIndicatorValues: HashMap<Int, Double>?) {
            if (isDebugModeOn) return
            sensorIndicatorValues?.let {
                mutableEegSensorsSignalQuality.postValue(sensorIndicatorValues.mapKeys {
                    SqcSensor.values()[it.key]
                })
            }
        }

        override fun updatePpgSensorIndicator(ppgGood: Boolean) {
            if (isDebugModeOn) return
            mutablePpgSensorSignalQuality.postValue(ppgGood)
        }

        override fun animateHeartBeat() {
            if (isDebugModeOn) return
            heartbeatDetectedEvent.postValue(LiveEvent(Any()))
        }
    }

    /**
     * Forwards each mode change into busymindModeSubject; it is registered in init and
     * unregistered in onCleared.
     */
    inner class EventListener: BusymindEventListener() {
        override fun busymindStateDidChange(mode: BusymindMode) {
            busymindModeSubject.onNext(mode)
        }
    }
}
