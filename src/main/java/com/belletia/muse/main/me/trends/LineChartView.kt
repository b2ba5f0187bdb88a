/*
 * Draws one metric's history as a filled line chart, either per session on a numeric x axis
 * (positions 1..n) or per day on a date axis. setupSurface builds a chart surface with a rollover
 * tooltip and x-only zoom and pan. setChartData discards the previous surface and builds a new
 * one, adding the y axis, a dashed all-time-average line when that value is finite, and the x axis
 * and series for the chosen period; it returns the first and last visible dates. Each x axis
 * reports window changes to callback and stores its range per metric in one of two EnumMaps, so
 * showing a metric again restores its panned window. A touch listener reports short taps that hit
 * a data point.
 */
package com.belletia.muse.main.me.trends

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.transition.Fade
import android.transition.TransitionManager
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.res.ResourcesCompat
import com.belletia.muse.R
import com.belletia.muse.session.review.metrics.cognitive_performance.AlphaPeakChart
import com.ixvevio.charting.ClipMode
import com.ixvevio.charting.ClipModeTarget
import com.ixvevio.charting.Direction2D
import com.ixvevio.charting.modifiers.RolloverModifier
import com.ixvevio.charting.modifiers.ZoomPanModifier
import com.ixvevio.charting.numerics.labelProviders.NumericLabelProvider
import com.ixvevio.charting.numerics.tickProviders.DateTickProvider
import com.ixvevio.charting.numerics.tickProviders.NumericTickProvider
import com.ixvevio.charting.visuals.IxveVioSurface
import com.ixvevio.charting.visuals.annotations.AnnotationCoordinateMode
import com.ixvevio.charting.visuals.annotations.HorizontalAnchorPoint
import com.ixvevio.charting.visuals.annotations.HorizontalLineAnnotation
import com.ixvevio.charting.visuals.annotations.TextAnnotation
import com.ixvevio.charting.visuals.annotations.VerticalAnchorPoint
import com.ixvevio.charting.visuals.axes.AxisTickLabelStyle
import com.ixvevio.charting.visuals.axes.DateAxis
import com.ixvevio.charting.visuals.axes.IAxis
import com.ixvevio.charting.visuals.axes.NumericAxis
import com.ixvevio.charting.visuals.pointmarkers.SpritePointMarker
import com.ixvevio.charting.visuals.renderableSeries.FastMountainRenderableSeries
import com.ixvevio.charting.visuals.renderableSeries.XyRenderableSeriesBase
import com.ixvevio.charting.visuals.renderableSeries.hitTest.HitTestInfo
import com.ixvevio.core.model.DoubleValues
import com.ixvevio.data.model.IRange
import com.ixvevio.drawing.canvas.RenderSurface
import com.ixvevio.drawing.common.FontStyle
import com.ixvevio.drawing.common.LinearGradientBrushStyle
import com.ixvevio.drawing.common.SolidPenStyle
import com.ixvevio.extensions.builders.IxveVioBuilder
import java.util.Calendar
import java.util.Date
import java.util.EnumMap
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

/**
 * Holds a single chart surface as its child, replaced on every setChartData call; set callback to
 * receive tap and visible-window events.
 */
@SuppressLint("ViewConstructor")
class LineChartView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : FrameLayout(context, attrs, defStyleAttr) {

    companion object {
        /**
         * Width of the initial window. For sessions, with 20 sessions the window is 11.5..20.5,
         * which holds the 9 positions 12..20. For days, it runs from one second after noon nine
         * days back to noon today.
         */
        private const val VISIBLE_RANGE = 9
    }

    /**
     * Null until setupSurface runs; the surface getter below throws if read earlier.
     */
    private var _surface: IxveVioSurface? = null
    private val surface: IxveVioSurface get() = _surface!!

    /**
     * Saved session-axis windows, one per metric; kept on this view rather than on the surface, so
     * they outlive each surface rebuild.
     */
    private val sessionsChartXAxisState = EnumMap<Metric, IRange<Double>>(Metric::class.java)
    /**
     * Saved date-axis windows per metric, kept apart from the session windows because the two axes
     * use different value types.
     */
    private var daysChartXAxisState = EnumMap<Metric, IRange<Date>>(Metric::class.java)
    var callback: Callback? = null

    /**
     * resetSurface must run first, because the annotations, axes and series below all attach to
     * the surface it creates. The builder instance is asserted non-null.
     */
    fun setChartData(data: LineChartData): Pair<Date, Date> {
        val builder = IxveVioBuilder.instance()!!
        resetSurface(builder, data)

        val averageValue = data.allTimeAverage
        // The dashed average line and its label are added only when the average is a finite
        // number.
        if (!(averageValue.isInfinite() || averageValue.isNaN())) {
            addHorizontalLineAnnotation(data.metric, data.allTimeAverage)
        }

        // Each branch adds its own x axis, series and touch listener, and returns the visible date
        // pair that becomes this method's result.
        val visibleRange = when(data.timePeriod) {
            TimePeriod.SESSIONS -> setupSessionView(builder, data)
            TimePeriod.DAYS -> setupDaysView(builder, data)
        }

        return visibleRange
    }

    /**
     * Appends a new surface that fills this layout; resetSurface removes the previous children
     * first.
     */
    fun setupSurface() {
        _surface = IxveVioSurface(context).apply {
            setBackgroundColor(Color.TRANSPARENT)
            renderableSeriesAreaBorderStyle = null
            renderSurface = RenderSurface(context)
        }

        // The rollover draws a white vertical line with a tooltip but shows no axis labels.
        surface.chartModifiers.add(RolloverModifier().apply {
            isShowTooltip = true
            isShowAxisLabels = false
            verticalLinePaint.color = Color.WHITE
        })
        // Zoom and pan act on x only. Clipping to the x axis visible-range limit keeps panning
        // inside the bounds that each x axis builder sets, and the y range stays at the fixed
        // values from createYAxis.
        surface.chartModifiers.add(ZoomPanModifier().apply {
            direction = Direction2D.XDirection
            setClipModeX(ClipMode.ClipAtExtents)
            setClipModeY(ClipMode.None)
            isZoomExtentsY = false
            setClipModeTargetX(ClipModeTarget.VisibleRangeLimit)
        })

        addView(surface, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }

    private fun resetSurface(builder: IxveVioBuilder, data: LineChartData) {
        // The transition is started before the views are removed and added, so the swap of the old
        // surface for the new one fades over 150 ms.
        TransitionManager.beginDelayedTransition(this, Fade().apply {
            duration = 150
        })

        removeAllViews()
        setupSurface()

        surface.yAxes.add(createYAxis(builder, data.yRange, data.yAxisTicks, data.metric))
    }

    /**
     * RelativeX makes x1 = 0 and x2 = 1 fractions of the chart width, so the line spans the full
     * width at a y given in data units. It is drawn with a half-transparent white pen 2 px wide,
     * dashed 10 on and 7 off.
     */
    private fun createDashedHorizontalLine(thresholdHz: Double): HorizontalLineAnnotation {
        return HorizontalLineAnnotation(context).apply {
            y1 = thresholdHz
            y2 = thresholdHz
            coordinateMode = AnnotationCoordinateMode.RelativeX
            x1 = 0.0
            x2 = 1.0
            stroke = SolidPenStyle(Color.argb(128, 255, 255, 255), true, 2f, floatArrayOf(10f, 7f))
            horizontalGravity = Gravity.CENTER_HORIZONTAL
        }
    }

    /**
     * The text sits 1% in from the left edge and is anchored at its bottom-left corner, so it
     * rests just above a line drawn at the same y.
     */
    private fun createTextAnnotation(yValue: Double, text: String): TextAnnotation {
        return TextAnnotation(context).apply {
            setText(text)
            coordinateMode = AnnotationCoordinateMode.RelativeX
            x1 = 0.01
            y1 = yValue
            verticalAnchorPoint = VerticalAnchorPoint.Bottom
            horizontalAnchorPoint = HorizontalAnchorPoint.Left
        }
    }

    /**
     * The line and its label share yValue; the label text comes from the metric's own formatting
     * with units.
     */
    private fun addHorizontalLineAnnotation(metric: Metric, yValue: Double) {
        val hLineAnnotation = createDashedHorizontalLine(yValue)
        surface.annotations.add(hLineAnnotation)

        val textAnnotation = createTextAnnotation(yValue, metric.getFormattedWithUnits(context, yValue))
        surface.annotations.add(textAnnotation)
    }

    /**
     * Sessions sit at x = 1..n in list order. Their dates are used only to turn the numeric window
     * into the date pair that this method returns and reports.
     */
    private fun setupSessionView(builder: IxveVioBuilder, data: LineChartData): Pair<Date, Date> {
        val xAxis = createSessionXAxis(builder, data.sessionValuesWithDates.size)

        val prevVisibleRange = sessionsChartXAxisState[data.metric]
        // A window saved earlier for this metric replaces the initial last-nine window set by
        // createSessionXAxis.
        if (prevVisibleRange != null) {
            xAxis.visibleRange = prevVisibleRange
        }

        // Each window change converts the numeric range to dates, notifies callback, and saves the
        // range, so the saved state always matches the latest pan or zoom.
        xAxis.setVisibleRangeChangeListener { _, _, _, _ ->
            val visibleRange = xAxis.visibleRange
            val (minVisibleDate, maxVisibleDate) = getDateRangeOfVisibleWindow(visibleRange, data.sessionValuesWithDates)
            callback?.onVisibleRangeChange(minVisibleDate, maxVisibleDate)
            saveCurrentXAxisState(data.timePeriod, data.metric)
        }
        surface.xAxes.add(xAxis)

        // The x values run 1..size so that the newest session lands on x = totalSessions, the only
        // tick that createSessionXAxis labels.
        val x = (1..data.sessionValuesWithDates.size).toList()
        val y = data.sessionValuesWithDates.map { it.second }
        // Passing the bottom of the y range as the zero line makes the fill reach the bottom of
        // the visible plot.
        val lineSeries = createLineSeriesForSessions(builder, x to y, yMin = data.yRange.first)
        lineSeries.seriesInfoProvider = CustomSeriesInfoProvider(data)
        surface.renderableSeries.add(lineSeries)

        surface.setOnTouchListener(DataPointTapDetector(context, lineSeries) {
            callback?.onDataPointTapped(data.metric)
        })

        val visibleRange = xAxis.visibleRange
        return getDateRangeOfVisibleWindow(visibleRange, data.sessionValuesWithDates)
    }

    /**
     * x position k maps to list index k - 1, and toInt truncates. Example with 20 values and
     * window 11.5..20.5: visibleStart = 10 (x = 11, just left of the first whole point) and
     * visibleEnd = min(20, 19) = 19 (x = 20). If either index has no entry, as with an empty list,
     * both dates become Date(0).
     */
    private fun getDateRangeOfVisibleWindow(visibleRange: IRange<Double>, allValues: List<Pair<Date, Double>>): Pair<Date, Date> {
        val visibleStart = max(0, visibleRange.min.toInt() - 1)               // 1st visible index starts at 1
        val visibleEnd = min(allValues.size, visibleRange.max.toInt() - 1)
        val firstVisibleDate = allValues.getOrNull(visibleStart)?.first
        val lastVisibleDate = allValues.getOrNull(visibleEnd)?.first

        return if (firstVisibleDate != null && lastVisibleDate != null) {
            firstVisibleDate to lastVisibleDate
        } else {
            Date(0) to Date(0)
        }
    }

    /**
     * perDateValues.first holds the x dates; its first entry, if any, decides how far back
     * createDaysXAxis lets the user pan.
     */
    private fun setupDaysView(builder: IxveVioBuilder, data: LineChartData): Pair<Date, Date> {
        val firstDate = data.perDateValues.first.firstOrNull()
        val xAxis = createDaysXAxis(builder, firstDate)

        val prevVisibleRange = daysChartXAxisState[data.metric]
        // A window saved earlier for this metric replaces the initial nine-day window.
        if (prevVisibleRange != null) {
            xAxis.setVisibleRange(prevVisibleRange)
        }

        // The Calendar round trip yields the same instant as visibleRange.min, so the callback
        // gets the raw window bounds as dates.
        xAxis.setVisibleRangeChangeListener { _, _, _, _ ->
            val calendar = Calendar.getInstance()
            calendar.time = xAxis.visibleRange.min
            callback?.onVisibleRangeChange(calendar.time, xAxis.visibleRange.max)
            saveCurrentXAxisState(data.timePeriod, data.metric)
        }
        surface.xAxes.add(xAxis)

        val lineSeries = createLineSeriesForDays(builder, data.perDateValues, yMin = data.yRange.first)
        lineSeries.seriesInfoProvider = CustomSeriesInfoProvider(data)
        surface.renderableSeries.add(lineSeries)

        surface.setOnTouchListener(DataPointTapDetector(context, lineSeries) {
            callback?.onDataPointTapped(data.metric)
        })

        // Returns the window in effect now, which is either the restored range or the initial one.
        return xAxis.visibleRange.min to xAxis.visibleRange.max
    }

    /**
     * Reads the first x axis of the current surface. The type check stores a range only when the
     * axis type matches the period, a NumericAxis for sessions and a DateAxis for days.
     */
    private fun saveCurrentXAxisState(timePeriod: TimePeriod, metric: Metric) {
        (surface.xAxes.firstOrNull() as? IAxis)?.let {
            if (timePeriod == TimePeriod.SESSIONS && it is NumericAxis) {
                sessionsChartXAxisState[metric] = it.visibleRange
            } else if (timePeriod == TimePeriod.DAYS && it is DateAxis) {
                daysChartXAxisState[metric] = it.visibleRange
            }
        }
    }

    /**
     * Only the tick at x == totalSessions gets the most-recent text, and every other tick gets a
     * newline string. Label culling is off so that single label is never dropped. The major delta
     * of 1.0 puts one dashed grid line on each session. The pan limit is min(0, n - 9) + 0.5 up to
     * n + 0.5. With n = 20 it is 0.5..20.5, which reaches session 1. With n = 5 it is -3.5..5.5,
     * the same as the initial window -3.5..5.5.
     */
    private fun createSessionXAxis(builder: IxveVioBuilder, totalSessions: Int) : NumericAxis {
        return builder.newNumericAxis()
            .withLabelProvider(object : NumericLabelProvider() {
                override fun formatLabel(doubleValue: Double): CharSequence {
                    return if (doubleValue.toInt() == totalSessions) {
                        context.getString(R.string.me_trends_most_recent)
                    } else {
                        "\n"
                    }
                }
            })
            .withDrawLabels(true)
            .withIsLabelCullingEnabled(false)
            .withAutoFitMarginalLabels(true)
            .withDrawMajorBands(false)
            .withDrawMajorTicks(true)
            .withDrawMinorTicks(false)
            .withMajorDelta(1.0)
            .withTickLabelStyle(
                FontStyle(
                    ResourcesCompat.getFont(context, R.font.proxima_nova_400),
                    context.resources.getDimension(R.dimen._9sdp),
                    context.resources.getColor(R.color.white, null),
                    true,
                )
            )
            .withDrawMajorGridLines(true)
            .withMajorGridLineStyle(SolidPenStyle(context.getColor(R.color.grid_line_color_cog_perf), true, 2f, floatArrayOf(10f, 7f)))
            .withDrawMinorGridLines(false)
            .apply {
                isEnabled = true
            }
            .withVisibleRange(
                totalSessions.toDouble() - VISIBLE_RANGE + 0.5,
                totalSessions.toDouble() + 0.5,
            )
            .withVisibleRangeLimit(
                min(0.0, totalSessions.toDouble() - VISIBLE_RANGE) + 0.5,
                totalSessions.toDouble() + 0.5,
            )
            .build()
    }

    /**
     * All bounds are built from local noon today. The window starts at noon nine days earlier plus
     * one second.
     */
    private fun createDaysXAxis(builder: IxveVioBuilder, firstDay: Date?) : DateAxis {
        val currentDateNoon = Calendar.getInstance().apply {
            time = Date()
            set(Calendar.HOUR_OF_DAY, 12)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }.time

        val initialVisibleMin = Calendar.getInstance().apply {
            time = currentDateNoon
            add(Calendar.DAY_OF_MONTH, -VISIBLE_RANGE)
            add(Calendar.SECOND, 1)
        }.time

        val initialVisibleMax = currentDateNoon

        // Panning left is allowed only when the data begins before the initial window; the limit
        // then sits 12 hours before the first date. Otherwise the limit equals the window start.
        val visibleRangeLimitMin = if (firstDay != null && firstDay.before(initialVisibleMin)) {
            Calendar.getInstance().apply {
                time = firstDay
                add(Calendar.HOUR, -12)
            }.time
        } else {
            initialVisibleMin
        }

        // Tick labels use the date pattern "E", the short weekday name.
        return builder.newDateAxis()
            .withDrawLabels(true)
            .withDrawMajorBands(false)
            .withDrawMajorTicks(false)
            .withDrawMinorTicks(false)
            .withTextFormatting("E")
            .withTickLabelStyle(
                FontStyle(
                    ResourcesCompat.getFont(context, R.font.proxima_nova_400),
                    context.resources.getDimension(R.dimen._9sdp),
                    context.resources.getColor(R.color.white, null),
                    true,
                )
            )
            .withAutoFitMarginalLabels(false)
            .withDrawMajorGridLines(true)
            .withMajorGridLineStyle(SolidPenStyle(context.getColor(R.color.grid_line_color_cog_perf), true, 2f, floatArrayOf(10f, 7f)))
            .withDrawMinorGridLines(false)
            .apply {
                isEnabled = true
            }
            .withVisibleRange(initialVisibleMin, initialVisibleMax)
            .withVisibleRangeLimit(visibleRangeLimitMin, initialVisibleMax)
            .build<DateAxis>()
            .apply {
                // Rebuilds the major ticks on every update. Starting from the local date of the
                // window's max, it steps back one day at a time and adds each date as epoch
                // milliseconds. The do-while adds at least one tick and stops after the first date
                // that is not after the window's min, so the last tick can fall at or before the
                // left edge.
                tickProvider = object : DateTickProvider() {
                    override fun updateTicks(minorTicks: DoubleValues, majorTicks: DoubleValues) {
                        val visibleMin = Date(currentVisibleRangeMin.toLong())
                        val visibleMax = DateUtils.extractLocalDate(Date(currentVisibleRangeMax.toLong()))
                        majorTicks.clear()

                        var i = 0
                        do {
                            val date = Calendar.getInstance().apply {
                                time = visibleMax
                                add(Calendar.DAY_OF_MONTH, -i)
                            }.time

                            i += 1

                            majorTicks.add(date.time.toDouble())

                        } while (date.after(visibleMin))
                    }
                }

                axisTickLabelStyle = AxisTickLabelStyle(
                    80,
                    0,
                    context.resources.getDimension(R.dimen.std_margin_2).toInt(),
                    0,
                    0
                )
            }
    }

    /**
     * The y range is fixed to yRange. Labels come from the metric's formatter, falling back to the
     * default numeric label when that formatter returns null.
     */
    private fun createYAxis(builder: IxveVioBuilder, yRange: Pair<Double, Double>, yTicks: List<Double>, metric: Metric) =
        builder.newNumericAxis()
            .withLabelProvider(object : NumericLabelProvider() {
                override fun formatLabel(doubleValue: Double): CharSequence {
                    metric.formatForYAxisLabel(doubleValue)?.let {
                        return it
                    }
                    return super.formatLabel(doubleValue)
                }
            })
            .withDrawLabels(true)
            .withTickLabelStyle(
                FontStyle(
                    ResourcesCompat.getFont(context, R.font.proxima_nova_400),
                    context.resources.getDimension(R.dimen._9sdp),
                    context.resources.getColor(R.color.white, null),
                    true,
                )
            )
            .withDrawMajorTicks(false)
            .withDrawMinorTicks(false)
            .withDrawMajorBands(false)
            .withDrawMajorGridLines(true)
            .withMajorGridLineStyle(SolidPenStyle(context.getColor(R.color.grid_line_color_cog_perf), true, 2f, null))
            .withDrawMinorGridLines(false)
            .withVisibleRange(yRange.first, yRange.second)
            .build<NumericAxis>()
            .apply {
                // Ignores the ticks the library would compute and uses exactly yTicks, in the
                // given order, so an empty list leaves no y grid lines or labels.
                tickProvider = object : NumericTickProvider() {
                    override fun updateTicks(minorTicks: DoubleValues, majorTicks: DoubleValues) {
                        majorTicks.clear()
                        yTicks.forEach { tick ->
                            majorTicks.add(tick)
                        }
                    }
                }
            }

    /**
     * x and y come from the same session list, so both lists have equal length. The data series
     * stores Int x and Double y.
     */
    private fun createLineSeriesForSessions(builder: IxveVioBuilder, data: Pair<List<Int>, List<Double>>, yMin: Double): XyRenderableSeriesBase {
        val fastMountainRenderableSeries = createFastMountainRenderableSeries()
        fastMountainRenderableSeries.zeroLineY = yMin

        val dataSeries = builder
            .newXyDataSeries(Int::class.javaObjectType, Double::class.javaObjectType)
            .build()

        dataSeries.append(data.first, data.second)

        fastMountainRenderableSeries.setDataSeries(dataSeries)

        return fastMountainRenderableSeries
    }

    /**
     * Same as the sessions series except that the x values are Dates, paired by position with the
     * doubles in data.second.
     */
    private fun createLineSeriesForDays(builder: IxveVioBuilder, data: Pair<List<Date>, List<Double>>, yMin: Double): XyRenderableSeriesBase {
        val fastMountainRenderableSeries = createFastMountainRenderableSeries()
        fastMountainRenderableSeries.zeroLineY = yMin

        val dataSeries = builder
            .newXyDataSeries(Date::class.java, Double::class.javaObjectType)
            .build()

        dataSeries.append(data.first, data.second)

        fastMountainRenderableSeries.setDataSeries(dataSeries)

        return fastMountainRenderableSeries
    }

    /**
     * Shared styling for both periods: a white fill that fades to transparent down to 0.9 of the
     * gradient's height, a dot sprite of _13sdp square on each point, and the line color at _1sdp
     * thickness.
     */
    private fun createFastMountainRenderableSeries(): FastMountainRenderableSeries {
        return FastMountainRenderableSeries().apply {
            val startGradientColor = Color.parseColor("#3DFFFFFF")
            val endGradientColor = Color.parseColor("#00FFFFFF")
            areaStyle = LinearGradientBrushStyle(0f, 0f, 0f, .9f, startGradientColor, endGradientColor)

            val spritePointMarkerDrawer = AlphaPeakChart.CustomPointMarkerDrawer(context, R.drawable.apf_white_dot)
            val pointMarker = SpritePointMarker(spritePointMarkerDrawer)
            val pointMarkerSize = context.resources.getDimension(R.dimen._13sdp).toInt()
            pointMarker.setSize(pointMarkerSize, pointMarkerSize)
            setPointMarker(pointMarker)

            val strokeStyleColor = context.getColor(R.color.alpha_peak_line)
            val strokeStyleThickness = resources.getDimension(R.dimen._1sdp)
            strokeStyle = SolidPenStyle(strokeStyleColor, true, strokeStyleThickness, null)
        }
    }

    /**
     * onVisibleRangeChange receives Date(0) for both ends when a session window maps to no stored
     * entries.
     */
    interface Callback {
        fun onDataPointTapped(metric: Metric)
        fun onVisibleRangeChange(min: Date, max: Date)
    }

    /**
     * Records where a touch goes down. On release within the threshold, it hit-tests the series at
     * the release point and invokes the action only on a hit.
     */
    private class DataPointTapDetector(
        private val context: Context,
        private val renderableSeries: XyRenderableSeriesBase,
        private val onDataPointTapped: () -> Unit
    ) : View.OnTouchListener {
        private var downX = 0f
        private var downY = 0f
        /**
         * Compared in raw pixels, since MotionEvent coordinates are pixels. Down at (100, 200) and
         * up at (108, 195) gives deltas of 8 and 5, which counts as a tap; up at (112, 200) gives
         * a delta of 12, which does not.
         */
        private val tapThreshold = 10

        @SuppressLint("ClickableViewAccessibility")
        override fun onTouch(v: View, event: MotionEvent): Boolean {
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    downX = event.x
                    downY = event.y
                }
                MotionEvent.ACTION_UP -> {
                    val upX = event.x
                    val upY = event.y

                    val deltaX = abs(downX - upX)
                    val deltaY = abs(downY - upY)

                    if (deltaX < tapThreshold && deltaY < tapThreshold) {
                        val hitTestInfo = HitTestInfo()
                        // The hit radius is half the min_button_size dimension in pixels, so a tap
                        // counts anywhere within a button-sized circle around a point.
                        val hitTestRadius = context.resources.getDimension(R.dimen.min_button_size) / 2
                        renderableSeries.hitTest(hitTestInfo, event.x, event.y, hitTestRadius)

                        if (hitTestInfo.isHit) {
                            onDataPointTapped()
                        }
                    }
                }
            }

            // Returning false lets the surface handle every event as well, so rollover and panning
            // keep working alongside tap detection.
            return false
        }
    }
}
