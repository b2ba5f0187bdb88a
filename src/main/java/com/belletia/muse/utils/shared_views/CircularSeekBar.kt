/*
 * A ring showing progress towards a maximum: a thin track all round and a thicker arc from 12
 * o'clock clockwise for the share reached. The meditation player shows the audio played with it
 * and a review card the share its metric counts (out of 100 unless a maximum is set).
 */
package com.belletia.muse.utils.shared_views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.belletia.muse.R

class CircularSeekBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var max = 100f
    private var progress = 0f
    private val oval = RectF()

    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = TRACK_WIDTH_DP * resources.displayMetrics.density
        color = ContextCompat.getColor(context, R.color.results_graph_axis)
    }
    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        strokeWidth = PROGRESS_WIDTH_DP * resources.displayMetrics.density
        color = ContextCompat.getColor(context, R.color.primary)
    }

    fun setupMax(max: Int) {
        this.max = max.toFloat()
        invalidate()
    }

    fun setupProgress(progress: Float) {
        this.progress = progress
        invalidate()
    }

    fun setProgress(progress: Float) = setupProgress(progress)

    fun setCircleProgressColor(color: Int) {
        progressPaint.color = color
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val inset = progressPaint.strokeWidth / 2
        oval.set(
            paddingLeft + inset,
            paddingTop + inset,
            width - paddingRight - inset,
            height - paddingBottom - inset
        )
        canvas.drawOval(oval, trackPaint)
        // A maximum of 0 or less draws no progress; progress beyond the maximum fills the ring.
        val share = if (max > 0) (progress / max).coerceIn(0f, 1f) else 0f
        canvas.drawArc(oval, -90f, 360f * share, false, progressPaint)
    }

    companion object {
        private const val TRACK_WIDTH_DP = 2f
        private const val PROGRESS_WIDTH_DP = 4f
    }
}
