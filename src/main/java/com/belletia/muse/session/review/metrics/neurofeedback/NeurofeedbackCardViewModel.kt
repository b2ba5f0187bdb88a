package com.belletia.muse.session.review.metrics.neurofeedback

import android.content.Context
import com.belletia.muse.R
import com.belletia.muse.session.review.Graph
import com.belletia.muse.session.review.metrics.neurofeedback.LegendViewModel.MarkerMetric
import com.belletia.muse.utils.SessionLength

/**
 * What a review card shows above its graph: the session's value of the graph's header metric, what
 * it measures and, for a share of the session, a bar in that share's colour. A graph without a
 * header metric shows only the graph.
 */
class NeurofeedbackCardViewModel(
    val timeseriesViewModel: TimeseriesViewModel,
    val graph: Graph,
    private val metricValue: Int?,
    val headerMetric: HeaderMetric?
) {
    /**
     * The percentage metrics carry the colour of the part of the graph they count.
     */
    enum class HeaderMetric(val marker: MarkerMetric?) {
        PERCENTAGE_CALM(MarkerMetric.MIND_CALM),
        PERCENTAGE_STILL(MarkerMetric.STILLNESS_RELAXED),
        AVERAGE_HEART_RATE(null),
        PERCENTAGE_HIGH_HARMONY(MarkerMetric.BREATH_HIGH),
        MAX_STRENGTH(null),
        TIME_ASLEEP(null),
        PERCENTAGE_FRONT(MarkerMetric.SLEEP_POSITION_FRONT),
        PERCENTAGE_RIGHT(MarkerMetric.SLEEP_POSITION_RIGHT),
        PERCENTAGE_BACK(MarkerMetric.SLEEP_POSITION_BACK),
        PERCENTAGE_LEFT(MarkerMetric.SLEEP_POSITION_LEFT),
        PERCENTAGE_UPRIGHT(MarkerMetric.SLEEP_POSITION_UPRIGHT),
        RESTORATION_POINTS(null)
    }

    /**
     * The value as the card writes it, for example "62%", "58 bpm", "7h 12m" or "120 points";
     * empty without a metric or value.
     */
    fun getMetricValueTitle(context: Context): String {
        val value = metricValue ?: return ""
        return when (headerMetric ?: return "") {
            HeaderMetric.AVERAGE_HEART_RATE ->
                "$value${context.getString(R.string.sleep_session_results_heart_graph_units)}"
            HeaderMetric.MAX_STRENGTH -> value.toString()
            HeaderMetric.TIME_ASLEEP -> SessionLength.secondsToHoursMinutesShort(value)
            HeaderMetric.RESTORATION_POINTS -> context.getString(R.string.session_review_metric_points, value)
            else -> context.getString(R.string.percent, value)
        }
    }

    fun getMetricValueSubtitle(context: Context): String = when (headerMetric) {
        null -> ""
        HeaderMetric.AVERAGE_HEART_RATE -> context.getString(R.string.sleep_session_results_graph_detail_heart_title)
        HeaderMetric.MAX_STRENGTH -> context.getString(R.string.me_trends_metric_strength)
        HeaderMetric.TIME_ASLEEP -> context.getString(R.string.me_session_chart_legend_time_asleep)
        HeaderMetric.RESTORATION_POINTS -> context.getString(R.string.me_session_chart_legend_deep_sleep_points)
        else -> headerMetric.marker!!.getString(context)
    }

    /**
     * The share a percentage metric fills of its bar; null for the other metrics.
     */
    fun getMetricHeaderValue(): Int? = metricValue?.takeIf { headerMetric?.marker != null }

    fun getMetricPercentageColour(context: Context): Int? = headerMetric?.marker?.getColour(context)
}
