/*
 * Turns a periodic elapsed-seconds clock into a list of audio parameter values. Each tick goes
 * through the busymind model, an optional FMOD parameter mapper and an optional Pure Data patch,
 * and the result is published. Realtime TFLite processors take sensor packets matched by packet
 * type through addData and write their outputs into the mapper at configured parameter ids. Pure
 * Data updates can also emit playback commands, switch the busymind mode and publish text
 * messages. Nothing flows until activate subscribes the pipeline; deactivate tears it down so a
 * later activate can rebuild it.
 */
package com.belletia.muse.session.neurofeedback

import com.valsaza.libmuse.MuseDataPacketType
import com.valsaza.libmuse.internal.Busymind
import com.valsaza.libmuse.internal.BusymindMode
import com.valsaza.libmuse.internal.SignalQualityState
import com.valsaza.libmuse.internal.VolumeArgs
import com.belletia.muse.djinni.BusymindSetting
import com.belletia.muse.djinni.FmodContent
import com.belletia.muse.djinni.FmodParameterMapper
import com.belletia.muse.djinni.PlaybackCommand
import com.belletia.muse.djinni.PlaybackState
import com.belletia.muse.djinni.PureDataProcessor
import com.belletia.muse.djinni.PureDataUpdate
import com.belletia.muse.session.data_tracking.TfliteFactory
import com.belletia.muse.utils.logWarn
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject
import org.threeten.bp.Instant
import java.util.EnumMap
import java.util.concurrent.TimeUnit
import kotlin.math.roundToInt

/**
 * The mapper and Pure Data processor may be null; each step that uses them then passes its input
 * on unchanged or does nothing.
 */
class NfbProcessor(
    private val fmodClock: Observable<Double>, // Seconds, starts from 0
    private val busymind: Busymind,
    val tfliteProcessors: List<Pair<TfliteProcessor, TfliteProcessorProperties>>,
    private val fmodParameterMapper: FmodParameterMapper?,
    private val pureDataProcessor: PureDataProcessor?
) {

    /**
     * Builds every collaborator from the content config, so missing config parts become empty
     * processor lists or null stages rather than errors.
     */
    constructor(
        busymind: Busymind,
        tfliteFactory: TfliteFactory,
        fmodContent: FmodContent,
        scheduler: Scheduler
    ) : this(
        createFmodClock(scheduler),
        busymind,
        createTfliteProcessors(fmodContent, tfliteFactory, scheduler),
        createFmodMapper(fmodContent),
        createPureDataProcessor(fmodContent)
    )

    /**
     * Keeps a second activate from subscribing the clock pipeline and processor outputs twice.
     */
    private var active = false
    /**
     * BehaviorSubject replays the latest parameter list to late subscribers; the public view moves
     * delivery to the main thread.
     */
    private val mutableFmodParameters: BehaviorSubject<ArrayList<Float>> = BehaviorSubject.create()
    val fmodParameters: Observable<ArrayList<Float>>
        get() = mutableFmodParameters.observeOn(AndroidSchedulers.mainThread())
    /**
     * Unlike the other two streams, messages are not moved to the main thread and arrive on
     * whatever thread produced the Pure Data update.
     */
    private val pdMessage: BehaviorSubject<String> = BehaviorSubject.create()
    val message: Observable<String> get() = pdMessage
    private val mutableCommand: BehaviorSubject<PlaybackCommand> = BehaviorSubject.create()
    val command: Observable<PlaybackCommand>
        get() = mutableCommand.observeOn(AndroidSchedulers.mainThread())

    fun activate() {
        if (active) return

        // Load and bind failures are only logged, and activation continues; a null result, meaning
        // no patch, logs nothing.
        checkResult(pureDataProcessor?.load(), "Failed to load")
        arrayOf("message", "fmod_params", "playback_state_cmd", "busymind_mode_cmd").forEach { s ->
            checkResult(pureDataProcessor?.bindOutput(s), "Failed to bind $s")
        }

        // For each clock tick, the steps below run in order, and each step's list is the next
        // step's input.
        disposable.add(
            fmodClock
                .map {
                    busymind.processElapsedTime(it)
                }
                .map { input ->
                    fmodParameterMapper?.updateParameters(input) ?: input
                }
                .map { input ->
                    pureDataProcessor?.processData("bm_tf_input", input)
                        ?.apply {
                            // Commands and messages in the update are handled before its parameter
                            // output is extracted, so every tick applies them even when no
                            // parameters come back.
                            processUpdate(this)
                        }
                        ?.data
                        ?.entries
                        ?.find {
                            // Only a "fmod_params" output replaces the list; without a patch or
                            // without that key, the mapper's output is published.
                            it.key == "fmod_params"
                        }
                        ?.value
                        ?.let {
                            // The cast is unchecked, so a value of another element type would fail
                            // only when it is later read.
                            @Suppress("UNCHECKED_CAST")
                            return@map it as ArrayList<Float>
                        } ?: input
                }
                .subscribe { output ->
                    mutableFmodParameters.onNext(output)
                }
        )

        // Each processor's output is written into the mapper at that model's parameter ids. The
        // subscription is made before the processor is activated, so its first outputs are not
        // missed.
        tfliteProcessors.forEach { (tfliteProcessor, properties) ->
            disposable.add(
                tfliteProcessor.output.subscribe {
                    fmodParameterMapper?.setFmodParameters(
                        properties.fmodParameters,
                        it
                    )
                }
            )
            tfliteProcessor.activate()
        }

        active = true
    }

    private fun checkResult(result: Boolean?, message: String) {
        if (result == false) {
            logWarn("NfbProcessor", message)
        }
    }

    /**
     * Only the first value of each data entry is read, rounded and used as an enum ordinal. For
     * example, 1.6 rounds to 2 and selects the third PlaybackCommand; empty lists and out-of-range
     * indices are skipped.
     */
    private fun processUpdate(update: PureDataUpdate) {
        update.data.forEach { (key, value) ->
            val roundedFirst = value.getOrNull(0)?.roundToInt() ?: return@forEach
            when (key) {
                "playback_state_cmd" -> PlaybackCommand.values().getOrNull(roundedFirst)
                    ?.let {
                        mutableCommand.onNext(it)
                    }
                "busymind_mode_cmd" -> BusymindMode.values().getOrNull(roundedFirst)
                    ?.let {
                        busymind.setBusymindMode(it)
                    }
            }
        }
        update.messages.forEach { (key, value) ->
            if (key == "message") {
                pdMessage.onNext(value)
            }
        }
    }

    /**
     * clear, unlike dispose, leaves the CompositeDisposable usable for the next activate.
     */
    fun deactivate() {
        disposable.clear()
        tfliteProcessors.forEach { it.first.deactivate() }
        pureDataProcessor?.unload()
        active = false
    }

    /**
     * Several processors may share one packet type, and each matching one gets the same data.
     */
    fun addData(
        timestamp: Float,
        data: ArrayList<Float>,
        dataType: MuseDataPacketType
    ) {
        tfliteProcessors.forEach { (tfliteProcessor, properties) ->
            if (properties.museDataPacketType == dataType) {
                tfliteProcessor.addData(timestamp, data)
            }
        }
    }

    fun setFmodParameter(parameterId: Int, value: Float) =
        fmodParameterMapper?.setFmodParameter(parameterId, value)

    fun setBusymindParameter(index: Int, value: Double) = busymind.setAux(index, value)

    /**
     * Reads the current volume block, replaces the one chosen setting and writes all values back,
     * keeping volumeControlOn as it was.
     */
    fun setBusymindSetting(setting: BusymindSetting, value: Double) {
        busymind.volume.apply {
            // Every enum constant is filled below, so each getValue call finds its key.
            val settingMap = EnumMap<BusymindSetting, Double>(BusymindSetting::class.java)

            BusymindSetting.values().forEach { s ->
                if (s == setting) settingMap[s] = value
                else settingMap[s] = when (s) {
                    BusymindSetting.GUIDANCE_SOUNDSCAPE_CROSSFADE -> guidanceSoundscapeCrossfade
                    BusymindSetting.FEEDBACK_VOLUME -> feedbackVolume
                    BusymindSetting.BIRDS_VOLUME -> birdsVolume
                    BusymindSetting.BACKGROUND_VOLUME -> backgroundVolume
                    BusymindSetting.GUIDANCE_VOLUME -> guidanceVolume
                    BusymindSetting.ALERTS_VOLUME -> alertsVolume
                }
            }

            busymind.setVolume(
                VolumeArgs(
                    settingMap.getValue(BusymindSetting.GUIDANCE_VOLUME),
                    settingMap.getValue(BusymindSetting.FEEDBACK_VOLUME),
                    settingMap.getValue(BusymindSetting.BIRDS_VOLUME),
                    settingMap.getValue(BusymindSetting.BACKGROUND_VOLUME),
                    settingMap.getValue(BusymindSetting.ALERTS_VOLUME),
                    volumeControlOn,
                    settingMap.getValue(BusymindSetting.GUIDANCE_SOUNDSCAPE_CROSSFADE)
                )
            )
        }
    }

    fun getBusymindSetting(setting: BusymindSetting): Double {
        return when (setting) {
            BusymindSetting.GUIDANCE_SOUNDSCAPE_CROSSFADE -> busymind.volume.guidanceSoundscapeCrossfade
            BusymindSetting.FEEDBACK_VOLUME -> busymind.volume.feedbackVolume
            BusymindSetting.BIRDS_VOLUME -> busymind.volume.birdsVolume
            BusymindSetting.BACKGROUND_VOLUME -> busymind.volume.backgroundVolume
            BusymindSetting.GUIDANCE_VOLUME -> busymind.volume.guidanceVolume
            BusymindSetting.ALERTS_VOLUME -> busymind.volume.alertsVolume
        }
    }

    /**
     * Sends [length, elapsed] to the "playback_time" input; resulting commands and messages are
     * handled, but any parameter output is not published.
     */
    fun setPlaybackTime(timeLengthSecs: Float, elapsedSecs: Float) {
        pureDataProcessor?.processData("playback_time", arrayListOf(timeLengthSecs, elapsedSecs))
            ?.apply {
                processUpdate(this)
            }
    }

    fun setPlaybackState(state: PlaybackState) {
        // The state is sent as its ordinal; the third PlaybackState constant becomes 2.0.
        pureDataProcessor?.processData("playback_state", arrayListOf(state.ordinal.toFloat()))
            ?.apply {
                processUpdate(this)
            }
    }

    fun setSignalQualityState(state: SignalQualityState) {
        busymind.setSignalQualityState(state)
        // 2003: FMOD parameter id carrying the signal quality state
        fmodParameterMapper?.setFmodParameter(2003, state.ordinal.toFloat())
    }

    companion object {
        /**
         * A 16 ms period gives about 62.5 ticks per second.
         */
        const val FMOD_CLOCK_PERIOD_MS = 16L

        /**
         * An input type not listed here yields null, which drops that model in
         * createTfliteProcessors.
         */
        private fun toMuseDataPacketType(hopInputType: String): MuseDataPacketType? =
            when (hopInputType) {
                "eeg" -> MuseDataPacketType.EEG
                "acc" -> MuseDataPacketType.ACCELEROMETER
                "ppg" -> MuseDataPacketType.PPG
                "therm" -> MuseDataPacketType.THERMISTOR
                "gyro" -> MuseDataPacketType.GYRO
                else -> null
            }

        private fun createFmodClock(scheduler: Scheduler): Observable<Double> =
            Observable.create { observer ->
                val start = Instant.now().toEpochMilli()
                val schedule = scheduler.schedulePeriodicallyDirect(
                    {
                        // Emits seconds since start; a tick 48 ms after start sends 0.048. The
                        // first tick comes after one full period.
                        observer.onNext((Instant.now().toEpochMilli() - start) / 1000.0)
                    },
                    FMOD_CLOCK_PERIOD_MS,
                    FMOD_CLOCK_PERIOD_MS,
                    TimeUnit.MILLISECONDS
                )
                // Disposing the subscription cancels the periodic task, which stops the ticks.
                observer.setDisposable(schedule)
            }

        private fun createTfliteProcessors(
            fmodContent: FmodContent,
            tfliteFactory: TfliteFactory,
            scheduler: Scheduler
        ): List<Pair<TfliteProcessor, TfliteProcessorProperties>> {
            // Models with an unknown input type, or that fail to be created, are skipped; a
            // missing config or model list gives an empty list.
            return fmodContent.config?.realTimeModels?.mapNotNull {
                val mdpt = toMuseDataPacketType(it.hopInputType) ?: return@mapNotNull null
                val tid = TfliteProcessor.createFromConfig(tfliteFactory, it, scheduler)
                    ?: return@mapNotNull null
                val tidp = TfliteProcessorProperties(it.fmodParameters, mdpt)
                return@mapNotNull Pair(tid, tidp)
            } ?: return listOf()
        }

        /**
         * Null when the config has no FMOD map, which disables the mapper stage.
         */
        private fun createFmodMapper(fmodContent: FmodContent): FmodParameterMapper? =
            fmodContent.config?.fmodMap?.let {
                return FmodParameterMapper.create(it)
            }

        /**
         * Null when the content names no Pure Data file, which disables every patch step.
         */
        private fun createPureDataProcessor(fmodContent: FmodContent): PureDataProcessor? =
            fmodContent.pureDataFilename?.let {
                return PureDataProcessor.create(
                    fmodContent.absoluteDirectoryPath,
                    it
                )
            }
    }

    data class TfliteProcessorProperties(
        val fmodParameters: ArrayList<Int>,
        val museDataPacketType: MuseDataPacketType
    )

    /**
     * Holds the clock pipeline and processor output subscriptions between activate and deactivate.
     */
    private var disposable: CompositeDisposable = CompositeDisposable()
}
