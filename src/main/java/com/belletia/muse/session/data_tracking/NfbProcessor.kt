/*
 * Turns a periodic clock, the Busymind engine, optional TFLite models, an optional FMOD parameter
 * mapper and an optional Pure Data processor into one stream of audio parameter lists. On each
 * clock tick, elapsed seconds go to Busymind. Its parameter list then passes through the mapper
 * and then the Pure Data processor, and the result is published on fmodParameters. Sensor packets
 * reach models by packet type, and model outputs are written into the mapper under each model's
 * configured parameter ids. Nothing flows until activate; deactivate drops the subscriptions,
 * stops the models and unloads the patch.
 */
package com.belletia.muse.session.data_tracking

import com.valsaza.libmuse.MuseDataPacketType
import com.valsaza.libmuse.internal.Busymind
import com.valsaza.libmuse.internal.SignalQualityState
import com.valsaza.libmuse.internal.VolumeArgs
import com.belletia.muse.djinni.BusymindSetting
import com.belletia.muse.djinni.FmodParameterMapper
import com.belletia.muse.djinni.PlaybackCommand
import com.belletia.muse.djinni.PlaybackState
import com.belletia.muse.djinni.PureDataDelegate
import com.belletia.muse.djinni.PureDataProcessor
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject
import java.util.EnumMap
import java.util.concurrent.TimeUnit
import org.threeten.bp.Instant

class NfbProcessor(
    private val fmodClock: Observable<Double>,
    private val busymind: Busymind,
    val tfliteProcessors: List<Pair<TfliteProcessor, TfliteProcessorProperties>>,
    private val fmodParameterMapper: FmodParameterMapper?,
    private val pureDataProcessor: PureDataProcessor?
) {
    /**
     * Builds every collaborator from the config. A null config, or one without the needed
     * branches, gives no models, no mapper and no Pure Data processor, so only Busymind shapes the
     * output.
     */
    constructor(busymind: Busymind, tfliteFactory: TfliteFactory, dataTrackingConfig: DataTrackingConfig?) : this(
        fmodClock = createFmodClock(),
        busymind = busymind,
        tfliteProcessors = createTfliteProcessors(tfliteFactory, dataTrackingConfig),
        fmodParameterMapper = createFmodParameterMapper(dataTrackingConfig),
        pureDataProcessor = createPureDataProcessor(dataTrackingConfig)
    )

    /**
     * BehaviorSubject replays the most recent parameter list to late subscribers.
     */
    val fmodParameters = BehaviorSubject.create<ArrayList<Float>>()
    /**
     * Fed only by the Pure Data delegate installed in activate, and non-null messages are the only
     * ones passed on.
     */
    val message = BehaviorSubject.create<String>()
    val command = BehaviorSubject.create<PlaybackCommand>()
    /**
     * Cleared rather than disposed in deactivate, so the same container can take new subscriptions
     * on a later activate.
     */
    private var disposable = CompositeDisposable()
    private var active: Boolean = false

    /**
     * Returns early when already active, so repeated calls never stack duplicate clock or model
     * subscriptions. The delegate is set before load, so callbacks from the patch have a receiver.
     */
    fun activate() {
        if (this.active) {
            return
        }

        this.pureDataProcessor?.setDelegate(object : PureDataDelegate {
            override fun showMessage(message: String?) {
                if (message != null) {
                    this@NfbProcessor.message.onNext(message)
                }
            }
            override fun requestResume() {
                this@NfbProcessor.command.onNext(PlaybackCommand.RESUME)
            }
            override fun requestPause() {
                this@NfbProcessor.command.onNext(PlaybackCommand.PAUSE)
            }
        })

        this.pureDataProcessor?.load()

        // Each stage passes its input through unchanged when its component is absent or returns
        // null. Busymind and the mapper are therefore always called on the main thread.
        disposable.add(
            fmodClock
                .observeOn(AndroidSchedulers.mainThread())
                .map { elapsedTimeSecs -> this.busymind.processElapsedTime(elapsedTimeSecs) }
                .map { fmodParams -> this.fmodParameterMapper?.updateParameters(fmodParams) ?: fmodParams }
                .map { fmodParams -> this.pureDataProcessor?.updateParameters(fmodParams) ?: fmodParams }
                .subscribe { fmodParams -> this.fmodParameters.onNext(fmodParams) }
        )

        // The output subscription is added before the model is activated. Each output updates only
        // the parameter ids listed in that model's properties.
        this.tfliteProcessors.forEach { (tfliteProcessor, tfliteProperties) ->
            disposable.add(
                tfliteProcessor.output
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { outputData ->
                        this.fmodParameterMapper?.setFmodParameters(tfliteProperties.fmodParameters, outputData)
                    })
            tfliteProcessor.activate()
        }
        this.active = true
    }

    /**
     * Clearing the disposables also disposes the clock subscription, which cancels its periodic
     * main-thread task.
     */
    fun deactivate() {
        disposable.clear()
        this.tfliteProcessors.forEach { (tfliteProcessor, _) -> tfliteProcessor.deactivate() }
        this.pureDataProcessor?.unload()
        this.pureDataProcessor?.setDelegate(null)
        this.active = false
    }

    /**
     * A packet goes to every model whose configured type matches, which may be several models or
     * none.
     */
    fun addData(timestamp: Float, data: ArrayList<Float>, dataType: MuseDataPacketType) {
        this.tfliteProcessors.forEach { (tfliteProcessor, tfliteProperties) ->
            if (tfliteProperties.museDataPacketType == dataType) {
                tfliteProcessor.addData(timestamp, data)
            }
        }
    }

    /**
     * Evaluates to null, and sets nothing, when no mapper was configured.
     */
    fun setFmodParameter(parameterId: Int, value: Float) = this.fmodParameterMapper?.setFmodParameter(parameterId, value)

    /**
     * AUX settings go to Busymind's aux slots. Volume settings rebuild the whole VolumeArgs,
     * keeping all other current values. For example, setting BIRDS_VOLUME to 0.5 keeps guidance,
     * feedback, background, alerts, crossfade and volumeControlOn as they were.
     */
    fun setBusymindSetting(setting: BusymindSetting, value: Double) {
        when (setting) {
            BusymindSetting.AUX0 -> this.busymind.setAux(0, value)
            BusymindSetting.AUX1 -> this.busymind.setAux(1, value)
            else -> {
                val volume = this.busymind.volume
                // Keep every current volume except the one being changed
                val updatedSettings = volume.let { existingVolume ->
                    EnumMap<BusymindSetting, Double?>(BusymindSetting::class.java).apply {
                        // AUX entries are stored as null but never read below, so each non-null
                        // assertion reads a key that was filled from the current volume or the new
                        // value.
                        BusymindSetting.values().forEach { currentSetting ->
                            this[currentSetting] = if (currentSetting == setting) value else when (currentSetting) {
                                BusymindSetting.ALERTS_VOLUME -> existingVolume.alertsVolume
                                BusymindSetting.GUIDANCE_VOLUME -> existingVolume.guidanceVolume
                                BusymindSetting.BACKGROUND_VOLUME -> existingVolume.backgroundVolume
                                BusymindSetting.BIRDS_VOLUME -> existingVolume.birdsVolume
                                BusymindSetting.FEEDBACK_VOLUME -> existingVolume.feedbackVolume
                                BusymindSetting.GUIDANCE_SOUNDSCAPE_CROSSFADE -> existingVolume.guidanceSoundscapeCrossfade
                                BusymindSetting.AUX0, BusymindSetting.AUX1 -> null
                            }
                        }
                    }
                }
                // Positional order here is guidance, feedback, birds, background, alerts,
                // volumeControlOn, crossfade; swapping two entries would silently cross-wire
                // volumes.
                this.busymind.volume = VolumeArgs(
                    updatedSettings[BusymindSetting.GUIDANCE_VOLUME]!!,
                    updatedSettings[BusymindSetting.FEEDBACK_VOLUME]!!,
                    updatedSettings[BusymindSetting.BIRDS_VOLUME]!!,
                    updatedSettings[BusymindSetting.BACKGROUND_VOLUME]!!,
                    updatedSettings[BusymindSetting.ALERTS_VOLUME]!!,
                    volume.volumeControlOn,
                    updatedSettings[BusymindSetting.GUIDANCE_SOUNDSCAPE_CROSSFADE]!!
                )
            }
        }
    }

    /**
     * Mirrors setBusymindSetting: AUX reads Busymind's slots, and every other setting reads the
     * current VolumeArgs.
     */
    fun getBusymindSetting(setting: BusymindSetting): Double {
        val volume = this.busymind.volume
        return when(setting) {
            BusymindSetting.AUX0 -> this.busymind.getAux(0)
            BusymindSetting.AUX1 -> this.busymind.getAux(1)
            BusymindSetting.ALERTS_VOLUME -> volume.alertsVolume
            BusymindSetting.GUIDANCE_VOLUME -> volume.guidanceVolume
            BusymindSetting.BACKGROUND_VOLUME -> volume.backgroundVolume
            BusymindSetting.BIRDS_VOLUME -> volume.birdsVolume
            BusymindSetting.FEEDBACK_VOLUME -> volume.feedbackVolume
            BusymindSetting.GUIDANCE_SOUNDSCAPE_CROSSFADE -> volume.guidanceSoundscapeCrossfade
        }
    }

    /**
     * No-op when no Pure Data processor was configured.
     */
    fun setPlaybackTime(timeLengthSecs: Float, elapsedSecs: Float) {
        this.pureDataProcessor?.setPlaybackTime(timeLengthSecs, elapsedSecs)
    }

    fun setPlaybackState(state: PlaybackState) {
        this.pureDataProcessor?.setPlaybackState(state)
    }

    /**
     * Busymind gets the state itself, while the mapper gets the enum ordinal as a float, so the
     * third constant is sent as 2.0.
     */
    fun setSignalQualityState(state: SignalQualityState) {
        this.busymind.setSignalQualityState(state)
        this.fmodParameterMapper?.setFmodParameter(2003, state.ordinal.toFloat())
    }

    /**
     * Binds one model to the mapper parameter ids it writes and the packet type it consumes.
     */
    data class TfliteProcessorProperties(val fmodParameters: ArrayList<Int>, val museDataPacketType: MuseDataPacketType)

    companion object {
        /**
         * A 16 ms period gives roughly 62 ticks per second.
         */
        const val FMOD_CLOCK_PERIOD_MS = 16L

        // Emits the seconds elapsed since subscription, on the main thread
        private fun createFmodClock() = Observable.create<Double> { emitter ->
            val startTimeEpochMs = Instant.now().toEpochMilli()
            // Elapsed time comes from the wall clock rather than a tick count, so late ticks do
            // not build up error. A tick 1016 ms after subscription emits 1.016.
            val disposable = AndroidSchedulers.mainThread().schedulePeriodicallyDirect({
                val elapsedTimeSecs = (Instant.now().toEpochMilli() - startTimeEpochMs) / 1000.0
                emitter.onNext(elapsedTimeSecs)
            }, FMOD_CLOCK_PERIOD_MS, FMOD_CLOCK_PERIOD_MS, TimeUnit.MILLISECONDS)
            // Each subscription gets its own start time and timer, and disposing it cancels that
            // timer.
            emitter.setDisposable(disposable)
        }

        /**
         * A model is dropped when its hop input type is unrecognised or createFromConfig returns
         * null. A missing config branch yields an empty list.
         */
        private fun createTfliteProcessors(tfliteFactory: TfliteFactory, dataTrackingConfig: DataTrackingConfig?): List<Pair<TfliteProcessor, TfliteProcessorProperties>> = dataTrackingConfig?.sessionInfo?.fmodContent?.config?.realTimeModels?.let {
            it.mapNotNull { realtimeModel ->
                toMuseDataPacketType(realtimeModel.hopInputType)?.let { museDataPacketType ->
                    TfliteProcessor.createFromConfig(tfliteFactory, realtimeModel)?.let { tfliteProcessor ->
                        Pair(tfliteProcessor, TfliteProcessorProperties(realtimeModel.fmodParameters, museDataPacketType))
                    }
                }
            }
        } ?: listOf()

        /**
         * Null when the config has no fmodMap, which makes every mapper call in this class a
         * no-op.
         */
        private fun createFmodParameterMapper(dataTrackingConfig: DataTrackingConfig?): FmodParameterMapper? = dataTrackingConfig?.sessionInfo?.fmodContent?.config?.fmodMap?.let {
            FmodParameterMapper.create(it)
        }

        /**
         * Created only when the config names a Pure Data file, which is loaded from the content's
         * absolute directory path.
         */
        private fun createPureDataProcessor(dataTrackingConfig: DataTrackingConfig?): PureDataProcessor? = dataTrackingConfig?.sessionInfo?.fmodContent?.pureDataFilename?.let {
            PureDataProcessor.create(dataTrackingConfig.sessionInfo.fmodContent.absoluteDirectoryPath, it)
        }

        /**
         * Matching is exact and case-sensitive, and any other string returns null, which excludes
         * that model.
         */
        private fun toMuseDataPacketType(hopInputType: String): MuseDataPacketType? {
            return when (hopInputType) {
                "eeg" -> MuseDataPacketType.EEG
                "acc" -> MuseDataPacketType.ACCELEROMETER
                "gyro" -> MuseDataPacketType.GYRO
                "ppg" -> MuseDataPacketType.PPG
                "therm" -> MuseDataPacketType.THERMISTOR
                else -> null
            }
        }
    }
}
