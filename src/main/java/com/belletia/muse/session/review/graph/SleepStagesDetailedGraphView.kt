/*
 * Draws a sleep-stage chart for a reviewed session on top of DetailedGraphView's surface.
 * Data.createFromVm gathers four things from the view model: per-stage seconds, a full and a
 * downsampled timeseries, a fixed y range and four colored bands. setData stores that Data and
 * waits for the first global layout before building the chart. The zoom callbacks then swap the
 * plotted series: the full timeseries when zoomed in, the downsampled one when zoomed out. The
 * y-axis labels read the stored data, so setData must run before any label is drawn.
 */
package com.belletia.muse.session.review.graph

import android.content.Context
import android.util.AttributeSet
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import com.belletia.muse.R
import com.belletia.muse.djinni.SleepStage
import com.belletia.muse.session.data_tracking.TfliteDataTracker
import com.belletia.muse.session.review.SessionReviewViewModel
import com.belletia.muse.utils.SessionLength
import com.belletia.muse.utils.shared_views.MuseoTextView
import com.ixvevio.charting.numerics.labelProviders.NumericLabelProvider
import com.ixvevio.charting.visuals.annotations.AnnotationBase

class SleepStagesDetailedGraphView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : DetailedGraphView(context, attrs, defStyleAttr) {

    /**
     * Y values are the stage positions from Y_POSITION (0 to 3), so each band spans half a unit
     * either side of its stage.
     */
    data class Data(
        val secondsPerStage : Map<SleepStage, Int>,
        val xAxis: XAxis,
        val downSampledTimeseries: Timeseries,
        val timeseries: Timeseries,
        val dataRange: Pair<Double, Double>,
        val coloredRanges: List<ColoredRange>
    ) {
        companion object {
            fun createFromVm(viewModel: SessionReviewViewModel): Data {

                val xAxis = XAxis(XAxis.XLabelling.ABSOLUTE_TIME, viewModel.dataTrackingStart, viewModel.completedSeconds)
                // The downsampled series is used only when zooming is enabled; otherwise the full
                // series fills both slots.
                val ts = if (xAxis.zoomingEnabled) viewModel.sleepStagesDownSampledTimeseries else viewModel.sleepStagesTimeseries

                return Data(
                    mapOf(
                        SleepStage.DEEP to viewModel.sleepStagesDeepSeconds,
                        SleepStage.LIGHT to viewModel.sleepStagesLightSeconds,
                        SleepStage.REM to viewModel.sleepStagesRemSeconds,
                        SleepStage.AWAKE to viewModel.sleepStagesAwakeSeconds
                    ),
                    xAxis,
                    Timeseries.create(ArrayList(ts ?: arrayListOf()), true, xAxis),
                    Timeseries.create(ArrayList(viewModel.sleepStagesTimeseries ?: arrayListOf()), true, xAxis),
                    -0.5 to 3.5,
                    listOf(
                        ColoredRange(R.color.sleep_stages_graph_deep_color, -0.5, 0.5),
                        ColoredRange(R.color.sleep_stages_graph_light_color, 0.5, 1.5),
                        ColoredRange(R.color.sleep_stages_graph_rem_color, 1.5, 2.5),
                        ColoredRange(R.color.sleep_stages_graph_awake_color, 2.5, 3.5),
                    )
                )
            }
        }
    }

    companion object {
        /**
         * The label provider compares tick values against these exact doubles, so the positions
         * must stay whole numbers that line up with the ticks.
         */
        val Y_POSITION = mapOf(
            SleepStage.AWAKE to 3.0,
            SleepStage.REM to 2.0,
            SleepStage.LIGHT to 1.0,
            SleepStage.DEEP to 0.0,
        )
    }

    private lateinit var data : Data


    fun setData(data: Data) {

        this.data  = data;

        setTotalSeconds(data.xAxis.seconds)

        // Build the chart once the view has been laid out, then stop listening
        viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Batches every addition so the chart redraws once; use closes the suspension even
                // if a step throws.
                surface.suspendUpdates().use {
                    // Each threshold sits half a unit above a stage, giving the band borders 2.5,
                    // 1.5 and 0.5. For example, REM at 2.0 plus 0.5 gives 2.5, which divides REM
                    // from AWAKE.
                    surface.annotations.addAll(
                        createThresholdAnnotations(context, data.dataRange, listOf(Y_POSITION[SleepStage.REM]!! + 0.5, Y_POSITION[SleepStage.LIGHT]!! + 0.5, Y_POSITION[SleepStage.DEEP]!! + 0.5)))

                    surface.renderableSeries.add(
                        createRenderableSeriesForGaps(context, data.downSampledTimeseries, TfliteDataTracker.FALLBACK_INITIAL_SLEEP_STAGE))

                    surface.renderableSeries.add(
                        createRenderableSeries(context, data.downSampledTimeseries))

                    surface.xAxes.add(createXAxis(context, data.xAxis))
                    surface.yAxes.add(createYAxisWithSectionLabels(context, data.dataRange, YAxisLabelProvider(), YTickProvider(ArrayList(Y_POSITION.values))))

                    surface.annotations.addAll(
                        createColoredRangeAnnotations(context,
                            data.coloredRanges));

                    // Gap annotations come from the full timeseries and are registered only for
                    // the zoomed-in view.
                    addZoomedInAnnotations(createGapAnnotations(context, data.timeseries, R.dimen.results_screen_sleep_stage_graph_annotation_bias))

                    drawXAxisLine()
                    setupModifiers()
                    // Called after the axes are added, because the zoom callbacks read
                    // surface.xAxes[0].
                    setupZoom()
                }

                graphContainer.layoutParams = graphContainer.layoutParams.apply {
                    height = context.resources.getDimension(R.dimen.sleep_stages_graph_at_a_glance_height).toInt()
                }
                findViewById<MuseoTextView>(R.id.graphHeaderText).setText(R.string.sleep_session_results_sleep_stages_graph_title)
                findViewById<MuseoTextView>(R.id.graphHeaderText).setTextColor(txtColor)

                showPopover?.invoke()

                // Without removal, every later layout pass would add the same series, axes and
                // annotations again.
                viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })
    }

    override fun getChartAreaView(viewTag: String): FrameLayout {

       // viewTag is ignored; every area resolves to the same container.
       return findViewById<FrameLayout>(R.id.sessionResultsGraphContainer)!!
    }

    override fun setLineAnnotations() {
    }

    override fun createPopoverDividers(areaTag: String): List<AnnotationBase> {
        return listOf()
    }

    inner class YAxisLabelProvider: NumericLabelProvider() {
        override fun formatLabel(dataValue: Double): CharSequence {
            // A tick at 2.0 matches REM and yields its formatted seconds, a newline and the REM
            // legend. Any value that is not exactly one of the four positions gets an empty label.
            return when(dataValue) {
                Y_POSITION[SleepStage.AWAKE] -> "${SessionLength.secondsToHoursMinutesShort(data.secondsPerStage.getValue(SleepStage.AWAKE))}\n${context.getString(R.string.sleep_session_results_sleep_stages_awake_legend)} "
                Y_POSITION[SleepStage.REM] -> "${SessionLength.secondsToHoursMinutesShort(data.secondsPerStage.getValue(SleepStage.REM))}\n${context.getString(R.string.sleep_session_results_sleep_stages_rem_legend)} "
                Y_POSITION[SleepStage.LIGHT] -> "${SessionLength.secondsToHoursMinutesShort(data.secondsPerStage.getValue(SleepStage.LIGHT))}\n${context.getString(R.string.sleep_session_results_sleep_stages_light_legend)} "
                Y_POSITION[SleepStage.DEEP] -> "${SessionLength.secondsToHoursMinutesShort(data.secondsPerStage.getValue(SleepStage.DEEP))}\n${context.getString(R.string.sleep_session_results_sleep_stages_deep_legend)} "
                else -> ""
            }
        }
    }

    override fun onZoomedIn() {
        // Clearing first keeps the two series from stacking on the previous pair. Annotations and
        // axes are left in place.
        surface.renderableSeries.clear()

        surface.renderableSeries.add(
            createRenderableSeriesForGaps(context, data.timeseries, TfliteDataTracker.FALLBACK_INITIAL_SLEEP_STAGE))

        surface.renderableSeries.add(
            createRenderableSeries(context, data.timeseries))

        // This assumes the layout listener has already added the x axis; zooming before that would
        // find no axis at index 0.
        setAxisZoom(data.xAxis,  XAxis.Zoom.IN, surface.xAxes[0])
    }

    override fun onZoomedOut() {
        // Mirrors onZoomedIn, but uses the downsampled series and the OUT zoom.
        surface.renderableSeries.clear()

        surface.renderableSeries.add(
            createRenderableSeriesForGaps(context, data.downSampledTimeseries, TfliteDataTracker.FALLBACK_INITIAL_SLEEP_STAGE))

        surface.renderableSeries.add(
            createRenderableSeries(context, data.downSampledTimeseries))

        setAxisZoom(data.xAxis,  XAxis.Zoom.OUT, surface.xAxes[0])
    }
}
