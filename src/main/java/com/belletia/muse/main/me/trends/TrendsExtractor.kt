/*
 * Builds line-chart data and visible-window statistics from a stream of user sessions, using the
 * metric, time period and visible date range pushed in through the three setters. Study sessions
 * are dropped, the chosen metric maps the remaining sessions to a series, and that series, its
 * overall mean and the time period form LineChartData. The visible range is throttled and combined
 * with the chart data to produce the window's date range and its average. Because combineLatest
 * waits for every source, the chart emits only after a metric and a time period are set, and the
 * window outputs also need a visible range.
 */
package com.belletia.muse.main.me.trends

import com.belletia.muse.user.session.reports.UserSession
import io.reactivex.Observable
import io.reactivex.Observable.combineLatest
import io.reactivex.functions.BiFunction
import io.reactivex.subjects.BehaviorSubject
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit

internal class TrendsExtractor(sessionsDateDescendingRx: Observable<List<UserSession>>) {

    private val mutabletimePeriodRx = BehaviorSubject.create<TimePeriod>()
    val timePeriodRx: Observable<TimePeriod> = mutabletimePeriodRx.distinctUntilChanged()

    private val mutableMetricRx = BehaviorSubject.create<Metric>()
    val metricRx: Observable<Metric> = mutableMetricRx.distinctUntilChanged()

    private val mutableVisibleDatesRx = BehaviorSubject.create<Pair<Date, Date>>()
    /**
     * throttleLatest with emitLast true lets through at most one range per 50 ms and still
     * delivers the last range of a burst, so the window settles on the final scroll position.
     */
    private val visibleDatesRx = mutableVisibleDatesRx
        .throttleLatest(50, TimeUnit.MILLISECONDS, true)
        .map{ it.first to it.second }
        .distinctUntilChanged()

    private val metricTimeSeriesRx = combineLatest(
        metricRx,
        sessionsDateDescendingRx.map { it.filterNot(UserSession::isStudySession) }
    ) { metric, sessions -> metric.mapFromUserSession(sessions) }

    /**
     * Kotlin's average() gives NaN for an empty series, for example when every session is a study
     * session.
     */
    private val allDataAverageRx = metricTimeSeriesRx.map { data -> data.map { it.second }.average() }

    val lineChartDataRx = combineLatest(
        metricRx,
        timePeriodRx,
        metricTimeSeriesRx,
        allDataAverageRx
    ) { metric, timePeriod, perSessionData, allTimeAverage ->
        LineChartData.createLineChartDataCentredOnMean(
            perSessionData,
            metric.lineChartCentredOnMeanProperties,
            allTimeAverage,
            metric,
            timePeriod
        )
    }

    /**
     * For DAYS the window start moves forward one calendar day, so a start of 3 March becomes 4
     * March; the end is unchanged.
     */
    val windowDataDateRangeRx = combineLatest(
        lineChartDataRx.map { it.timePeriod },
        visibleDatesRx
    ) { tp, dr ->
        val cal = Calendar.getInstance().also { it.time = dr.first }

        if (tp == TimePeriod.DAYS)
            cal.add(Calendar.DATE, 1)

        cal.time to dr.second
    }
    val windowDataAverageRx = combineLatest(
        lineChartDataRx,
        visibleDatesRx,
        BiFunction<LineChartData, Pair<Date, Date>, TrendsViewModel.VisibleWindowAverage> { data, dr ->
            val result = getAverageWithinDateRange(data, dr.first, dr.second)

            if (result == null)
                TrendsViewModel.VisibleWindowAverage.NoResult
            else
                TrendsViewModel.VisibleWindowAverage.Result(result, data.metric)
        }
    )

    fun setMetric(metric: Metric) { mutableMetricRx.onNext(metric) }
    fun setTimePeriod(timePeriod: TimePeriod) { mutabletimePeriodRx.onNext(timePeriod) }

    fun setVisibleRange(min: Date, max: Date) { mutableVisibleDatesRx.onNext(min to max) }

    companion object {

        /**
         * Returns the mean of the values whose dates fall within min..max inclusive, or null if
         * none do. The early stop at the first date past max assumes the dates are in ascending
         * order. For example, values 4, 6 and 8 on days 1, 2 and 3 with the range day 2 to day 3
         * give (6+8)/2 = 7.
         */
        fun getAverageWithinDateRange(data: LineChartData, min: Date, max: Date): Double? {

            val (sessionsSum, count) = fun(): Pair<Double, Int> {
                val targetValues = when (data.timePeriod) {
                    TimePeriod.SESSIONS -> data.sessionValuesWithDates
                    // zip pairs each date with the value at the same index and stops at the
                    // shorter list.
                    TimePeriod.DAYS -> data.perDateValues.first zip data.perDateValues.second
                }

                var sum = 0.0
                var count = 0

                // Stop at the first date past max; skip dates before min (min and max themselves count)
                targetValues.forEach { (targetDate, value) ->
                    when {
                        // This return leaves the anonymous function, not just the forEach lambda,
                        // so the loop ends with the totals gathered so far.
                        targetDate != max && targetDate.after(max) -> return sum to count
                        targetDate != min && !targetDate.after(min) ->
                            return@forEach
                    }

                    sum += value
                    count++
                }

                return sum to count
            }()

            // A null result becomes NoResult in windowDataAverageRx.
            return if (count == 0)
                null
            else
                sessionsSum / count
        }
    }
}
