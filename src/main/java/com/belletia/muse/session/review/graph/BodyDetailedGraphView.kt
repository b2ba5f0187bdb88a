/*
 * Draws a session's body-movement signal as a zoomable chart. The chart is split at 0.35 into a
 * relaxed band below and an active band above. createFromVm builds a Data value from the review
 * view model, and setData passes it to a one-shot layout listener that builds the chart. That
 * listener adds the series, axes and band annotations, and it fills the two lateinit bar fields.
 * The base class then calls the overrides here to swap series on zoom and to build the placeholder
 * views and divider lines that highlight a band. setData must run before any legend, label or zoom
 * callback, because they all read the lateinit data.
 */
package com.belletia.muse.session.review.graph

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.belletia.muse.R
import com.belletia.muse.djinni.SessionType
import com.belletia.muse.session.review.SessionReviewViewModel
import com.belletia.muse.utils.SessionLength
import com.ixvevio.charting.numerics.labelProviders.NumericLabelProvider
import com.ixvevio.charting.visuals.annotations.AnnotationBase
import com.ixvevio.charting.visuals.annotations.AnnotationCoordinateMode
import com.ixvevio.charting.visuals.annotations.BoxAnnotation
import com.ixvevio.charting.visuals.annotations.LineAnnotation
import com.ixvevio.drawing.common.SolidPenStyle

class BodyDetailedGraphView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : DetailedGraphView(context, attrs, defStyleAttr) {

    /**
     * Set only by setData; reading it before then throws UninitializedPropertyAccessException.
     */
    private lateinit var data: Data

    /**
     * Assigned by SetDataLayoutListener from the colored range annotations; getChartAreaView with
     * either area tag fails until that listener has run.
     */
    internal lateinit var thresholdActiveBar: BoxAnnotation
    internal lateinit var thresholdRelaxedBar: BoxAnnotation

    data class Data(
            val recoveryTimes: List<Int>,
            val birdTimes: List<Int>,
            val secondsBodyRelaxed: Int,
            val secondsBodyActive: Int,
            val yLabelsVisible: Boolean,
            val xAxis: XAxis,
            val downSampledTimeseries: Timeseries,
            val timeseries: Timeseries,
            val dataRange: Pair<Double, Double>,
            val coloredRanges: List<ColoredRange>
    ) {
        companion object {
            /**
             * Presleep sessions get absolute-time x labels and no bird or recovery markers; other
             * types use relative-time labels and the view model's timestamps, with null treated as
             * none.
             */
            fun createFromVm(viewModel: SessionReviewViewModel): Data {
                val isPresleepSession = viewModel.sessionType == SessionType.PRESLEEP
                val xAxis = XAxis(
                        if (isPresleepSession) XAxis.XLabelling.ABSOLUTE_TIME else XAxis.XLabelling.RELATIVE_TIME,
                        viewModel.dataTrackingStart,
                        viewModel.completedSeconds
                )
                // The series shown when zoomed out is the downsampled one only when the axis
                // allows zooming; otherwise it is the full series.
                val bodyDownSampledSeries = if (xAxis.zoomingEnabled) {
                    viewModel.bodyDownSampledTimeseries
                } else {
                    viewModel.bodyTimeseries
                }

                val recoveryTimes = if (isPresleepSession) {
                    emptyList()
                } else {
                    viewModel.recoveryTimestampsSecondsSinceStart ?: emptyList()
                }

                val birdTimes = if (isPresleepSession) {
                    emptyList()
                } else {
                    viewModel.birdTimestampsSecondsSinceStart ?: emptyList()
                }

                // Null series become empty lists and are copied into new ArrayLists before
                // Timeseries.create. The y range reaches below zero to -0.15. The first colored
                // range (0.0 to 0.35) must stay first, because the layout listener takes index 0
                // as the relaxed bar and index 1 as the active one.
                return Data(
                        recoveryTimes = recoveryTimes,
                        birdTimes = birdTimes,
                        secondsBodyRelaxed = viewModel.bodyRelaxedSeconds,
                        secondsBodyActive = viewModel.bodyActiveSeconds,
                        yLabelsVisible = viewModel.sessionType != SessionType.BODY,
                        xAxis = xAxis,
                        downSampledTimeseries = Timeseries.create(
                                ArrayList(bodyDownSampledSeries ?: listOf()), false, xAxis
                        ),
                        timeseries = Timeseries.create(ArrayList(viewModel.bodyTimeseries ?: listOf()), false, xAxis),
                        dataRange = Pair(-0.15, 1.0),
                        coloredRanges = listOf(
                                ColoredRange(R.color.body_orange, 0.0, 0.35),
                                ColoredRange(R.color.body_result_active, 0.35, 1.0)
                        )
                )
            }
        }
    }

    /**
     * Stores the data and total length at once but builds the chart only on the next global layout
     * pass; each call registers its own listener.
     */
    fun setData(data: Data) {
        this.data = data
        this.totalSeconds = data.xAxis.seconds
        viewTreeObserver.addOnGlobalLayoutListener(SetDataLayoutListener(this, data))
    }

    override fun setLineAnnotations() {
    }

    /**
     * Fills the legend's active and relaxed durations; the data layout listener calls it last in
     * its batch, after data is set.
     */
    internal fun setupLegend() {
        findViewById<TextView>(R.id.bodyGraphLegendActiveLength).text = SessionLength.smartFormat(data.secondsBodyActive).toString()
        findViewById<TextView>(R.id.bodyGraphLegendRelaxedLength).text = SessionLength.smartFormat(data.secondsBodyRelaxed).toString()
    }

    // Placeholder view spanning the full graph width at the chart area's on-screen vertical bounds
    override fun createChartAreaView(chartArea: View, viewTag: String): View =
            View(context).apply {
                // The view is never attached; its bounds are set directly from the band
                // annotation's screen position, e.g. a bar at screen y 400 with height 120 gives
                // top 400 and bottom 520.
                val loc = IntArray(2)
                chartArea.getLocationOnScreen(loc)
                top = loc[1]
                bottom = loc[1] + chartArea.height
                left = 0
                right = graphContainer.width
                tag = viewTag
            }

    /**
     * Returns a positioned placeholder for the active or relaxed band; any other tag is written
     * onto the graph view itself, which is returned as the area.
     */
    override fun getChartAreaView(viewTag: String): View =
            when (viewTag) {
                ACTIVE_AREA_TAG -> createChartAreaView(thresholdActiveBar, viewTag)
                RELAXED_AREA_TAG -> createChartAreaView(thresholdRelaxedBar, viewTag)
                else -> {
                    tag = viewTag
                    this
                }
            }

    /**
     * Builds two green horizontal lines of thickness 5 spanning the full width (x from 0 to 1 in
     * relative mode); their y values, in data units, frame the requested band.
     */
    override fun createPopoverDividers(areaTag: String): List<AnnotationBase> {
        return ArrayList<AnnotationBase>().apply {
            val topLine = LineAnnotation(context).apply {
                x1 = 0
                x2 = 1
                stroke = SolidPenStyle(ContextCompat.getColor(context, R.color.accent_green), false, 5f, null)
                coordinateMode = AnnotationCoordinateMode.RelativeX
            }

            val bottomLine = LineAnnotation(context).apply {
                x1 = 0
                x2 = 1
                stroke = SolidPenStyle(ContextCompat.getColor(context, R.color.accent_green), false, 5f, null)
                coordinateMode = AnnotationCoordinateMode.RelativeX
            }

            // Lines bound the highlighted area vertically (0.35 is the active/relaxed threshold)
            when(areaTag) {
                ACTIVE_AREA_TAG -> {
                    topLine.y1 = 1
                    topLine.y2 = 1
                    bottomLine.y1 = 0.35
                    bottomLine.y2 = 0.35
                }
                RELAXED_AREA_TAG -> {
                    topLine.y1 = 0.35
                    topLine.y2 = 0.35
                    bottomLine.y1 = -0.10
                    bottomLine.y2 = -0.10
                }
                else -> {
                    // Any other tag frames the whole y range, using the base class's current
                    // limits.
                    topLine.y1 = yMax
                    topLine.y2 = yMax
                    bottomLine.y1 = yMin
                    bottomLine.y2 = yMin
                }
            }

            add(topLine)
            add(bottomLine)
        }
    }

    /**
     * Zooming in swaps to the full-resolution series, clearing the old one so only one is drawn;
     * the zoom is applied to the first x axis, which the layout listener added.
     */
    override fun onZoomedIn() {
        surface.getRenderableSeries().clear()
        surface.getRenderableSeries().add(createRenderableSeries(context, data.timeseries))
        data.xAxis.setAxisZoom(XAxis.Zoom.IN, surface.getXAxes()[0])
    }

    /**
     * Zooming out restores the downsampled series, the same one the layout listener first drew.
     */
    override fun onZoomedOut() {
        surface.getRenderableSeries().clear()
        surface.getRenderableSeries().add(createRenderableSeries(context, data.downSampledTimeseries))
        data.xAxis.setAxisZoom(XAxis.Zoom.OUT, surface.getXAxes()[0])
    }

    /**
     * Deferred to the next global layout pass, where a one-shot listener applies it.
     */
    fun setHeader(header: Header) {
        viewTreeObserver.addOnGlobalLayoutListener(SetHeaderLayoutListener(this, header))
    }

    /**
     * Used only when y labels are visible, with ticks only at the two band positions. Exact double
     * equality matches because those ticks are these same constants; every other value gets an
     * empty label.
     */
    inner class YAxisLabelProvider : NumericLabelProvider() {
        override fun formatLabel(dataValue: Double): CharSequence {
            return when(dataValue) {
                // Each label is the band's total duration, a line break, then the band name with a
                // trailing space.
                STILL_Y_POSITION ->
                    SessionLength.secondsToHoursMinutesShort(data.secondsBodyRelaxed) + '\n' +
                            relaxedLabel() + ' '
                ACTIVE_Y_POSITION ->
                    SessionLength.secondsToHoursMinutesShort(data.secondsBodyActive) + '\n' +
                            activeLabel() + ' '
                else -> ""
            }
        }

        /**
         * Presleep sessions name the relaxed band stillness.
         */
        private fun relaxedLabel(): String {
            return if (isPresleepSession) {
                context.getString(R.string.sleep_session_results_body_stillness)
            } else {
                context.getString(R.string.session_flow_review_relaxed_title)
            }
        }

        private fun activeLabel(): String {
            return context.getString(R.string.session_flow_review_active_title)
        }
    }

    enum class Header {LEGEND, TITLE}

    companion object {
        /**
         * Midpoints of the two bands: (0.0 + 0.35) / 2 = 0.175 and (0.35 + 1.0) / 2 = 0.675, so
         * each label sits at the centre of its band.
         */
        const val STILL_Y_POSITION = 0.175
        const val ACTIVE_Y_POSITION = 0.675

        /**
         * Tags passed to getChartAreaView and createPopoverDividers to pick a band.
         */
        const val ACTIVE_AREA_TAG = "activeArea"
        const val RELAXED_AREA_TAG = "relaxedArea"
    }
}
