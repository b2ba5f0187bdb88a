/*
 * Builds a static chart preview from properties the caller assigns first: the series, x-axis
 * settings, y data range, thresholds and colored ranges must all be set before build, or reading
 * an unset lateinit property throws. build assembles one IxveVioSurface from helper-made axes,
 * annotations and series, then attaches it as a full-width child. Each call adds another surface
 * instead of replacing the existing one. The background comes from the series style, and the
 * optional gap series and min/max markers are controlled by gapFallbackValue and
 * minMaxAnnotations.
 */
package com.belletia.muse.session.review

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.belletia.muse.R
import com.belletia.muse.session.review.graph.ColoredRange
import com.belletia.muse.session.review.graph.Timeseries
import com.belletia.muse.session.review.graph.XAxis
import com.belletia.muse.session.review.graph.createColoredRangeAnnotations
import com.belletia.muse.session.review.graph.createMinMaxBpmAnnotations
import com.belletia.muse.session.review.graph.createRenderableSeries
import com.belletia.muse.session.review.graph.createRenderableSeriesForGaps
import com.belletia.muse.session.review.graph.createThresholdAnnotations
import com.belletia.muse.session.review.graph.createXAxis
import com.belletia.muse.session.review.graph.createYAxis
import com.ixvevio.charting.visuals.IxveVioSurface
import com.ixvevio.charting.visuals.annotations.AnnotationCoordinateMode
import com.ixvevio.charting.visuals.annotations.LineAnnotation
import com.ixvevio.drawing.common.SolidPenStyle

class PreviewGraphWidget @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    lateinit var timeseries: Timeseries
    lateinit var xAxis: XAxis
    lateinit var dataRange: Pair<Double, Double>
    lateinit var thresholds: List<Double>
    lateinit var coloredRanges: List<ColoredRange>
    var minMaxAnnotations: MinMaxAnnotations = MinMaxAnnotations.NONE
    /**
     * When null, build adds no gap series; otherwise the value is passed to the gap series helper.
     */
    var gapFallbackValue: Double? = null

    /**
     * Recomputed from the series style on every read, so it also requires timeseries to be set.
     */
    private val backgroundColor: Int
        get() = timeseries.style.background(context)

    enum class MinMaxAnnotations {
        MIN_MAX, MIN_ONLY, NONE;
    }

    fun build() {
        val surface = IxveVioSurface(context)
        surface.setBackgroundColor(backgroundColor)
        // Null removes the border around the plotting area.
        surface.renderableSeriesAreaBorderStyle = null
        surface.xAxes.add(createXAxis(context, this.xAxis))
        surface.yAxes.add(createYAxis(context, dataRange))
        surface.annotations.addAll(createThresholdAnnotations(context, dataRange, thresholds))
        surface.annotations.addAll(createColoredRangeAnnotations(context, coloredRanges))
        // The gap series is added before the main series, so it comes first in the surface's
        // series collection.
        gapFallbackValue?.let {
            surface.renderableSeries.add(
                createRenderableSeriesForGaps(
                    context, timeseries, it
                )
            )
        }
        surface.renderableSeries.add(createRenderableSeries(context, timeseries))
        // MIN_MAX and MIN_ONLY call the same helper with Zoom.OUT and differ only in the final
        // flag, true versus false; NONE adds no markers.
        when (minMaxAnnotations) {
            MinMaxAnnotations.MIN_MAX ->
                surface.annotations.addAll(
                    createMinMaxBpmAnnotations(
                        context,
                        timeseries,
                        xAxis,
                        dataRange,
                        XAxis.Zoom.OUT,
                        true
                    )
                )
            MinMaxAnnotations.MIN_ONLY ->
                surface.annotations.addAll(
                    createMinMaxBpmAnnotations(
                        context,
                        timeseries,
                        xAxis,
                        dataRange,
                        XAxis.Zoom.OUT,
                        false
                    )
                )
            else -> {}
        }
        surface.annotations.add(createBottomDivider())
        addView(surface, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT))
    }

    private fun createBottomDivider(): LineAnnotation {
        return LineAnnotation(context).apply {
            // In relative coordinates, x from 0 to 1 spans the full chart width, and y fixed at 1
            // places the line on the bottom edge.
            x1 = 0
            y1 = 1
            x2 = 1
            y2 = 1
            stroke = SolidPenStyle(
                    ContextCompat.getColor(context, R.color.results_graph_axis), false, 2f, null)
            coordinateMode = AnnotationCoordinateMode.Relative
        }
    }
}
