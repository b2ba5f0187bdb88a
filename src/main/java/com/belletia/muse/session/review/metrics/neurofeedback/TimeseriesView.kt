/*
 * Draws a review card's graph from a TimeseriesViewModel: one IxveVioSurface with a time axis, a
 * value axis, the colored ranges and thresholds, one series per timeseries, the min/max markers
 * and a bottom divider. Pinch and drag gestures are reported to a GestureCallback, which applies
 * them to every graph it holds through performZoom and performPan, so the graphs move together.
 * The filter chips show and hide single series.
 */
package com.belletia.muse.session.review.metrics.neurofeedback

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.PointF
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.belletia.muse.R
import com.ixvevio.charting.model.dataSeries.XyDataSeries
import com.ixvevio.charting.visuals.IxveVioSurface
import com.ixvevio.charting.visuals.annotations.AnnotationCoordinateMode
import com.ixvevio.charting.visuals.annotations.BoxAnnotation
import com.ixvevio.charting.visuals.annotations.LineAnnotation
import com.ixvevio.charting.visuals.axes.DateAxis
import com.ixvevio.charting.visuals.axes.NumericAxis
import com.ixvevio.charting.visuals.renderableSeries.FastLineRenderableSeries
import com.ixvevio.charting.visuals.renderableSeries.IRenderableSeries
import com.ixvevio.data.model.DateRange
import com.ixvevio.data.model.DoubleRange
import com.ixvevio.drawing.common.SolidPenStyle
import java.util.Date

/**
 * build must run before any other member is used, because viewModel, surface and timeAxis are
 * lateinit and are set only there.
 */
class TimeseriesView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    enum class MinMaxAnnotations {
        MIN_MAX, MIN_ONLY, NONE;
    }

    /**
     * Receives this graph's gestures; finished pinches are reported as zooms and finished drags as
     * pans.
     */
    interface GestureCallback {
        /**
         * Called on each scale step with the pinch focus in view pixels, the step's scale factor
         * as xValue and 1.0 as yValue.
         */
        fun onPerformingZoom(point: PointF, xValue: Double, yValue: Double)
        fun onFinishedZoom()
        /**
         * The deltas are the finger's movement in pixels since the last event, positive to the
         * right and down; isSecondHalf tells whether the finger is in the right half of the view.
         */
        fun onPerformingPan(xDelta: Float, yDelta: Float, isSecondHalf: Boolean)
        fun onFinishedPan()
    }

    private lateinit var viewModel: TimeseriesViewModel
    private lateinit var surface: IxveVioSurface
    private lateinit var timeAxis: DateAxis
    /**
     * Holds one series per timeseries, in timeseriesList order, even while a series is hidden, so
     * visibility indexes always match.
     */
    private val series = ArrayList<IRenderableSeries>()

    private var gestureCallback: GestureCallback? = null
    private var onGesture: (() -> Unit)? = null
    /**
     * Set by the detectors during a gesture and reset when the finger lifts or the gesture is
     * cancelled.
     */
    private var zooming = false
    private var panning = false

    val zoomingEnabled: Boolean
        get() = viewModel.zoomingEnabled

    fun build(viewModel: TimeseriesViewModel) {
        this.viewModel = viewModel
        val unit = when (viewModel.yAxisUnit) {
            TimeseriesViewModel.YAxisUnit.NONE -> R.string.session_results_graph_label
            TimeseriesViewModel.YAxisUnit.DB -> R.string.session_results_graph_label_db
            TimeseriesViewModel.YAxisUnit.UM -> R.string.session_results_graph_label_um
        }
        // The pair gives the value axis's shown min and max; with no labels returned, the axis
        // draws none.
        val (yLabels, dataRange) = viewModel.getYLabelsAndAdjustedMinMax(context, unit)

        surface = IxveVioSurface(context)
        // Null removes the border around the plotting area.
        surface.renderableSeriesAreaBorderStyle = null
        // use closes the suspension at the end of the block, so the axes, annotations and series
        // are applied together.
        surface.suspendUpdates().use {
            timeAxis = DateAxis(context).apply {
                // Starts showing the whole session, the widest range setTimeRange allows.
                visibleRange = DateRange(viewModel.xAxis.startDate, viewModel.xAxis.endDate)
                labelProvider = DateLabelProvider(viewModel.xAxis)
                drawMajorGridLines = false
            }
            surface.xAxes.add(timeAxis)
            surface.yAxes.add(NumericAxis(context).apply {
                visibleRange = DoubleRange(dataRange.first, dataRange.second)
                drawLabels = yLabels.isNotEmpty()
                drawMajorGridLines = false
            })
            viewModel.coloredRanges.forEach { range ->
                surface.annotations.add(BoxAnnotation(context).apply {
                    // In RelativeX, x runs from 0 to 1 across the width while y stays in data
                    // units, so each band spans the full width between its two values.
                    coordinateMode = AnnotationCoordinateMode.RelativeX
                    x1 = 0
                    x2 = 1
                    y1 = range.start
                    y2 = range.end
                    setBackgroundColor(range.metric.getColour(context))
                })
            }
            viewModel.thresholds.forEach { threshold ->
                surface.annotations.add(createLine(0, threshold, 1, threshold, AnnotationCoordinateMode.RelativeX))
            }
            viewModel.timeseriesList.forEach { timeseries ->
                series.add(createSeries(timeseries))
            }
            // Added in the same order as series, so index i is the same series in both lists.
            surface.renderableSeries.addAll(series)
            addMinMaxAnnotations()
            surface.annotations.add(createBottomDivider())
        }
        addView(surface, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    /**
     * Gaps in a series are NaN values; with a fallback value they are drawn at that value.
     */
    private fun createSeries(timeseries: Timeseries): IRenderableSeries {
        // Date x values with boxed Double y values.
        val dataSeries = XyDataSeries(Date::class.java, Double::class.javaObjectType)
        val fallback = viewModel.gapFallbackValue
        // For y = [1.0, NaN, 3.0] and a fallback of 0.0 the series is [1.0, 0.0, 3.0]; with no
        // fallback the NaN stays in.
        dataSeries.append(timeseries.x, timeseries.y.map { if (it.isNaN() && fallback != null) fallback else it })
        return FastLineRenderableSeries().apply {
            this.dataSeries = dataSeries
            strokeStyle = SolidPenStyle(ContextCompat.getColor(context, R.color.white), true, 2f, null)
        }
    }

    /**
     * MIN_MAX marks the lowest and highest value of the first series with a line across the
     * graph; MIN_ONLY the lowest alone.
     */
    private fun addMinMaxAnnotations() {
        // NaNs are dropped because minOrNull and maxOrNull on doubles return NaN if any value is
        // NaN; with no series, an empty one or only NaNs, no line is drawn.
        val values = viewModel.timeseriesList.firstOrNull()?.y?.filterNot { it.isNaN() } ?: return
        val min = values.minOrNull() ?: return
        val max = values.maxOrNull() ?: return
        when (viewModel.minMaxAnnotations) {
            MinMaxAnnotations.MIN_MAX -> {
                surface.annotations.add(createLine(0, min, 1, min, AnnotationCoordinateMode.RelativeX))
                surface.annotations.add(createLine(0, max, 1, max, AnnotationCoordinateMode.RelativeX))
            }
            MinMaxAnnotations.MIN_ONLY ->
                surface.annotations.add(createLine(0, min, 1, min, AnnotationCoordinateMode.RelativeX))
            MinMaxAnnotations.NONE -> {}
        }
    }

    /**
     * Coordinates are Comparable so that the same helper takes relative Ints and data-valued
     * Doubles.
     */
    private fun createLine(
        x1: Comparable<*>, y1: Comparable<*>, x2: Comparable<*>, y2: Comparable<*>,
        mode: AnnotationCoordinateMode
    ): LineAnnotation = LineAnnotation(context).apply {
        this.x1 = x1
        this.y1 = y1
        this.x2 = x2
        this.y2 = y2
        stroke = SolidPenStyle(ContextCompat.getColor(context, R.color.results_graph_axis), false, 1f, null)
        coordinateMode = mode
    }

    private fun createBottomDivider(): LineAnnotation {
        return LineAnnotation(context).apply {
            // In relative coordinates, x from 0 to 1 spans the full chart width, and y fixed at 1
            // places the line on the bottom edge.
            x1 = 0
            y1 = 1
            x2 = 1
            y2 = 1
            // At 2 pixels, twice the width of the threshold and min/max lines.
            stroke = SolidPenStyle(
                    ContextCompat.getColor(context, R.color.results_graph_axis), false, 2f, null)
            coordinateMode = AnnotationCoordinateMode.Relative
        }
    }

    fun setAllTimeSeriesVisibility(visible: Boolean) {
        series.indices.forEach { changeTimeSeriesVisibility(it, visible) }
    }

    /**
     * Removing first keeps a series that is already shown from being added twice; a shown series
     * goes back at the end of the list, and an index out of range is ignored.
     */
    fun changeTimeSeriesVisibility(index: Int, visible: Boolean) {
        val timeseries = series.getOrNull(index) ?: return
        surface.renderableSeries.remove(timeseries)
        if (visible) surface.renderableSeries.add(timeseries)
    }

    // Gestures

    private val scaleDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            zooming = true
            // Returning true makes the detector restart its factor from this event, so each call
            // carries only this step's scale.
            gestureCallback?.onPerformingZoom(PointF(detector.focusX, detector.focusY), detector.scaleFactor.toDouble(), 1.0)
            return true
        }
    })

    private val panDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
            // Scrolls are ignored during a pinch so that two-finger movement is not also reported
            // as a pan.
            if (scaleDetector.isInProgress) return false
            panning = true
            // The scroll distances are the previous position minus the current one, so they are
            // negated to give the finger's direction.
            gestureCallback?.onPerformingPan(-distanceX, -distanceY, e2.x > width / 2f)
            return true
        }
    })

    /**
     * Gestures are taken only when zooming is enabled and a callback applies them.
     */
    fun setupGestures(callback: GestureCallback, onGesture: () -> Unit) {
        gestureCallback = callback
        this.onGesture = onGesture
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Without a callback or with zooming off, touches get the default handling, and
        // onInterceptTouchEvent also lets them through to the chart.
        if (gestureCallback == null || !zoomingEnabled) return super.onTouchEvent(event)
        scaleDetector.onTouchEvent(event)
        panDetector.onTouchEvent(event)
        // When the finger lifts, a pinch reports both onFinishedZoom and onFinishedPan, and
        // onGesture runs once for any gesture.
        if (event.actionMasked == MotionEvent.ACTION_UP || event.actionMasked == MotionEvent.ACTION_CANCEL) {
            if (zooming) gestureCallback?.onFinishedZoom()
            if (zooming || panning) {
                gestureCallback?.onFinishedPan()
                onGesture?.invoke()
            }
            zooming = false
            panning = false
        }
        // Every event is consumed while gestures are taken, so the surface inside never sees it.
        return true
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean =
        gestureCallback != null && zoomingEnabled

    /**
     * Zooms the time axis by xValue around the time under point, within the session's span.
     */
    fun performZoom(point: PointF, xValue: Double, yValue: Double) {
        // A non-positive factor is ignored, and so is an unlaid view, to avoid dividing by a width
        // of 0.
        if (xValue <= 0.0 || width == 0) return
        val range = timeAxis.visibleRange as DateRange
        val span = range.max.time - range.min.time
        // With a range of 0..60000 ms, a width of 1000 and point.x at 250, the focus is 15000; a
        // factor of 2 gives a span of 30000 from 7500, and the focus stays at 25% of the view.
        val focus = range.min.time + span * (point.x / width).toDouble().coerceIn(0.0, 1.0)
        val newSpan = (span / xValue).toLong()
        val start = (focus - (focus - range.min.time) / xValue).toLong()
        setTimeRange(start, newSpan)
    }

    /**
     * Moves the time axis by xDelta pixels; a drag to the right shows earlier times.
     */
    fun performPan(xDelta: Float, yDelta: Float, isSecondHalf: Boolean) {
        if (width == 0) return
        val range = timeAxis.visibleRange as DateRange
        val span = range.max.time - range.min.time
        // With a span of 60000, a width of 1000 and xDelta of 100, the range moves 6000 ms
        // earlier.
        setTimeRange(range.min.time - (span * xDelta / width).toLong(), span)
    }

    /**
     * Shows the same span from start.
     */
    fun setVisibleRange(start: Date) {
        val range = timeAxis.visibleRange as DateRange
        setTimeRange(start.time, range.max.time - range.min.time)
    }

    /**
     * Clamps the span to between 1 ms and the session's length, then the start so the range fits;
     * for example, a span of 4000000 on a 3600000 ms session becomes 3600000 starting at the first
     * moment.
     */
    private fun setTimeRange(start: Long, span: Long) {
        val first = viewModel.xAxis.startDate.time
        val last = viewModel.xAxis.endDate.time
        // An empty or inverted time axis leaves the range unchanged.
        if (last <= first) return
        val visibleSpan = span.coerceIn(1L, last - first)
        val visibleStart = start.coerceIn(first, last - visibleSpan)
        timeAxis.visibleRange = DateRange(Date(visibleStart), Date(visibleStart + visibleSpan))
        // Requests layout so the chart redraws with the new range.
        surface.requestLayout()
    }
}
