/*
 * Tracks sleep stages from EEG over a session. startTracking streams timestamped samples into a
 * window buffer, and each process call drains it. When the model asks for it, process first
 * interpolates NaNs and computes an FFT, then classifies the windows and appends the results to a
 * running prediction series. Two presenters turn that series into graph points and a sleep score,
 * and the graph points are also counted as seconds per stage.
 */
package com.belletia.muse.session.data_tracking.neurofeedback

import com.valsaza.libmuse.internal.Classifier
import com.valsaza.libmuse.internal.DataWindowBuffer
import com.valsaza.libmuse.internal.TimestampedData
import com.belletia.muse.djinni.FftUtils
import com.belletia.muse.djinni.MuseDataUtilsImpl
import com.belletia.muse.djinni.NanInterpolateUtilsImpl
import com.belletia.muse.djinni.SleepStage
import com.belletia.muse.user.session.reports.SleepStagesUserSession
import io.reactivex.Flowable
import io.reactivex.disposables.Disposable

/**
 * The same model setting picks the EEG buffer, the classifier and whether FFT preprocessing runs.
 */
class SleepStageDataTracker(private val tfliteFactory: TfliteFactory, val sleepStageClassifier: TfliteSleepStageClassifierModel) {

    private val sleepStagesEegBuffer: DataWindowBuffer by lazy {
        tfliteFactory.createSleepStageEegBuffer(sleepStageClassifier)
    }

    /**
     * Created once on first use and reused by every process call.
     */
    private val sleepStagesClassifier: Classifier by lazy {
        tfliteFactory.createSleepStagesClassifier(sleepStageClassifier)
    }

    /**
     * Holds all stage predictions gathered so far; process returns null while it is still null.
     */
    private var sleepStagesPredictions: TimestampedData? = null

    private var disposeable: Disposable? = null

    /**
     * Each pair is a timestamp and its EEG values, copied into a new ArrayList before they go into
     * the buffer.
     */
    fun startTracking(inputData: Flowable<Pair<Float, List<Float>>>) {
        disposeable = inputData.subscribe { (timestamp, inputData) ->
            sleepStagesEegBuffer.updateBuffer(timestamp, ArrayList(inputData))
        }
    }

    fun stopTracking() {
        disposeable?.dispose()
        disposeable = null
    }

    data class SleepStageData(
        val timeseries: List<@JvmSuppressWildcards Float>,
        val stats: SleepStagesUserSession,
        val sleepScore: Int?,
    )

    fun process(now: Float, connectTimes: List<Float>, disconnectTimes: List<Float>, completedSeconds: Long): SleepStageData? {
        val eegData = sleepStagesEegBuffer.flushWindows()

        /**
         * Both calls work on the flushed data in place. Interpolation reads and writes the "eeg"
         * key and runs first, so the FFT that fills "fft_sqc" reads the interpolated "eeg" values.
         */
        if (sleepStageClassifier.requiresPreprocessedFft) {
            NanInterpolateUtilsImpl.processNanInterpolate(eegData, "eeg", "eeg")
            FftUtils.processFft(eegData, "eeg", "fft_sqc")
        }

        // New predictions are appended to the earlier ones, or used as they are when there are none yet
        sleepStagesPredictions = sleepStagesClassifier.processData(eegData)
            ?.let { newData -> sleepStagesPredictions?.append(newData) ?: newData }
            ?: sleepStagesPredictions

        return sleepStagesPredictions?.let {
            val sleepStagesGraphPoints = tfliteFactory.createPresenter(TflitePresenterModel.SLEEP_STAGE_GRAPH)
                .setNowTimestamp(now)
                .setTimestampedData(it)
                .setReconnectTimestamps(ArrayList(connectTimes))
                .setDisconnectTimestamps(ArrayList(disconnectTimes))
                .processData()

            // The graph and stats are built the same way as for sleep position. The stats use
            // AWAKE's ordinal as the fallback initial value for the gapless series.
            SleepStageData(
                timeseries = sleepStagesGraphPoints,
                stats = extractSleepStagesUserSession(
                    timeseries = DataTrackingUtils.createGaplessTimeseries(
                        FALLBACK_INITIAL_SLEEP_STAGE, ArrayList(sleepStagesGraphPoints.map { point -> point.toDouble() })
                    ),
                    completedSeconds = completedSeconds
                ),
                sleepScore = tfliteFactory.createPresenter(TflitePresenterModel.SLEEP_SCORE)
                    .setTimestampedData(it)
                    .setReconnectTimestamps(ArrayList(connectTimes))
                    .setDisconnectTimestamps(ArrayList(disconnectTimes))
                    .processData().firstOrNull()?.toInt()
            )
        }
    }

    companion object {
        val FALLBACK_INITIAL_SLEEP_STAGE = SleepStage.AWAKE.ordinal.toDouble()

        fun extractSleepStagesUserSession(timeseries: ArrayList<Double>, completedSeconds: Long): SleepStagesUserSession {
            // Four ranges, one for each whole value from 0 to 3. For example, a point of 1.0 falls
            // between 0.5 and 1.5, at index 1.
            val secondsPerRange = MuseDataUtilsImpl.calcSecondsPerRange(
                timeseries,
                completedSeconds,
                arrayListOf(-0.5, 0.5, 1.5, 2.5, 3.5),
            )
            val percentagesPerRange = MuseDataUtilsImpl.calcPercentages(secondsPerRange)
            // The arguments are positional, so their order must follow the SleepStagesUserSession
            // constructor: awake, REM, light and deep seconds, then the deep percentage.
            return SleepStagesUserSession(
                secondsPerRange[SleepStage.AWAKE.ordinal].toInt(),
                secondsPerRange[SleepStage.REM.ordinal].toInt(),
                secondsPerRange[SleepStage.LIGHT.ordinal].toInt(),
                secondsPerRange[SleepStage.DEEP.ordinal].toInt(),
                percentagesPerRange[SleepStage.DEEP.ordinal].toInt()
            )
        }
    }
}
