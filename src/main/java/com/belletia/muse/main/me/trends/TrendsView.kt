/*
 * Shows a trends panel that inflates its binding layout into itself and places a LineChartView
 * into the binding's container. The host feeds it through three setters: one for the date-range
 * label, one for the visible-window average state, and one for chart data. Chart data first
 * updates the all-time average box, then goes to the chart. The chart's callback is passed
 * straight through, so this view keeps no callback of its own.
 */
package com.belletia.muse.main.me.trends

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.belletia.muse.R
import com.belletia.muse.databinding.TrendsViewBinding
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class TrendsView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
): ConstraintLayout(context, attributeSet, defStyleAttr) {

    private val binding: TrendsViewBinding = TrendsViewBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * The chart's surface is set up as soon as it is built, before init adds it to the container;
     * property initializers run in declaration order ahead of the init block.
     */
    private val chart = LineChartView(context).also {
        it.setupSurface()
    }

    init {
        binding.container.addView(chart)
    }

    var callback: LineChartView.Callback?
        get() = chart.callback
        set(value) {
            chart.callback = value
        }

    fun setVisibleRange(min: Date, max: Date) {
        val dateMin = Calendar.getInstance().also { it.time = min }
        val dateMax = Calendar.getInstance().also { it.time = max }

        // This picks the end-date format: when the months differ, the month name is repeated, e.g.
        // "Mar 28 - Apr 3".
        val isDifferentMonth = dateMin[Calendar.MONTH] != dateMax[Calendar.MONTH]
        val isSameDay = dateMin[Calendar.MONTH] == dateMax[Calendar.MONTH] &&
            dateMin[Calendar.DAY_OF_MONTH] == dateMax[Calendar.DAY_OF_MONTH]

        // Within one month the end date shows only the day, e.g. "Mar 3 - 9"
        val text = if (min.time == 0L || max.time == 0L) {
            ""
        } else if (isSameDay) {
            // When both dates fall on the same day, a single date such as "Mar 3" is shown instead
            // of a range.
            SimpleDateFormat("MMM d", Locale.getDefault()).format(dateMin.time)
        } else {
            listOf(
                SimpleDateFormat("MMM d", Locale.getDefault()).format(dateMin.time),
                "-",
                SimpleDateFormat(
                    if (isDifferentMonth)
                        "MMM d"
                    else
                        "d",
                    Locale.getDefault()
                ).format(dateMax.time),
            ).joinToString(" ")
        }

        binding.dateRangeText.text = text
    }

    fun setVisibleWindowAverage(stats: TrendsViewModel.VisibleWindowAverage) {
        binding.averageResultText.text = when (stats) {
            TrendsViewModel.VisibleWindowAverage.Loading -> context.getString(R.string.session_results_cp_trends_loading)
            TrendsViewModel.VisibleWindowAverage.NoResult -> context.getString(R.string.session_results_cp_trends_average_no_result)
            is TrendsViewModel.VisibleWindowAverage.Result -> {
                stats.metric.getFormattedWithUnits(context, stats.average)
            }
        }
    }

    fun setChartData(data: LineChartData): Pair<Date, Date> {
        setOverallAverage(data.metric, data.allTimeAverage)
        // The date pair comes straight from the chart and is returned unchanged.
        return chart.setChartData(data)
    }

    private fun setOverallAverage(metric: Metric, average: Double) {
        val box = binding
        // A NaN or infinite average hides the whole box and returns early, so its previous texts
        // stay as they were.
        if (average.isInfinite() || average.isNaN()) {
            box.allDataAverage.visibility = GONE
            return
        } else {
            box.allDataAverage.visibility = VISIBLE
        }

        box.averageAlphaPeakValue.text = metric.getFormattedWithUnits(context, average)
        box.averageAlphaPeakLabel.text = context.getString(metric.averageDescription)
    }
}
