/*
 * Collects timestamped EEG and accelerometer samples into windowed buffers, then runs classifiers
 * over the flushed windows and turns the results into per-second series and summary figures on a
 * SessionUpdate. MuseDataTracker stamps each packet with seconds since its first start and records
 * connect and disconnect times. TfliteDataTracker subscribes to those stamped streams, fills its
 * buffers, and on each processing call appends new sleep position, sleep stage and deep sleep
 * intensity predictions to what earlier calls produced. Each presenter then gets the full
 * accumulated predictions plus the connection times. startTracking should run before processing,
 * and the processing methods flush their buffers when they are called, not when the result is
 * subscribed to.
 */
package com.belletia.muse.session.data_tracking

import com.valsaza.libmuse.ConnectionState
import com.valsaza.libmuse.MuseDataPacket
import com.valsaza.libmuse.internal.DataWindow
import com.valsaza.libmuse.internal.DataWindowBuffer
import com.valsaza.libmuse.internal.TimestampedData
import com.google.firebase.ktx.Firebase
import com.google.firebase.perf.ktx.performance
import com.belletia.muse.djinni.FftUtils
import com.belletia.muse.djinni.MuseDataUtils
import com.belletia.muse.djinni.NanInterpolateUtils
import com.belletia.muse.djinni.SleepPosition
import com.belletia.muse.djinni.SleepStage
import com.belletia.muse.session.SessionScope
import com.belletia.muse.user.session.reports.PresleepUserSession
import com.belletia.muse.user.session.reports.SessionUpdate
import com.belletia.muse.user.session.reports.SleepPositionsUserSession
import com.belletia.muse.user.session.reports.SleepStagesUserSession
import com.belletia.muse.user.session.reports.UserSessionTimeSeries
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.realm.RealmList
import javax.inject.Inject
import org.threeten.bp.Instant

/**
 * Kept for one session scope, so its accumulated predictions and buffers last across every
 * processing call within that session.
 */
@SessionScope
class TfliteDataTracker @Inject constructor(
    private val tfliteFactory: TfliteFactory,
    private val museDataTracker: MuseDataTracker,
    private val options: Options,
) {

    companion object {
        /**
         * Ordinals as doubles, so they match the numeric class values in the presenter output and
         * fill the slots before the first valid value in a gapless series.
         */
        val FALLBACK_INITIAL_SLEEP_POSITION = SleepPosition.SITTING.ordinal.toDouble()
        val FALLBACK_INITIAL_SLEEP_STAGE = SleepStage.AWAKE.ordinal.toDouble()

        // Replaces NaN and negative values with the last valid value (or the fallback before any valid value)
        private fun createGaplessTimeseries(fallbackInitialValue: Double, timeseries: ArrayList<Double>): ArrayList<Double> {
            // Example with fallback 0: [NaN, 2, -1, NaN, 3] becomes [0, 2, 2, 2, 3], because each
            // invalid entry repeats the last valid value seen so far.
            var previousValue = fallbackInitialValue
            // The lambda changes previousValue as it goes, which works because map visits the
            // entries in order.
            return ArrayList(timeseries.map { currentValue ->
                if (currentValue.isNaN() || currentValue < 0) {
                    previousValue
                } else {
                    previousValue = currentValue
                    currentValue
                }
            })
        }

        /**
         * The five edges make four ranges, one around each integer 0 to 3. The range index
         * therefore matches the stage ordinal used to read secondsPerRange and percentages.
         */
        fun extractSleepStagesUserSession(timeseries: ArrayList<Double>, completedSeconds: Long): SleepStagesUserSession {
            val secondsPerRange = MuseDataUtils.calcSecondsPerRange(timeseries, completedSeconds, arrayListOf(-0.5, 0.5, 1.5, 2.5, 3.5))
            val percentages = MuseDataUtils.calcPercentages(secondsPerRange)

            return SleepStagesUserSession(
                secondsAwake = secondsPerRange[SleepStage.AWAKE.ordinal].toInt(),
                secondsRem = secondsPerRange[SleepStage.REM.ordinal].toInt(),
                secondsLight = secondsPerRange[SleepStage.LIGHT.ordinal].toInt(),
                secondsDeep = secondsPerRange[SleepStage.DEEP.ordinal].toInt(),
                deepPercent = percentages[SleepStage.DEEP.ordinal].toInt()
            )
        }

        /**
         * Six edges give five ranges around 0 to 4, one per position ordinal. maxBackPercent takes
         * the largest percentage of all ranges and is null only when percentages is empty.
         */
        fun extractSleepPositionsUserSession(timeseries: ArrayList<Double>, completedSeconds: Long): SleepPositionsUserSession {
            val secondsPerRange = MuseDataUtils.calcSecondsPerRange(timeseries, completedSeconds,
                arrayListOf(-0.5, 0.5, 1.5, 2.5, 3.5, 4.5))
            val percentages = MuseDataUtils.calcPercentages(secondsPerRange)

            return SleepPositionsUserSession(
                secondsSitting = secondsPerRange[SleepPosition.SITTING.ordinal].toInt(),
                secondsLeft = secondsPerRange[SleepPosition.LEFT.ordinal].toInt(),
                secondsBack = secondsPerRange[SleepPosition.BACK.ordinal].toInt(),
                secondsRight = secondsPerRange[SleepPosition.RIGHT.ordinal].toInt(),
                secondsFront = secondsPerRange[SleepPosition.FRONT.ordinal].toInt(),
                maxBackPercent = percentages.maxOrNull()?.toInt()
            )
        }
    }

    /**
     * useLegacyDsi picks the deep sleep intensity buffer, classifier, FFT preprocessing and both
     * deep sleep intensity presenters together. Only createProcessMeditateDataObservable reads the
     * four meditate presenters.
     */
    data class Options(
        val meditateMindPresenter: TflitePresenterModel,
        val meditateBodyPresenter: TflitePresenterModel,
        val meditateHeartPresenter: TflitePresenterModel,
        val meditateBreathPresenter: TflitePresenterModel,
        val sleepStageClassifier: TfliteSleepStageClassifierModel,
        val useLegacyDsi: Boolean = false,
    )

    /**
     * Holds the two buffer subscriptions made in startTracking. stopTracking clears them.
     */
    private val disposable = CompositeDisposable()
    /**
     * Guards startTracking against subscribing twice. Only stopTracking resets it.
     */
    private var tracking = false

    /**
     * These stay null until a classifier first returns a result. After that, each non-null result
     * is appended, so they grow over the whole session.
     */
    private var sleepStagesPredictions: TimestampedData? = null
    private var sleepPositionsPredictions: TimestampedData? = null
    private var deepSleepIntensityPredictions: TimestampedData? = null

    /**
     * Built once at construction. Each processing call drains them with flushWindows.
     */
    val sleepStagesEegBuffer: DataWindowBuffer = tfliteFactory.createSleepStageEegBuffer(options.sleepStageClassifier)
    val deepSleepIntensityEegBuffer = tfliteFactory.createDeepSleepIntensityEegBuffer(options.useLegacyDsi)
    val accBuffer = tfliteFactory.createAccBuffer()

    /**
     * Created once and reused, unlike the position and intensity classifiers, which
     * processSleepData creates on every call.
     */
    private val sleepStagesClassifier = tfliteFactory.createSleepStagesClassifier(options.sleepStageClassifier)

    /**
     * Returns early on a repeat call, so the buffers never receive duplicate samples.
     */
    fun startTracking() {
        if (tracking) {
            return
        } else {
            tracking = true
        }

        // These subscribe before museDataTracker.startTracking sets the start time. Any packet
        // passing through in between is stamped 0 seconds by getTimeSinceStart.
        disposable.add(
            museDataTracker.timestampedEeg.subscribe { (timeSinceStart, values) ->
                val difference = ArrayList(values.map { it.toFloat() })

                sleepStagesEegBuffer.updateBuffer(timeSinceStart, difference)
                deepSleepIntensityEegBuffer.updateBuffer(timeSinceStart, difference)
            }
        )

        disposable.add(
            museDataTracker.timestampedAcc.subscribe { (timeSinceStart, values) ->
                val difference = ArrayList(values.map { it.toFloat() })
                accBuffer.updateBuffer(timeSinceStart, difference)
            }
        )

        // Starts the connection state tracking and, on the first call, fixes the start time used
        // by every timestamp.
        museDataTracker.startTracking()
    }

    /**
     * Leaves the buffers, predictions and start time as they are. A later startTracking therefore
     * keeps the same clock and adds to the same predictions.
     */
    fun stopTracking() {
        museDataTracker.stopTracking()
        tracking = false
        disposable.clear()
    }

    /**
     * Affects only the connection timestamps. EEG and accelerometer samples keep flowing into the
     * buffers while paused.
     */
    fun pauseTracking() {
        museDataTracker.pause()
    }

    fun resumeTracking() {
        museDataTracker.resume()
    }

    /**
     * The three flushWindows calls run right away, when this method is called. Calling it and
     * never subscribing throws those windows away. The sleep-specific meditate presenters are then
     * run on the same session.
     */
    fun createProcessSleepDataObservable(session: SessionUpdate): Single<SessionUpdate> {
        val accWindows = accBuffer.flushWindows()
        val eegWindowsSleepStages = sleepStagesEegBuffer.flushWindows()
        val eegWindowsDsi = deepSleepIntensityEegBuffer.flushWindows()
        return Single.fromCallable {
            // The trace stops in finally, so a failure still ends it. The exception then reaches
            // the Single's subscriber as an error.
            val processDataTrace = Firebase.performance.newTrace("processSleepData")
            processDataTrace.start()
            try {
                processDataTrace.putAttribute("useLegacyDsi", options.useLegacyDsi.toString())
                processDataTrace.putAttribute("sleepStageClassifier", options.sleepStageClassifier.toString())
                val connectTimes = museDataTracker.getConnectTimes()
                val disconnectTimes = museDataTracker.getDisconnectTimes()
                // Read at processing time and passed to the presenters as the current timestamp.
                val timeSinceStart = museDataTracker.getTimeSinceStart()

                processSleepData(session, connectTimes, disconnectTimes, timeSinceStart, accWindows,
                    eegWindowsSleepStages, eegWindowsDsi)

                processMeditateData(session, connectTimes, disconnectTimes,
                    TflitePresenterModel.SLEEP_MIND_SCORE_GRAPH,
                    TflitePresenterModel.SLEEP_BODY_SCORE_GRAPH,
                    TflitePresenterModel.SLEEP_HEART_SCORE_GRAPH,
                    TflitePresenterModel.SLEEP_BREATH_SCORE_GRAPH)

            } finally {
                processDataTrace.stop()
            }
            session
        }
    }

    /**
     * Flushes no buffers. It only downsamples per-second series that are already on the session,
     * using the presenters from Options.
     */
    fun createProcessMeditateDataObservable(session: SessionUpdate): Single<SessionUpdate> {
        return Single.fromCallable {
            val processDataTrace = Firebase.performance.newTrace("processMeditateData")
            processDataTrace.start()
            try {
                processDataTrace.putAttribute("meditateBodyPresenter", options.meditateBodyPresenter.toString())
                processDataTrace.putAttribute("meditateBreathPresenter", options.meditateBreathPresenter.toString())
                processDataTrace.putAttribute("meditateHeartPresenter", options.meditateHeartPresenter.toString())
                processDataTrace.putAttribute("meditateMindPresenter", options.meditateMindPresenter.toString())
                val connectTimes = museDataTracker.getConnectTimes()
                val disconnectTimes = museDataTracker.getDisconnectTimes()

                processMeditateData(session, connectTimes, disconnectTimes,
                    options.meditateMindPresenter,
                    options.meditateBodyPresenter,
                    options.meditateHeartPresenter,
                    options.meditateBreathPresenter)
            } finally {
                processDataTrace.stop()
            }

            session
        }
    }

    /**
     * Runs the classifiers in a fixed order: positions from accelerometer windows, then stages,
     * then deep sleep intensity. It then runs the presenters only for prediction sets that are
     * non-null.
     */
    private fun processSleepData(session: SessionUpdate, connectTimes: ArrayList<Float>, disconnectTimes: ArrayList<Float>,
                                 now: Float, accWindows: ArrayList<DataWindow>, sleepStageEegWindows: ArrayList<DataWindow>,
                                 deepSleepIntensityEegWindows: ArrayList<DataWindow>) {
        // A new classifier on each call. Only the predictions it returns carry over between calls.
        val sleepPositionsClassifier = tfliteFactory.createSleepPositionsClassifier()
        val sleepPositionsResults = sleepPositionsClassifier.processData(accWindows)
        // A null result keeps the earlier predictions. The first non-null result becomes the
        // accumulator itself.
        sleepPositionsPredictions = if (sleepPositionsResults != null) {
            sleepPositionsPredictions?.append(sleepPositionsResults) ?: sleepPositionsResults
        } else {
            sleepPositionsPredictions
        }

        // Some stage models need the NaN interpolation and FFT step on the windows first. It must
        // run before processData reads them, with "eeg" as input and "fft_sqc" as the FFT output
        // key.
        if (options.sleepStageClassifier.requiresPreprocessedFft) {
            NanInterpolateUtils.processNanInterpolate(sleepStageEegWindows, "eeg", "eeg")
            FftUtils.processFft(sleepStageEegWindows, "eeg", "fft_sqc")
        }

        val sleepStagesResults = sleepStagesClassifier.processData(sleepStageEegWindows)
        sleepStagesPredictions = if (sleepStagesResults != null) {
            sleepStagesPredictions?.append(sleepStagesResults) ?: sleepStagesResults
        } else {
            sleepStagesPredictions
        }

        // The non-legacy intensity model gets the same preprocessing. The legacy model reads the
        // windows without it.
        if (!options.useLegacyDsi) {
            NanInterpolateUtils.processNanInterpolate(deepSleepIntensityEegWindows, "eeg", "eeg")
            FftUtils.processFft(deepSleepIntensityEegWindows, "eeg", "fft_sqc")
        }
        val deepSleepIntensityClassifier = tfliteFactory.createDeepSleepIntensityClassifier(options.useLegacyDsi)
        val deepSleepIntensityResults = deepSleepIntensityClassifier.processData(deepSleepIntensityEegWindows)
        deepSleepIntensityPredictions = if (deepSleepIntensityResults != null) {
            deepSleepIntensityPredictions?.append(deepSleepIntensityResults) ?: deepSleepIntensityResults
        } else {
            deepSleepIntensityPredictions
        }

        // The presenter gets all predictions so far, so each call rebuilds the full series and
        // replaces the one stored on the session.
        sleepPositionsPredictions?.let { predictions ->
            val sleepPositionsPresenter = tfliteFactory.createPresenter(TflitePresenterModel.SLEEP_POSITION_GRAPH)
            val outputSeconds = sleepPositionsPresenter.setNowTimestamp(now).setTimestampedData(predictions).setReconnectTimestamps(connectTimes)
                .setDisconnectTimestamps(disconnectTimes).processData()

            // The downsampled field below is set to this same RealmList instance, not a separate
            // copy.
            getTimeSeries(session).sleepPositions = RealmList(*outputSeconds.map { it.toDouble() }.toTypedArray())

            getTimeSeries(session).sleepPositionsDownSampled = getTimeSeries(session).sleepPositions

            // Only the summary uses the gapless copy. The stored series keeps any NaN or negative
            // entries the presenter produced.
            session.sleepPositions = extractSleepPositionsUserSession(
                createGaplessTimeseries(FALLBACK_INITIAL_SLEEP_POSITION, ArrayList(outputSeconds.map { it.toDouble() })),
                session.completedSeconds
            )
        }

        deepSleepIntensityPredictions?.let { predictions ->
            val deepSleepIntensityPresenter = tfliteFactory.createPresenter(
                if (options.useLegacyDsi) TflitePresenterModel.LEGACY_DEEP_SLEEP_INTENSITY_GRAPH
                else TflitePresenterModel.DEEP_SLEEP_INTENSITY_GRAPH
            )
            val outputSeconds = deepSleepIntensityPresenter.setNowTimestamp(now).setTimestampedData(predictions).setReconnectTimestamps(connectTimes)
                .setDisconnectTimestamps(disconnectTimes).processData()

            getTimeSeries(session).deepSleepIntensity = RealmList(*outputSeconds.map { it.toDouble() }.toTypedArray())

            getTimeSeries(session).deepSleepIntensityDownSampled = getTimeSeries(session).deepSleepIntensity

            val deepSleepIntensityPresenterScore = tfliteFactory.createPresenter(
                if (options.useLegacyDsi) TflitePresenterModel.LEGACY_DEEP_SLEEP_INTENSITY_SCORE
                else TflitePresenterModel.DEEP_SLEEP_INTENSITY_SCORE
            )
            // The score is the first presenter output value. It is null, and so is the stored
            // points value, when the output is empty.
            val deepSleepIntensityScore = deepSleepIntensityPresenterScore.setNowTimestamp(now).setTimestampedData(predictions).setReconnectTimestamps(connectTimes)
                .setDisconnectTimestamps(disconnectTimes).processData().firstOrNull()
            getPresleep(session).deepSleepIntensityPoints = deepSleepIntensityScore?.toInt()
        }

        // Example: with completedSeconds 3600 and a gapless series spending one quarter of its
        // time in stage 3, deepPercent would come out around 25, depending on how calcPercentages
        // rounds.
        sleepStagesPredictions?.let { predictions ->
            val sleepStagesPresenter = tfliteFactory.createPresenter(TflitePresenterModel.SLEEP_STAGE_GRAPH)
            val outputSeconds = sleepStagesPresenter.setNowTimestamp(now).setTimestampedData(predictions).setReconnectTimestamps(connectTimes)
                .setDisconnectTimestamps(disconnectTimes).processData()

            getTimeSeries(session).sleepStages = RealmList(*outputSeconds.map { it.toDouble() }.toTypedArray())
            getTimeSeries(session).sleepStagesDownSampled = getTimeSeries(session).sleepStages
            session.sleepStages = extractSleepStagesUserSession(
                createGaplessTimeseries(FALLBACK_INITIAL_SLEEP_STAGE, ArrayList(outputSeconds.map { it.toDouble() })),
                session.completedSeconds
            )

            val sleepStagesPresenterScore = tfliteFactory.createPresenter(TflitePresenterModel.SLEEP_SCORE)
            // The score is the first output value, or null when the presenter returns nothing.
            val sleepStagesScore = sleepStagesPresenterScore.setTimestampedData(predictions).setReconnectTimestamps(connectTimes)
                .setDisconnectTimestamps(disconnectTimes).processData().firstOrNull()
            getPresleep(session).sleepScore = sleepStagesScore?.toInt()
        }
    }

    /**
     * Creates the time series holder on first use, so the writers in processSleepData never see
     * null.
     */
    private fun getTimeSeries(session: SessionUpdate): UserSessionTimeSeries {
        if (session.timeSeries == null) {
            session.timeSeries = UserSessionTimeSeries()
        }

        return session.timeSeries!!
    }

    /**
     * Creates the presleep holder on first use, for the score fields.
     */
    private fun getPresleep(session: SessionUpdate): PresleepUserSession {
        if (session.presleep == null) {
            session.presleep = PresleepUserSession()
        }

        return session.presleep!!
    }

    /**
     * Each of the four per-second series is downsampled only if the session already has it. A
     * missing series leaves its downsampled field untouched. Inside each block timeSeries is
     * non-null, because the block runs only when it was.
     */
    private fun processMeditateData(session: SessionUpdate, connectTimes: ArrayList<Float>, disconnectTimes: ArrayList<Float>,
                                    mindPresenterModel: TflitePresenterModel, bodyPresenterModel: TflitePresenterModel,
                                    heartPresenterModel: TflitePresenterModel, breathPresenterModel: TflitePresenterModel,
    ) {
        session.timeSeries?.mindCalmPerSecond?.let { mindPerSecond ->
            val mindPresenter = tfliteFactory.createPresenter(mindPresenterModel)
            val downsampled = mindPresenter.setData(ArrayList(mindPerSecond.map { it.toFloat() })).setReconnectTimestamps(connectTimes)
                .setDisconnectTimestamps(disconnectTimes).processData()

            session.timeSeries!!.mindCalmDownSampled = RealmList(*downsampled.map { it.toDouble() }.toTypedArray())
        }

        session.timeSeries?.bodyMovementPerSecond?.let { bodyPerSecond ->
            val bodyPresenter = tfliteFactory.createPresenter(bodyPresenterModel)
            val downsampled = bodyPresenter.setData(ArrayList(bodyPerSecond.map { it.toFloat() })).setReconnectTimestamps(connectTimes)
                .setDisconnectTimestamps(disconnectTimes).processData()

            session.timeSeries!!.bodyMovementDownSampled = RealmList(*downsampled.map { it.toDouble() }.toTypedArray())
        }

        session.timeSeries?.heartRatePerSecond?.let { heartPerSecond ->
            val heartPresenter = tfliteFactory.createPresenter(heartPresenterModel)
            val downsampled = heartPresenter.setData(ArrayList(heartPerSecond.map { it.toFloat() })).setReconnectTimestamps(connectTimes)
                .setDisconnectTimestamps(disconnectTimes).processData()

            session.timeSeries!!.heartRateDownSampled = RealmList(*downsampled.map { it.toDouble() }.toTypedArray())
        }

        session.timeSeries?.breathSyncPerSecond?.let { breathPerSecond ->
            val breathPresenter = tfliteFactory.createPresenter(breathPresenterModel)
            val downsampled = breathPresenter.setData(ArrayList(breathPerSecond.map { it.toFloat() })).setReconnectTimestamps(connectTimes)
                .setDisconnectTimestamps(disconnectTimes).processData()

            session.timeSeries!!.breathSyncDownSampled = RealmList(*downsampled.map { it.toDouble() }.toTypedArray())
        }
    }

    /**
     * Tracks when the headband connects and disconnects, counting pauses as disconnections. It
     * also stamps incoming packets with seconds since the first start.
     */
    class MuseDataTracker(
        private val connectionState: Observable<ConnectionState>,
        eegPackets: Observable<MuseDataPacket>,
        accPackets: Observable<MuseDataPacket>,
    ) {

        /**
         * Guards the two time lists and the flags. The connection callback, pause, resume and the
         * getters can run on different threads.
         */
        private val lock = Any()

        // For all timings, the unit is seconds since tracking started
        private val disconnectTimes = ArrayList<Float>()
        private val connectTimes = ArrayList<Float>()
        /**
         * Starts as true, so a first state of CONNECTED records nothing. Any other first state
         * records a disconnect.
         */
        private var connected = true
        private var paused = false

        private val disposable = CompositeDisposable()
        /**
         * Set only once, so stopping and starting again keeps timestamps on one continuous clock.
         */
        private var startTimeEpochMs: Long? = null

        /**
         * The time is read as each packet passes through map, not when the device produced it.
         */
        val timestampedEeg: Observable<Pair<Float, ArrayList<Double>>> = eegPackets.map { Pair(getTimeSinceStart(), it.values()) }
        val timestampedAcc: Observable<Pair<Float, ArrayList<Double>>> = accPackets.map { Pair(getTimeSinceStart(), it.values()) }

        /**
         * The disposable is empty only before the first start or after stopTracking. This check
         * therefore allows a restart but blocks a double subscribe.
         */
        fun startTracking() {
            if (disposable.size() > 0) {
                // Already tracking
                return
            }
            if (startTimeEpochMs == null) {
                startTimeEpochMs = Instant.now().toEpochMilli()
            }

            disposable.add(
                connectionState.subscribe { state ->
                    synchronized(lock) {
                        // Only transitions are recorded. While paused, the flag still updates but
                        // no time is added. Example: pause at 10 records a disconnect at 10, a
                        // disconnect at 12 records nothing, resume at 15 records nothing because
                        // not connected, and a reconnect at 20 records a connect at 20.
                        when (state) {
                            ConnectionState.CONNECTED -> {
                                if (!connected) {
                                    connected = true
                                    if (!paused) {
                                        connectTimes.add(getTimeSinceStart())
                                    }
                                }
                            }
                            // Every state other than CONNECTED counts as disconnected.
                            ConnectionState.DISCONNECTED,
                            ConnectionState.CONNECTING,
                            ConnectionState.NEEDS_UPDATE,
                            ConnectionState.NEEDS_LICENSE,
                            ConnectionState.UNKNOWN -> {
                                if (connected) {
                                    connected = false
                                    if (!paused) {
                                        disconnectTimes.add(getTimeSinceStart())
                                    }
                                }
                            }
                        }
                    }
                }
            )
        }

        fun stopTracking() {
            disposable.clear()
        }

        /**
         * Pausing while connected adds a disconnect time, so presenters treat the paused span like
         * a gap in the connection.
         */
        fun pause() {
            synchronized(lock) {
                if (!paused) {
                    paused = true
                    if (connected) {
                        disconnectTimes.add(getTimeSinceStart())
                    }
                }
            }
        }

        /**
         * Adds a connect time only if the device is connected at resume. Otherwise the next
         * CONNECTED state adds it.
         */
        fun resume() {
            synchronized(lock) {
                if (paused) {
                    paused = false
                    if (connected) {
                        connectTimes.add(getTimeSinceStart())
                    }
                }
            }
        }

        /**
         * Returns 0 until startTracking sets the start time. Example: 90500 ms elapsed gives 90.5.
         */
        fun getTimeSinceStart(): Float {
            return startTimeEpochMs?.let { start ->
                (Instant.now().toEpochMilli() - start) / 1000f
            } ?: 0f
        }

        /**
         * Returns a copy taken under the lock, so callers can read it while the callback keeps
         * adding to the list.
         */
        fun getDisconnectTimes(): ArrayList<Float> {
            return synchronized(lock) {
                ArrayList(disconnectTimes)
            }
        }

        fun getConnectTimes(): ArrayList<Float> {
            return synchronized(lock) {
                ArrayList(connectTimes)
            }
        }
    }
}
