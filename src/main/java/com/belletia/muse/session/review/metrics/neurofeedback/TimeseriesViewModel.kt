/*
 * Holds the settings for one time-series chart and works out the chart's y-axis bounds and labels
 * from them. When bird or recovery times are present, dataRangeWithBirdsAndRecoveriesGap lowers
 * the bottom of the data range. getYLabelsAndAdjustedMinMax either returns that lowered range with
 * no labels, or builds six rounded labels over the raw range and pads its top. The nested
 * FilterableTimeseries enum maps each selectable series to a label string and a color resource.
 */
package com.belletia.muse.session.review.metrics.neurofeedback

import android.content.Context
import androidx.annotation.StringRes
import com.belletia.muse.R
import com.belletia.muse.session.review.metrics.neurofeedback.NeurofeedbackCardView.Filter
import com.belletia.muse.session.review.metrics.neurofeedback.TimeseriesView.MinMaxAnnotations
import kotlin.math.roundToInt

data class TimeseriesViewModel(
    val xAxis: XAxis,
    private val dataRange: Pair<Double, Double>,
    val coloredRanges: List<ColoredRange>,
    val thresholds: List<Double>,
    val timeseriesList: List<Timeseries>,
    val timeseriesFilters: List<FilterableTimeseries> = listOf(),
    val enableCalibrationGapAnnotation: Boolean = false,
    val birdTimes: List<Int> = listOf(),
    val recoveryTimes: List<Int> = listOf(),
    val minMaxAnnotations: MinMaxAnnotations = MinMaxAnnotations.NONE,
    val gapFallbackValue: Double? = null,
    val heartHistoricalAnnotations: HeartHistoricalAnnotations? = null,
    val showTimeseriesGradientEffect: Boolean = false,
    val animateTimeseries: Boolean = false,
    val showYAxisLabels: Boolean = false,
    val yAxisUnit: YAxisUnit = YAxisUnit.NONE,
) {
    companion object {
        /**
         * Fraction of the data span added below the minimum to leave room for bird and recovery
         * annotations.
         */
        private const val ANNOTATION_PADDING_FACTOR = 0.15

        /**
         * Proportions run from top to bottom, so labels come out highest value first.
         */
        private val DEFAULT_Y_LABEL_POSITIONS = listOf(1.0, 0.8, 0.6, 0.4, 0.2, 0.0)

        /**
         * Example: min 3, max 10 gives 10, 8.6→9, 7.2→7, 5.8→6, 4.4→4 and 3.
         */
        fun getAbsoluteLabelYPositions(min: Double, max: Double): List<Double> {
            return DEFAULT_Y_LABEL_POSITIONS.map { proportion ->
                val labelValue = (max - min) * proportion + min
                // roundToInt throws on NaN, so both bounds must be real numbers.
                labelValue.roundToInt().toDouble()
            }
        }
    }

    /**
     * Zoom turns on only for charts longer than a minute, so exactly 60 seconds stays off.
     */
    val zoomingEnabled: Boolean
        get() = xAxis.seconds > 60

    /**
     * Example: range (20, 100) with any bird time has a span of 80, so 12 is taken off the bottom,
     * giving (8, 100).
     */
    val dataRangeWithBirdsAndRecoveriesGap: Pair<Double, Double>
        get() {
            // Extra room on the low end for bird and recovery annotations
            val leftMargin = if (birdTimes.isEmpty() && recoveryTimes.isEmpty()) {
                dataRange.first
            } else {
                val range = dataRange.second - dataRange.first
                // A zero-width range gains no extra room here.
                dataRange.first - ANNOTATION_PADDING_FACTOR * range
            }

            return Pair(leftMargin, dataRange.second)
        }

    fun getYLabelsAndAdjustedMinMax(
        context: Context,
        @StringRes unitStringRes: Int,
    ): Pair<List<Pair<Double, String>>, Pair<Double, Double>> {
        // Without labels the chart keeps the annotation gap and gets no top padding.
        if (!showYAxisLabels) {
            return emptyList<Pair<Double, String>>() to dataRangeWithBirdsAndRecoveriesGap
        }

        // The labelled path uses the raw range, so no room is made for bird or recovery
        // annotations here.
        val min = dataRange.first
        val max = dataRange.second

        val labels = buildList {
            val yLabelPositions = getAbsoluteLabelYPositions(min, max)

            yLabelPositions.forEachIndexed { index, yPos ->
                val label = when (index) {
                    // Only the top and bottom labels show the unit, by passing the integer value
                    // into the unit format string.
                    0, yLabelPositions.lastIndex -> {
                        context.getString(unitStringRes, yPos.toInt())
                    }

                    else -> {
                        yPos.toInt().toString()
                    }
                }

                add(yPos to label)
            }
        }

        // Example: range (0, 50) gives padding 2.5 and bounds (0, 52.5), so the top label sits
        // just below the chart edge.
        val padding = (max - min) * 0.05

        val adjustedMinMax = Pair(min, max + padding)

        return labels to adjustedMinMax
    }

    enum class FilterableTimeseries {
        LEFT_HBR,
        RIGHT_HBR,
        LEFT_HBO,
        RIGHT_HBO,
        ALPHA,
        BETA,
        DELTA,
        GAMMA,
        THETA;

        /**
         * The when covers every constant, so any new constant needs its own Filter entry here.
         */
        val filter: Filter
            get() = when (this) {
                LEFT_HBR -> Filter(
                    R.string.session_results_oxygenation_filter_left_hbr,
                    R.color.left_hbr,
                )

                RIGHT_HBR -> Filter(
                    R.string.session_results_oxygenation_filter_right_hbr,
                    R.color.right_hbr,
                )

                LEFT_HBO -> Filter(
                    R.string.session_results_oxygenation_filter_left_hbo,
                    R.color.left_hbo,
                )

                RIGHT_HBO -> Filter(
                    R.string.session_results_oxygenation_filter_right_hbo,
                    R.color.right_hbo,
                )

                ALPHA -> Filter(
                    R.string.session_results_powerband_filter_alpha,
                    R.color.power_band_alpha_color,
                )

                BETA -> Filter(
                    R.string.session_results_powerband_filter_beta,
                    R.color.power_band_beta_color,
                )

                DELTA -> Filter(
                    R.string.session_results_powerband_filter_delta,
                    R.color.power_band_delta_color,
                )

                GAMMA -> Filter(
                    R.string.session_results_powerband_filter_gamma,
                    R.color.power_band_gamma_color,
                )

                THETA -> Filter(
                    R.string.session_results_powerband_filter_theta,
                    R.color.power_band_theta_color,
                )
            }
    }

    /**
     * Each rate may be null on its own.
     */
    data class HeartHistoricalAnnotations(
        val heartHistoricalAbsMinRate: Double?,
        val heartHistoricalAbsMaxRate: Double?,
        val heartHistoricalAvgMinRate: Double?,
        val heartHistoricalAvgMaxRate: Double?,
    )

    enum class YAxisUnit {
        NONE,
        DB,
        UM,
    }
}
