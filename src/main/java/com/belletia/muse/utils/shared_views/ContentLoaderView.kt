/*
 * Draws a circular download control: a ring, a coloured arc over it whose sweep follows progress
 * out of max, and a centred icon chosen by loadingState. XML attributes set the colours, stroke
 * width, icon, max, progress and state at construction. After that, setting max, progress or
 * loadingState reruns recalculateAll, which rebuilds the angles, the bounding rectangle and both
 * paths, and then asks for a redraw. onMeasure also rebuilds everything once the size is known,
 * and onDraw only strokes the cached paths around the view centre and places the icon.
 */
package com.belletia.muse.utils.shared_views

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PathMeasure
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.belletia.muse.R
import com.belletia.muse.user.content.ContentLoaderStatus
import kotlin.math.max
import kotlin.math.min

/**
 * Content loader. Displays download icon, download progress and downloaded play icon.
 *
 */

class ContentLoaderView: View {

    /**
     * Upper bound for progress. Changing it resets progress to DEF_PROGRESS when the new bound is
     * not above the current progress (max 40 with progress 50 gives 0); otherwise progress is
     * kept.
     */
    var max = 0
        set(value) {
            field = value
            progress = if(value <= progress) {
                DEF_PROGRESS
            } else {
                progress
            }
            recalculateAll()
            invalidate()
        }

    /**
     * Clamped into 0..max before it is stored, so with max 100 a value of 150 becomes 100 and -5
     * becomes 0. The early return on an equal value also ends the loop when recalculateAll writes
     * progress back through this setter.
     */
    var progress = DEF_PROGRESS
        set(value) {
            if(field == value) {
                return
            }

            field = checkProgressForBoundaryValues(value)

            recalculateAll()

            invalidate()
        }

    // Current content state; decides the icon drawn and resets the progress value
    var loadingState = ContentLoaderStatus.AVAILABLE
        set(value) {
            if(field == value) {
                return
            }

            field = value

            recalculateAll()

            invalidate()
        }

    private var circleStrokeWidth = 0f
    private var circleColor = DEF_CIRCLE_COLOR
    private var circleProgressColor = DEF_CIRCLE_PROGRESS_COLOR
    /**
     * Half-extents of the ring's centre line: half the view size minus half the stroke, so the
     * stroke stays inside the view.
     */
    private var circleHeight = 0f
    private var circleWidth = 0f
    private lateinit var drawableDownloadedIcon: Drawable

    private var circlePaint = Paint()
    private var circleProgressPaint = Paint()

    private var arcPaintCapStyle = Paint.Cap.SQUARE

    private val circleRectF = RectF()

    private var circlePath = Path()
    private var circleProgressPath = Path()

    private var startAngle = 0f
    private var endAngle = 0f
    private var totalCircleDegrees = 0f
    private var progressDegrees = 0f

    /**
     * End point of the progress arc in centre-based coordinates, written by
     * calculatePointerXYPosition.
     */
    private val pointerPositionXY = FloatArray(2)

    constructor(context: Context)
            : this(context, null) {
        init(null, 0)
    }

    constructor(context: Context, attrs: AttributeSet?)
            : this(context, attrs, 0) {
        init(attrs, 0)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr) {
        init(attrs, defStyleAttr)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Paths and icon bounds are built around (0,0), so the origin is moved to the view centre
        // first. The progress arc is drawn after the ring so that it covers it.
        canvas.translate((width / 2).toFloat(), (height / 2).toFloat())

        canvas.drawPath(circlePath, circlePaint)

        canvas.drawPath(circleProgressPath, circleProgressPaint)

        drawBitmap(canvas)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var h: Int = getDefaultSize(suggestedMinimumHeight, heightMeasureSpec)

        var w: Int = getDefaultSize(suggestedMinimumWidth, widthMeasureSpec)

        // An unconstrained side (0) copies the other one, giving a square view.
        if (h == 0) {
            h = w
        }
        if (w == 0) {
            w = h
        }

        setMeasuredDimension(w, h)

        // Example: a 100 px wide view with a 14 px stroke gives 50 - 7 = 43, so the arc's centre
        // line sits 43 px from the centre and the stroke reaches exactly 50 px.
        circleHeight = (h / 2f) - (circleStrokeWidth / 2)
        circleWidth = (w / 2f) - (circleStrokeWidth / 2)

        recalculateAll()
    }

    private fun init(attrs: AttributeSet?, defStyle: Int) {

        val attrArray = context.obtainStyledAttributes(
            attrs, R.styleable.ContentLoaderView, defStyle, 0
        )

        initAttributes(attrArray)

        // The TypedArray is recycled right after reading. The paints are set up afterwards because
        // they use the colours and stroke width just read.
        attrArray.recycle()

        initPaints()
    }

    private fun initAttributes(attrArray: TypedArray) {
        circleStrokeWidth = attrArray.getDimension(
            R.styleable.ContentLoaderView_cl_ringStrokeWidth,
            DEF_CIRCLE_STROKE_WIDTH
        )


        circleColor = attrArray.getColor(
            R.styleable.ContentLoaderView_cl_ringColor,
            DEF_CIRCLE_COLOR
        )

        circleProgressColor = attrArray.getColor(
            R.styleable.ContentLoaderView_cl_progressColor,
            DEF_CIRCLE_PROGRESS_COLOR
        )

        // Falls back to the bundled play icon when the attribute is absent.
        drawableDownloadedIcon =  attrArray.getDrawable(
            R.styleable.ContentLoaderView_cl_downloadedDrawable
        ) ?: ContextCompat.getDrawable(context, DEF_DRAWABLE_DOWNLOADED_RES_ID)!!

        startAngle = START_ANGLE



        // With both angles at 270, the end is pulled back by 0.1 degree, so calculateTotalDegrees
        // yields 359.9 rather than 0.
        endAngle = if(startAngle == END_ANGLE) {
            END_ANGLE - SMALL_DEGREE_BIAS
        } else {
            END_ANGLE
        }

        // max must be read before progress because the progress clamp uses max; with the field
        // still 0, any progress would clamp to 0.
        max = attrArray.getInt(R.styleable.ContentLoaderView_cl_max, DEF_MAX)
        progress = checkProgressForBoundaryValues(
            attrArray.getInt(
                R.styleable.ContentLoaderView_cl_progress,
                DEF_PROGRESS
            )
        )

        // cl_status is read as an ordinal of ContentLoaderStatus; a value outside its range throws
        // when values() is indexed.
        val statusId = attrArray.getInt(
            R.styleable.ContentLoaderView_cl_status,
            ContentLoaderStatus.AVAILABLE.ordinal
        )
        loadingState = ContentLoaderStatus.values()[statusId]

    }

    private fun initPaints() {
        circlePaint.color = circleColor
        circlePaint.strokeWidth = circleStrokeWidth
        circlePaint.style = Paint.Style.STROKE
        circlePaint.strokeJoin = Paint.Join.BEVEL
        circlePaint.strokeCap = arcPaintCapStyle

        circleProgressPaint.color = circleProgressColor
        circleProgressPaint.style = Paint.Style.STROKE
        circleProgressPaint.strokeWidth = circleStrokeWidth
        circleProgressPaint.strokeJoin = Paint.Join.BEVEL
        circleProgressPaint.strokeCap = arcPaintCapStyle
    }

    /**
     * AVAILABLE forces progress to 0 and DOWNLOADED forces it to max; other states keep the
     * current value.
     */
    private fun adjustProgressValue(loadingState: ContentLoaderStatus) {
        when(loadingState) {
            ContentLoaderStatus.AVAILABLE -> progress = DEF_PROGRESS
            ContentLoaderStatus.DOWNLOADED -> progress = max
            else -> return
        }
    }

    private fun checkProgressForBoundaryValues(nextValue: Int)
            = min(max, max(DEF_PROGRESS, nextValue))

    private fun calculateTotalDegrees() {
        // Clockwise sweep from start to end: with 270 and 269.9 this is (360 - 0.1) % 360 = 359.9.
        // A result of 0 or less means the angles are equal, and it becomes a full 360.
        totalCircleDegrees = (360f - (startAngle - endAngle)) % 360f

        if(totalCircleDegrees <= 0f) {
            totalCircleDegrees = 360f
        }
    }

    private fun calculateProgressDegrees() {
        // Filled share of the sweep; for example, progress 50 of max 100 over 359.9 degrees gives
        // 179.95.
        progressDegrees = (progress.toFloat() / max) * totalCircleDegrees
    }

    private fun calculatePointerXYPosition() {
        val pathMeasure = PathMeasure(circleProgressPath, false)

        // Position at the end of the progress arc. When getPosTan fails, as on an empty path, the
        // start of the ring is used instead.
        if(!pathMeasure.getPosTan(pathMeasure.length, pointerPositionXY, null)) {
            PathMeasure(circlePath, false)
                .getPosTan(0f, pointerPositionXY, null)
        }
    }

    private fun drawBitmap(canvas: Canvas) {
        // Icons are tinted with SRC_IN. The download arrow takes the ring colour, the downloaded
        // icon takes the progress colour, and any other state draws no icon. The arrow is loaded
        // from resources on each draw.
        val drawable = when(loadingState) {
            ContentLoaderStatus.AVAILABLE -> {
                ContextCompat.getDrawable(context, DRAWABLE_AVAILABLE_RES_ID)?.apply {
                    colorFilter = PorterDuffColorFilter(
                        circleColor,
                        PorterDuff.Mode.SRC_IN
                    )
                }
            }

            ContentLoaderStatus.DOWNLOADED -> {
                drawableDownloadedIcon.apply {
                    colorFilter = PorterDuffColorFilter(
                        circleProgressColor,
                        PorterDuff.Mode.SRC_IN
                    )
                }
            }
            else -> null
        }
        // Bounds span half the ring radius each way; for example, a 43 px radius gives -21..21, so
        // the icon sits inside the ring.
        drawable?.apply {
            bounds = Rect(
                (-circleWidth / 2).toInt(),
                (-circleHeight / 2).toInt(),
                (circleWidth / 2).toInt(),
                (circleHeight / 2).toInt()
            )
            draw(canvas)
        }
    }

    private fun resetRects() {
        // Oval bounding the ring's centre line, centred on the origin to match the translated
        // canvas.
        with(circleRectF) {
            set(
                -circleWidth, -circleHeight,
                circleWidth, circleHeight
            )
        }
    }

    private fun resetPaths() {
        with(circlePath) {
            reset()
            addArc(circleRectF, startAngle, totalCircleDegrees)
        }

        // The progress sweep is capped just under a full turn, at 359.9 degrees.
        val maxProgressDegrees = if(progressDegrees >= 360f) {
            359.9f
        } else {
            progressDegrees
        }
        with(circleProgressPath) {
            reset()
            addArc(circleRectF, startAngle, maxProgressDegrees)
        }
    }

    /**
     * Order matters. Progress is adjusted to the state first, the total sweep must exist before
     * the progress sweep, the rectangle before the paths, and the paths before the pointer lookup.
     */
    private fun recalculateAll() {
        adjustProgressValue(loadingState)
        calculateTotalDegrees()
        calculateProgressDegrees()
        resetRects()
        resetPaths()
        calculatePointerXYPosition()
    }

    companion object {
        private const val DEF_CIRCLE_STROKE_WIDTH = 14f
        private const val DEF_MAX = 100
        private const val DEF_PROGRESS = 0
        private const val DEF_CIRCLE_COLOR = Color.DKGRAY
        private const val DEF_CIRCLE_PROGRESS_COLOR = Color.GREEN
        private val DRAWABLE_AVAILABLE_RES_ID = R.drawable.ic_download_arrow
        private val DEF_DRAWABLE_DOWNLOADED_RES_ID = R.drawable.ic_play_arrow
        /**
         * Angles follow the Canvas convention, where 0 is at three o'clock and angles grow
         * clockwise, so 270 is the top.
         */
        private const val START_ANGLE = 270f
        private const val END_ANGLE = 270f
        private const val SMALL_DEGREE_BIAS = 0.1f
    }
}
