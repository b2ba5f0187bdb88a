/*
 * Draws one conveyor as concentric arcs, each ring standing for one recent sample of signal
 * quality. setLatestValue starts a Timer whose ticks post to the UI thread, push the current
 * quality into a fixed-length queue, redraw, and publish progress from 0 to 1 for the current GOOD
 * streak. onDraw merges equal neighbouring samples into one thick arc. When every sample is GOOD,
 * it marks the conveyor filled and notifies its listener. Subclasses fix the arc angles and may
 * change the pass time.
 */
package com.belletia.muse.session.signal_quality_check.usqc

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.belletia.muse.djinni.SignalQuality
import io.reactivex.subjects.PublishSubject
import java.util.Timer
import java.util.TimerTask
import kotlin.math.min

abstract class UsqcConveyorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Starts as BAD, so a first BAD update changes nothing and starts no timer; only a different
     * quality starts the animation.
     */
    private var curSignalQuality = SignalQuality.BAD
    /**
     * Lazy because framesPerAnimationCycle reads the open sqcPassTimeSeconds, which a subclass's
     * backing field would not yet hold during base-class construction.
     */
    private val signalQualityQueue: SignalQualityQueue<SignalQuality> by lazy {
        // Begins all BAD, so filling takes a full cycle of GOOD samples: 3.0 s × 30 fps = 90
        // samples by default.
        SignalQualityQueue(Array(framesPerAnimationCycle) { SignalQuality.BAD })
    }
    var conveyorFilled: Boolean = false
        protected set

    var hasPpg: Boolean = true
        set(value) {
            field = value
            invalidate()
        }
    private var timer = Timer()
    /**
     * Tracks whether timer was cancelled, because a cancelled java.util.Timer cannot schedule
     * again and must be replaced.
     */
    private var isCanceled = false
    private val framesPerSecond = 30
    private var curAnimatedValue = -1
    private var progressCount = 0

    // subclasses may override this (by default = 3)
    protected open val sqcPassTimeSeconds = 3.0
    private val sweepAngle
        get() : Float = endAngle - startAngle
    protected open val innerCircleRadius: Float
        get() = midX * 0.5f
    private val outerCircleRadius: Float
        get() = midX * 0.9f
    private val maxStrokeWidth: Float
        get() = (outerCircleRadius - innerCircleRadius)
    /**
     * Also used as the centre's y coordinate, so arcs are centred at (midX, midX).
     */
    private val midX: Float
        get() = measuredWidth / 2f
    private val framesPerAnimationCycle: Int
        get() = (sqcPassTimeSeconds * framesPerSecond).toInt()
    /**
     * With midX 100 the ring band is 90 − 50 = 40 px, so each of 90 samples adds about 0.44 px of
     * stroke to its run.
     */
    private val strokeWidthPace: Float
        get() = maxStrokeWidth / framesPerAnimationCycle
    private val conveyorFillTimeMillis: Double
        get() = sqcPassTimeSeconds * 1000
    abstract val startAngle : Float
    abstract val endAngle : Float
    val progressObservable: PublishSubject<Float> = PublishSubject.create()
    private val drawPaint: Paint = Paint().apply{
        isAntiAlias = true
        style = Paint.Style.STROKE
    }
    private val ovalPercent = RectF()
    var conveyorFilledListener: (() -> Unit)? = null

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // nothing to draw for an empty queue
        if (signalQualityQueue.isEmpty()) {
            return
        }

        var curStrokeWidth = 0f
        var curSignalQuality: SignalQuality? = null
        var hasPassed = true

        // Consecutive equal samples form one run whose stroke width grows by one pace per sample;
        // a run is drawn only when the quality changes.
        signalQualityQueue.elements.forEachIndexed { index, signalQuality ->
            if (signalQuality == curSignalQuality) {
                curStrokeWidth += strokeWidthPace
            } else {
                curSignalQuality?.let {
                    // Passes the index where the new run starts, so the finished run's outer edge
                    // sits at that sample's radius.
                    drawArc(canvas, index, it, curStrokeWidth)
                }
                curStrokeWidth = strokeWidthPace
                curSignalQuality = signalQuality
            }
            if (signalQuality != SignalQuality.GOOD) {
                hasPassed = false
            }
        }
        // The last run always ends at lastIndex, whose radius equals outerCircleRadius; the !!
        // holds because a non-empty queue set curSignalQuality in the loop.
        drawArc(canvas, signalQualityQueue.elements.lastIndex, curSignalQuality!!, curStrokeWidth)
        if (hasPassed) {
            conveyorFilled = true
            conveyorFilledListener?.invoke()
        } else {
            conveyorFilled = false
        }
    }

    open fun setLatestValue(quality: SignalQuality) {
        // Repeated identical values are ignored, so only a change of quality restarts the timer
        // and its frame counter.
        if (this.curSignalQuality != quality) {
            this.curSignalQuality = quality
            timer.cancel()
            isCanceled = true
            restartTimer()
        }
    }

    fun stopAnimation() {
        // Cancels at most once; a later change of quality restarts the animation through
        // setLatestValue.
        if (!isCanceled) {
            timer.cancel()
            isCanceled = true
        }
    }

    private fun drawArc(canvas: Canvas, index: Int, signalQuality: SignalQuality, strokeWidth: Float) {
        val numberOfFrames = signalQualityQueue.count().toFloat()
        val currentFrameNumber = index.toFloat() + 1f
        // For 90 samples, midX 100 and index 44: 50 + (45 / 90) × 40 = 70 px.
        val radius = innerCircleRadius + (currentFrameNumber / numberOfFrames) * maxStrokeWidth
        // Insets the oval by half the stroke, so the stroke's outer edge lies on radius and the
        // run spreads inward.
        ovalPercent.left = midX - radius + (strokeWidth * 0.5f)
        ovalPercent.top = midX - radius + (strokeWidth * 0.5f)
        ovalPercent.right = midX + radius - (strokeWidth * 0.5f)
        ovalPercent.bottom = midX + radius - (strokeWidth * 0.5f)
        drawPaint.strokeWidth = strokeWidth
        // PPG and DRL/reference conveyors use their own colour lookups; the others take the colour
        // resource from the quality itself.
        drawPaint.color = when (this) {
            is PpgSensorPortionView -> {
                val ppgColor = getPpgColor(signalQuality)
                getColor(ppgColor)
            }
            is DrlRefPortionView -> {
                val drlRefColor = getDrlRefColor(signalQuality)
                getColor(drlRefColor)
            }
            else -> getColor(signalQuality.getColor())
        }
        canvas.drawArc(ovalPercent, startAngle, sweepAngle, false, drawPaint)
    }

    private fun getColor(colorResId: Int) : Int {
        return ContextCompat.getColor(context, colorResId)
    }

    private fun restartTimer() {
        if (isCanceled) {
            timer = Timer()
            isCanceled = false
        }
        // Runs at once, then every 3000 ms / 90 = 33 ms after truncation.
        timer.scheduleAtFixedRate(object : TimerTask() {

            var frameCounter = 0

            override fun run() {
                // Once the counter passes framesPerAnimationCycle, ticks do nothing until a new
                // quality restarts the timer.
                if (frameCounter <= framesPerAnimationCycle) {
                    // Posting moves the queue, redraw and emission onto the UI thread, where
                    // onDraw also reads the queue.
                    post {
                        curAnimatedValue = frameCounter++
                        signalQualityQueue.enqueue(curSignalQuality)
                        invalidate()
                        // GOOD advances the streak, capped at framesPerAnimationCycle; any other
                        // quality resets it to 0.
                        progressCount = if (this@UsqcConveyorView.curSignalQuality == SignalQuality.GOOD) {
                            min(++progressCount, framesPerAnimationCycle)
                        } else {
                            0
                        }
                        // After 45 GOOD ticks of 90 this emits 0.5; at the cap it emits 1.0.
                        progressObservable.onNext(progressCount.toFloat() / framesPerAnimationCycle.toFloat())
                    }
                }
            }
        }, 0, (conveyorFillTimeMillis/framesPerAnimationCycle).toLong())
    }
}
