/*
 * Tracks sleep position over a session. startTracking feeds each timestamped accelerometer sample
 * from a stream into a window buffer. Each process call drains that buffer, classifies the windows
 * and merges the results into a running prediction series. A presenter turns that series into
 * graph points, which are then counted as seconds and percentages per position.
 */
package com.belletia.muse.session.data_tracking.neurofeedback

import com.valsaza.libmuse.internal.DataWindowBuffer
import com.valsaza.libmuse.internal.TimestampedData
import com.belletia.muse.djinni.MuseDataUtilsImpl
import com.belletia.muse.djinni.SleepPosition
import com.belletia.muse.session.SessionScope
import com.belletia.muse.user.session.reports.SleepPositionsUserSession
import io.reactivex.Flowable
import io.reactivex.disposables.Disposable
import javax.inject.Inject

@SessionScope
class SleepPositionDataTracker @Inject constructor(private val tfliteFactory: TfliteFactory) {

    /**
     * Built on first use, which is either the first streamed sample or the first process call.
     */
    private val accBuffer: DataWindowBuffer by lazy { tfliteFactory.createAccBuffer() }

    /**
     * Holds all predictions gathered so far. It stays null until a classifier call first returns
     * data, and until then process returns null.
     */
    private var sleepPositionsPredictions: TimestampedData? = null

    private var disposeable: Disposable? = null

    /**
     * Each pair is a timestamp and its sample values, copied into a new ArrayList before they go
     * into the buffer.
     */
    fun startTracking(inputData: Flowable<Pair<Float, List<Float>>>) {
        disposeable = inputData.subscribe { (timestamp, inputData) ->
            accBuffer.updateBuffer(timestamp, ArrayList(inputData))
        }
    }

    fun stopTracking() {
        disposeable?.dispose()
        disposeable = null
    }

    data class SleepPositionData(
        val timeseries: List<@JvmSuppressWildcards Float>,
        val stats: SleepPositionsUserSession,
    )

    /**
     * Each call takes only the windows buffered since the last call, but the graph and stats it
     * returns cover every prediction kept so far. The factory creates a new classifier on every
     * call.
     */
    fun process(now: Float, connectTimes: List<Float>, disconnectTimes: List<Float>, completedSeconds: Long): SleepPositionData? {
        val accData = accBuffer.flushWindows()
        // New predictions are appended to the earlier ones, or used as they are when there are none yet
        sleepPositionsPredictions = tfliteFactory.createSleepPositionsClassifier().processData(accData)
            ?.let { newData -> sleepPositionsPredictions?.append(newData) ?: newData }
            ?: sleepPositionsPredictions

        return sleepPositionsPredictions?.let {
            val sleepPositionsGraphPoints = tfliteFactory.createPresenter(TflitePresenterModel.SLEEP_POSITION_GRAPH)
                .setNowTimestamp(now)
                .setTimestampedData(it)
                .setReconnectTimestamps(ArrayList(connectTimes))
                .setDisconnectTimestamps(ArrayList(disconnectTimes))
                .processData()

            // The stats come from the graph points, not the raw predictions. The points are
            // converted to Double and passed through createGaplessTimeseries with SITTING's
            // ordinal as the fallback initial value.
            SleepPositionData(
                timeseries = sleepPositionsGraphPoints,
                stats = extractSleepPositionsUserSession(
                    timeseries = DataTrackingUtils.createGaplessTimeseries(
                        FALLBACK_INITIAL_SLEEP_POSITION, ArrayList(sleepPositionsGraphPoints.map { point -> point.toDouble() })
                    ),
                    completedSeconds = completedSeconds
                ),
            )
        }
    }

    companion object {
        val FALLBACK_INITIAL_SLEEP_POSITION = SleepPosition.SITTING.ordinal.toDouble()

        fun extractSleepPositionsUserSession(timeseries: ArrayList<Double>, completedSeconds: Long): SleepPositionsUserSession {
            // The edges lie halfway between integers, so they make five ranges that each hold one
            // whole value from 0 to 4. For example, a point of 2.0 falls between 1.5 and 2.5, at
            // index 2, and each position's seconds are read at its ordinal.
            val secondsPerRange = MuseDataUtilsImpl.calcSecondsPerRange(
                timeseries,
                completedSeconds,
                arrayListOf(-0.5, 0.5, 1.5, 2.5, 3.5, 4.5),
            )
            val percentagesPerRange = MuseDataUtilsImpl.calcPercentages(secondsPerRange)
            // Seconds are truncated to Int. longestPositionPercentage is null when calcPercentages
            // returns an empty list.
            return SleepPositionsUserSession(
                sittingPositionSeconds = secondsPerRange[SleepPosition.SITTING.ordinal].toInt(),
                leftPositionSeconds = secondsPerRange[SleepPosition.LEFT.ordinal].toInt(),
                backPositionSeconds = secondsPerRange[SleepPosition.BACK.ordinal].toInt(),
                rightPositionSeconds = secondsPerRange[SleepPosition.RIGHT.ordinal].toInt(),
                frontPositionSeconds = secondsPerRange[SleepPosition.FRONT.ordinal].toInt(),
                // Largest share of time spent in a single sleep position
                longestPositionPercentage = percentagesPerRange.maxOrNull()?.toInt(),
            )
        }
    }
}
