/*
 * Hosts a chart surface inside a ConstraintLayout and provides a date x-axis, a hidden fixed-range
 * y-axis, X-only pan and zoom, and icon markers for a session timeline. Subclasses supply line
 * annotations, popover dividers and chart areas. They also set totalSeconds, which the axis setup
 * and zoom setup both read, so it must be set before either runs. Two annotation lists, one for
 * the zoomed-in state and one for the zoomed-out state, are swapped in and out of
 * surface.annotations as the view toggles between the full range and a fixed window that starts at
 * zeroTimestamp.
 */
package com.belletia.muse.session.review.graph

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.belletia.muse.R
import com.belletia.muse.databinding.ViewDetailedGraphBinding
import com.belletia.muse.session.review.SleepDetailedDataHelpActivity
import com.ixvevio.charting.ClipMode
import com.ixvevio.charting.Direction2D
import com.ixvevio.charting.modifiers.AxisDragModifierBase
import com.ixvevio.charting.modifiers.XAxisDragModifier
import com.ixvevio.charting.modifiers.ZoomPanModifier
import com.ixvevio.charting.visuals.IxveVioSurface
import com.ixvevio.charting.visuals.annotations.AnnotationBase
import com.ixvevio.charting.visuals.annotations.AnnotationCoordinateMode
import com.ixvevio.charting.visuals.annotations.CustomAnnotation
import com.ixvevio.charting.visuals.annotations.LineAnnotation
import com.ixvevio.charting.visuals.axes.AutoRange
import com.ixvevio.charting.visuals.axes.DateAxis
import com.ixvevio.charting.visuals.axes.NumericAxis
import com.ixvevio.data.model.DateRange
import com.ixvevio.data.model.DoubleRange
import com.ixvevio.drawing.common.FontStyle
import com.ixvevio.drawing.common.SolidPenStyle
import java.util.Calendar
import java.util.Collections
import java.util.Date
import java.util.concurrent.TimeUnit

abstract class DetailedGraphView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    companion object {
        const val ANNOTATION_PADDING_FACTOR = 0.15
    }

    /**
     * Local midnight of the current day in epoch milliseconds, computed once in init. It is the
     * left edge of the zoom-in window and the fallback end of the x-range.
     */
    protected val zeroTimestamp: Long
    protected val binding: ViewDetailedGraphBinding
    /**
     * Session length in seconds. It chooses the axis label format, whether only the last five
     * minutes are shown, and whether the zoom button is shown.
     */
    protected var totalSeconds: Int = 0

    private val annotationSize: Int by lazy {
        context.resources.getDimension(R.dimen.results_screen_graph_annotation_icon_size)
            .toInt()
    }

    /**
     * Only zoomIn and zoomOut change this flag, and the zoom button's click listener reads it to
     * pick the next action.
     */
    private var isZoomedIn: Boolean = false

    private val xVisibleRangeMinutes: Long = 5

    /**
     * The setter repaints the surface at once. txtColor is lazy, so it keeps whatever value this
     * flag had when txtColor was first read.
     */
    var isPresleepSession: Boolean = false
        set(value) {
            field = value
            setGraphBackgoundColor()
        }

    /**
     * Tracks exactly the dividers this view added, so removePopoverDividers takes off those and no
     * other annotations.
     */
    private var dividers: ArrayList<AnnotationBase> = ArrayList()
    /**
     * Shown only while zoomed in: bird and recovery icons plus any extras from
     * addZoomedInAnnotations.
     */
    private val zoomedInAnnotations: ArrayList<CustomAnnotation> = ArrayList()
    private val zoomedOutAnnotations: ArrayList<CustomAnnotation> = ArrayList()

    private var yAxis: NumericAxis? = null

    var showPopover: (() -> Unit)? = null

    /**
     * A left-to-right gradient covering the right fifth of the chart. x1 = 0.8 in relative
     * coordinates and a width of 0.2 × container width place it there; for example, a 1000 px
     * container gives a 200 px overlay starting at 800 px. Its size comes from the container's
     * measured size when it is first used, during zoom-in.
     */
    private val fadeAnnotation: CustomAnnotation by lazy {
        val fadeColors = IntArray(2)
        fadeColors[0] = ContextCompat.getColor(context, R.color.session_graph_fade_start)
        fadeColors[1] = ContextCompat.getColor(context, R.color.session_graph_fade_end)
        val drawable = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, fadeColors)
        val overlay = ImageView(context).apply {
            layoutParams =
                ViewGroup.LayoutParams((graphContainer.measuredWidth * 0.2f).toInt(), graphContainer.measuredHeight)
            background = drawable
        }
        CustomAnnotation(context).apply {
            contentView = overlay
            x1 = 0.8f
            y1 = 0f
            coordinateMode = AnnotationCoordinateMode.Relative
        }
    }

    val axisColor: Int by lazy { ContextCompat.getColor(this.context, R.color.results_graph_axis) }
    /**
     * Fixed y bounds applied by createAndSetupHiddenYAxis with AutoRange.Never, so the y-scale
     * never follows the data.
     */
    val yMin = -0.25
    val yMax = 1.06
    val txtColor: Int by lazy {
        if (isPresleepSession)
            Color.WHITE
        else
            Color.DKGRAY
    }
    val surface: IxveVioSurface by lazy {
        IxveVioSurface(context).apply {
            setRenderableSeriesAreaBorderStyle(null)
        }
    }

    val graphContainer: FrameLayout by lazy {
        findViewById(R.id.session_results_graph_container)
    }

    private val buttonMagnifierGlass: ImageButton by lazy {
        findViewById(R.id.imageButtonZoom)
    }

    /**
     * A raw float dimension read through TypedValue, used as the relative y position of the icon
     * annotations.
     */
    private val annotationBias: Float by lazy {
        val bias = TypedValue()
        context.resources.getValue(R.dimen.results_screen_graph_annotation_bias, bias, true)
        bias.float
    }

    /**
     * Sets hour, minute and second to zero on a Calendar for today, which gives the day's midnight
     * in local time.
     */
    init {
        Calendar.getInstance().also {
            it.set(Calendar.HOUR_OF_DAY, 0)
            it.set(Calendar.MINUTE, 0)
            it.set(Calendar.SECOND, 0)

            zeroTimestamp = it.timeInMillis
        }

        // Inflating with attachToRoot = true must run before graphContainer is first read, because
        // its lazy findViewById looks for a view in the inflated layout.
        binding = ViewDetailedGraphBinding.inflate(LayoutInflater.from(context), this, true)
        val layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        graphContainer.addView(surface, layoutParams)
    }

    fun showHelpButton(){
        binding.helpButtonText.visibility = View.VISIBLE
        binding.helpButton.setOnClickListener {
            context.startActivity(SleepDetailedDataHelpActivity.createIntent(context))
        }
    }

    /**
     * Horizontal dragging pans, and pinch zoom is limited to X. Both are clipped at the data
     * extents, and zoomExtentsY = false leaves the fixed y-range alone.
     */
    protected fun setupModifiers() {
        val xAxisDragModifier = XAxisDragModifier().apply {
            dragMode = AxisDragModifierBase.AxisDragMode.Pan
            clipModeX = ClipMode.ClipAtExtents
        }
        val zoomPanModifier = ZoomPanModifier().apply {
            direction = Direction2D.XDirection
            clipModeX = ClipMode.ClipAtExtents
            zoomExtentsY = false
        }
        Collections.addAll(surface.chartModifiers, xAxisDragModifier, zoomPanModifier)
    }

    /**
     * Uses hours and minutes only when the session is longer than one hour. For example, 5400 s
     * gives "H:mm", while exactly 3600 s still gives "m:ss".
     */
    protected fun getAxisTextFormatting(totalSeconds: Int) =
        if (TimeUnit.SECONDS.convert(1, TimeUnit.HOURS) < totalSeconds)
            "H:mm"
        else
            "m:ss"

    /**
     * Builds one icon per timestamp and files it in the zoomed-in list. It does not add the icons
     * to the surface; showAnnotations does that later. It then asks the subclass for line
     * annotations and draws the axis line.
     */
    protected fun setAnnotations(birdTimestamps: List<Long>, recoveryTimestamps: List<Long>) {
        birdTimestamps.forEach { timestamp ->
            createCustomAnnotation(annotationSize, timestamp, R.drawable.ic_bird).apply {
                zoomedInAnnotations.add(this)
            }
        }
        recoveryTimestamps.forEach { timestamp ->
            createCustomAnnotation(
                annotationSize,
                timestamp,
                R.drawable.ic_recoveries
            ).apply {
                zoomedInAnnotations.add(this)
            }
        }
        setLineAnnotations()
        drawXAxisLine()
    }

    abstract fun getChartAreaView(viewTag: String): View

    protected fun addZoomedInAnnotations(annotations: List<CustomAnnotation>) {
        zoomedInAnnotations.addAll(annotations)
    }

    protected fun addZoomedOutAnnotations(annotations: List<CustomAnnotation>) {
        zoomedOutAnnotations.addAll(annotations)
    }

    protected abstract fun setLineAnnotations()

    /**
     * Draws a 2 px line across the full width at relative y = 1 in the axis colour. It is added
     * once, outside both zoom lists, so it stays in every zoom state.
     */
    protected fun drawXAxisLine() {
        surface.annotations.apply {
            add(
                LineAnnotation(context).apply {
                    x1 = 0
                    y1 = 1
                    x2 = 1
                    y2 = 1
                    stroke = SolidPenStyle(axisColor, false, 2f, null)
                    coordinateMode = AnnotationCoordinateMode.Relative
                },
            )
        }
    }

    /**
     * Adds one list to the surface and removes the other. Any other value is ignored.
     */
    private fun showAnnotations(zoom: XAxis.Zoom) {
        when (zoom) {
            XAxis.Zoom.IN -> {
                zoomedInAnnotations.forEach { surface.annotations.add(it) }
                zoomedOutAnnotations.forEach { surface.annotations.remove(it) }
            }
            XAxis.Zoom.OUT -> {
                zoomedInAnnotations.forEach { surface.annotations.remove(it) }
                zoomedOutAnnotations.forEach { surface.annotations.add(it) }
            }
            else -> {}
        }
    }

    private fun setGraphBackgoundColor() {
        surface.setBackgroundColor(
            if (isPresleepSession)
                ContextCompat.getColor(
                    context,
                    R.color.sleep_purple_900,
                )
            else
                Color.WHITE,
        )
    }

    /**
     * Always starts zoomed out. When the whole session fits in the zoom-in window, the button is
     * hidden and the zoomed-in icons replace the zoomed-out set, because the full range already
     * shows that detail.
     */
    protected fun setupZoom() {
        zoomOut()
        // Hide the zoom button if the whole graph fits into the zoom-in window
        if (totalSeconds * 1_000 <= zoomInWindowRangeMs) {
            buttonMagnifierGlass.visibility = View.GONE
            showAnnotations(XAxis.Zoom.IN)
        } else {
            buttonMagnifierGlass.visibility = View.VISIBLE
            buttonMagnifierGlass.setOnClickListener {
                if (isZoomedIn) {
                    zoomOut()
                } else {
                    zoomIn()
                }
            }
        }
    }

    /**
     * When the session is longer than five minutes (300 s), the axis starts on its last five
     * minutes. For example, if the data ends at 00:30, the visible range is 00:25 to 00:30. With
     * no data range, it ends at zeroTimestamp. Shorter sessions simply auto-range.
     */
    private fun setupXAxisToLatest(xAxis: DateAxis) {
        if (TimeUnit.MINUTES.toSeconds(xVisibleRangeMinutes) < totalSeconds) {
            val end = xAxis.dataRange?.max?.time ?: zeroTimestamp
            val start = end - TimeUnit.MINUTES.toMillis(xVisibleRangeMinutes)
            xAxis.visibleRange = DateRange(
                Date(start),
                Date(end),
            )
        } else {
            xAxis.autoRange = AutoRange.Always
        }
    }

    /**
     * The window always starts at zeroTimestamp, not at the current pan position. Subclasses may
     * override this to change the window.
     */
    protected open fun onZoomedIn() {
        surface.xAxes[0].visibleRange = DateRange(
            Date(zeroTimestamp), Date(zeroTimestamp + zoomInWindowRangeMs),
        )
    }

    /**
     * Restores the full range of the first x-axis.
     */
    protected open fun onZoomedOut() {
        surface.xAxes[0].visibleRange = surface.xAxes[0].maximumRange
    }

    /**
     * suspendUpdates batches padding, icon, annotation and range changes into one redraw when the
     * block closes. The right padding kept here is removed on zoom-in, so the chart uses the full
     * width there.
     */
    private fun zoomOut() {
        surface.suspendUpdates().use {
            graphContainer.setPadding(0, 0, context.resources.getDimension(R.dimen.standart_space).toInt(), 0)
            isZoomedIn = false
            buttonMagnifierGlass.setImageResource(R.drawable.ic_zoom_in)

            showAnnotations(XAxis.Zoom.OUT)
            // The fade overlay appears only for sessions that are not presleep. Because this is
            // checked in both directions, changing isPresleepSession while zoomed in can leave the
            // overlay attached.
            if (!isPresleepSession) {
                hideFadeAnnotation()
            }
            onZoomedOut()
        }
    }

    private fun zoomIn() {
        surface.suspendUpdates().use {
            graphContainer.setPadding(0, 0, 0, 0)
            isZoomedIn = true
            buttonMagnifierGlass.setImageResource(R.drawable.ic_zoom_out)

            showAnnotations(XAxis.Zoom.IN)
            if (!isPresleepSession) {
                showFadeAnnotation()
            }
            onZoomedIn()
        }
    }

    /**
     * Builds a square icon anchored in data coordinates on x (a Date) and in relative coordinates
     * on y (annotationBias). The icon therefore stays at a fixed height while it pans with time.
     */
    private fun createCustomAnnotation(annotationWidth: Int, timestamp: Long, imageResource: Int): CustomAnnotation {
        val annotationView = ImageView(context).apply {
            layoutParams =
                ViewGroup.LayoutParams(
                    annotationWidth,
                    annotationWidth,
                )
            scaleType = ImageView.ScaleType.FIT_CENTER
            setImageResource(imageResource)
        }

        val annotation = CustomAnnotation(context).apply {
            contentView = annotationView
            x1 = Date(timestamp)
            y1 = annotationBias
            coordinateMode = AnnotationCoordinateMode.RelativeY
        }
        return annotation
    }

    private fun showFadeAnnotation() {
        surface.annotations.add(fadeAnnotation)
    }

    private fun hideFadeAnnotation() {
        surface.annotations.remove(fadeAnnotation)
    }

    protected open fun createChartAreaView(chartArea: View, viewTag: String): View =
        binding.sessionResultsGraphContainer

    /**
     * Each call adds a new set and appends it to dividers, so repeated calls stack until
     * removePopoverDividers clears them all.
     */
    fun addPopoverDividers(areaTag: String) {
        val newDividers = createPopoverDividers(areaTag)

        newDividers.forEach {
            surface.annotations.add(it)
        }
        dividers.addAll(newDividers)
    }

    abstract fun createPopoverDividers(areaTag: String): List<AnnotationBase>

    fun removePopoverDividers() {
        dividers.forEach {
            surface.annotations.remove(it)
        }
        dividers.clear()
    }

    /**
     * Builds an x-axis with major ticks and labels only, culling overlapping labels.
     * setupXAxisToLatest runs last, so the initial range is set on a fully configured axis.
     */
    fun createAndSetupXAxis(tickLabelStyle: FontStyle): DateAxis {
        return DateAxis(context).apply {
            drawLabels = true
            drawMajorBands = false
            drawMinorTicks = false
            drawMajorTicks = true
            drawMajorGridLines = false
            drawMinorGridLines = false
            isLabelCullingEnabled = true
            autoFitMarginalLabels = true
            tickProvider = EdgeTickProvider()
            majorTickLineStyle = SolidPenStyle(axisColor, true, 2f, null)
            this.tickLabelStyle = tickLabelStyle
            setupXAxisToLatest(this)
        }
    }

    /**
     * Builds a y-axis that draws nothing and is pinned to yMin..yMax. It is also kept in yAxis.
     */
    fun createAndSetupHiddenYAxis(labelStyle: FontStyle): NumericAxis {
        return NumericAxis(context).apply {
            drawLabels = false
            drawMajorBands = false
            drawMajorTicks = false
            drawMinorTicks = false
            drawMajorGridLines = false
            drawMinorGridLines = false
            isLabelCullingEnabled = false
            visibleRange = DoubleRange(yMin, yMax)
            autoRange = AutoRange.Never
            tickLabelStyle = labelStyle
            yAxis = this
        }
    }
}
