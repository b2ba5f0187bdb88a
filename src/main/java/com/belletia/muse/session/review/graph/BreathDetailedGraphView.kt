/*
 * Draws a session's breath signal as a line chart, with fixed low and high threshold lines, a
 * narrow three-color strip at the left edge marking the low, medium and high bands, and event
 * annotations. setData is the single entry point: it fills the legend texts, turns the sample list
 * into time-stamped points, adds annotations, axes, modifiers and series to the inherited surface,
 * and then waits for layout. The threshold strip is built only on the first global layout after
 * setData, so the band bars exist only from then on. Popover code later asks for dividers and
 * screen areas by tag, and these rely on the stored thresholds and on those bars.
 */
package com.belletia.muse.session.review.graph

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.view.ViewTreeObserver
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.belletia.muse.R
import com.belletia.muse.session.review.SessionReviewViewModel
import com.belletia.muse.utils.SessionLength
import com.belletia.muse.utils.shared_views.MuseoTextView
import com.belletia.proximanova.TypefaceManager
import com.ixvevio.charting.model.dataSeries.XyDataSeries
import com.ixvevio.charting.model.dataSeries.XyyDataSeries
import com.ixvevio.charting.visuals.annotations.AnnotationBase
import com.ixvevio.charting.visuals.annotations.AnnotationCoordinateMode
import com.ixvevio.charting.visuals.annotations.BoxAnnotation
import com.ixvevio.charting.visuals.annotations.LineAnnotation
import com.ixvevio.charting.visuals.axes.DateAxis
import com.ixvevio.charting.visuals.axes.IAxis
import com.ixvevio.charting.visuals.renderableSeries.FastBandRenderableSeries
import com.ixvevio.charting.visuals.renderableSeries.FastLineRenderableSeries
import com.ixvevio.drawing.common.FontStyle
import com.ixvevio.drawing.common.SolidBrushStyle
import com.ixvevio.drawing.common.SolidPenStyle
import java.util.Date

class BreathDetailedGraphView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : DetailedGraphView(context, attrs, defStyleAttr) {

    private val textViewLegendHighTime: TextView by lazy {
        findViewById(R.id.breathGraphLegendHighLength)
    }
    private val textViewLegendMediumTime: TextView by lazy {
        findViewById(R.id.breathGraphLegendMediumLength)
    }
    private val textViewLegendLowTime: TextView by lazy {
        findViewById(R.id.breathGraphLegendLowLength)
    }

    val highLegend: ConstraintLayout
        get() = binding.breathGraphLegend.breathGraphHighLegend

    val mediumLegend: ConstraintLayout
        get() = binding.breathGraphLegend.breathGraphMediumLegend

    // As we process the breath timeseries, we'll add (x,y) points to both data series
    private val breathDataSeries = XyDataSeries<Date, Double>(Date::class.java, Double::class.java)
    /**
     * Lazy so the stroke color is chosen on first use inside setData: white for a presleep
     * session, dark gray otherwise.
     */
    private val breathRenderableSeries by lazy {
        FastLineRenderableSeries().apply {
            val breathSeriesStroke: SolidPenStyle =
                if (isPresleepSession()) SolidPenStyle(Color.WHITE, true, 2f, null)
                else SolidPenStyle(Color.DKGRAY, true, 2f, null)
            strokeStyle = breathSeriesStroke
            dataSeries = breathDataSeries
        }
    }

    /**
     * Both thresholds stay 0.0 until setData copies them from Data, so anything built before then
     * uses zero.
     */
    private var breathHighThreshold = 0.0
    private var breathLowThreshold = 0.0
    private val highLowDataSeries = XyyDataSeries<Date, Double>(Date::class.java, Double::class.java)
    /**
     * Both band edges use the axis color with transparent fills, so only two lines at the
     * thresholds are drawn, and only where valid samples exist.
     */
    private val highLowBandRenderableSeries = FastBandRenderableSeries().apply {
        val bandSeriesStroke = SolidPenStyle(axisColor, true, 2f, null)
        strokeStyle = bandSeriesStroke
        strokeY1Style = bandSeriesStroke
        fillBrushStyle = SolidBrushStyle(Color.TRANSPARENT)
        fillY1BrushStyle = SolidBrushStyle(Color.TRANSPARENT)
        dataSeries = highLowDataSeries
    }

    /**
     * The three bars are assigned in setupThresholdBar; reading one earlier, for example through
     * getChartAreaView, throws UninitializedPropertyAccessException.
     */
    private lateinit var thresholdLowBar: BoxAnnotation
    private lateinit var thresholdMediumBar: BoxAnnotation
    private lateinit var thresholdHighBar: BoxAnnotation

    /**
     * The order matters: the thresholds must be stored before the samples are appended and before
     * the layout listener builds the bars, since both read them.
     */
    fun setData(data: Data) {
        breathHighThreshold = data.breathHighSyncThreshold
        breathLowThreshold = data.breathLowSyncThreshold

        textViewLegendHighTime.text = SessionLength.smartFormat(data.secondsBreathHigh).toString()
        textViewLegendMediumTime.text =
            SessionLength.smartFormat(data.secondsBreathMedium).toString()
        textViewLegendLowTime.text = SessionLength.smartFormat(data.secondsBreathLow).toString()

        val breathTimeseries = data.breathTimeseries
        // One sample is taken as one unit of length here, so totalSeconds equals the sample count
        // and also drives the axis label formatting below.
        totalSeconds = breathTimeseries.size

        // Runs once on the first layout and then removes itself, so the bars are created with the
        // view's real size and context.
        viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                setupThresholdBar()
                this@BreathDetailedGraphView.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })

        // Add the breath samples
        var timestampToWrite: Long = zeroTimestamp
        // Milliseconds of x-axis time per sample, by integer division that truncates: 600 samples
        // over 300 completed seconds gives 500, so each point sits 500 ms after the previous one.
        // A completedSeconds of zero or less, or no samples, falls back to 1000 and avoids a
        // division by zero.
        val samplingRate =
            if (data.completedSeconds > 0 && totalSeconds > 0) data.completedSeconds * 1000L / totalSeconds else 1000L

        for (value in breathTimeseries) {
            val seconds: Date = Date(timestampToWrite)
            // If there is a blank datapoint in timeseries, add a NaN point
            if (value >= 0) {
                breathDataSeries.append(seconds, value)
                highLowDataSeries.append(seconds, breathHighThreshold, breathLowThreshold)
            } else {
                breathDataSeries.append(seconds, Double.NaN)
            }
            timestampToWrite += samplingRate
        }

        // Event times are whole seconds converted to milliseconds after zeroTimestamp, so a bird
        // at 90 s sits at zeroTimestamp + 90000; with a sampling step of 500 ms, that lines up
        // with sample index 180.
        val annotationsSeconds = data.birdTimes.map { zeroTimestamp + it * 1000L }
        val recoverySeconds = data.recoveryTimes.map { zeroTimestamp + it * 1000L }
        setAnnotations(annotationsSeconds, recoverySeconds)

        setupAxes()
        setupModifiers()
        surface.renderableSeries.addAll(
            arrayOf(
                breathRenderableSeries,
                highLowBandRenderableSeries
            )
        )

        val graphXAxis: IAxis = surface.xAxes[0]
        // A local copy of the property, passed to both formatters.
        val totalSeconds = totalSeconds
        graphXAxis.textFormatting = getAxisTextFormatting(totalSeconds)
        (graphXAxis as? DateAxis)?.subDayTextFormatting = getAxisTextFormatting(totalSeconds)

        setupZoom()

        findViewById<View>(R.id.breathGraphLegend).visibility = View.VISIBLE
        findViewById<MuseoTextView>(R.id.graphHeaderText).visibility = View.GONE

        // Show the pending popover (if any) once the layout is done
        viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                showPopover?.invoke()
                viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })
    }

    /**
     * Horizontal divider line spanning the chart width
     */
    override fun setLineAnnotations() {
        // In Relative mode, (0,1) to (1,1) spans the whole chart width at relative height 1,
        // whatever the data range is.
        surface.annotations.add(
            LineAnnotation(context).apply {
                x1 = 0
                y1 = 1
                x2 = 1
                y2 = 1
                stroke = SolidPenStyle(Color.DKGRAY, false, 2f, null)
                coordinateMode = AnnotationCoordinateMode.Relative
            })
    }

    /**
     * Low-Medium-High colored bars
     */
    internal fun setupThresholdBar() {
        // RelativeX makes x a fraction of the width (0 to 0.01 is the leftmost 1 percent) while y
        // stays in data units. With thresholds 0.4 and 0.75, the bars cover yMin to 0.4, 0.4 to
        // 0.75 and 0.75 to 1.
        thresholdLowBar = BoxAnnotation(context).apply {
            x1 = 0
            y1 = yMin
            x2 = 0.01f
            y2 = breathLowThreshold
            backgroundColor = ContextCompat.getColor(context, R.color.breath_results_graph_low_color)
            coordinateMode = AnnotationCoordinateMode.RelativeX
        }
        thresholdMediumBar = BoxAnnotation(context).apply {
            x1 = 0
            y1 = breathLowThreshold
            x2 = 0.01f
            y2 = breathHighThreshold
            backgroundColor = ContextCompat.getColor(context, R.color.breath_results_graph_medium_color)
            coordinateMode = AnnotationCoordinateMode.RelativeX
        }
        thresholdHighBar = BoxAnnotation(context).apply {
            x1 = 0
            y1 = breathHighThreshold
            x2 = 0.01f
            y2 = 1
            backgroundColor = ContextCompat.getColor(context, R.color.breath_results_graph_high_color)
            coordinateMode = AnnotationCoordinateMode.RelativeX
        }

        // Each call adds three more annotations and reassigns the fields, so the surface keeps any
        // bars added earlier.
        surface.annotations.add(thresholdLowBar)
        surface.annotations.add(thresholdMediumBar)
        surface.annotations.add(thresholdHighBar)
    }

    private fun setupAxes() {
        val context = this.context!!
        // The font size comes from a dimension resource and the labels are light gray; the same
        // style is handed to both axis factories.
        val tickLabelStyle = FontStyle(
            TypefaceManager.obtainTypeface(context, 2),
            context.resources.getDimension(R.dimen.results_screen_graph_labels_text_size).toFloat(),
            Color.LTGRAY, true
        )

        surface.xAxes.add(createAndSetupXAxis(tickLabelStyle))
        surface.yAxes.add(createAndSetupHiddenYAxis(tickLabelStyle))
    }

    /**
     * Both dividers span the full width through RelativeX; only their y values, set below in data
     * units, differ by tag.
     */
    override fun createPopoverDividers(areaTag: String): List<AnnotationBase> {
        // Dividers
        val upperDivider = LineAnnotation(context).apply {
            x1 = 0
            x2 = 1
            stroke = SolidPenStyle(ContextCompat.getColor(context, R.color.accent_green), false, 5f, null)
            coordinateMode = AnnotationCoordinateMode.RelativeX
        }
        val lowerDivider = LineAnnotation(context).apply {
            x1 = 0
            x2 = 1
            stroke = SolidPenStyle(ContextCompat.getColor(context, R.color.accent_green), false, 5f, null)
            coordinateMode = AnnotationCoordinateMode.RelativeX
        }

        // The two dividers bracket the chosen band in data units. Any other tag places them at
        // the graph bounds, yMin and 1.
        when (areaTag) {
            LOW_AREA_TAG -> {
                upperDivider.y1 = breathLowThreshold
                upperDivider.y2 = breathLowThreshold
                lowerDivider.y1 = yMin
                lowerDivider.y2 = yMin
            }
            MEDIUM_AREA_TAG -> {
                upperDivider.y1 = breathHighThreshold
                upperDivider.y2 = breathHighThreshold
                lowerDivider.y1 = breathLowThreshold
                lowerDivider.y2 = breathLowThreshold
            }
            HIGH_AREA_TAG -> {
                upperDivider.y1 = 1
                upperDivider.y2 = 1
                lowerDivider.y1 = breathHighThreshold
                lowerDivider.y2 = breathHighThreshold
            }
            else -> {
                upperDivider.y1 = 1
                upperDivider.y2 = 1
                lowerDivider.y1 = yMin
                lowerDivider.y2 = yMin
            }
        }

        return arrayListOf(upperDivider, lowerDivider)
    }

    /**
     * For the three band tags, this measures the matching bar on screen; any other tag,
     * FULL_GRAPH_TAG included, tags this view itself and returns it, so the popover covers the
     * whole graph.
     */
    override fun getChartAreaView(viewTag: String): View = when (viewTag) {
        LOW_AREA_TAG -> createChartAreaView(thresholdLowBar, LOW_AREA_TAG)
        MEDIUM_AREA_TAG -> createChartAreaView(thresholdMediumBar, MEDIUM_AREA_TAG)
        HIGH_AREA_TAG -> createChartAreaView(thresholdHighBar, HIGH_AREA_TAG)
        else -> {
            tag = viewTag
            this //Tell chart popover to cover the full graph view
        }
    }

    /**
     * Builds a detached View that only carries bounds and a tag. Its vertical edges are the area's
     * screen position, so a bar at screen y 400 with height 120 gives top 400 and bottom 520,
     * while the horizontal span is the full container width.
     */
    override fun createChartAreaView(chartArea: View, viewTag: String): View {
        val location = intArrayOf(0, 0)
        chartArea.getLocationOnScreen(location)
        val areaTop = location[1]
        val areaBottom = location[1] + chartArea.height

        return View(context).apply {
            top = areaTop
            bottom = areaBottom
            left = 0
            right = graphContainer.width
            tag = viewTag
        }
    }

    /**
     * Data to be visualized in graph view.
     */
    data class Data(
        val completedSeconds: Int,
        val recoveryTimes: List<Int>,
        val birdTimes: List<Int>,
        val breathTimeseries: List<Double>,
        val secondsBreathLow: Int,
        val secondsBreathMedium: Int,
        val secondsBreathHigh: Int,
        val breathLowSyncThreshold: Double,
        val breathHighSyncThreshold: Double,
    ) {
        companion object {
            /**
             * Null lists from the view model become empty lists, so setData sees no samples or
             * events instead of null. The thresholds are fixed at 0.4 and 0.75 rather than read
             * from the view model.
             */
            fun createFromVm(viewModel: SessionReviewViewModel) = Data(
                completedSeconds = viewModel.completedSeconds,
                recoveryTimes = viewModel.recoveryTimestampsSecondsSinceStart ?: emptyList(),
                birdTimes = viewModel.birdTimestampsSecondsSinceStart ?: emptyList(),
                breathTimeseries = viewModel.breathTimeseries ?: emptyList(),
                secondsBreathLow = viewModel.breathLowHarmonySeconds,
                secondsBreathMedium = viewModel.breathMediumHarmonySeconds,
                secondsBreathHigh = viewModel.breathHighHarmonySeconds,
                breathLowSyncThreshold = 0.4,
                breathHighSyncThreshold = 0.75,
            )
        }
    }

    companion object {
        /**
         * These strings are the keys shared by createPopoverDividers, getChartAreaView and the
         * view tags, so changing one changes how its area is matched.
         */
        const val FULL_GRAPH_TAG = "fullGraph"
        const val LOW_AREA_TAG = "lowArea"
        const val MEDIUM_AREA_TAG = "mediumArea"
        const val HIGH_AREA_TAG = "highArea"
    }
}
