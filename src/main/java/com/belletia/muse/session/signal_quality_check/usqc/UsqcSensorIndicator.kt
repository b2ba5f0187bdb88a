/*
 * A circular indicator whose fill opacity shows the latest value for one sensor. Each draw paints
 * a background circle in colorWhite and then the colorSolid fill over it at the current alpha.
 * setLatestValue changes that alpha and triggers a redraw.
 */
package com.belletia.muse.session.signal_quality_check.usqc

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat

import com.belletia.muse.djinni.SignalQuality

open class UsqcSensorIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var curOpacity = 0.0
    private val alphaMax = 255

    /**
     * Geometry is computed lazily once, on first draw, from the size measured at that moment.
     */
    private val fillCircleRadius by lazy { measuredWidth / 2.5f }
    private val midX by lazy { measuredWidth / 2f }
    private val midY by lazy { measuredHeight / 2f }

    /**
     * The first access takes its alpha from curOpacity, which is 0 until a value arrives, so the
     * fill starts fully transparent.
     */
    private val drawFillPaint by lazy {
        Paint().apply {
            isAntiAlias = true
            style = Paint.Style.FILL
            color = colorSolid
            alpha = (alphaMax * curOpacity).toInt()
        }
    }

    private val drawBackgroundPaint by lazy {
        Paint().apply {
            isAntiAlias = true
            style = Paint.Style.FILL
            color = colorWhite
        }
    }

    /**
     * Open so subclasses can supply their own fill colour, which is resolved from the colour
     * resource for good signal quality.
     */
    @ColorInt
    protected open val colorSolid: Int by lazy { ContextCompat.getColor(context, getColor(SignalQuality.GOOD)) }

    @ColorInt
    private val colorWhite: Int by lazy { ContextCompat.getColor(context, getColor(SignalQuality.BAD)) }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        canvas.drawCircle(midX, midY, fillCircleRadius, drawBackgroundPaint)
        // The fill is drawn over the background with the same centre and radius, so at opacity 0
        // only the background shows.
        canvas.drawCircle(midX, midY, fillCircleRadius, drawFillPaint)
    }

    /**
     * Values outside 0 to 1, and repeats of the current value, are ignored without redrawing. For
     * example, 0.5 gives alpha 127, and 1.2 is dropped.
     */
    fun setLatestValue(newOpacity: Double) {
        if (!(newOpacity < 0 || newOpacity > 1) && curOpacity != newOpacity) {
            setAlpha((alphaMax * newOpacity).toInt())
            curOpacity = newOpacity
        }
    }

    private fun setAlpha(alphaValue: Int) {
        drawFillPaint.alpha = alphaValue
        invalidate()
    }

}
