/*
 * Draws the detailed mind graph for a session review: a line of mind values over time, set against
 * calm, neutral and active bands. `Data.createFromVm` copies what the graph needs from the view
 * model. `setData` and `setHeader` only register one-shot global layout listeners, so the chart is
 * built once the view has been measured. After that, the zoom callbacks switch between the full
 * and the downsampled series and re-place a tappable gap marker. That marker covers the hidden
 * calibration stretch before the first real sample.
 */
package com.belletia.muse.session.review.graph

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.belletia.muse.R
import com.belletia.muse.djinni.SessionType
import com.belletia.muse.session.review.SessionReviewViewModel
import com.belletia.muse.utils.SessionLength
import com.belletia.muse.utils.openCustomUrl
import com.belletia.muse.utils.shared_views.MuseoTextView
import com.belletia.muse.utils.shared_views.popover.PopoverButtonCallback
import com.ixvevio.charting.visuals.annotations.AnnotationBase
import com.ixvevio.charting.visuals.annotations.AnnotationCoordinateMode
import com.ixvevio.charting.visuals.annotations.BoxAnnotation
import com.ixvevio.charting.visuals.annotations.LineAnnotation
import com.ixvevio.charting.numerics.labelProviders.NumericLabelProvider
import com.ixvevio.drawing.common.SolidPenStyle
import java.util.Date
import java.util.concurrent.TimeUnit

class MindDetailedGraphView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : DetailedGraphView(context, attrs, defStyleAttr) {

    /**
     * Snapshot of one session's mind results. Values are in the 0..1 mind scale, and times are
     * seconds since tracking started.
     */
    data class Data(
        val recoveryTimes: List<Int>,
        val birdTimes: List<Int>,
        val secondsCalm: Int,
        val secondsNeutral: Int,
        val secondsActive: Int,
        val yLabelsVisible: Boolean,
        val xAxis: XAxis,
        val downSampledTimeseries: Timeseries,
        val timeseries: Timeseries,
        val dataRange: Pair<Double, Double>,
        val coloredRanges: List<ColoredRange>
    ) {

        companion object {
            /**
             * Presleep sessions get wall-clock x labels and no bird or recovery markers. Null
             * view-model lists become empty lists. `yLabelsVisible` is true for every session type
             * except MIND. The range starts at -0.15 so the calibration line drawn at
             * `dataRange.first` sits below the calm band.
             */
            fun createFromVm(viewModel: SessionReviewViewModel): Data {
                val presleep = viewModel.sessionType == SessionType.PRESLEEP

                val xAxis = XAxis(
                    if (presleep) XAxis.XLabelling.ABSOLUTE_TIME else XAxis.XLabelling.RELATIVE_TIME,
                    viewModel.dataTrackingStart,
                    viewModel.completedSeconds
                )
                // When zooming is disabled, `downSampledTimeseries` also holds the full series, so
                // zooming out still draws full-resolution data.
                val data = if (xAxis.zoomingEnabled) {
                    viewModel.mindDownSampledTimeseries
                } else {
                    viewModel.mindTimeseries
                }

                return Data(
                    if (presleep) {
                        emptyList()
                    } else {
                        viewModel.recoveryTimestampsSecondsSinceStart ?: emptyList()
                    },
                    if (presleep) {
                        emptyList()
                    } else {
                        viewModel.birdTimestampsSecondsSinceStart ?: emptyList()
                    },
                    viewModel.mindCalmSeconds,
                    viewModel.mindNeutralSeconds,
                    viewModel.mindActiveSeconds,
                    viewModel.sessionType != SessionType.MIND,
                    xAxis,
                    Timeseries.create(ArrayList(data ?: arrayListOf()), false, xAxis),
                    Timeseries.create(ArrayList(viewModel.mindTimeseries ?: arrayListOf()), false, xAxis),
                    Pair(-0.15, 1.0),
                    listOf(
                        ColoredRange(
                            R.color.mind_results_graph_calm_color,
                            0.0,
                            0.33
                        ),
                        ColoredRange(
                            R.color.mind_results_graph_neutral_color,
                            0.33,
                            0.67
                        ),
                        ColoredRange(
                            R.color.mind_results_graph_active_color,
                            0.67,
                            1.0
                        )
                    )
                )
            }
        }
    }

    enum class Header {
        LEGEND,
        TITLE
    }

    companion object {
        /**
         * Band midpoints: (0.67+1.0)/2 = 0.835, (0.33+0.67)/2 = 0.5 and 0.33/2 = 0.165.
         * `formatLabel` matches these by exact equality, so the tick values passed to
         * `YTickProvider` must be the same literals.
         */
        const val ACTIVE_Y_POSITION = 0.835
        const val NEUTRAL_Y_POSITION = 0.5
        const val CALM_Y_POSITION = 0.165
        /**
         * Tags passed to `getChartAreaView` and `createPopoverDividers` to pick a band.
         */
        const val CALM_AREA_TAG = "mindCalmArea"
        const val NEUTRAL_AREA_TAG = "mindNeutralArea"
        const val ACTIVE_AREA_TAG = "mindActiveArea"
    }

    private lateinit var data: Data
    /**
     * Index of the first non-NaN sample in the full series, which the code treats as seconds after
     * start (times 1_000 for milliseconds). Zero means no hidden calibration, and the gap box is
     * then skipped.
     */
    private var hiddenCalibrationOffset: Int = 0
    /**
     * Kept so the previous gap box can be removed before a new one is added on each zoom change.
     */
    private var hiddenCalibrationAnnotation: BoxAnnotation? = null
    /**
     * Assigned in `SetDataLayoutListener`; reading them before the first layout throws
     * `UninitializedPropertyAccessException`.
     */
    internal lateinit var thresholdCalmBar: BoxAnnotation
    internal lateinit var thresholdNeutralBar: BoxAnnotation
    internal lateinit var thresholdActiveBar: BoxAnnotation

    override fun setLineAnnotations() {
    }

    /**
     * Only the stored data and total seconds change right away. Building the chart waits for a
     * global layout because it reads measured sizes such as `surface.width`. Each call registers
     * another listener.
     */
    fun setData(data: Data) {
        this.data = data
        setTotalSeconds(data.xAxis.seconds)

        viewTreeObserver.addOnGlobalLayoutListener(SetDataLayoutListener(this, data))
    }

    /**
     * Fills the legend row with durations from `SessionLength.smartFormat`; needs `data` to be
     * set.
     */
    internal fun setupLegend() {
        findViewById<TextView>(R.id.mindGraphLegendActive).text = SessionLength.smartFormat(data.secondsActive).toString()
        findViewById<TextView>(R.id.mindGraphLegendNeutral).text = SessionLength.smartFormat(data.secondsNeutral).toString()
        findViewById<TextView>(R.id.mindGraphLegendCalm).text = SessionLength.smartFormat(data.secondsCalm).toString()
    }

    internal fun addHiddenCalibrationDashedLine() {
        // Offset stays unchanged when every sample is NaN
        data.timeseries.y.indexOfFirst { !it.toDouble().isNaN() }.takeIf { it >= 0 }?.let { hiddenCalibrationOffset = it }

        // Example: samples [NaN, NaN, NaN, 0.4] give an offset of 3, so both lines run from the
        // start date to start + 3000 ms.
        val startDate = data.xAxis.startDate

        // A solid white line with a dark gray 10/10 dashed line on top of it at the same spot.
        // Together they read as a white-and-gray dashed line along the bottom of the data range.
        surface.annotations += LineAnnotation(context).apply {
            x1 = startDate
            x2 = Date(startDate.time + hiddenCalibrationOffset * 1_000)
            y1 = data.dataRange.first
            y2 = data.dataRange.first
            stroke = SolidPenStyle(Color.WHITE, true, 2f, null)
            coordinateMode = AnnotationCoordinateMode.Absolute
        }
        surface.annotations += LineAnnotation(context).apply {
            x1 = startDate
            x2 = Date(startDate.time + hiddenCalibrationOffset * 1_000)
            y1 = data.dataRange.first
            y2 = data.dataRange.first
            stroke = SolidPenStyle(Color.DKGRAY, true, 2f, floatArrayOf(10f, 10f))
            coordinateMode = AnnotationCoordinateMode.Absolute
        }
    }

    /**
     * Maps a band tag to a stand-alone view covering that band. An unknown tag sets this graph
     * view's own tag and returns the graph itself.
     */
    override fun getChartAreaView(viewTag: String): View {
        return when (viewTag) {
            CALM_AREA_TAG -> createChartAreaView(thresholdCalmBar, CALM_AREA_TAG)
            NEUTRAL_AREA_TAG -> createChartAreaView(thresholdNeutralBar, NEUTRAL_AREA_TAG)
            ACTIVE_AREA_TAG -> createChartAreaView(thresholdActiveBar, ACTIVE_AREA_TAG)

            else -> this.apply { tag = viewTag }
        }
    }

    /**
     * The returned view is not attached to any parent. Its top and bottom copy the chart area's
     * on-screen y position and height, so they are screen coordinates, not parent coordinates.
     * Horizontally it spans the whole graph container.
     */
    override fun createChartAreaView(chartArea: View, viewTag: String): View {
        val locationOnScreen = intArrayOf(0, 0)
        chartArea.getLocationOnScreen(locationOnScreen)
        return View(context).apply {
            top = locationOnScreen[1]
            bottom = locationOnScreen[1] + chartArea.height
            left = 0
            right = graphContainer.width
            tag = viewTag
        }
    }

    /**
     * Two green lines for the selected band: x runs 0..1 relative to the chart width, and y is in
     * data units. Active: solid at 1 and dotted at 0.67. Neutral: solid at 0.33 and dotted at
     * 0.67. Calm: solid at 0.33 and dotted at 0. For any other tag both lines keep their default
     * y.
     */
    override fun createPopoverDividers(areaTag: String): List<AnnotationBase> {
        val hardBorder = LineAnnotation(context).apply {
            x1 = 0
            x2 = 1
            stroke = SolidPenStyle(ContextCompat.getColor(context, R.color.accent_green), false, 5f, null)
            coordinateMode = AnnotationCoordinateMode.RelativeX
        }
        val dottedBorder = LineAnnotation(context).apply {
            x1 = 0
            x2 = 1
            stroke = SolidPenStyle(ContextCompat.getColor(context, R.color.accent_green), false, 5f, floatArrayOf(10f, 10f))
            coordinateMode = AnnotationCoordinateMode.RelativeX
        }

        when (areaTag) {
            ACTIVE_AREA_TAG -> {
                hardBorder.apply {
                    y1 = 1
                    y2 = 1
                }
                dottedBorder.apply {
                    y1 = 0.67
                    y2 = 0.67
                }
            }

            NEUTRAL_AREA_TAG -> {
                hardBorder.apply {
                    y1 = 0.33
                    y2 = 0.33
                }
                dottedBorder.apply {
                    y1 = 0.67
                    y2 = 0.67
                }
            }

            CALM_AREA_TAG -> {
                hardBorder.apply {
                    y1 = 0.33
                    y2 = 0.33
                }
                dottedBorder.apply {
                    y1 = 0
                    y2 = 0
                }
            }
        }

        return arrayListOf(hardBorder, dottedBorder)
    }

    /**
     * Swaps in the full-resolution series and re-places the gap box, whose width depends on the
     * new visible range.
     */
    override fun onZoomedIn() {
        surface.renderableSeries.clear()
        surface.renderableSeries += createRenderableSeries(context, data.timeseries)

        data.xAxis.setAxisZoom(XAxis.Zoom.IN, surface.xAxes[0])

        addHiddenCalibrationAnnotationIfNeeded()
    }

    /**
     * Same as `onZoomedIn`, but with the downsampled series and the OUT zoom.
     */
    override fun onZoomedOut() {
        surface.renderableSeries.clear()
        surface.renderableSeries += createRenderableSeries(context, data.downSampledTimeseries)

        data.xAxis.setAxisZoom(XAxis.Zoom.OUT, surface.xAxes[0])

        addHiddenCalibrationAnnotationIfNeeded()
    }

    /**
     * Safe to call repeatedly, because it always removes the previous box first. Returns early
     * when there is no offset, or when more than 600 seconds are visible.
     */
    internal fun addHiddenCalibrationAnnotationIfNeeded() {
        hiddenCalibrationAnnotation?.run { surface.annotations.remove(this) }

        if (hiddenCalibrationOffset == 0) return
        val visibleSeconds = (surface.xAxes[0].visibleRange.diff as Date).time / 1_000
        if (TimeUnit.MINUTES.toSeconds(10) < visibleSeconds) return

        // Half-width in milliseconds. `hiddenCalibrationOffset / 3` is integer division, and
        // `hiddenCalibrationOffset * 10 / visibleSeconds` is Long division. The smaller of the
        // product and 8% of the surface width is truncated and multiplied by 1800. Example: offset
        // 60, 300 s visible, 1000 px surface: 20 × 2 = 40 versus 80, so 40 × 1800 = 72000 ms on
        // each side.
        val width =
            Math.min(
                hiddenCalibrationOffset / 3 * (hiddenCalibrationOffset * 10 / visibleSeconds).toDouble(),
                surface.width * 0.08
            ).toLong() * 1800

        // Midpoint of the hidden stretch; for example, offset 45 gives start + 22500 ms.
        val fromTime = data.xAxis.startDate.time + hiddenCalibrationOffset * 1_000 / 2

        hiddenCalibrationAnnotation = BoxAnnotation(context).apply {
            x1 = Date(fromTime - width)
            x2 = Date(fromTime + width)
            // Vertically the box covers the neutral band, from about 0.33 to 0.67.
            y1 = 0.32999999999999996
            y2 = 0.67
            coordinateMode = AnnotationCoordinateMode.Absolute
            contentView = context.run {
                ImageView(context).apply {
                    setImageResource(R.drawable.ic_gap)
                    scaleType = ImageView.ScaleType.FIT_CENTER
                }
            }
            // Tapping the gap icon opens the explainer.
            setOnClickListener {
                showMissingDataExplainerPopover()
            }
        }
        surface.annotations += hiddenCalibrationAnnotation
    }

    /**
     * Deferred to a global layout, like `setData`.
     */
    fun setHeader(header: Header) {
        viewTreeObserver.addOnGlobalLayoutListener(SetHeaderLayoutListener(this, header))
    }

    /**
     * Needs the view's context to be an `AppCompatActivity`; with any other context the cast
     * throws. The primary button has an empty handler, and the secondary one opens the learn-more
     * URL.
     */
    private fun showMissingDataExplainerPopover() {
        MissingDataExplainePopover
            .newInstance(object : PopoverButtonCallback {

                override fun onPrimaryButtonClick() {}

                override fun onSecondaryButtonClick() {
                    openCustomUrl(
                        context,
                        context.getString(R.string.session_flow_review_hidden_calibration_learn_more_url),
                        false
                    )
                }
            })
            .show((context as AppCompatActivity).supportFragmentManager, "MissingDataExplainePopover")
    }

    /**
     * Labels only the three band midpoints, each as the band's duration, a newline, the band name
     * and a trailing space. Every other tick gets an empty label.
     */
    inner class YAxisLabelProvider : NumericLabelProvider() {

        override fun formatLabel(dataValue: Double): CharSequence {
            return when (dataValue) {
                CALM_Y_POSITION -> SessionLength.secondsToHoursMinutesShort(data.secondsCalm) + "\n" + calmLabel() + " "
                NEUTRAL_Y_POSITION -> SessionLength.secondsToHoursMinutesShort(data.secondsNeutral) + "\n" + neutralLabel() + " "
                ACTIVE_Y_POSITION -> SessionLength.secondsToHoursMinutesShort(data.secondsActive) + "\n" + activeLabel() + " "
                else -> ""
            }
        }

        private fun calmLabel(): String {
            return context.getString(R.string.session_flow_review_popup_calm_title)
        }

        private fun neutralLabel(): String {
            return context.getString(R.string.session_flow_review_popup_neutral_title)
        }

        private fun activeLabel(): String {
            return context.getString(R.string.session_flow_review_popup_active_title)
        }
    }

    /**
     * Runs once on the first global layout. It casts `layoutView` to `MindDetailedGraphView` and
     * throws if it is another kind of view. All surface changes are batched inside
     * `suspendUpdates`, so the chart redraws only when the block closes.
     */
    class SetDataLayoutListener(private val layoutView: View, private val data: MindDetailedGraphView.Data) : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            layoutView as MindDetailedGraphView
            layoutView.surface.suspendUpdates().use {
                layoutView.surface.annotations += createThresholdAnnotations(
                    layoutView.context, data.dataRange,
                    listOf(
                        0.33,
                        0.67
                    )
                )

                // The chart starts zoomed out, so it first shows the downsampled series.
                layoutView.surface.renderableSeries += createRenderableSeries(layoutView.context, data.downSampledTimeseries)
                layoutView.surface.xAxes += createXAxis(layoutView.context, data.xAxis)
                layoutView.surface.yAxes += if (data.yLabelsVisible) {
                    createYAxisWithSectionLabels(
                        layoutView.context, data.dataRange,
                        layoutView.YAxisLabelProvider(),
                        YTickProvider(
                            arrayListOf(
                                0.165,
                                0.5,
                                0.835
                            )
                        )
                    )
                } else {
                    createYAxis(layoutView.context, data.dataRange)
                }

                // `get(0)`, `get(1)` and `get(2)` are taken as calm, neutral and active, matching
                // the order in which `createFromVm` lists the colored ranges.
                layoutView.surface.annotations.run {
                    createColoredRangeAnnotations(layoutView.context, data.coloredRanges).apply {
                        layoutView.thresholdCalmBar = get(0)
                        layoutView.thresholdNeutralBar = get(1)
                        layoutView.thresholdActiveBar = get(2)

                        addAll(this)
                    }
                }

                // For presleep sessions, `birdTimes` and `recoveryTimes` are the empty lists set
                // in `createFromVm`.
                layoutView.addZoomedInAnnotations(createGapAnnotations(layoutView.context, data.timeseries))
                layoutView.addZoomedInAnnotations(createBirdAnnotations(layoutView.context, data.xAxis, data.birdTimes))
                layoutView.addZoomedInAnnotations(createRecoveryAnnotations(layoutView.context, data.xAxis, data.recoveryTimes))

                layoutView.setupModifiers()
                // This must run before `addHiddenCalibrationAnnotationIfNeeded`, because it
                // computes the `hiddenCalibrationOffset` that the gap box reads.
                layoutView.addHiddenCalibrationDashedLine()
                layoutView.addHiddenCalibrationAnnotationIfNeeded()
                layoutView.drawXAxisLine()
                layoutView.setupZoom()
                layoutView.setupLegend()
            }

            // Runs after updates resume. The listener then removes itself, so later layouts do not
            // rebuild the chart.
            layoutView.showPopover?.invoke()
            layoutView.viewTreeObserver.removeOnGlobalLayoutListener(this)
        }
    }

    /**
     * LEGEND hides the title and shows the legend. TITLE only sets the header's text and color and
     * does not change the visibility of either view. The listener removes itself after one run.
     */
    class SetHeaderLayoutListener(private val layoutView: View, private val header: MindDetailedGraphView.Header) : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            layoutView as MindDetailedGraphView
            when (header) {
                MindDetailedGraphView.Header.LEGEND -> {
                    layoutView.findViewById<ConstraintLayout>(R.id.graphTitle).visibility = View.GONE
                    layoutView.findViewById<View>(R.id.mindGraphLegend).visibility = View.VISIBLE
                }
                MindDetailedGraphView.Header.TITLE -> {
                    layoutView.findViewById<MuseoTextView>(R.id.graphHeaderText).setText(R.string.session_type_mind)
                    layoutView.findViewById<MuseoTextView>(R.id.graphHeaderText).setTextColor(layoutView.txtColor)
                }
            }
            layoutView.viewTreeObserver.removeOnGlobalLayoutListener(this)
        }
    }
}
