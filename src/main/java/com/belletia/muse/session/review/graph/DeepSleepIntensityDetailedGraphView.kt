/*
 * Draws a session's deep sleep intensity graph on the chart surface inherited from
 * DetailedGraphView. Data.createFromVm builds an x axis, a down-sampled series, a full series and
 * a fixed 0 to 260 range from the view model. setData stores that Data and builds the chart on the
 * next global layout pass. The zoom callbacks then swap between the two series and retune the x
 * axis.
 */
package com.belletia.muse.session.review.graph

import android.content.Context
import android.util.AttributeSet
import android.view.ViewTreeObserver
import android.widget.FrameLayout

import com.belletia.muse.R
import com.belletia.muse.session.review.SessionReviewViewModel
import com.belletia.muse.utils.shared_views.MuseoTextView
import com.ixvevio.charting.visuals.annotations.AnnotationBase

class DeepSleepIntensityDetailedGraphView: DetailedGraphView {

    /**
     * Assigned only by setData. onZoomedIn and onZoomedOut read it, so calling either of them
     * first throws UninitializedPropertyAccessException.
     */
    private lateinit var data: Data

    constructor(context: Context): this(context, null)
    constructor(context: Context, attrs: AttributeSet?): this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int):
            super(context, attrs, defStyleAttr)

    fun setData(data: Data) {
        this.data = data
        setTotalSeconds(data.xAxis.seconds)

        // The listener removes itself at the end, so the chart is built once per setData call. A
        // second call adds another set of series, axes and annotations on top of the first.
        viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // use closes the handle returned by suspendUpdates when the block ends, even on an
                // exception, so all these changes are batched.
                surface.suspendUpdates().use {
                    // The two threshold lines cut the range into thirds. With the 0 to 260 range
                    // they fall at about 86.7 and 173.3.
                    surface.annotations.addAll(context.createThresholdAnnotations(
                            data.dataRange,
                            listOf(data.dataRange.first +
                                    (data.dataRange.second - data.dataRange.first) / 3.0,
                                    data.dataRange.first +
                                            (data.dataRange.second - data.dataRange.first) / 3.0 * 2.0)))
                    surface.renderableSeries
                            .add(context.createRenderableSeries(data.downSampledTimeseries))
                    surface.xAxes.add(context.createXAxis(data.xAxis))
                    surface.yAxes.add(context.createYAxisWithNumericLabels(data.dataRange))
                    surface.annotations.addAll(context.createColoredRangeAnnotations(
                                    data.coloredRanges))
                    // Gaps are found in the full series, not the down-sampled one.
                    addZoomedInAnnotations(context.createGapAnnotations(
                            data.timeseries,
                            R.dimen.results_screen_sleep_position_graph_annotation_bias))
                    drawXAxisLine()
                    setupModifiers()
                    setupZoom()
                }
                graphContainer.layoutParams.also {
                    it.height = context.resources
                        .getDimension(R.dimen.deep_sleep_intensity_graph_at_a_glance_height)
                        .toInt()
                    graphContainer.layoutParams = it
                }
                findViewById<MuseoTextView>(R.id.graphHeaderText)
                        .setText(R.string.sleep_session_results_deep_sleep_intensity_graph_title)
                findViewById<MuseoTextView>(R.id.graphHeaderText).setTextColor(txtColor)

                showPopover?.invoke()
                viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })


    }
    override fun getChartAreaView(viewTag: String): FrameLayout = findViewById(R.id.sessionResultsGraphContainer)

    override fun setLineAnnotations(){
    }

    override fun createPopoverDividers(areaTag: String) = emptyList<AnnotationBase>()

    /**
     * Replaces the only series with the full one and zooms the first x axis in. onZoomedOut
     * reverses both steps.
     */
    override fun onZoomedIn() {
        surface.renderableSeries.clear()
        surface.renderableSeries.add(context.createRenderableSeries(data.timeseries))
        data.xAxis.setAxisZoom(XAxis.Zoom.IN, surface.xAxes[0])
    }

    override fun onZoomedOut() {
        surface.renderableSeries.clear()
        surface.renderableSeries.add(context.createRenderableSeries(data.downSampledTimeseries))
        data.xAxis.setAxisZoom(XAxis.Zoom.OUT, surface.xAxes[0])
    }

    data class Data(val xAxis: XAxis, val downSampledTimeseries: Timeseries,
                    val timeseries: Timeseries,
                    val dataRange: Pair<Double, Double>, val coloredRanges: List<ColoredRange>) {
        companion object {
            /**
             * If zooming is disabled on the axis, both fields hold the full series, so zoom
             * changes show the same data. A null series from the view model becomes an empty list.
             */
            fun createFromVm(viewModel: SessionReviewViewModel): Data {
                val xAxis = XAxis(XAxis.XLabelling.ABSOLUTE_TIME, viewModel.dataTrackingStart,
                        viewModel.completedSeconds)
                val downSampledTimeseries =
                        if (xAxis.zoomingEnabled) {
                            viewModel.deepSleepIntensityDownSampledTimeseries
                        } else {
                            viewModel.deepSleepIntensityTimeseries
                        }
                // Both the value range and the single colored band are fixed at 0 to 260 and are
                // not taken from the data.
                return Data(xAxis,
                            Timeseries.create(
                                    ArrayList(downSampledTimeseries ?: ArrayList()),
                                    false, xAxis),
                            Timeseries.create(
                                    ArrayList(viewModel.deepSleepIntensityTimeseries ?: ArrayList()),
                                    false, xAxis),
                            Pair(0.0, 260.0),
                            listOf(ColoredRange(R.color.sleep_stages_graph_deep_color,
                                    0.0, 260.0)))
            }
        }
    }
}
