/*
 * Draws concentric rings, one per boolean sample, filling the band between an inner and an outer
 * radius; each ring is solid colour for true and light colour for false. setup loads the samples
 * and session colours and records whether the session type has a PPG sensor. The first onMeasure
 * then fixes the radii, centre and stroke width from that state, so setup must run before the view
 * is first measured. updateProgress pushes each new sample into the innermost ring and drops the
 * outermost one, keeping the ring count fixed.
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
import com.belletia.muse.meditate.hasPpgSensor
import com.belletia.muse.meditate.sessionConfigColor
import com.belletia.muse.meditate.sessionConfigColorLight

class SqcCircleGraphView : View {

    /**
     * The list of progress values. This list is managed based on the number of samples inputted.
     * This means that the more samples there are, the more circles will be displayed.
     */
    private val progress = ArrayList<Boolean>()

    /**
     * One stroke paint is shared by every ring; only its colour changes per ring.
     */
    private val drawPaint: Paint

    /**
     * One bounds object is refilled for each ring in onDraw rather than allocated per ring.
     */
    private val ovalPercent = RectF()

    /**
     * -1 marks a metric not yet computed; onDraw draws nothing until isInitialized is set.
     */
    private var outerCircleRadius = -1f
    private var innerCircleRadius = -1f

    private var midX = -1f
    private var midY = -1f

    private var strokeWidth = -1f

    private var hasPpg = false

    private var colorSolid = 0
    private var colorLight = 0

    private var isInitialized = false

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        drawPaint = Paint().apply {
            isAntiAlias = true
            style = Paint.Style.STROKE
            strokeJoin = Paint.Join.ROUND
            strokeCap = Paint.Cap.BUTT
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // Metrics are computed only on the first measure; later size changes or setup calls don't
        // recompute them.
        if (!isInitialized) {
            setupMetrics()

            isInitialized = true
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        if (!isInitialized) {
            return
        }

        // Ring radius grows linearly with index. With outer 100, inner 40 and 3 samples, index 0
        // reaches offset 60 and index 2 reaches 100, so the rings cover 40–60, 60–80 and 80–100.
        progress.forEachIndexed { index, true_sample ->
            val animationOffset = (index + 1f) / progress.size

            val offsetX = (outerCircleRadius - innerCircleRadius) * animationOffset + innerCircleRadius
            val offsetY = (outerCircleRadius - innerCircleRadius) * animationOffset + innerCircleRadius

            // Insetting by half the stroke keeps each stroke inside its offset, so each ring fills
            // exactly one band of width strokeWidth.
            ovalPercent.left = midX - offsetX + strokeWidth * 0.5f
            ovalPercent.top = midY - offsetY + strokeWidth * 0.5f

            ovalPercent.right = midX + offsetX - strokeWidth * 0.5f
            ovalPercent.bottom = midY + offsetY - strokeWidth * 0.5f

            drawPaint.color = if (true_sample) {
                colorSolid
            } else {
                colorLight
            }
            canvas.drawArc(ovalPercent, 0f, 360f, false, drawPaint)
        }
    }

    fun setup(initialProgress: ArrayList<Boolean>, type: SessionType) {
        progress.clear()
        progress.addAll(initialProgress)

        hasPpg = type.hasPpgSensor

        setupPaint(type)

        invalidate()
    }

    /**
     * Index 0 is the innermost ring, so the newest value appears nearest the centre and the oldest
     * falls off the outer edge; the list size never changes.
     */
    fun updateProgress(latestSqcValue: Boolean) {
        progress.add(
            0,
            latestSqcValue
        )
        progress.removeAt(progress.size - 1)

        invalidate()
    }

    private fun setupPaint(sessionType: SessionType) {
        colorSolid = ContextCompat.getColor(context, sessionType.sessionConfigColor)
        colorLight = ContextCompat.getColor(context, sessionType.sessionConfigColorLight)
    }

    private fun setupMetrics() {
        outerCircleRadius = measuredWidth / 2f
        // Reads hasPpg as left by setup, choosing between two inner circle dimensions.
        innerCircleRadius =
            resources.getDimension(
                if (hasPpg) {
                    R.dimen.sqc_with_ppg_inner_circle_size
                } else {
                    R.dimen.sqc_inner_circle_size
                }
            ) / 2f
        midX = measuredWidth / 2f
        midY = measuredHeight / 2f

        // Splits the band evenly among the samples present at first measure; for example, outer
        // 100, inner 40 and 3 samples give 20 px rings.
        strokeWidth = (outerCircleRadius - innerCircleRadius) / progress.size

        drawPaint.strokeWidth = strokeWidth
    }
}
