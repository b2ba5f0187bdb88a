/*
 * Drives real-time neurofeedback audio parameters by pushing clock ticks through busymind and
 * publishing the resulting parameter list. The pipeline runs clock ticks → busymind → non-finite
 * cleanup → optional FMOD parameter mapper → optional Pure Data patch, and it publishes the result
 * as `fmodParameters` on the main thread. Sensor samples from `addData` go to the TFLite models
 * whose packet type matches, and model results are written into the mapper. Pure Data replies can
 * also emit playback commands, busymind mode changes and text messages. Nothing runs until
 * `activate`, and `deactivate` tears it down so that `activate` can be called again.
 */
package com.belletia.muse.session.realtime_neurofeedback

import com.valsaza.libmuse.MuseDataPacketType
import com.valsaza.libmuse.internal.BusymindMode
import com.valsaza.libmuse.internal.SignalQualityState
import com.valsaza.libmuse.internal.VolumeArgs
import com.google.gson.Gson
import com.belletia.muse.djinni.BusymindSetting
import com.belletia.muse.djinni.FmodContent
import com.belletia.muse.djinni.FmodParameterMapper
import com.belletia.muse.djinni.FmodParameterMapperImpl
import com.belletia.muse.djinni.PlaybackCommand
import com.belletia.muse.djinni.PlaybackState
import com.belletia.muse.djinni.PureDataProcessor
import com.belletia.muse.djinni.PureDataProcessorImpl
import com.belletia.muse.djinni.PureDataUpdate
import com.belletia.muse.muse.BusymindMonitor
import com.belletia.muse.session.data_tracking.neurofeedback.TfliteFactory
import com.belletia.muse.utils.logNonFatal
import com.belletia.muse.utils.logWarn
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import org.threeten.bp.Instant
import java.util.EnumMap
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import kotlin.math.roundToInt

class NfbProcessor(
    private val elapsedTime60HzClock: Flowable<Double>,
    private val busymind: BusymindMonitor,
    val tfliteProcessors: List<Pair<TfliteProcessor, TfliteProcessorProperties>>,
    private val fmodParameterMapper: FmodParameterMapper?,
    private val pureDataProcessor: PureDataProcessor?) {

    /**
     * Builds the collaborators from optional content config. A model whose hop input type is
     * unrecognised, or whose processor cannot be created, is silently dropped. With null content
     * there are no models, no mapper and no Pure Data processor, so busymind output passes
     * straight through.
     */
    constructor(busymind: BusymindMonitor,
                tfliteFactory: TfliteFactory,
                fmodContent: FmodContent?,
                realTimeTfliteProcessingScheduler: Scheduler)
            : this(NfbUpdateClock().elapsedSecs60HzClock,
            busymind,
            fmodContent?.config?.realTimeModels?.mapNotNull { modelConfig ->
                val dataType = toMuseDataPacketType(modelConfig.hopInputType) ?: return@mapNotNull null
                val tfliteProcessor =
                    TfliteProcessor.createFromConfig(
                        tfliteFactory,
                        modelConfig,
                        realTimeTfliteProcessingScheduler,
                    ) ?: return@mapNotNull null
                Pair(
                    tfliteProcessor,
                    TfliteProcessorProperties(
                        modelConfig.fmodParameters,
                        dataType,
                    ),
                )
            } ?: emptyList(),
            fmodContent?.config?.fmodMap?.let { fmodMap -> FmodParameterMapperImpl.create(fmodMap) },
            fmodContent
                ?.let { fmod ->
                    fmod.pureDataFilename?.let { filename ->
                        PureDataProcessorImpl.create(fmod.absoluteDirectoryPath, filename)
                    }
                })

    /**
     * Guards `activate` against subscribing the clock pipeline twice; it is reset by `deactivate`.
     */
    private var active = false
    /**
     * Limits the non-finite report to one per instance, because the clock can produce the same bad
     * value every tick; `deactivate` does not reset it.
     */
    private var loggedNonFatal = false
    /**
     * A BehaviorSubject replays the latest list to new subscribers, and the public getter
     * re-delivers it on the main thread.
     */
    private val mutableFmodParameters = BehaviorSubject.create<ArrayList<Float>>()
    val fmodParameters: Observable<ArrayList<Float>>
        get() = mutableFmodParameters.observeOn(AndroidSchedulers.mainThread())
    private val pdMessage = BehaviorSubject.create<String>()
    val message: Observable<String>
        get() = pdMessage
    private val mutableCommand = BehaviorSubject.create<PlaybackCommand>()
    /**
     * `distinctUntilChanged` hides repeats, since Pure Data may send the same command on many
     * updates; only changes reach subscribers.
     */
    val command: Observable<PlaybackCommand>
        get() = mutableCommand.distinctUntilChanged().observeOn(AndroidSchedulers.mainThread())

    /**
     * Holds every subscription made in `activate`. `clear` rather than `dispose` is used in
     * `deactivate`, so the container stays usable for the next `activate`.
     */
    private var disposable: CompositeDisposable = CompositeDisposable()

    /**
     * Counts ticks in one counter per clock instance, shared by all subscriptions. Elapsed time is
     * measured from the clock's construction, not from subscription.
     */
    class NfbUpdateClock {
        private var ticks = 0L
        private val startTime = Instant.now().toEpochMilli()
        private var lastEmittedTick = -1L

        // A single-thread executor per subscription, so the tick counter and the downstream map run
        // on one thread. The executor is shut down when the subscriber cancels.
        private fun newExecutor() =
            Executors.newSingleThreadExecutor { runnable ->
                Thread(runnable, "FMOD60hzClockThread")
            }

        // `defer` gives each subscriber its own single-thread executor. Ticks are scheduled every
        // 16 ms (about 62.5 Hz) starting at once. `LATEST` keeps only the newest tick when
        // downstream falls behind. The tick value is replaced by wall-clock seconds, so a tick
        // 1500 ms after construction emits 1.5.
        val elapsedSecs60HzClock: Flowable<Double> =
            Flowable.defer {
            val executor = newExecutor()
            val scheduler = Schedulers.from(executor)
            Flowable.create<Long>(
                { emitter ->
                    val worker = scheduler.createWorker()
                    val disposable =
                        worker.schedulePeriodically(
                            {
                                // Skips emitting once the subscriber has cancelled, in case a
                                // scheduled run fires before the periodic task is disposed.
                                if (emitter.isCancelled) {
                                    return@schedulePeriodically
                                }
                                emitter.onNext(ticks++)
                            },
                            0,
                            FMOD_CLOCK_PERIOD_MS,
                            TimeUnit.MILLISECONDS,
                        )
                    // Cancelling stops the periodic task and its worker; `doFinally` below then
                    // shuts down the executor thread.
                    emitter.setCancellable {
                        disposable.dispose()
                        worker.dispose()
                    }
                },
                BackpressureStrategy.LATEST,
            ).observeOn(
                scheduler,
                // delayError
                false,
                // bufferSize
                10,
            ).map { currentTicks ->
                lastEmittedTick = currentTicks
                currentTicks
            }.map {
                (Instant.now().toEpochMilli() - startTime) / 1000.0
            }.doFinally { executor.shutdown() }
            }
    }

    /**
     * Pairs a model with the parameter IDs its results are written to and the packet type it
     * consumes.
     */
    data class TfliteProcessorProperties(
        val fmodParameters: ArrayList<Int>,
        val museDataPacketType: MuseDataPacketType,
    )

    /**
     * Loads Pure Data and binds its outputs before subscribing to the clock, because the first
     * tick may already call `processData`. Load or bind failures are only logged, and the pipeline
     * still starts.
     */
    fun activate() {
        if (active) {
            // Already active
            return
        }
        pureDataProcessor?.let {
            checkResult(it.load(), "Failed to load")
            // These names must match the outputs read in `processUpdate` and the `fmod_params` key
            // read below.
            listOf("message", "fmod_params", "playback_state_cmd", "busymind_mode_cmd").forEach {
                    name ->
                checkResult(pureDataProcessor.bindOutput(name), "Failed to bind $name")
            }
        }
        val fmodParametersDisposable =
            elapsedTime60HzClock.map {
                busymind.processElapsedTime(it)
            }.map {
                checkInvalidValues(it)
            }.map {
                fmodParameterMapper?.updateParameters(it) ?: it
            }.map {
                // If the patch returns an `fmod_params` output, it replaces the list; otherwise
                // the list from the previous step continues. Commands and messages in the same
                // update are dispatched first.
                pureDataProcessor
                    ?.processData(BUSYMIND_OUTPUT_NAME, it)
                    ?.let { update ->
                        processUpdate(update)
                        update.data["fmod_params"]
                    } ?: it
            }.subscribe {
                mutableFmodParameters.onNext(it)
            }

        disposable.add(fmodParametersDisposable)

        /**
         * Each model's result is written into the mapper at the parameter IDs from its config and
         * is dropped when there is no mapper.
         */
        tfliteProcessors.forEach { (tfliteProcessor, properties) ->
            disposable.add(
                tfliteProcessor.output.subscribe { result ->
                    fmodParameterMapper?.setFmodParameters(properties.fmodParameters, result)
                },
            )
            tfliteProcessor.activate()
        }

        active = true
    }

    /**
     * Replaces NaN and ±Infinity with -1 so downstream audio never sees them. For example, [0.5,
     * NaN, Inf] becomes [0.5, -1, -1], and on the first occurrence the indices [1,2] are logged as
     * JSON.
     */
    private fun checkInvalidValues(fmodParameters: ArrayList<Float>): ArrayList<Float> =
        ArrayList(
            fmodParameters.map {
                if (it.isInfinite() || it.isNaN()) {
                    if (!loggedNonFatal) {
                        val indices =
                            fmodParameters.indices.filter {
                                fmodParameters[it].isInfinite() || fmodParameters[it].isNaN()
                            }
                        val indicesString = Gson().toJson(indices)
                        logNonFatal(
                            IllegalArgumentException("FMOD update has non-finite value"),
                            mapOf("indices" to indicesString),
                        )
                        loggedNonFatal = true
                    }
                    -1f
                } else {
                    it
                }
            },
        )

    /**
     * A null result counts as success; only an explicit false is logged.
     */
    private fun checkResult(
        result: Boolean?,
        message: String,
    ) {
        if (result == false) {
            logWarn(TAG, message)
        }
    }

    /**
     * Each output's first value is rounded and used as an enum ordinal, so 1.6 selects entry 2.
     * Empty outputs, out-of-range ordinals and unrelated outputs such as `fmod_params` are ignored
     * here.
     */
    private fun processUpdate(update: PureDataUpdate) {
        update.data.forEach { (output, values) ->
            val command = values.getOrNull(0)?.roundToInt() ?: return@forEach
            when (output) {
                PLAYBACK_STATE_OUTPUT_NAME -> {
                    val newPlaybackCommand = PlaybackCommand.entries.getOrNull(command)
                    if (newPlaybackCommand != null) {
                        mutableCommand.onNext(newPlaybackCommand)
                    }
                }
                BUSYMIND_MODE_OUTPUT_NAME -> {
                    val mode = BusymindMode.entries.getOrNull(command)
                    if (mode != null) {
                        busymind.setBusymindMode(mode)
                    }
                }
            }
        }
        // Only messages from the `message` output are forwarded; other message outputs are
        // dropped.
        update.messages.forEach { (output, value) ->
            when (output) {
                MESSAGE_OUTPUT_NAME -> pdMessage.onNext(value)
            }
        }
    }

    /**
     * Clearing disposes the clock subscription, which cancels its ticks and shuts down its
     * executor. The subjects keep their last values for later subscribers.
     */
    fun deactivate() {
        disposable.clear()
        tfliteProcessors.forEach { (tfliteProcessor, _) ->
            tfliteProcessor.deactivate()
        }
        pureDataProcessor?.unload()
        active = false
    }

    /**
     * Routes a sample to every model configured for this packet type; with no match the sample is
     * discarded.
     */
    fun addData(
        timestamp: Float,
        data: ArrayList<Float>,
        dataType: MuseDataPacketType,
    ) {
        tfliteProcessors.forEach { (tfliteProcessor, properties) ->
            if (properties.museDataPacketType == dataType) {
                tfliteProcessor.addData(timestamp, data)
            }
        }
    }

    fun setFmodParameter(
        parameterId: Int,
        value: Float,
    ) = fmodParameterMapper?.setFmodParameter(parameterId, value)

    /**
     * The key and value lists come from the same map, so their positions line up.
     */
    fun setFmodParameters(parameters: Map<Int, Float>) {
        val fmodParameterIds = fmodParameterMapper ?: return
        fmodParameterIds.setFmodParameters(ArrayList(parameters.keys), ArrayList(parameters.values))
    }

    fun setBusymindParameter(
        index: Int,
        value: Double,
    ) = busymind.setAux(index, value)

    /**
     * Rebuilds the full volume set from the current values with one entry replaced, because
     * `setVolume` takes every field. The EnumMap is filled for every enum entry, so the `!!`
     * lookups below cannot fail. `volumeControlOn` is carried over unchanged.
     */
    fun setBusymindSetting(
        setting: BusymindSetting,
        value: Double,
    ) {
        val currentVolume = busymind.getVolume()
        val newVolume = BusymindSetting.entries.associateWithTo(EnumMap(BusymindSetting::class.java)) { settingValue ->
            if (settingValue == setting) {
                value
            } else {
                when (settingValue) {
                    BusymindSetting.GUIDANCE_VOLUME -> currentVolume.guidanceVolume

                    BusymindSetting.GUIDANCE_SOUNDSCAPE_CROSSFADE ->
                        currentVolume.guidanceSoundscapeCrossfade

                    BusymindSetting.FEEDBACK_VOLUME -> currentVolume.feedbackVolume

                    BusymindSetting.BIRDS_VOLUME -> currentVolume.birdsVolume

                    BusymindSetting.BACKGROUND_VOLUME -> currentVolume.backgroundVolume

                    BusymindSetting.ALERTS_VOLUME -> currentVolume.alertsVolume
                }
            }
        }
        busymind.setVolume(
            VolumeArgs(
                newVolume[BusymindSetting.GUIDANCE_VOLUME]!!,
                newVolume[BusymindSetting.FEEDBACK_VOLUME]!!,
                newVolume[BusymindSetting.BIRDS_VOLUME]!!,
                newVolume[BusymindSetting.BACKGROUND_VOLUME]!!,
                newVolume[BusymindSetting.ALERTS_VOLUME]!!,
                currentVolume.volumeControlOn,
                newVolume[BusymindSetting.GUIDANCE_SOUNDSCAPE_CROSSFADE]!!,
            ),
        )
    }

    fun getBusymindSetting(setting: BusymindSetting): Double {
        val volume = busymind.getVolume()
        return when (setting) {
            BusymindSetting.GUIDANCE_VOLUME -> volume.guidanceVolume

            BusymindSetting.GUIDANCE_SOUNDSCAPE_CROSSFADE ->
                volume.guidanceSoundscapeCrossfade

            BusymindSetting.FEEDBACK_VOLUME -> volume.feedbackVolume

            BusymindSetting.BIRDS_VOLUME -> volume.birdsVolume

            BusymindSetting.BACKGROUND_VOLUME -> volume.backgroundVolume

            BusymindSetting.ALERTS_VOLUME -> volume.alertsVolume
        }
    }

    /**
     * Sends [length, elapsed] to the Pure Data input; any commands or messages in the reply are
     * handled as on the clock path.
     */
    fun setPlaybackTime(
        timeLengthSecs: Float,
        elapsedSecs: Float,
    ) {
        pureDataProcessor
            ?.processData(PLAYBACK_TIME_INPUT_NAME, arrayListOf(timeLengthSecs, elapsedSecs))
            ?.let { processUpdate(it) }
    }

    /**
     * The state is sent to Pure Data as its ordinal, as a float.
     */
    fun setPlaybackState(state: PlaybackState) {
        pureDataProcessor
            ?.processData(PLAYBACK_STATE_INPUT_NAME, arrayListOf(state.ordinal.toFloat()))
            ?.let { processUpdate(it) }
    }

    /**
     * The state goes to busymind and, as its ordinal, to the mapper's signal-quality parameter.
     */
    fun setSignalQualityState(state: SignalQualityState) {
        busymind.setSignalQualityState(state)
        fmodParameterMapper?.setFmodParameter(FMOD_PARAMETER_SIGNAL_QUALITY, state.ordinal.toFloat())
    }

    companion object {
        // Minimum time between ticks of the update clock
        const val FMOD_CLOCK_PERIOD_MS = 16L

        /**
         * Unknown type strings map to null, which makes the constructor skip that model.
         */
        private fun toMuseDataPacketType(hopInputType: String) =
            when (hopInputType) {
                "eeg" -> MuseDataPacketType.EEG
                "acc" -> MuseDataPacketType.ACCELEROMETER
                "gyro" -> MuseDataPacketType.GYRO
                "ppg" -> MuseDataPacketType.PPG
                "therm" -> MuseDataPacketType.THERMISTOR
                else -> null
            }
    }
}

private const val FMOD_PARAMETER_SIGNAL_QUALITY = 2003

private const val PLAYBACK_TIME_INPUT_NAME = "playback_time"

private const val PLAYBACK_STATE_INPUT_NAME = "playback_state"

/**
 * Pure Data input that receives the cleaned, mapped parameter list on every tick.
 */
private const val BUSYMIND_OUTPUT_NAME = "bm_tf_input"

private const val MESSAGE_OUTPUT_NAME = "message"

/**
 * This output name and the one below must appear in the bind list in `activate`, or their commands
 * never arrive.
 */
private const val PLAYBACK_STATE_OUTPUT_NAME = "playback_state_cmd"

private const val BUSYMIND_MODE_OUTPUT_NAME = "busymind_mode_cmd"

private const val TAG = "NfbProcessor"
