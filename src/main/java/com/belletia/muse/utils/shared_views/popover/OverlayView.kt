package com.belletia.muse.utils.shared_views.popover

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.view.View

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

import com.belletia.muse.R
import com.belletia.muse.utils.ext.calculateRectInWindow

/**
 * Rendering class which draws a dimmed background with cutout windows
 * over the anchor and highlighted views.
 */
class OverlayView : View {

    private var anchorView: View? = null
    private var highlightedViews: Array<View>? = null
    private val highlightShape: HighlightShape
    private val offset: Float
    @ColorRes private val overlayWindowBackgroundResId: Int

    /*
     * Internal variable used to cache data for the next onDraw.
     */
    private var invalidated = true
    private var bitmap: Bitmap? = null

    /**
     * @param context - Activity context
     * @param anchorView - anchor view which is higlighted or point on which tooltip is anchored
     * @param highlightedViews - highlighted optional views
     * @param highlightShape - shape which is used to highlighted views
     * @param offset - amount of pixels that is added around each transparent window
     * @param overlayWindowBackgroundResId - colour resource for dimmed background
     */
    constructor(context: Context,
                anchorView: View?,
                highlightedViews: Array<View>?,
                highlightShape: HighlightShape = HighlightShape.OVAL,
                offset: Float = 0.0f,
                @ColorRes overlayWindowBackgroundResId: Int = R.color.tooltip_overlay_color) : super(context) {
        this.anchorView = anchorView
        this.highlightedViews = highlightedViews
        this.highlightShape = highlightShape
        this.offset = offset
        this.overlayWindowBackgroundResId = overlayWindowBackgroundResId
    }

    override fun dispatchDraw(canvas: Canvas) {
        // Rebuild the cached bitmap only after a layout pass, or if it was never made or was
        // recycled. Otherwise each frame reuses it.
        if (invalidated || bitmap == null || bitmap!!.isRecycled) {
            createWindowFrame()
        }
        // createWindowFrame leaves the bitmap null while the view is unmeasured, so nothing is
        // drawn until a later pass.
        if (bitmap != null && !bitmap!!.isRecycled) {
            canvas.drawBitmap(bitmap!!, 0f, 0f, null)
        }
    }

    private fun createWindowFrame() {
        val width = measuredWidth
        val height = measuredHeight
        // A zero width or height makes Bitmap.createBitmap throw. Skipping here leaves invalidated
        // true, so the next draw retries.
        if (width > 0 && height > 0) {
            // Free the old buffer's pixels before replacing it.
            if (bitmap != null && !bitmap!!.isRecycled) {
                bitmap!!.recycle()
            }

            // Create a new bitmap and a new canvas.
            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            val bufferedCanvas = Canvas(bitmap!!)

            // Draw the default overlay color.
            val rect = RectF(0f, 0f, width.toFloat(), height.toFloat())
            val paint = Paint(Paint.ANTI_ALIAS_FLAG)
            paint.color = ContextCompat.getColor(context, overlayWindowBackgroundResId)
            paint.isAntiAlias = true
            bufferedCanvas.drawRect(rect, paint)

            // Punch cutout holes which will let see what is under this view
            paint.color = Color.TRANSPARENT
            // SRC_OUT gives source times (1 - destination alpha). A transparent source therefore
            // yields zero alpha, which clears each shape's area.
            paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_OUT)
            if (anchorView != null) {
                highlightView(anchorView, bufferedCanvas, paint)
            }

            if (highlightedViews != null) {
                for (view in highlightedViews!!) {
                    highlightView(view, bufferedCanvas, paint)
                }
            }

            // This is set only once a bitmap has been built.
            invalidated = false
        }
    }

    private fun highlightView(view: View?, bufferedCanvas: Canvas, paint: Paint) {
        if (highlightShape !== HighlightShape.NONE) {
            val displayRect = view!!.calculateRectInWindow()
            val standaloneViewRect = this.calculateRectInWindow()
            // Both rects are in window coordinates. Subtracting this view's origin maps the target
            // into bitmap space. A view at (300,500) over an overlay at (0,100) gives (300,400).
            val left = displayRect.left - standaloneViewRect.left
            val top = displayRect.top - standaloneViewRect.top
            // The offset pads every side. A 100x50 view with offset 8 gives a 116x66 cutout.
            val rect = RectF(
                    left - offset,
                    top - offset,
                    left + displayRect.width() + offset,
                    top + displayRect.height() + offset)
            when (highlightShape) {
                HighlightShape.RECTANGULAR -> bufferedCanvas.drawRect(rect, paint)
                HighlightShape.OVAL -> bufferedCanvas.drawOval(rect, paint)
                HighlightShape.ROUNDED_RECTANGULAR -> {
                    val rx = context.resources.getDimension(R.dimen.program_card_rounded_corner_radius)
                    val ry = rx
                    bufferedCanvas.drawRoundRect(rect, rx, ry, paint)
                }
                else -> {}
            }
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Any layout pass marks the cutouts stale, so the next draw rebuilds them at the new
        // positions.
        invalidated = true
    }

    /**
     * Always reports edit mode.
     * @return always true
     */
    override fun isInEditMode(): Boolean = true

    companion object {
        private val DEFAULT_OVERLAY_COLOR = R.color.tooltip_overlay_color
    }
}
