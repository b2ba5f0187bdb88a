/*
 * Builds the data behind a trends line chart from timestamped session values: per-day averages,
 * per-session points sorted by time, and a y-axis range and tick list fitted around the mean.
 * createLineChartDataCentredOnMean is the entry point. It sizes the axis from
 * CentredOnMeanProperties and fills the two series through private helpers, which group sessions
 * by day through DateUtils.
 */
package com.belletia.muse.main.me.trends

import org.threeten.bp.OffsetDateTime
import java.util.Date

data class LineChartData(
    val perDateValues: Pair<List<Date>, List<Double>>,
    val sessionValuesWithDates: List<Pair<Date, Double>>,
    val yRange: Pair<Double, Double>,
    val yAxisTicks: List<Double>,
    val allTimeAverage: Double,
    val metric: Metric,
    val timePeriod: TimePeriod,
) {
    companion object {
        fun createLineChartDataCentredOnMean(
            perSessionData: List<Pair<OffsetDateTime, Double>>,
            properties: CentredOnMeanProperties,
            allTimeAverage: Double,
            metric: Metric,
            timePeriod: TimePeriod,
        ): LineChartData {
            val values = perSessionData.map { it.second }
            
            val yAxisMeanValue = if (values.isEmpty()) null else values.average()
            val lowestValue = perSessionData.minOfOrNull { it.second }
            val highestValue = perSessionData.maxOfOrNull { it.second }

            // The bottom must show both mean minus distanceFromMean and the lowest session; with
            // no sessions the configured lower bound is used. For example, values 52 and 68 with
            // distance 5 and rounding 10 give mean 60, maxLower 55 and minSessionValue 52, which
            // rounds to 50.
            val maxLower =
                yAxisMeanValue?.minus(properties.distanceFromMean) ?: properties.range.first
            val minSessionValue = lowestValue?.let { minOf(maxLower, it) } ?: maxLower
            val yAxisBottomValue =
                roundToNearest(properties.valueToRoundToNearestOf, minSessionValue)
            // Rounding can go up (57 becomes 60), so a rounded bottom above the lowest value is
            // moved down one unit; range.first stays a hard floor.
            val yAxisLowerRange = maxOf(
                properties.range.first,
                if (yAxisBottomValue > minSessionValue) yAxisBottomValue - properties.valueToRoundToNearestOf else yAxisBottomValue
            )

            // The top works the same way but always ends at or above the highest value: in the
            // example maxUpper is max(65, 68) = 68, which rounds to 70.
            var maxUpper =
                yAxisMeanValue?.plus(properties.distanceFromMean) ?: properties.range.second
            maxUpper = maxOf(maxUpper, highestValue ?: maxUpper)
            var yAxisTopValue = roundToNearest(properties.valueToRoundToNearestOf, maxUpper)
            if (yAxisTopValue < maxUpper) yAxisTopValue += properties.valueToRoundToNearestOf
            
            val range = yAxisTopValue - yAxisLowerRange
            val step = range / 4
            val yTicks = ArrayList<Double>()
            var nextTick = yAxisLowerRange
            // Uses four equal steps from bottom to top, and do-while always emits at least the
            // bottom tick; 50 to 70 gives 50, 55, 60, 65, 70.
            do {
                yTicks.add(nextTick)
                nextTick += step
            } while (nextTick <= yAxisTopValue)

            // The visible range is padded by 5% of the tick span on each side (49 to 71 in the
            // example), so the outermost ticks sit inside it.
            return LineChartData(
                getPerDayValues(perSessionData),
                getPerSessionValuesWithDates(perSessionData),
                Pair(yAxisLowerRange - range * .05, yAxisTopValue + range * .05),
                yTicks,
                allTimeAverage,
                metric,
                timePeriod,
            )
        }

        private fun getPerDayValues(perSessionData: List<Pair<OffsetDateTime, Double>>): Pair<List<Date>, List<Double>> {
            // The sorted map keeps days in ascending order, so the two returned lists line up
            // index by index; each day's value is the mean of its sessions, e.g. 4 and 6 give 5.
            val perDateValue = sortedMapOf<Date, MutableList<Double>>()
            perSessionData.forEach { (date, value) ->
                val localDate = DateUtils.extractLocalDate(date)
                perDateValue[localDate]?.add(value) ?: run { perDateValue[localDate] = arrayListOf(value) }
            }

            return Pair(
                perDateValue.keys.toList(),
                perDateValue.values.map { it.average() },
            )
        }

        private fun getPerSessionValuesWithDates(perSessionData: List<Pair<OffsetDateTime, Double>>): List<Pair<Date, Double>> {
            // Sorted by session time, which the tooltip's 1-based x index depends on; the Date
            // keeps whole seconds only and drops any sub-second part.
            return perSessionData
                .sortedBy { it.first }
                .map { (date, value) -> Pair(Date(date.toEpochSecond() * 1000), value) }
        }

        private fun roundToNearest(meanRoundingFactor: Double, value: Double): Double {
            // Math.round rounds halves up, so with factor 10, 65 becomes 70 and 64.9 becomes 60.
            return (Math.round(value / meanRoundingFactor) * meanRoundingFactor).toDouble()
        }
    }

    /**
     * range.first is a floor for the axis bottom, and with range.second it supplies the axis
     * bounds when there are no sessions.
     */
    data class CentredOnMeanProperties(
        val distanceFromMean: Double,
        val range: Pair<Double, Double>,
        val valueToRoundToNearestOf: Double
    )
}
