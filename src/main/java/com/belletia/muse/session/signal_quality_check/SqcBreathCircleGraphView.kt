/*
 * Draws two histories of signal-quality readings as concentric rings: body on the left half and
 * heart on the right half, each ring solid for a good reading and light otherwise. setup replaces
 * both histories, and the update methods shift a new reading in as the innermost ring and drop the
 * outermost, keeping list length fixed. Ring sizes come from metrics computed once at the first
 * measure, and stroke widths divide by the list sizes at that moment, so setup should supply the
 * lists before the view is first measured.
 */
package com.belletia.muse.session.signal_quality_check

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

import androidx.core.content.ContextCompat

import com.belletia.muse.R
import com.belletia.muse.djinni.SessionType
import com.belletia.muse.meditate.getSessionConfigColor
import com.belletia.muse.meditate.getSessionConfigColorLight

class SqcBreathCircleGraphView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    /**
     * Metrics are computed on the first measure only; later size changes do not recompute them.
     */
    private var isInitialized = false
    private val progressBody: ArrayList<Boolean> = arrayListOf()
    private val progressHeart: ArrayList<Boolean> = arrayListOf()

    private val drawPaint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.STROKE
        strokeJoin = Paint.Join.ROUND
        strokeCap = Paint.Cap.BUTT
    }
    private val ovalPercent = RectF()

    private val colorHeartSolid = ContextCompat.getColor(context, getSessionConfigColor(SessionType.HEART))
    private val colorBodySolid = ContextCompat.getColor(context, getSessionConfigColor(SessionType.BODY))

    private val colorHeartLight = ContextCompat.getColor(context, getSessionConfigColorLight(SessionType.HEART))
    private val colorBodyLight = ContextCompat.getColor(context, getSessionConfigColorLight(SessionType.BODY))

    /**
     * -1 marks values not yet computed; onDraw draws nothing until setupMetrics has run.
     */
    private var innerCircleRadius = -1f
    private var outerCircleRadius = -1f

    private var midX = -1f
    private var midY = -1f

    private var strokeBodyWidth = -1f
    private var strokeHeartWidth = -1f

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        if (!isInitialized) {
            setupMetrics()
            isInitialized = true
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        if (!isInitialized) return

        // Draw Body
        drawPaint.strokeWidth = strokeBodyWidth

        progressBody.forEachIndexed { index, value ->
            drawPaint.color = if (value) colorBodySolid else colorBodyLight

            calculateOvalPercentBounds(index, progressBody.size)
            // Android angles run clockwise from three o'clock, so start 90° with sweep 180° goes
            // from the bottom through the left to the top.
            canvas.drawArc(ovalPercent, 90f, 180f, false, drawPaint)
        }

        // Draw Heart
        drawPaint.strokeWidth = strokeHeartWidth

        progressHeart.forEachIndexed { index, value ->
            drawPaint.color = if (value) colorHeartSolid else colorHeartLight

            calculateOvalPercentBounds(index, progressHeart.size)
            // Start 270° runs from the top through the right side to the bottom, giving the heart
            // its right half.
            canvas.drawArc(ovalPercent, 270f, 180f, false, drawPaint)
        }
    }

    fun setup(initialBodyProgress: ArrayList<Boolean>, initialHeartProgress: ArrayList<Boolean>) {
        progressBody.clear()
        progressBody.addAll(initialBodyProgress)

        progressHeart.clear()
        progressHeart.addAll(initialHeartProgress)

        invalidate()
    }

    /**
     * The new value becomes index 0, the innermost ring, and the last element is dropped; on an
     * empty list the added value is removed straight away.
     */
    fun updateBodyProgress(latestSqcBodyValue: Boolean) {
        progressBody.add(0, latestSqcBodyValue)
        progressBody.removeAt(progressBody.size - 1)

        invalidate()
    }

    fun updateHeartProgress(latestSqcHeartValue: Boolean) {
        progressHeart.add(0, latestSqcHeartValue)
        progressHeart.removeAt(progressHeart.size - 1)

        invalidate()
    }

    private fun calculateOvalPercentBounds(curIndex: Int, arraySize: Int) {
        // Index i of n gets radius inner + (outer − inner)(i + 1)/n; with inner 40, outer 100 and
        // n 6, index 0 gives 50 and index 5 gives 100.
        val multiplier = (curIndex + 1).toFloat() / arraySize.toFloat()

        val radiusY = (outerCircleRadius - innerCircleRadius) * multiplier + innerCircleRadius
        val radiusX = (outerCircleRadius - innerCircleRadius) * multiplier + innerCircleRadius

        // The rect is inset by half the body stroke so the stroke's outer edge sits at the
        // computed radius; heart rings use this same body-based inset.
        ovalPercent.left = midX - radiusX + strokeBodyWidth.times(0.5f)
        ovalPercent.top = midY - radiusY + strokeBodyWidth.times(0.5f)

        ovalPercent.right = midX + radiusX - strokeBodyWidth.times(0.5f)
        ovalPercent.bottom = midY + radiusY - strokeBodyWidth.times(0.5f)
    }

    private fun setupMetrics() {
        // Center and outer radius both come from the measured width alone; height is not
        // consulted.
        outerCircleRadius = measuredWidth.div(2f)
        innerCircleRadius = resources.getDimension(R.dimen.sqc_with_ppg_inner_circle_size).div(2f)

        midX = measuredWidth.div(2f) // center of the arc
        midY = measuredWidth.div(2f)

        // Each ring gets an equal share of the band between the circles: a 60-pixel band with 6
        // readings gives a 10-pixel stroke, matching the 10-pixel radius step so rings touch.
        strokeBodyWidth = (outerCircleRadius - innerCircleRadius).div(progressBody.size)
        strokeHeartWidth = (outerCircleRadius - innerCircleRadius).div(progressHeart.size)
    }
}
