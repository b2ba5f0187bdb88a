/*
 * Turns daily summaries into MeBarChartData rows, one per day, in reverse of the input order.
 * Values are fractional minutes, or raw points for score-like sleep filters. Meditation days give
 * the minutes spent in the favorable state over total minutes, colored by the selected filter, or
 * under ALL by which session types occurred that day. Sleep days give a value chosen by the selected filter, colored by that
 * filter.
 */
package com.belletia.muse.main.me.history_cell

import com.belletia.muse.main.me.main.SummaryFilter
import com.belletia.muse.main.me.main.historyGraphColor
import com.belletia.muse.user.session.day_summaries.UserMeditationDaySummary

class MeBarChartDataAdapter {


    fun userSessionSummariesToMeBarChartData(daySummaries: List<UserMeditationDaySummary>, filter: SummaryFilter): ArrayList<MeBarChartData> {
        val barChartDataList = ArrayList<MeBarChartData>()

        // Empty input yields an empty, mutable list rather than null.
        if (daySummaries.isEmpty())
            return barChartDataList

        daySummaries.asReversed().forEach { dailySummary ->
            val meditationSeconds = (dailySummary.mind?.calmSeconds ?: 0) +
                    (dailySummary.heart?.belowUsualHRSeconds ?: 0) +
                    (dailySummary.body?.relaxedSeconds ?: 0) +
                    (dailySummary.breath?.highHarmonySeconds ?: 0) +
                    (dailySummary.guided?.calmSeconds ?: 0)

            // Timer sessions count only toward the total, never toward the favorable sum, and any
            // missing type adds zero.
            val totalSeconds = (dailySummary.mind?.totalSeconds ?: 0) +
                    (dailySummary.heart?.totalSeconds ?: 0) +
                    (dailySummary.body?.totalSeconds ?: 0) +
                    (dailySummary.breath?.totalSeconds ?: 0) +
                    (dailySummary.timer?.totalSeconds ?: 0) +
                    (dailySummary.guided?.totalSeconds ?: 0)

            // Seconds become fractional minutes. For example, 300 calm mind seconds plus 120
            // below-usual heart seconds give 7.0, over a total of 600 mind plus 300 timer seconds
            // giving 15.0.
            barChartDataList.add(MeBarChartData.create(
                    meditationSeconds / 60.0,
                    totalSeconds / 60.0,
                    dailySummary.date.dayOfMonth,
                    dailySummary.date.monthValue,
                    dailySummary.date.year,
                    if (filter == SummaryFilter.ALL) getBarColor(dailySummary) else getBarColor(filter)
            ))
        }
        return barChartDataList
    }

    fun userSleepSummariesToMeBarChartData(sleepSummaries: List<UserMeditationDaySummary>, filter: SummaryFilter): ArrayList<MeBarChartData>{
        val barChartDataList = ArrayList<MeBarChartData>()

        if (sleepSummaries.isEmpty())
            return barChartDataList

        sleepSummaries.asReversed().forEach { dailySleepSummary ->
            val mainValue = dailySleepSummary.presleep?.let{ presleep ->
                when(filter) {
                    // Time-based filters are converted to minutes, while score and intensity stay
                    // in points. Any other filter maps to 0.0.
                    SummaryFilter.MIND -> presleep.calmSeconds / 60.0
                    SummaryFilter.HEART -> presleep.belowUsualHRSeconds  / 60.0
                    SummaryFilter.BODY -> presleep.relaxedSeconds  / 60.0
                    SummaryFilter.SLEEP_SCORE -> presleep.longestSessionSleepScore.toDouble()
                    SummaryFilter.SLEEP_TIME -> presleep.asleepSeconds / 60.0
                    SummaryFilter.DEEP_SLEEP_INTENSITY -> presleep.deepSleepIntensityPoints.toDouble()
                    else -> 0.0
                }
            } ?: 0.0 // returned if presleep is null

            // Score and intensity repeat the main value as their sub value. Every other filter,
            // including unlisted ones, uses total presleep minutes, so BREATH gives 0.0 over the
            // total.
            val subValue = dailySleepSummary.presleep?.let{ presleep ->
                when(filter) {
                    SummaryFilter.SLEEP_SCORE -> presleep.longestSessionSleepScore.toDouble()
                    SummaryFilter.DEEP_SLEEP_INTENSITY -> presleep.deepSleepIntensityPoints.toDouble()
                    else -> presleep.totalSeconds / 60.0
                }
            } ?: 0.0 // returned if presleep is null

            barChartDataList.add(MeBarChartData.create(
                    mainValue,
                    subValue,
                    dailySleepSummary.date.dayOfMonth,
                    dailySleepSummary.date.monthValue,
                    dailySleepSummary.date.year,
                    getBarColor(filter)
            ))
        }
        return barChartDataList
    }

    // a single session type gets its own color, mixed days get the color of ALL
    private fun getBarColor(it: UserMeditationDaySummary): Int {
        val types = ArrayList<SummaryFilter>()
        if ((it.mind?.totalSeconds ?: 0) > 0) types.add(SummaryFilter.MIND)
        if ((it.heart?.totalSeconds ?: 0) > 0) types.add(SummaryFilter.HEART)
        if ((it.body?.totalSeconds ?: 0) > 0) types.add(SummaryFilter.BODY)
        if ((it.breath?.totalSeconds ?: 0) > 0) types.add(SummaryFilter.BREATH)
        if ((it.timer?.totalSeconds ?: 0) > 0) types.add(SummaryFilter.TIMED)
        if ((it.guided?.totalSeconds ?: 0) > 0) types.add(SummaryFilter.GUIDED)
        // A day with no positive totals also falls through to the ALL color. For example, mind
        // plus timer gives ALL, while mind alone gives the color of the MIND session type.
        return if (types.size == 1) types[0].historyGraphColor else SummaryFilter.ALL.historyGraphColor
    }

    /**
     * Sleep bars, and the bars of one meditation type, take the filter's own color.
     */
    private fun getBarColor(filter: SummaryFilter): Int = filter.historyGraphColor
}
