/*
 * Draws a sensor indicator as a circle in the BAD quality color with a GOOD-colored circle painted
 * over it. The alpha of the upper circle follows the latest opacity. setLatestValue turns an
 * opacity in 0..1 into that alpha and invalidates the view, so onDraw repaints.
 */
package com.belletia.muse.muse.signal_quality

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

import androidx.core.content.ContextCompat

import com.belletia.muse.muse.SignalQuality

open class SqcSensorIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var curOpacity: Double = 0.toDouble()
    private val alphaMax = 255

    /**
     * Size and centre are read from the measured size on first use and then kept. For example, a
     * width of 100 gives a radius of 40 centred at 50.
     */
    private val fillCircleRadius: Float by lazy {
        measuredWidth / 2.5f
    }

    private val midX: Float by lazy {
        measuredWidth / 2f
    }

    private val midY: Float by lazy {
        measuredHeight / 2f
    }

    private val drawFillPaint: Paint by lazy {
        Paint().apply {
            isAntiAlias = true
            style = Paint.Style.FILL
            color = colorSolid
            alpha = (alphaMax * curOpacity).toInt()
        }
    }

    private val drawBackgroundPaint: Paint by lazy {
        Paint().apply {
            isAntiAlias = true
            style = Paint.Style.FILL
            color = colorWhite
        }
    }

    /**
     * Open, so a subclass can change the foreground color; the background stays the BAD color.
     */
    protected open val colorSolid: Int by lazy {
        ContextCompat.getColor(context, SignalQuality.GOOD.color)
    }

    private val colorWhite: Int by lazy {
        ContextCompat.getColor(context, SignalQuality.BAD.color)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawCircle(midX, midY, fillCircleRadius, drawBackgroundPaint)
        canvas.drawCircle(midX, midY, fillCircleRadius, drawFillPaint)
    }

    fun setLatestValue(newOpacity: Double) {
        // Values outside 0..1 and repeats are ignored. An opacity of 0.5 gives alpha 255 * 0.5 =
        // 127.5, truncated to 127.
        if (newOpacity < 0 || newOpacity > 1 || curOpacity == newOpacity) {
            return
        }
        setAlpha((alphaMax * newOpacity).toInt())
        curOpacity = newOpacity
    }

    /**
     * Because this takes an Int, it overloads View.setAlpha(Float) rather than overriding it, and
     * fades only the foreground paint.
     */
    private fun setAlpha(alphaValue: Int) {
        drawFillPaint.alpha = alphaValue
        invalidate()
    }
}
