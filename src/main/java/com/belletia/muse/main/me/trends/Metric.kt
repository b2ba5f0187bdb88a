/*
 * Defines the metrics shown in trends and, for each one, its title and description strings,
 * analytics names, chart settings and value formatting. mapFromUserSession first drops sessions
 * whose type does not carry the metric. It then reads that metric's nullable field from each
 * remaining session, keeps input order, skips nulls and pairs each value with the session's local
 * start time. getFormattedWithUnits always passes values through the private round helper before
 * formatting, so that helper decides which digits appear. Each constant is parcelled as its name
 * and restored with valueOf.
 */
package com.belletia.muse.main.me.trends

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.belletia.muse.R
import com.belletia.muse.djinni.SessionType
import com.belletia.muse.user.session.reports.UserSession
import com.belletia.muse.utils.MathUtils
import com.belletia.muse.utils.SessionLength
import kotlin.math.roundToInt
import org.threeten.bp.OffsetDateTime
import java.util.Locale

enum class Metric : Parcelable {
    COGNITIVE_PERFORMANCE,
    BRAIN_RECHARGE,
    CALM,
    HEART_RATE,
    BREATH,
    STILLNESS,
    STRENGTH,
    SLEEP_SCORE,
    SLOW_WAVE_INTENSITY,
    AWAKE,
    REM_SLEEP,
    LIGHT_SLEEP,
    DEEP_SLEEP;

    val titleText get() = when (this) {
        COGNITIVE_PERFORMANCE -> R.string.session_results_cp_header
        BRAIN_RECHARGE -> R.string.session_results_br_title
        CALM -> R.string.me_trends_metric_calm
        HEART_RATE -> R.string.me_trends_metric_heart_rate
        BREATH -> R.string.me_trends_metric_breath
        STILLNESS -> R.string.me_trends_metric_stillness
        STRENGTH -> R.string.me_trends_metric_strength
        SLEEP_SCORE -> R.string.me_trends_metric_sleep_score
        SLOW_WAVE_INTENSITY -> R.string.me_trends_metric_slow_wave_intensity
        AWAKE -> R.string.me_trends_metric_awake
        REM_SLEEP -> R.string.me_trends_metric_rem_sleep
        LIGHT_SLEEP -> R.string.me_trends_metric_light_sleep
        DEEP_SLEEP -> R.string.me_trends_metric_deep_sleep
    }

    val averageDescription get() = when (this) {
        COGNITIVE_PERFORMANCE -> R.string.session_cp_trends_average_description
        BRAIN_RECHARGE -> R.string.session_br_trends_average_description
        CALM -> R.string.me_trends_metric_average_total_average_calm
        HEART_RATE -> R.string.me_trends_metric_average_total_average_low_heart_rate
        BREATH -> R.string.me_trends_metric_average_total_average_breath_sync_rate
        STILLNESS -> R.string.me_trends_metric_average_total_average_relaxed_rate
        STRENGTH -> R.string.me_trends_metric_average_total_average_frontal_oxygenation_score
        SLEEP_SCORE -> R.string.me_trends_metric_average_total_average_sleep_score
        SLOW_WAVE_INTENSITY -> R.string.me_trends_metric_average_total_average_slow_wave_intensity
        AWAKE -> R.string.me_trends_metric_average_total_average_awake_time
        REM_SLEEP -> R.string.me_trends_metric_average_total_average_rem_time
        LIGHT_SLEEP -> R.string.me_trends_metric_average_total_average_light_time
        DEEP_SLEEP -> R.string.me_trends_metric_average_total_average_deep_time
    }

    /**
     * Only the two brain metrics have upsell names; every other metric returns an empty string.
     */
    fun getAnalyticsCardUpsellName() = when (this) {
        COGNITIVE_PERFORMANCE -> "cogPerfCardUpsell"
        BRAIN_RECHARGE -> "brainRechargeUpsell"
        else -> ""
    }

    val analyticsButtonTapEventName get() = when (this) {
        COGNITIVE_PERFORMANCE -> "cogPerfButtonTapped"
        BRAIN_RECHARGE -> "brainRechargeButtonTapped"
        else -> ""
    }

    /**
     * Only the four sleep-stage metrics, whose values are seconds, get a custom label; every other
     * metric returns null. toInt truncates fractional seconds, so 5400.9 is passed as 5400.
     */
    fun formatForYAxisLabel(value: Double) = when (this) {
        Metric.AWAKE, Metric.REM_SLEEP, Metric.LIGHT_SLEEP, Metric.DEEP_SLEEP -> {
            SessionLength.secondsToHoursMinutesShort(value.toInt())
        }
        else -> null
    }

    /**
     * Rounding happens before formatting, and the format then fixes the digit count. Locale.ROOT
     * keeps a dot as the decimal separator whatever the device locale. Cognitive performance keeps
     * one decimal place; the other non-time metrics show none.
     */
    fun getFormattedWithUnits(context: Context, value: Double): String {
        val roundedValue = round(value)
        return when (this) {
            COGNITIVE_PERFORMANCE -> context.getString(
                R.string.session_results_cp_trends_average_result,
                String.format(Locale.ROOT, "%.1f", roundedValue)
            )
            BRAIN_RECHARGE -> context.getString(
                R.string.session_results_br_trends_average_result,
                String.format(Locale.ROOT, "%.0f", roundedValue)
            )
            CALM, HEART_RATE, BREATH, STILLNESS, STRENGTH -> context.getString(
                R.string.percent_string,
                String.format(Locale.ROOT, "%.0f", roundedValue)
            )
            SLEEP_SCORE, SLOW_WAVE_INTENSITY -> String.format(Locale.ROOT, "%.0f", roundedValue)
            AWAKE, REM_SLEEP, LIGHT_SLEEP, DEEP_SLEEP -> {
                // Values are stored in seconds; shown as whole minutes
                val minutesTruncated = round(value / 60.0).toInt()
                context.resources.getQuantityString(
                    R.plurals.min, minutesTruncated, minutesTruncated
                )
            }
        }
    }

    /**
     * The three groups cover every constant, so this when needs no else. roundToInt throws on NaN
     * and clamps values beyond the Int range.
     */
    private fun round(value: Double) = when (this) {
        Metric.COGNITIVE_PERFORMANCE -> MathUtils.roundToOneDecimal(value)
        Metric.BRAIN_RECHARGE, Metric.CALM, Metric.HEART_RATE,
        Metric.BREATH, Metric.STILLNESS, Metric.STRENGTH,
        Metric.SLEEP_SCORE, Metric.SLOW_WAVE_INTENSITY -> MathUtils.floorValue(value)
        Metric.AWAKE, Metric.REM_SLEEP, Metric.LIGHT_SLEEP, Metric.DEEP_SLEEP -> value.roundToInt().toDouble()
    }

    /**
     * Cognitive performance has its own settings. The percentage-style metrics and sleep score
     * share the 0 to 100 pair, and slow wave intensity and the sleep stages share the 0 to 200
     * pair.
     */
    val lineChartCentredOnMeanProperties get() = when (this) {
        Metric.COGNITIVE_PERFORMANCE -> LineChartData.CentredOnMeanProperties(3.0, Pair(7.0, 13.0), 1.0)
        Metric.BRAIN_RECHARGE, Metric.CALM, Metric.HEART_RATE,
        Metric.BREATH, Metric.STILLNESS, Metric.STRENGTH,
        Metric.SLEEP_SCORE -> LineChartData.CentredOnMeanProperties(20.0, Pair(0.0, 100.0), 10.0)
        Metric.SLOW_WAVE_INTENSITY, Metric.AWAKE, Metric.REM_SLEEP,
        Metric.LIGHT_SLEEP, Metric.DEEP_SLEEP -> LineChartData.CentredOnMeanProperties(100.0, Pair(0.0, 200.0), 10.0)
    }

    /**
     * For example, for SLEEP_SCORE a GUIDED session is removed by the filter, and a SLEEP session
     * with null presleep or a null score is removed by mapNotNull.
     */
    fun mapFromUserSession(sessions: List<UserSession>): List<Pair<OffsetDateTime, Double>> {
        return sessions.filter {
            this.isMetricIncludedInSessionType(metric = this, sessionType = it.sessionType())
        }.mapNotNull {
            when (this) {
                Metric.COGNITIVE_PERFORMANCE -> it.alphaPeak?.alphaPeakHz
                Metric.BRAIN_RECHARGE -> it.alphaPower?.alphaPower
                Metric.CALM -> it.mind?.calmPercentage?.toDouble()
                Metric.HEART_RATE -> it.heart?.lowRatePercentage?.toDouble()
                Metric.BREATH -> it.breath?.highSyncPercentage?.toDouble()
                Metric.STILLNESS -> it.body?.relaxedPercentage?.toDouble()
                Metric.STRENGTH -> it.frontalOxygenation?.score?.toDouble()
                Metric.SLEEP_SCORE -> it.presleep?.sleepScore?.toDouble()
                Metric.SLOW_WAVE_INTENSITY -> it.presleep?.deepSleepIntensityPoints?.toDouble()
                Metric.AWAKE -> it.sleepStages?.awakeSeconds?.toDouble()
                Metric.REM_SLEEP -> it.sleepStages?.remSleepSeconds?.toDouble()
                Metric.LIGHT_SLEEP -> it.sleepStages?.lightSleepSeconds?.toDouble()
                Metric.DEEP_SLEEP -> it.sleepStages?.deepSleepSeconds?.toDouble()
            }?.let { metricValue -> Pair(it.startDatetimeLocalWithTimezone, metricValue) }
        }
    }

    /**
     * The inner whens list every Metric constant without else, so adding a metric fails to compile
     * until each session type decides on it. TIMED sessions contribute to no metric. BREATH counts
     * only in BREATH sessions, STRENGTH only in FRONTAL_OXYGENATION sessions, and the sleep
     * metrics only in SLEEP sessions. FRONTAL_OXYGENATION is the only non-sleep type that excludes
     * CALM.
     */
    private fun isMetricIncludedInSessionType(metric: Metric, sessionType: SessionType) = when (sessionType) {
        SessionType.GUIDED -> when (metric) {
            COGNITIVE_PERFORMANCE, BRAIN_RECHARGE, CALM, HEART_RATE, STILLNESS -> true
            BREATH, STRENGTH, SLEEP_SCORE, SLOW_WAVE_INTENSITY, AWAKE, REM_SLEEP, LIGHT_SLEEP, DEEP_SLEEP -> false
        }
        SessionType.HEART -> when (metric) {
            COGNITIVE_PERFORMANCE, BRAIN_RECHARGE, CALM, HEART_RATE, STILLNESS -> true
            BREATH, STRENGTH, SLEEP_SCORE, SLOW_WAVE_INTENSITY, AWAKE, REM_SLEEP, LIGHT_SLEEP, DEEP_SLEEP -> false
        }
        SessionType.BODY -> when (metric) {
            COGNITIVE_PERFORMANCE, BRAIN_RECHARGE, CALM, HEART_RATE, STILLNESS -> true
            BREATH, STRENGTH, SLEEP_SCORE, SLOW_WAVE_INTENSITY, AWAKE, REM_SLEEP, LIGHT_SLEEP, DEEP_SLEEP -> false
        }
        SessionType.MIND -> when (metric) {
            COGNITIVE_PERFORMANCE, BRAIN_RECHARGE, CALM, HEART_RATE, STILLNESS -> true
            BREATH, STRENGTH, SLEEP_SCORE, SLOW_WAVE_INTENSITY, AWAKE, REM_SLEEP, LIGHT_SLEEP, DEEP_SLEEP -> false
        }
        SessionType.BREATH -> when (metric) {
            COGNITIVE_PERFORMANCE, BRAIN_RECHARGE, CALM, HEART_RATE, BREATH, STILLNESS -> true
            STRENGTH, SLEEP_SCORE, SLOW_WAVE_INTENSITY, AWAKE, REM_SLEEP, LIGHT_SLEEP, DEEP_SLEEP -> false
        }
        SessionType.FRONTAL_OXYGENATION -> when (metric) {
            COGNITIVE_PERFORMANCE, BRAIN_RECHARGE, HEART_RATE, STILLNESS, STRENGTH -> true
            CALM, BREATH, SLEEP_SCORE, SLOW_WAVE_INTENSITY, AWAKE, REM_SLEEP, LIGHT_SLEEP, DEEP_SLEEP -> false
        }
        SessionType.SLEEP -> when (metric) {
            COGNITIVE_PERFORMANCE, BRAIN_RECHARGE, CALM, HEART_RATE, BREATH, STILLNESS, STRENGTH -> false
            SLEEP_SCORE, SLOW_WAVE_INTENSITY, AWAKE, REM_SLEEP, LIGHT_SLEEP, DEEP_SLEEP -> true
        }
        SessionType.TIMED -> false
    }

    /**
     * Reads back the name written by writeToParcel. The !! throws if the string is null, and
     * valueOf throws if the name matches no constant.
     */
    class Creator : Parcelable.Creator<Metric> {
        override fun createFromParcel(source: Parcel): Metric {
            return Metric.valueOf(source.readString()!!)
        }

        override fun newArray(size: Int): Array<Metric?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Metric> = Creator()

        /**
         * Neither list includes COGNITIVE_PERFORMANCE or BRAIN_RECHARGE.
         */
        val trainingMetrics = listOf(
            CALM, HEART_RATE, BREATH, STILLNESS, STRENGTH
        )
        val sleepMetrics = listOf(
            SLEEP_SCORE, SLOW_WAVE_INTENSITY, AWAKE, REM_SLEEP, LIGHT_SLEEP, DEEP_SLEEP
        )
    }

    /**
     * The parcel holds only a string, so no special contents are reported.
     */
    override fun describeContents() = 0

    /**
     * Only the constant name is written, so parcelled data depends on constant names staying
     * unchanged.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }
}
