/*
 * Turns a session's timeseries of scores into summary report objects. Each extract function passes
 * the series, the completed seconds and a list of range bounds to
 * MuseDataUtilsImpl.calcSecondsPerRange. It reads the per-range second counts back by index,
 * builds the report, and for most reports adds an integer percentage. Every function returns null
 * for an empty series, and none keeps state between calls.
 */
package com.belletia.muse.session.data_tracking.neurofeedback

import com.belletia.muse.djinni.MuseDataUtilsImpl
import com.belletia.muse.user.session.reports.BodyUserSession
import com.belletia.muse.user.session.reports.BreathUserSession
import com.belletia.muse.user.session.reports.FrontalOxygenationUserSession
import com.belletia.muse.user.session.reports.HeartUserSession
import com.belletia.muse.user.session.reports.MindUserSession

class TimeseriesUtils private constructor() {
    companion object {
        /**
         * Bounds on a 0–100 scale. The code reads MIN..LOW back as low, LOW..MED as medium and
         * MED..MAX as high.
         */
        const val FOX_SCORE_MIN: Double = 0.0
        const val FOX_SCORE_LOW: Double = 33.0
        const val FOX_SCORE_MED: Double = 67.0
        const val FOX_SCORE_MAX: Double = 100.0

        fun extractFrontalOxygenationUserSession(
                timeseries: ArrayList<Double>,
                completedSeconds: Long
        ): FrontalOxygenationUserSession? {
            // An empty series gives no report at all rather than one with zero counts.
            if (timeseries.isEmpty()) return null

            // Result index i is read as the seconds spent between bounds i and i+1, so these four
            // bounds yield the three counts used below.
            val foxLevels = MuseDataUtilsImpl.calcSecondsPerRange(
                    timeseries,
                    completedSeconds,
                    arrayListOf(FOX_SCORE_MIN, FOX_SCORE_LOW, FOX_SCORE_MED, FOX_SCORE_MAX)
            )

            // A null entry stays null in the report instead of becoming 0, and toInt drops
            // fractional seconds.
            val lowFoxSeconds = foxLevels[0]?.toInt()
            val medFoxSeconds = foxLevels[1]?.toInt()
            val highFoxSeconds = foxLevels[2]?.toInt()

            // The counts are passed by position, so reordering them changes which field gets which
            // count. The peak is truncated and then clamped at 0, so 87.9 gives 87 and -3.2 gives
            // 0.
            return FrontalOxygenationUserSession(
                    highFoxSeconds,
                    medFoxSeconds,
                    lowFoxSeconds,
                    timeseries.maxOrNull()?.let { kotlin.math.max(0, it.toInt()) },
            )
        }

        fun extractMindUserSession(
                timeseries: ArrayList<Double>,
                completedSeconds: Long
        ): MindUserSession? {
            if (timeseries.isEmpty()) return null

            val mindLevels = MuseDataUtilsImpl.calcSecondsPerRange(
                    timeseries,
                    completedSeconds,
                    arrayListOf(0.0, 0.33, 0.67, 1.0)
            )
            // Index 0 (0–0.33) is calm, 1 is neutral and 2 (0.67–1.0) is active.
            val mindSession = MindUserSession(
                    neutralSeconds = mindLevels[1]?.toInt(),
                    activeSeconds = mindLevels[2]?.toInt(),
                    calmSeconds = mindLevels[0]?.toInt()
            )
            val totalTalliedTime =
                    (mindSession.calmSeconds ?: 0) + (mindSession.neutralSeconds ?: 0) + (mindSession.activeSeconds ?: 0)
            // Integer division truncates: calm 120, neutral 60 and active 20 give 120*100/200 =
            // 60.
            mindSession.calmPercentage =
                    if (totalTalliedTime > 0) ((mindSession.calmSeconds ?: 0) * 100) / totalTalliedTime else 0

            return mindSession
        }

        fun extractBodyUserSession(
                timeseries: ArrayList<Double>,
                completedSeconds: Long
        ): BodyUserSession? {
            if (timeseries.isEmpty()) return null

            // Two ranges: index 0 (0–0.35) is stored as active and index 1 (0.35–1.0) as relaxed.
            val bodyLevels =
                    MuseDataUtilsImpl.calcSecondsPerRange(timeseries, completedSeconds, arrayListOf(0.0, 0.35, 1.0))
            val bodySession = BodyUserSession(
                    activeSeconds = bodyLevels[0]?.toInt(),
                    relaxedSeconds = bodyLevels[1]?.toInt()
            )

            val averageTalliedTime = (bodySession.activeSeconds ?: 0) + (bodySession.relaxedSeconds ?: 0)
            // Relaxed 90 and active 30 give 9000/120 = 75. A zero total gives 0 instead of
            // dividing by zero.
            bodySession.relaxedPercentage =
                    if (averageTalliedTime > 0) ((bodySession.relaxedSeconds ?: 0) * 100) / averageTalliedTime else 0

            return bodySession
        }

        fun extractHeartUserSession(
                timeseries: ArrayList<Double>,
                completedSeconds: Long,
                averageHeartBpm: Double
        ): HeartUserSession? {
            if (timeseries.isEmpty()) return null

            val heartLevels = MuseDataUtilsImpl.calcSecondsPerRange(
                    timeseries,
                    completedSeconds,
                    arrayListOf(0.0, averageHeartBpm)
            )
            // Only index 0, the range from 0 up to averageHeartBpm, is used. A null entry counts
            // as 0.
            val aboveBpmSeconds = heartLevels[0]?.toInt() ?: 0
            // The divisor is completedSeconds, not a tallied sum, so 150 of 600 seconds gives 25.
            // If completedSeconds is 0 the result is 0.
            val syncPercentage =
                    if (completedSeconds > 0) ((aboveBpmSeconds * 100) / completedSeconds).toInt() else 0
            return HeartUserSession(lowRatePercentage = syncPercentage)
        }

        fun extractBreathUserSession(
                timeseries: ArrayList<Double>,
                completedSeconds: Long
        ): BreathUserSession? {
            if (timeseries.isEmpty()) return null

            val breathLevels = MuseDataUtilsImpl.calcSecondsPerRange(
                    timeseries,
                    completedSeconds,
                    arrayListOf(0.0, 0.4, 0.75, 1.0)
            )
            val breathSession = BreathUserSession(
                    highHarmonySeconds = breathLevels[2]?.toInt(),
                    mediumHarmonySeconds = breathLevels[1]?.toInt(),
                    lowHarmonySeconds = breathLevels[0]?.toInt()
            )

            val radianceTotal = (breathSession.highHarmonySeconds ?: 0) + (breathSession.mediumHarmonySeconds
                    ?: 0) + (breathSession.lowHarmonySeconds ?: 0)
            // High 45, medium 30 and low 25 give 4500/100 = 45.
            breathSession.highSyncPercentage =
                    if (radianceTotal > 0) ((breathSession.highHarmonySeconds ?: 0) * 100) / radianceTotal else 0

            return breathSession
        }
    }
}
