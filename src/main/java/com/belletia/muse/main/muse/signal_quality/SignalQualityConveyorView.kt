/*
 * Draws, for each sensor, concentric arc rings whose colours show the recent history of its signal
 * quality, clipped to the shape of a mask image. Setting conveyorQueues redraws the view. Setting
 * hasPpg, or a size change, also rebuilds the offscreen buffer and a mask scaled to the view's
 * size. onDraw paints the mask into the buffer and then paints arcs over it with SRC_IN, so the
 * arcs keep only the mask's shape. It then copies the buffer to the screen. Nothing is drawn until
 * the view has a size and at least one queue.
 */
package com.belletia.muse.main.muse.signal_quality

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.belletia.muse.R
import com.belletia.muse.main.muse.SignalQuality
import com.belletia.muse.main.muse.SignalQualityQueue
import com.belletia.muse.main.muse.SqcSensor

class SignalQualityConveyorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Changing this swaps the mask image and the sensor angles, so the mask is rebuilt before the
     * view is redrawn.
     */
    var hasPpg: Boolean = true
    set(value) {
        field = value
        updateMask()
        invalidate()
    }

    /**
     * Each queue holds one sensor's quality history. Element i becomes the ring at the i-th step
     * outward from the inner radius.
     */
    var conveyorQueues: Map<SqcSensor, SignalQualityQueue> = mapOf()
    set(value) {
        field = value
        invalidate()
    }

    /**
     * Derived from midX on each use. For example, 400 px wide gives midX 200, inner radius 90,
     * outer radius 160 and a 70 px band.
     */
    private val innerCircleRadius get() = midX * 0.45f
    private val outerCircleRadius get() = midX * 0.8f
    /**
     * The radial band that all rings of one sensor share between them.
     */
    private val maxStrokeWidth get() = outerCircleRadius - innerCircleRadius
    /**
     * A reusable oval for drawArc, kept as a field so onDraw does not allocate one for every arc.
     */
    private val ovalPercent = RectF()

    private var bufferBitmap: Bitmap? = null
    private  var bufferCanvas: Canvas? = null
    private  var maskBitmap: Bitmap? = null

    private val drawPaint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.STROKE
        // SRC_IN keeps the arc's colour only where the buffer already has alpha from the mask, and
        // takes that alpha from the mask.
        xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
    }
    private val bitmapPaint = Paint().apply {
        isAntiAlias = true
        isDither = true
        isFilterBitmap = true
    }

    private val midX get() = measuredWidth / 2f
    /**
     * The arc centre sits three quarters of the way down the view, horizontally centred.
     */
    private val midY get() = measuredHeight / 4f * 3f

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        updateMask()
    }

    private fun updateMask() {
        // Before the first layout the size is zero. onSizeChanged calls this again once a real
        // size exists.
        if (width <= 0 || height <= 0) {
            return
        }
        // The old bitmaps are recycled before they are replaced, so each rebuild frees their pixel
        // memory.
        bufferBitmap?.recycle()
        maskBitmap?.recycle()

        bufferBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).also {
            bufferCanvas = Canvas(it)
        }
        val maskImageRes = if (hasPpg) R.drawable.sqc_mask_with_ppg else R.drawable.sqc_mask
        val options = BitmapFactory.Options().apply {
            // ALPHA_8 keeps only the alpha channel, which is all SRC_IN needs from the mask.
            inPreferredConfig = Bitmap.Config.ALPHA_8
        }
        // The mask is stretched to the view's exact size with filtering, so it lines up pixel for
        // pixel with the buffer.
        maskBitmap = Bitmap.createScaledBitmap(
            BitmapFactory.decodeResource(resources, maskImageRes, options),
            width,
            height,
            true
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        when {
            bufferBitmap == null -> return
            bufferCanvas == null -> return
            maskBitmap == null -> return
            conveyorQueues.isEmpty() -> return
        }
        // Drawing the mask first sets the destination alpha that SRC_IN then clips the arcs to.
        bufferCanvas?.drawBitmap(maskBitmap!!, 0f, 0f, bitmapPaint)
        conveyorQueues.forEach { (sensor, queue) ->
            val strokeWidth = maxStrokeWidth / queue.count()
            var segmentQuality: SignalQuality? = null
            var segmentSize = 0f

            // Runs of equal quality are drawn as a single arc
            queue.elements.forEachIndexed { index, quality ->
                if (quality == segmentQuality) {
                    segmentSize += strokeWidth
                } else {
                    segmentQuality?.let {
                        drawArc(
                            bufferCanvas!!,
                            index - 1,
                            sensor,
                            it,
                            segmentSize,
                            queue
                        )
                    }
                    segmentSize = strokeWidth
                    segmentQuality = quality
                }
            }
            // The last run has no later change of quality to close it, so it is drawn here, ending
            // at the last index.
            drawArc(
                bufferCanvas!!,
                queue.elements.lastIndex,
                sensor,
                segmentQuality!!,
                segmentSize,
                queue
            )
            canvas.drawBitmap(bufferBitmap!!, 0f, 0f, bitmapPaint)
        }
    }

    private fun drawArc(
        canvas: Canvas,
        index: Int,
        sensor: SqcSensor,
        signalQuality: SignalQuality,
        strokeWidth: Float,
        queue: SignalQualityQueue
    ) {
        // The radius is the outer edge of the ring for element index. Inset by half the stroke,
        // the stroke then reaches inward over the whole run. For example, inner 90, band 70, count
        // 10, and a 3-element run ending at index 4 give radius 125 and a 21 px stroke, covering
        // 104 to 125.
        val radius =
            innerCircleRadius + maxStrokeWidth * ((index + 1).toFloat() / queue.count())
        ovalPercent.set(
            midX - radius + 0.5f * strokeWidth,
            midY - radius + 0.5f * strokeWidth,
            midX + radius - 0.5f * strokeWidth,
            midY + radius - 0.5f * strokeWidth,
        )
        drawPaint.strokeWidth = strokeWidth
        // PPG and DRL_REF use their own two-colour scales, and the other sensors use the
        // three-colour scale.
        drawPaint.color = when (sensor) {
            SqcSensor.PPG -> getColor(signalQuality.getPpgColor())
            SqcSensor.DRL_REF -> getColor(signalQuality.getDrlRefColor())
            else -> getColor(signalQuality.getColor())
        }
        // Each sensor's start and sweep angles depend on hasPpg, so the arcs follow the mask
        // chosen in updateMask.
        canvas.drawArc(
            ovalPercent,
            sensor.startAngle(hasPpg).toFloat(),
            sensor.sweepAngle(hasPpg).toFloat(),
            false,
            drawPaint
        )
    }

    private fun getColor(@ColorRes colorRes: Int) = ContextCompat.getColor(context, colorRes)

}
