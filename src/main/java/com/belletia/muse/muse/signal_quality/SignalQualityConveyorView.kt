/*
 * Draws each sensor's signal-quality history as concentric arc bands clipped to an outline mask.
 * The mask bitmap is rebuilt when the size or hasPpg changes. Each onDraw copies the mask into an
 * offscreen buffer, paints arcs there with SRC_IN so colour lands only where the mask is opaque,
 * then copies the buffer onto the view. Each queue position maps to a ring between the inner and
 * outer radius, and runs of equal quality are merged into one thicker stroke.
 */
package com.belletia.muse.muse.signal_quality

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
import com.belletia.muse.muse.SignalQuality
import com.belletia.muse.muse.SignalQualityQueue
import com.belletia.muse.muse.SqcSensor

class SignalQualityConveyorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Changing this swaps the mask graphic and the arc angles used for each sensor, so the mask is
     * rebuilt before the redraw.
     */
    var hasPpg: Boolean = true
        set(value) {
            field = value
            updateMask()
            invalidate()
        }

    /**
     * Both radii scale with half the width: with midX = 100 the bands run from radius 45 to 80, a
     * total width of 35.
     */
    private val innerCircleRadius: Float get() = midX * 0.45f
    private val outerCircleRadius: Float get() = midX * 0.80f
    private val maxStrokeWidth: Float get() = outerCircleRadius - innerCircleRadius

    /** Keep track of the partial buffer to incrementally update the mask */
    private var bufferBitmap: Bitmap? = null
    private var bufferCanvas: Canvas? = null
    private var maskBitmap: Bitmap? = null

    private val ovalPercent = RectF()

    private val drawPaint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.STROKE

        // Only draw source where the mask is (SRC_IN)
        // see PorterDuff.Mode for more info
        xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
    }
    private val bitmapPaint = Paint().apply {
        isAntiAlias = true
        isDither = true
        isFilterBitmap = true
    }

    /**
     * These values are computed on each use from the measured size, so they follow later size
     * changes.
     */
    private val midX: Float get() = measuredWidth / 2.0f
    /**
     * The arcs are centred three quarters of the way down, not at the vertical middle.
     */
    private val midY: Float get() = (measuredHeight / 4.0f) * 3

    var conveyorQueues: Map<SqcSensor, SignalQualityQueue> = mapOf()
        set(value) {
            field = value
            invalidate()
        }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        updateMask()
    }

    /**
     * A mask keeps the outline of the muse. Its graphic can slightly vary depending on if it has
     * a heart rate sensor
     * @see [hasPpg]
     */
    private fun updateMask() {
        // Before layout the size is zero and createBitmap would throw, so the mask waits for
        // onSizeChanged.
        if (width <= 0 || height <= 0) return

        bufferBitmap?.recycle()
        maskBitmap?.recycle()

        val bitmap =
            Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        bufferCanvas = Canvas(bitmap)
        bufferBitmap = bitmap

        val maskRes = when (hasPpg) {
            true -> R.drawable.sqc_mask_with_ppg
            else -> R.drawable.sqc_mask
        }
        // Only alpha is needed, so the mask is decoded as ALPHA_8 and stretched to the view size
        // with filtering.
        val bitmapOptions = BitmapFactory.Options().apply { inPreferredConfig = Bitmap.Config.ALPHA_8 }
        maskBitmap = Bitmap.createScaledBitmap(
            BitmapFactory.decodeResource(resources, maskRes, bitmapOptions),
            width, height,
            true
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Copying the fields to locals lets the null checks smart-cast for the whole pass.
        val sensorQueues = conveyorQueues
        val mask = maskBitmap
        val buffer = bufferCanvas
        val bufferBitmap = bufferBitmap

        if (bufferBitmap == null || buffer == null || mask == null || sensorQueues.isEmpty()) return

        // Reset the buffer with the current mask
        buffer.drawBitmap(mask, 0f, 0f, bitmapPaint)

        // The buffer was just overwritten with the mask, so arcs from earlier frames are gone. It
        // is copied to the view after each sensor, so the last copy holds every sensor's arcs.
        sensorQueues.forEach { (sensor, queue) ->
            val strokeAngleWidth: Float = maxStrokeWidth / queue.count()
            // Add some values to keep track if adjacent values have the same signal quality.
            var previousSignalQuality: SignalQuality? = null // previous signal quality in the queue
            // A repeat only widens the pending run by one slot. The run is drawn when the quality
            // changes, at the index of its last element, so its outer edge sits on that element's
            // ring.
            var nextStrokeWidth = 0F
            queue.elements.forEachIndexed { index, element ->
                if (element == previousSignalQuality) {
                    nextStrokeWidth += strokeAngleWidth
                } else {
                    if (previousSignalQuality != null) {
                        drawArc(
                            canvas = buffer,
                            index = index - 1,
                            sensor = sensor,
                            signalQuality = previousSignalQuality!!,
                            strokeWidth = nextStrokeWidth,
                            queue = queue
                        )
                    }
                    previousSignalQuality = element
                    nextStrokeWidth = strokeAngleWidth
                }
            }

            // Fill in the last stroke
            drawArc(
                canvas = buffer,
                index = queue.elements.lastIndex,
                sensor = sensor,
                signalQuality = previousSignalQuality!!,
                strokeWidth = nextStrokeWidth,
                queue = queue
            )

            // partial draw onto the SqcView(This)
            canvas.drawBitmap(bufferBitmap, 0f, 0f, bitmapPaint)
        }
    }

    private fun drawArc(canvas: Canvas,
                        index: Int, sensor: SqcSensor, signalQuality: SignalQuality,
                        strokeWidth: Float, queue: SignalQualityQueue) {

        // For 4 slots with midX = 100 (slot 8.75) and qualities GOOD, GOOD, BAD, BAD, the GOOD run
        // is drawn at index 1 with width 17.5, radius 62.5. The BAD run is drawn at index 3,
        // radius 80.
        val percentOfSize = (index + 1).toFloat() / queue.count()
        val radius = innerCircleRadius + percentOfSize * maxStrokeWidth

        // Insetting by half the stroke puts its outer edge at radius and its inner edge at radius
        // minus strokeWidth. So the runs above fill 45 to 62.5 and 62.5 to 80 without overlap.
        ovalPercent.left = midX - radius + (strokeWidth * 0.5f)  // left
        ovalPercent.top = midY - radius + (strokeWidth * 0.5f)  // top
        ovalPercent.right = midX + radius - (strokeWidth * 0.5f)  // right
        ovalPercent.bottom = midY + radius - (strokeWidth * 0.5f)  // bottom

        drawPaint.strokeWidth = strokeWidth
        // PPG and DRL_REF have their own palettes; every other sensor uses the three-level colour.
        drawPaint.color = when (sensor) {
            SqcSensor.PPG -> getColor(signalQuality.ppgColor)
            SqcSensor.DRL_REF -> getColor(signalQuality.drlRefColor)
            else -> getColor(signalQuality.color)
        }

        // Start and sweep come from the sensor and depend on hasPpg, matching the chosen mask.
        canvas.drawArc(ovalPercent, sensor.startAngle(hasPpg), sensor.sweepAngle(hasPpg), false, drawPaint)
    }

    private fun getColor(@ColorRes colorResId: Int) = ContextCompat.getColor(context, colorResId)
}
