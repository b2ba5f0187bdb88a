/*
 * Renders an alpha-peak chart: a line through up to SESSION_COUNT (4) normalized alpha peaks, most
 * recent first, on a 0..1 y axis. Dashed lines split that axis into four result bands, each
 * labelled at its midpoint. setChartData builds a whole chart surface on each call and picks the
 * marker drawables, the label highlight and the peak caption colour from the result and the locked
 * flag. AlphaPeakPointMarker draws the current point with a large sprite and the earlier ones with
 * small sprites, and CustomPointMarkerDrawer paints each sprite by stretching a drawable to its
 * canvas. The gradient boxes fade from the theme container colour, which is also the chart
 * background.
 */
package com.belletia.muse.session.review.metrics.cognitive_performance

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.ColorRes
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.ColorUtils
import com.belletia.muse.R
import com.belletia.muse.utils.ext.getColorFromAttr
import com.ixvevio.charting.model.dataSeries.XyDataSeries
import com.ixvevio.charting.visuals.IxveVioSurface
import com.ixvevio.charting.visuals.annotations.AnnotationCoordinateMode
import com.ixvevio.charting.visuals.annotations.AnnotationSurfaceEnum
import com.ixvevio.charting.visuals.annotations.BoxAnnotation
import com.ixvevio.charting.visuals.annotations.HorizontalAnchorPoint
import com.ixvevio.charting.visuals.annotations.HorizontalLineAnnotation
import com.ixvevio.charting.visuals.annotations.TextAnnotation
import com.ixvevio.charting.visuals.annotations.VerticalAnchorPoint
import com.ixvevio.charting.visuals.pointmarkers.BasePointMarker
import com.ixvevio.charting.visuals.pointmarkers.SpritePointMarker
import com.ixvevio.charting.visuals.renderableSeries.FastLineRenderableSeries
import com.ixvevio.drawing.canvas.RenderSurface
import com.ixvevio.drawing.common.BrushStyle
import com.ixvevio.drawing.common.FontStyle
import com.ixvevio.drawing.common.IAssetManager2D
import com.ixvevio.drawing.common.IRenderContext2D
import com.ixvevio.drawing.common.PenStyle
import com.ixvevio.drawing.common.SolidPenStyle
import com.ixvevio.extensions.builders.IxveVioBuilder
import java.util.Locale

class AlphaPeakChart @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    fun setChartData(data: CognitivePerformance, locked: Boolean) {
        val context = context
        // The background uses the same theme colour the gradient annotations fade from, so their
        // opaque ends blend into it.
        val surface = IxveVioSurface(context).apply {
            val backgroundValue = TypedValue()
            this.context.theme.resolveAttribute(R.attr.colorContainerPrimary, backgroundValue, true)
            setBackgroundColor(backgroundValue.data)
            renderableSeriesAreaBorderStyle = null
            renderSurface = RenderSurface(this.context)
        }

        val builder = IxveVioBuilder.instance()
        val series = XyDataSeries<Double, Double>(Double::class.javaObjectType, Double::class.javaObjectType).apply {
            // x is the position in the most-recent-first list, so x = 0 is the current session and
            // x = 3 is the oldest of four.
            data.getNormalizedAlphaPeaksMostRecentFirst(SESSION_COUNT).forEachIndexed { i, v ->
                append(i.toDouble(), v.toDouble())
            }
        }
        val pointDrawableId = getResultPointDrawable(data, locked)
        val lineRenderableSeries = FastLineRenderableSeries().apply {
            pointMarker =
                AlphaPeakPointMarker(context, pointDrawableId, SESSION_COUNT, locked)
            dataSeries = series
            strokeStyle =
                SolidPenStyle(context.getColor(R.color.alpha_peak_line), true, resources.getDimension(
                    R.dimen._2sdp
                ), null)
        }

        surface.xAxes.add(
            builder.newNumericAxis()
                .withFlipCoordinates(true) // build left-to-right
                .withDrawLabels(false)
                .withDrawMajorBands(false)
                .withDrawMajorTicks(false)
                .withDrawMinorTicks(false)
                .withDrawMajorGridLines(false)
                .withDrawMinorGridLines(false)
                .withVisibleRange(MIN_X, MAX_X)
                .build()
        )

        // Fixed at 0..1 to match the normalized values; the dashed lines at 0.25, 0.5 and 0.75 cut
        // it into four equal bands.
        surface.yAxes.add(
            builder.newNumericAxis()
                .withDrawLabels(false)
                .withDrawMajorTicks(false)
                .withDrawMinorTicks(false)
                .withDrawMajorBands(false)
                .withDrawMajorGridLines(false)
                .withDrawMinorGridLines(false)
                .withVisibleRange(0.0, 1.0)
                .build()
        )

        // Only the label for the current result is highlighted, and none when locked. CALIBRATING
        // and NO_READING match no label, so all four stay dimmed.
        val annotations = listOf(
            createDashedThreshold(0.5f, 0.75),
            createDashedThreshold(0.5f, 0.5),
            createDashedThreshold(0.5f, 0.25),
            createAlphaGradientAnnotation(0.5f, 1f),
            createYLabelAnnotation(Y_LABEL_OPTIMAL, context.getString(R.string.session_results_cp_optimal), data.result == CognitivePerformance.Result.OPTIMAL && !locked),
            createYLabelAnnotation(Y_LABEL_GREAT, context.getString(R.string.session_results_cp_great), data.result == CognitivePerformance.Result.GREAT && !locked),
            createYLabelAnnotation(Y_LABEL_GOOD, context.getString(R.string.session_results_cp_good), data.result == CognitivePerformance.Result.GOOD && !locked),
            createYLabelAnnotation(Y_LABEL_FAIR, context.getString(R.string.session_results_cp_fair), data.result == CognitivePerformance.Result.FAIR && !locked),
        )
        // These go on the BelowChart surface, beneath the line and its markers.
        for (annotation in annotations) {
            annotation.annotationSurface = AnnotationSurfaceEnum.BelowChart
            surface.annotations.add(annotation)
        }

        surface.renderableSeries.add(lineRenderableSeries)
        // This second gradient covers the left fifth of the chart and is added after the series,
        // keeping the default annotation surface rather than BelowChart.
        surface.annotations.add(createAlphaGradientAnnotation(0f, 0.2f))
        // Both peak values are unwrapped with !!, so setChartData throws if either is null. The
        // caption goes below the point only for OPTIMAL results and above it otherwise.
        surface.annotations.add(createAlphaPeakAnnotation(
            data.alphaPeakHz!!,
            data.normalizedAlphaPeak!!,
            getResultColor(data, locked),
            data.result != CognitivePerformance.Result.OPTIMAL,
            0.0,
            1.0)
        )
        addView(surface, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }

    private fun createYLabelAnnotation(y: Double, text: String, highlight: Boolean): TextAnnotation {
        return TextAnnotation(context).apply {
            this.text = text
            // RelativeX makes x1 a fraction of the width, so 0.97 pins each label's right edge
            // just inside the right side, while y1 stays a y-axis value.
            x1 = 0.97f
            y1 = y
            coordinateMode = AnnotationCoordinateMode.RelativeX
            horizontalAnchorPoint = HorizontalAnchorPoint.Right
            verticalAnchorPoint = VerticalAnchorPoint.Center
            // The labels take the theme's text colour, which reads on its container colour behind
            // the chart: the highlighted label opaque, the others at 60% alpha.
            val textColor = context.getColorFromAttr(android.R.attr.textColorPrimary)
            fontStyle = FontStyle(
                ResourcesCompat.getFont(context, R.font.proxima_nova_600),
                context.resources.getDimension(R.dimen._9ssp),
                ColorUtils.setAlphaComponent(textColor, if (highlight) 255 else 153),
                true)
        }
    }

    private fun createAlphaPeakAnnotation(alphaPeakHz: Double, alphaPeakNorm: Double, @ColorRes color: Int, alignmentTop: Boolean, minY: Double, maxY: Double): TextAnnotation {
        return TextAnnotation(context).apply {
            // Locale.ROOT keeps a dot as the decimal separator whatever the device locale, so 9.84
            // Hz formats as 9.8.
            text = context.getString(R.string.session_results_cp_apf_annotation, String.format(
                Locale.ROOT, "%.1f", alphaPeakHz))
            val cornerRadius = context.resources.getDimension(R.dimen._2sdp)
            // RoundRectShape takes eight radii, an x and y pair for each of the four corners.
            val outerR = floatArrayOf(
                cornerRadius, cornerRadius, cornerRadius,
                cornerRadius, cornerRadius, cornerRadius,
                cornerRadius, cornerRadius)
            background = ShapeDrawable(RoundRectShape(outerR, null, null)).also {
                it.paint.color = context.getColor(color)
                it.paint.style = Paint.Style.FILL
            }
            // 0.0 is the x value of the current session's point in the series.
            x1 = 0.0
            // The caption is offset by a tenth of the y span. With a span of 0..1 and a peak at
            // 0.6, it sits at 0.7 anchored by its bottom edge (above the point), or at 0.5
            // anchored by its top edge (below the point).
            y1 = if (alignmentTop) alphaPeakNorm + 0.1f * (maxY - minY) else alphaPeakNorm - 0.1f * (maxY - minY)
            val padding = context.resources.getDimension(R.dimen._2sdp).toInt()
            setPadding(padding, padding, padding, padding)
            horizontalAnchorPoint = HorizontalAnchorPoint.Center
            verticalAnchorPoint = if (alignmentTop) VerticalAnchorPoint.Bottom else VerticalAnchorPoint.Top
            fontStyle = FontStyle(
                ResourcesCompat.getFont(context, R.font.proxima_nova_600),
                context.resources.getDimension(R.dimen._9ssp),
                Color.BLACK,
                true)
        }
    }

    private fun createDashedThreshold(x: Float, thresholdHz: Double) =
        HorizontalLineAnnotation(context).apply {
            // With RelativeX, x1 0.5 to x2 1 draws the line across the right half of the width, at
            // the y value thresholdHz on the 0..1 axis.
            coordinateMode = AnnotationCoordinateMode.RelativeX
            this.x1 = x
            x2 = 1f
            horizontalGravity = Gravity.CENTER_HORIZONTAL

            y1 = thresholdHz
            stroke = SolidPenStyle(
                context.getColor(R.color.apf_grid),
                true,
                resources.getDimension(R.dimen._1sdp),
                floatArrayOf(10f, 7f)
            )
        }

    private fun createAlphaGradientAnnotation(x1: Float, x2: Float): BoxAnnotation {
        val color = TypedValue()
        context.theme.resolveAttribute(R.attr.colorContainerPrimary, color, true)
        // The gradient runs from the opaque container colour at its left to transparent at its
        // right.
        val colors = intArrayOf(color.data, Color.TRANSPARENT)
        val alphaGradient = GradientDrawable(
            GradientDrawable.Orientation.LEFT_RIGHT,
            colors).apply {
            this.shape = GradientDrawable.RECTANGLE
        }
        return BoxAnnotation(context).apply {
            this.x1 = x1
            y1 = 0
            this.x2 = x2
            y2 = 1.0
            background = alphaGradient
            // Relative mode makes all four coordinates fractions of the chart, so the box spans
            // the full height between x1 and x2.
            coordinateMode = AnnotationCoordinateMode.Relative
        }
    }

    private fun getResultPointDrawable(cogPerf: CognitivePerformance, locked: Boolean): Int {
        // Locked takes precedence over any result; CALIBRATING and NO_READING share the white dot.
        if (locked) return R.drawable.apf_large_locked_dot
        return when (cogPerf.result) {
            CognitivePerformance.Result.CALIBRATING, CognitivePerformance.Result.NO_READING -> R.drawable.apf_white_dot
            CognitivePerformance.Result.FAIR -> R.drawable.apf_yellow_dot
            CognitivePerformance.Result.GOOD -> R.drawable.apf_green_dot
            CognitivePerformance.Result.GREAT -> R.drawable.apf_teal_dot
            CognitivePerformance.Result.OPTIMAL -> R.drawable.apf_blue_dot
        }
    }

    /**
     * Composite marker that hands drawing to two sprite markers: one for the current point and one
     * for all earlier points.
     */
    class AlphaPeakPointMarker(
        context: Context,
        pointDrawable: Int,
        private val sessionCount: Int,
        locked: Boolean): BasePointMarker() {

        private val greyPointMarker = SpritePointMarker(
            CustomPointMarkerDrawer(context, if (locked) R.drawable.apf_small_locked_dot else R.drawable.apf_white_dot)
        ).also {
            // Earlier points use a 12sdp sprite, either white or the small locked dot; the current
            // point's 19sdp sprite below is larger.
            val size = context.resources.getDimension(R.dimen._12sdp).toInt()
            it.setSize(size, size)
        }

        private val colorPointMarker = SpritePointMarker(
            CustomPointMarkerDrawer(context, pointDrawable)
        ).also {
            val size = context.resources.getDimension(R.dimen._19sdp).toInt()
            it.setSize(size, size)
        }

        /**
         * points holds x,y pairs, so offsets and counts step by 2. The current point is the two
         * floats at startIndex, and the (4 - 1) * 2 = 6 floats after it are the three earlier
         * points. Grey is drawn first, so the coloured marker paints over any overlap.
         */
        override fun onDraw(
            renderContext: IRenderContext2D?,
            assetManager: IAssetManager2D?,
            strokeStyle: PenStyle?,
            fillStyle: BrushStyle?,
            opacity: Float,
            points: FloatArray?,
            startIndex: Int,
            count: Int
        ) {
            // points expected to be in [current / previous / previous / previous] order
            greyPointMarker.onDraw(renderContext, assetManager, strokeStyle, fillStyle, opacity, points, startIndex + 2, (sessionCount - 1) * 2)
            colorPointMarker.onDraw(renderContext, assetManager, strokeStyle, fillStyle, opacity, points, startIndex, 2)
        }
    }

    class CustomPointMarkerDrawer(
        context: Context,
        drawableId: Int
    ) : SpritePointMarker.ISpritePointMarkerDrawer {
        private val drawable: Drawable? = ResourcesCompat.getDrawable(
            context.resources, drawableId, null)

        override fun onDraw(canvas: Canvas, stroke: Paint, fill: Paint) {
            // The drawable is looked up once at construction and is stretched here to the sprite
            // canvas; a missing resource fails only at this point.
            drawable!!.setBounds(0, 0, canvas.width, canvas.height)
            drawable.draw(canvas)
        }
    }

    companion object {
        /**
         * Lives in the companion so it can be called without a chart instance; it returns a colour
         * resource id, and locked overrides the result.
         */
        fun getResultColor(cogPerf: CognitivePerformance, locked: Boolean): Int {
            if (locked) return R.color.apf_locked
            return when (cogPerf.result) {
                CognitivePerformance.Result.NO_READING, CognitivePerformance.Result.CALIBRATING -> R.color.neutral_grey_300
                CognitivePerformance.Result.FAIR -> R.color.apf_fair
                CognitivePerformance.Result.GOOD -> R.color.apf_good
                CognitivePerformance.Result.GREAT -> R.color.apf_great
                CognitivePerformance.Result.OPTIMAL -> R.color.apf_optimal
            }
        }

        private const val SESSION_COUNT = 4
        private const val MIN_X = -1.8
        private const val MAX_X = 3.3000000000000003
        /**
         * Label heights are the midpoints of the four bands between the dashed lines at 0.25, 0.5
         * and 0.75.
         */
        private const val Y_LABEL_OPTIMAL = 0.875
        private const val Y_LABEL_GREAT = 0.625
        private const val Y_LABEL_GOOD = 0.375
        private const val Y_LABEL_FAIR = 0.125
    }
}
