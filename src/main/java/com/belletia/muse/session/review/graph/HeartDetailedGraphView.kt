/*
 * Builds the heart-rate chart for a session review screen on top of DetailedGraphView.
 * Data.createFromVm copies view model values into an immutable Data, working out the y range and
 * picking the full or downsampled series. setData stores that Data and puts off all chart building
 * until the next global layout pass, where it runs inside one suspendUpdates block. The zoom
 * callbacks later clear and rebuild the series from the same stored Data. setHeader styles the
 * legend and header on its own layout pass, and getChartAreaView turns the invisible marker boxes
 * into plain Views placed in screen coordinates.
 */
package com.belletia.muse.session.review.graph

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.view.ViewTreeObserver.OnGlobalLayoutListener
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.belletia.muse.R
import com.belletia.muse.djinni.SessionType
import com.belletia.muse.session.review.SessionReviewViewModel
import com.belletia.muse.utils.shared_views.MuseoTextView
import com.belletia.muse.utils.shared_views.ProximaNovaTextView
import com.ixvevio.charting.visuals.annotations.AnnotationBase
import com.ixvevio.charting.visuals.annotations.AnnotationCoordinateMode
import com.ixvevio.charting.visuals.annotations.BoxAnnotation
import com.ixvevio.charting.visuals.axes.IAxis

class HeartDetailedGraphView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : DetailedGraphView(context, attrs, defStyleAttr) {

    companion object {
        /**
         * getChartAreaView matches these tags to pick which marker box to measure; any other tag
         * returns the view itself.
         */
        const val HIST_AREA_TAG = "historicalArea"
        const val AVG_AREA_TAG = "avgArea"
    }

    /**
     * Everything the chart needs after setData is read from here, so zooming and the markers never
     * go back to the view model.
     */
    data class Data(
        val recoveryTimes: List<Int>,
        val birdTimes: List<Int>,
        val historicalDataAvailable: Boolean,
        val averageHeartBpmMin: Double?,
        val averageHeartBpmMax: Double?,
        val historicalHeartBpmMin: Double?,
        val historicalHeartBpmMax: Double?,
        val yLabelsVisible: Boolean,
        val xAxis: XAxis,
        val downSampledTimeseries: Timeseries,
        val timeseries: Timeseries,
        val dataRange: Pair<Double, Double>,
        val coloredRanges: List<ColoredRange>
    ) {
        companion object {
            fun createFromVm(viewModel: SessionReviewViewModel): Data {
                // A presleep session gets wall-clock x labels and no recovery or bird markers;
                // every other type gets relative time.
                val isPresleep = viewModel.sessionType == SessionType.PRESLEEP

                val xAxis = XAxis(
                    if (isPresleep) XAxis.XLabelling.ABSOLUTE_TIME else {
                        XAxis.XLabelling.RELATIVE_TIME
                    },
                    viewModel.dataTrackingStart,
                    viewModel.completedSeconds
                )

                // The maximum is taken over a floor of 90 and whichever of the live peak and
                // historical maxima are non-null, plus 20 of headroom. Example: peak 130, average
                // max 100, absolute max 120 gives max(90,130,100,120)=130, so topEnd is 150. If
                // everything is null, 90 still wins and topEnd is 110.
                val topEnd =
                    (listOfNotNull(
                        90.0,
                        viewModel.heartTimeseries?.maxOrNull(),
                        viewModel.heartHistoricalAvgMaxRate,
                        viewModel.heartHistoricalAbsMaxRate,
                    ).maxOrNull() ?: 90.0)
                        .plus(20)

                // This mirrors topEnd with a ceiling of 50 and 20 of margin below. Negative
                // samples are left out of the minimum, so they cannot pull the axis down. Example:
                // lowest non-negative sample 55 with null historicals gives min(50,55)=50, so
                // bottomEnd is 30.
                val bottomEnd =
                    (listOfNotNull(
                        50.0,
                        viewModel.heartTimeseries?.filter { it >= 0 }?.minOrNull(),
                        viewModel.heartHistoricalAvgMinRate,
                        viewModel.heartHistoricalAbsMinRate,
                    ).minOrNull() ?: 50.0)
                        .minus(20)

                // When zooming is enabled the downsampled series is the first one drawn; otherwise
                // both Timeseries built below hold the full series. A null series becomes an empty
                // list.
                val ts =
                    if (xAxis.zoomingEnabled) {
                        viewModel.heartDownSampledTimeseries
                    } else {
                        viewModel.heartTimeseries
                    } ?: listOf()

                val recoveries =
                    if (isPresleep) {
                        listOf()
                    } else {
                        viewModel
                            .recoveryTimestampsSecondsSinceStart
                            ?.let { it } ?: listOf()
                    }

                val birds =
                    if (isPresleep) {
                        listOf()
                    } else {
                        viewModel
                            .birdTimestampsSecondsSinceStart
                            ?.let { it } ?: listOf()
                    }

                // The positional order must match the constructor. The y labels show for every
                // session type except HEART. The lower bound leaves a further 15% of the span as
                // padding. Example: bottomEnd 30 and topEnd 150 give 30 − 120×0.15 = 12, so the
                // range is 12 to 150.
                return Data(
                    recoveries,
                    birds,
                    !viewModel.isFirstHeartSession,
                    viewModel.heartHistoricalAvgMinRate,
                    viewModel.heartHistoricalAvgMaxRate,
                    viewModel.heartHistoricalAbsMinRate,
                    viewModel.heartHistoricalAbsMaxRate,
                    viewModel.sessionType != SessionType.HEART, xAxis,
                    Timeseries.create(
                        ts.toMutableList(),
                        invertY = false,
                        xAxis = xAxis
                    ),
                    Timeseries.create(
                        viewModel.heartTimeseries?.toMutableList() ?: mutableListOf(),
                        invertY = false,
                        xAxis = xAxis
                    ),
                    bottomEnd - ((topEnd - bottomEnd) * 0.15) to topEnd,
                    listOf(ColoredRange(R.color.heart_red, bottomEnd, topEnd))
                )
            }
        }
    }

    /**
     * These markers are assigned only in addSectionMarkers, during the first layout pass after
     * setData, and only when the matching bounds are non-null. Reading one earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var historicalMarker: BoxAnnotation
    private lateinit var averageMarker: BoxAnnotation

    /**
     * The lookup is lazy, so it happens on first use, which in setHeader is inside a layout
     * callback after the hierarchy exists.
     */
    private val chartLegend: View by lazy { findViewById(R.id.chartLegend) }

    private lateinit var data: Data

    /**
     * Chart work waits for the first global layout so the surface and container have sizes. The
     * listener removes itself at the end, so each setData call builds the chart once.
     */
    fun setData(data: Data) {
        this.data = data

        setTotalSeconds(data.xAxis.seconds)

        viewTreeObserver.addOnGlobalLayoutListener(object : OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // All series, axes and annotations are added while updates are suspended, so the
                // surface redraws once when the block closes.
                surface.suspendUpdates().use {
                    // The historical band series are added before the main line, so the main line
                    // is added after them in renderableSeries.
                    addHistoricalAnnotations()

                    createRenderableSeries(context, data.downSampledTimeseries).apply {
                        surface.renderableSeries.add(this)
                    }

                    createXAxis(context, data.xAxis).apply {
                        surface.xAxes.add(this)
                    }

                    (if (data.yLabelsVisible) createYAxisWithNumericLabels(
                        context,
                        data.dataRange,
                        context.getString(R.string.session_flow_review_heart_graph_units)
                    ) else createYAxis(context, data.dataRange)).apply {
                        surface.yAxes.add(this)
                    }

                    createColoredRangeAnnotations(context, data.coloredRanges)
                        .apply { surface.annotations.addAll(this) }

                    // The zoomed-in min/max labels come from the full series and the zoomed-out
                    // ones from the downsampled series, so each matches the line drawn at that
                    // zoom level.
                    createMinMaxBpmAnnotations(
                            context,
                            data.timeseries,
                            data.xAxis,
                            data.dataRange,
                            XAxis.Zoom.IN
                        )
                        .apply { addZoomedInAnnotations(this) }

                    createMinMaxBpmAnnotations(
                            context,
                            data.downSampledTimeseries,
                            data.xAxis,
                            data.dataRange,
                            XAxis.Zoom.OUT
                        )
                        .apply { addZoomedOutAnnotations(this) }

                    // Gap annotations use the full series, and they are added only to the
                    // zoomed-in set, like the bird and recovery markers below.
                    createGapAnnotations(context, data.timeseries).apply {
                        addZoomedInAnnotations(this)
                    }

                    createBirdAnnotations(context, data.xAxis, data.birdTimes).apply {
                        addZoomedInAnnotations(this)
                    }

                    createRecoveryAnnotations(context, data.xAxis, data.recoveryTimes)
                        .apply { addZoomedInAnnotations(this) }

                    // These steps run last, after all series and axes are on the surface.
                    // addSectionMarkers comes after setupZoom.
                    drawXAxisLine()
                    setupModifiers()
                    setupZoom()
                    addSectionMarkers()
                }

                viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })
    }

    /**
     * onZoomedIn and onZoomedOut clear renderableSeries, so they call this again to put the bands
     * back. Each band is added only when both of its bounds are non-null.
     */
    private fun addHistoricalAnnotations() {
        if (data.historicalHeartBpmMin != null && data.historicalHeartBpmMax != null) {
            surface.renderableSeries.add(
                createHeartHistoricalMinMaxSeries(
                        context,
                        data.xAxis,
                        data.historicalHeartBpmMin!!,
                        data.historicalHeartBpmMax!!
                    )
            )
        }

        if (data.averageHeartBpmMin != null && data.averageHeartBpmMax != null) {
            surface.renderableSeries.add(
                createHistoricalAverageMinMaxSeries(
                        context,
                        data.xAxis,
                        data.averageHeartBpmMin!!,
                        data.averageHeartBpmMax!!
                    )
            )
        }
    }

    // Adds transparent box annotations over the average and historical ranges, used as popover anchors
    private fun addSectionMarkers() {
        // Only the y values mark the band. x is in RelativeX mode, a fraction of the chart width,
        // so this box is a thin sliver from 1% to 2% of the width.
        if (data.averageHeartBpmMax != null && data.averageHeartBpmMin != null) {
            // Add the average marker
            averageMarker = BoxAnnotation(context).apply {
                x1 = 0.01f
                y1 = data.averageHeartBpmMin
                x2 = 0.02f
                y2 = data.averageHeartBpmMax
                backgroundColor = Color.TRANSPARENT
                coordinateMode = AnnotationCoordinateMode.RelativeX
            }.apply { surface.annotations.add(this) }
        }

        if (data.historicalHeartBpmMin != null && data.historicalHeartBpmMin != null) {
            // Add the historical marker
            historicalMarker = BoxAnnotation(context).apply {
                // The historical box sits left of the average box, from 0 to 1% of the width, and
                // is only half a unit tall, starting at the historical minimum.
                x1 = 0
                y1 = data.historicalHeartBpmMin
                x2 = 0.01f
                y2 = data.historicalHeartBpmMin!! + 0.5
                backgroundColor = Color.TRANSPARENT
                coordinateMode = AnnotationCoordinateMode.RelativeX
            }.apply { surface.annotations.add(this) }

            // showPopover is called on the layout pass after this annotation is laid out, so the
            // popover can measure the box's final position. The listener then removes itself, so
            // this happens once.
            historicalMarker.apply {
                viewTreeObserver.addOnGlobalLayoutListener(object : OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        showPopover?.invoke()
                        viewTreeObserver.removeOnGlobalLayoutListener(this)
                    }
                })
            }
        }
    }

    //region Legend
    enum class Header { LEGEND, EXPANDABLE_TITLE, TITLE }

    /**
     * All header work waits for a layout pass, so the legend views exist before they are looked
     * up. One listener is registered per call, and it runs once.
     */
    fun setHeader(header: Header) {
        viewTreeObserver.addOnGlobalLayoutListener(object : OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                val color =
                    ContextCompat
                        .getColor(
                            context,
                            if (isPresleepSession) {
                                R.color.sleep_text_grey_light
                            } else {
                                R.color.heart_results_graph_axis_title
                            }
                        )

                chartLegend.findViewById<ProximaNovaTextView>(R.id.histHighLowText)
                    .setTextColor(color)

                chartLegend.findViewById<ProximaNovaTextView>(R.id.histAvgText)
                    .setTextColor(color)

                // LEGEND shows the legend and hides the title. EXPANDABLE_TITLE shows the title
                // with a chevron that toggles the legend. TITLE only sets the title text and
                // color.
                when (header) {
                    Header.LEGEND -> {
                        findViewById<View>(R.id.heartGraphLegend).visibility = View.VISIBLE
                        findViewById<MuseoTextView>(R.id.graphHeaderText).visibility = View.GONE
                    }
                    Header.EXPANDABLE_TITLE -> {
                        findViewById<MuseoTextView>(R.id.graphHeaderText)
                            .setText(
                                if (isPresleepSession) {
                                    R.string.sleep_session_results_heart_graph_title
                                } else R.string.session_type_heart
                            )
                        findViewById<MuseoTextView>(R.id.graphHeaderText).setTextColor(txtColor)
                        findViewById<ImageView>(R.id.toggleChevron).visibility = View.VISIBLE
                        findViewById<ImageView>(R.id.toggleChevron).setColorFilter(txtColor)
                        // toggleAnnotations returns the new legend visibility, and the chevron
                        // points up when the legend is shown.
                        findViewById<FrameLayout>(R.id.graphHeader).setOnClickListener {
                            val legendVisible = toggleAnnotations()
                            findViewById<ImageView>(R.id.toggleChevron)
                                .setImageDrawable(
                                    ContextCompat
                                        .getDrawable(
                                            context,
                                            if (legendVisible) {
                                                R.drawable.ic_chevron_up
                                            } else {
                                                R.drawable.ic_chev_down
                                            }
                                        )
                                )
                        }
                    }
                    Header.TITLE -> {
                        findViewById<MuseoTextView>(R.id.graphHeaderText)
                            .setText(
                                if (isPresleepSession) {
                                    R.string.sleep_session_results_heart_graph_title
                                } else R.string.session_type_heart
                            )
                        findViewById<MuseoTextView>(R.id.graphHeaderText).setTextColor(txtColor)
                    }
                }

                viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })
    }

    /**
     * This flips heartGraphLegend between VISIBLE and GONE and returns true only when it becomes
     * visible. A legend in INVISIBLE is left as it is and reports false.
     */
    private fun toggleAnnotations(): Boolean {
        return when (chartLegend.findViewById<View>(R.id.heartGraphLegend).visibility) {
            View.VISIBLE -> {
                chartLegend.findViewById<View>(R.id.heartGraphLegend).visibility =
                    View.GONE
                false
            }
            View.GONE -> {
                chartLegend.findViewById<View>(R.id.heartGraphLegend).visibility =
                    View.VISIBLE
                true
            }
            else -> false
        }
    }
    //endregion

    override fun createPopoverDividers(areaTag: String): List<AnnotationBase> {
        // Returns an empty list for every area tag, so no popover dividers are added.
        return arrayListOf()
    }

    override fun onZoomedIn() {
        // The whole series list is cleared, which also removes the historical bands, so they are
        // re-added before the full-resolution line.
        surface.renderableSeries.clear()
        addHistoricalAnnotations()

        surface.renderableSeries.add(createRenderableSeries(context, data.timeseries))
        setAxisZoom(
            data.xAxis,
            XAxis.Zoom.IN,
            surface.xAxes[0] as IAxis
        )
    }

    /**
     * Same rebuild as onZoomedIn, but with the downsampled line and the OUT axis zoom. setAxisZoom
     * is given the first x axis, the one added in setData.
     */
    override fun onZoomedOut() {
        surface.renderableSeries.clear()
        addHistoricalAnnotations()

        surface.renderableSeries.add(
            createRenderableSeries(context, data.downSampledTimeseries)
        )
        setAxisZoom(
            data.xAxis,
            XAxis.Zoom.OUT,
            surface.xAxes[0] as IAxis
        )
    }

    override fun setLineAnnotations() {
        // nop
    }

    /**
     * Markers are measured at the time of the call, so the returned View reflects where the box
     * sits on screen at that moment.
     */
    override fun getChartAreaView(viewTag: String): View {
        return when (viewTag) {
            HIST_AREA_TAG -> createChartAreaView(historicalMarker, viewTag)
            AVG_AREA_TAG -> createChartAreaView(averageMarker, viewTag)
            else -> this.also { tag = viewTag }
        }
    }

    override fun createChartAreaView(chartArea: View, viewTag: String): View {
        // getLocationOnScreen fills [x, y] in screen pixels. Only y is used, so the returned View
        // covers the marker's vertical span and stretches across the full graphContainer width
        // from left 0.
        val location = intArrayOf(0, 0)
        chartArea.getLocationOnScreen(location)
        val viewTop = location[1]
        val viewBottom = location[1] + chartArea.height

        // The new View is never attached to the hierarchy. Its bounds are set directly, so it only
        // carries a position and a tag for a popover to read.
        return View(context).apply {
            top = viewTop
            bottom = viewBottom
            left = 0
            right = graphContainer.width
            tag = viewTag
        }
    }
}
