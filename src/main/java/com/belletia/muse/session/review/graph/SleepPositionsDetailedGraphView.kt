/*
 * Draws a session's sleep positions as a stepped chart with five horizontal bands. The companion
 * factory in Data reads per-position seconds and position timeseries from the view model and packs
 * them into an immutable Data, along with the fixed y range and band colors. setData stores that
 * Data and puts off building the chart until the next global layout pass. That pass adds
 * annotations, series and axes inside one suspended-update block, then removes its own listener.
 * The zoom callbacks later swap the plotted series between the downsampled and the full
 * timeseries, and the y-axis labels read the stored Data, so setData must run before either.
 */
package com.belletia.muse.session.review.graph

import android.content.Context
import android.util.AttributeSet
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import com.belletia.muse.R
import com.belletia.muse.djinni.SleepPosition
import com.belletia.muse.session.data_tracking.TfliteDataTracker
import com.belletia.muse.session.review.SessionReviewViewModel
import com.belletia.muse.utils.SessionLength
import com.belletia.muse.utils.shared_views.MuseoTextView
import com.ixvevio.charting.numerics.labelProviders.NumericLabelProvider
import com.ixvevio.charting.visuals.annotations.AnnotationBase

class SleepPositionsDetailedGraphView : DetailedGraphView {

    /**
     * Holds everything the chart draws. downSampledTimeseries is plotted when zoomed out,
     * timeseries when zoomed in, and secondsPerPosition feeds the y-axis labels.
     */
    data class Data(
        val secondsPerPosition: Map<SleepPosition, Int>,
        val xAxis: XAxis,
        val downSampledTimeseries: Timeseries,
        val timeseries: Timeseries,
        val dataRange: Pair<Double, Double>,
        val coloredRanges: List<ColoredRange>
    ) {
        companion object {
            fun createFromVm(viewModel: SessionReviewViewModel): Data {
                val xAxis = XAxis(
                    XAxis.XLabelling.ABSOLUTE_TIME,
                    viewModel.dataTrackingStart,
                    viewModel.completedSeconds
                )
                // When zooming is disabled, both timeseries are built from the same full
                // sleepPositionsTimeseries list.
                val downSampledTimeseries = if (xAxis.zoomingEnabled)
                    viewModel.sleepPositionsDownSampledTimeseries
                else
                    viewModel.sleepPositionsTimeseries
                // Null view-model lists become empty timeseries. The range -0.5..4.5 gives a
                // half-unit margin around the levels 0..4 in Y_POSITION. Each colored band spans
                // one level ±0.5, so BACK at 2.0 is colored from 1.5 to 2.5.
                return Data(
                    mapOf(
                        SleepPosition.SITTING to viewModel.sleepPositionsSittingSeconds,
                        SleepPosition.LEFT to viewModel.sleepPositionsLeftSeconds,
                        SleepPosition.BACK to viewModel.sleepPositionsBackSeconds,
                        SleepPosition.RIGHT to viewModel.sleepPositionsRightSeconds,
                        SleepPosition.FRONT to viewModel.sleepPositionsFrontSeconds,
                    ),
                    xAxis,
                    Timeseries.create(ArrayList(downSampledTimeseries ?: listOf()), true, xAxis),
                    Timeseries.create(
                        ArrayList(viewModel.sleepPositionsTimeseries ?: listOf()),
                        true,
                        xAxis
                    ),
                    Pair(-0.5, 4.5),
                    listOf(
                        ColoredRange(R.color.sleep_positions_graph_front, -0.5, 0.5),
                        ColoredRange(R.color.sleep_positions_graph_right, 0.5, 1.5),
                        ColoredRange(R.color.sleep_positions_graph_back, 1.5, 2.5),
                        ColoredRange(R.color.sleep_positions_graph_left, 2.5, 3.5),
                        ColoredRange(R.color.sleep_positions_graph_sitting, 3.5, 4.5),
                    )
                )
            }
        }
    }

    @JvmOverloads
    constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
    ) : super(context, attrs, defStyleAttr)

    /**
     * Set only by setData. The label provider and the zoom callbacks read it, and reading it
     * before setData throws.
     */
    private lateinit var data: Data

    fun setData(data: Data) {
        this.data = data
        setTotalSeconds(data.xAxis.seconds)
        // Chart building waits for layout so it runs once the view has been laid out. Each setData
        // call registers a new listener, and each listener removes itself after its first run.
        this.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Update suspension batches all the surface changes below, and use resumes updates
                // even if a step throws.
                surface.suspendUpdates().use {
                    // These are the four boundaries between the five adjacent bands, matching the
                    // colored-range edges.
                    val thresholdAnnotations =
                        createThresholdAnnotations(
                            context,
                            data.dataRange,
                            listOf(3.5, 2.5, 1.5, 0.5)
                        )
                    surface.annotations.addAll(thresholdAnnotations)
                    // The gap series is added ahead of the main position series and built from the
                    // same downsampled data. The fallback initial sleep position is passed along
                    // with it.
                    surface.renderableSeries.add(
                        createRenderableSeriesForGaps(
                            context,
                            data.downSampledTimeseries,
                            TfliteDataTracker.FALLBACK_INITIAL_SLEEP_POSITION
                        )
                    )
                    surface.renderableSeries.add(
                        createRenderableSeries(context, data.downSampledTimeseries)
                    )
                    surface.xAxes.add(createXAxis(context, data.xAxis))
                    // Ticks are placed only at the five Y_POSITION values, and YAxisLabelProvider
                    // returns an empty label for any other value.
                    surface.yAxes.add(
                        createYAxisWithSectionLabels(
                            context,
                            data.dataRange,
                            YAxisLabelProvider(),
                            YTickProvider(ArrayList(Y_POSITION.values))
                        )
                    )
                    surface.annotations.addAll(createColoredRangeAnnotations(context, data.coloredRanges))
                    // Gap annotations are built from the full timeseries, not the downsampled one,
                    // and are passed to addZoomedInAnnotations.
                    addZoomedInAnnotations(
                        createGapAnnotations(
                            context,
                            data.timeseries,
                            R.dimen.results_screen_sleep_position_graph_annotation_bias
                        )
                    )
                    drawXAxisLine()
                    setupModifiers()
                    setupZoom()
                }

                // set different graph height
                graphContainer.layoutParams = graphContainer.layoutParams.apply {
                    // Replaces the height inherited from the base layout with this graph's own
                    // dimension, converted from pixels to Int by truncation.
                    height = context
                        .resources
                        .getDimension(R.dimen.sleep_positions_graph_at_a_glance_height)
                        .toInt()
                }

                // Set graph title
                this@SleepPositionsDetailedGraphView.findViewById<MuseoTextView>(R.id.graphHeaderText)
                    .setText(R.string.sleep_session_results_sleep_position_graph_title)
                this@SleepPositionsDetailedGraphView.findViewById<MuseoTextView>(R.id.graphHeaderText)
                    .setTextColor(txtColor)

                // The popover callback runs only after the chart and header are set up.
                showPopover?.invoke()
                // Removing the listener inside the callback keeps the whole chart from being
                // rebuilt on every later layout pass.
                viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })
    }

    override fun getChartAreaView(viewTag: String): FrameLayout =
        this.findViewById(R.id.sessionResultsGraphContainer)

    companion object {
        // Maps each position to its y level, from FRONT at 0.0 up to SITTING at 4.0. The colored
        // ranges and threshold lines in this file follow this order.
        val Y_POSITION = mapOf(
            SleepPosition.SITTING to 4.0,
            SleepPosition.LEFT to 3.0,
            SleepPosition.BACK to 2.0,
            SleepPosition.RIGHT to 1.0,
            SleepPosition.FRONT to 0.0,
        )
    }

    inner class YAxisLabelProvider : NumericLabelProvider() {
        /**
         * Tick values are matched by exact equality against the Y_POSITION levels. For example,
         * 3.0 matches LEFT and gives the short hours-minutes text for the LEFT seconds, a newline,
         * the localized name and a trailing space. getValue throws if a position is missing, but
         * createFromVm always puts in all five.
         */
        override fun formatLabel(dataValue: Double): CharSequence? = when {
            dataValue == Y_POSITION[SleepPosition.SITTING] -> {
                SessionLength.secondsToHoursMinutesShort(data.secondsPerPosition.getValue(SleepPosition.SITTING)) + "\n" + context.getString(
                    R.string.sleep_session_results_sleep_position_sitting
                ) + " "
            }
            dataValue == Y_POSITION[SleepPosition.LEFT] -> {
                SessionLength.secondsToHoursMinutesShort(data.secondsPerPosition.getValue(SleepPosition.LEFT)) + "\n" + context.getString(
                    R.string.sleep_session_results_sleep_position_left
                ) + " "
            }
            dataValue == Y_POSITION[SleepPosition.BACK] -> {
                SessionLength.secondsToHoursMinutesShort(data.secondsPerPosition.getValue(SleepPosition.BACK)) + "\n" + context.getString(
                    R.string.sleep_session_results_sleep_position_back
                ) + " "
            }
            dataValue == Y_POSITION[SleepPosition.RIGHT] -> {
                SessionLength.secondsToHoursMinutesShort(data.secondsPerPosition.getValue(SleepPosition.RIGHT)) + "\n" + context.getString(
                    R.string.sleep_session_results_sleep_position_right
                ) + " "
            }
            dataValue == Y_POSITION[SleepPosition.FRONT] -> {
                SessionLength.secondsToHoursMinutesShort(data.secondsPerPosition.getValue(SleepPosition.FRONT)) + "\n" + context.getString(
                    R.string.sleep_session_results_sleep_position_front
                ) + " "
            }
            else -> ""
        }
    }

    /**
     * This graph adds no popover dividers.
     */
    override fun createPopoverDividers(areaTag: String): List<AnnotationBase> {
        return listOf()
    }

    /**
     * Clears both series, the gap series and the main one, then rebuilds them from the full
     * timeseries. surface.xAxes[0] is the x axis added during the layout pass, so zooming must not
     * happen before that pass.
     */
    override fun onZoomedIn() {
        surface.renderableSeries.clear()
        surface.renderableSeries.add(
            createRenderableSeriesForGaps(
                context,
                data.timeseries,
                TfliteDataTracker.FALLBACK_INITIAL_SLEEP_POSITION
            )
        )
        surface.renderableSeries.add(createRenderableSeries(context, data.timeseries))
        setAxisZoom(data.xAxis, XAxis.Zoom.IN, surface.xAxes[0])
    }

    /**
     * Mirrors onZoomedIn, restoring both series from the downsampled timeseries and setting the x
     * axis back to the zoomed-out state.
     */
    override fun onZoomedOut() {
        surface.renderableSeries.clear()
        surface.renderableSeries.add(
            createRenderableSeriesForGaps(
                context,
                data.downSampledTimeseries,
                TfliteDataTracker.FALLBACK_INITIAL_SLEEP_POSITION
            )
        )
        surface.renderableSeries.add(
            createRenderableSeries(context, data.downSampledTimeseries)
        )
        setAxisZoom(data.xAxis, XAxis.Zoom.OUT, surface.xAxes[0])
    }

    // This graph draws no line annotations
    override fun setLineAnnotations() {
    }
}
