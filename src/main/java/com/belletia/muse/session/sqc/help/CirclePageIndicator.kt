/*
 * A row of dots under the SQC help pager, one per page: the current page's dot is filled, the
 * others are outlined, in the theme's text colour. It follows the pager it is given.
 */
package com.belletia.muse.session.sqc.help

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.belletia.muse.utils.ext.getColorFromAttr

/**
 * Until setViewPager is called, pageCount is 0, so the view measures to its padding width and
 * draws no dots.
 */
class CirclePageIndicator(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    private var viewPager: ViewPager? = null
    private var currentPage = 0

    /**
     * Dot radius in pixels, for example 4 dp at density 2 gives 8 px.
     */
    private val radius = RADIUS_DP * resources.displayMetrics.density
    private val spacing = SPACING_DP * resources.displayMetrics.density

    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        color = context.getColorFromAttr(android.R.attr.textColorPrimary)
    }
    private val strokePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        // The outline is one dp wide at any density.
        strokeWidth = resources.displayMetrics.density
        color = context.getColorFromAttr(android.R.attr.textColorPrimary)
    }

    /**
     * Kept as one object so setViewPager can remove it from a previous pager.
     */
    private val pageChangeListener = object : ViewPager.SimpleOnPageChangeListener() {
        override fun onPageSelected(position: Int) {
            currentPage = position
            invalidate()
        }
    }

    fun setViewPager(pager: ViewPager) {
        // Detaching from the old pager stops its page changes from redrawing this view.
        viewPager?.removeOnPageChangeListener(pageChangeListener)
        viewPager = pager
        pager.addOnPageChangeListener(pageChangeListener)
        // onPageSelected fires only on later changes, so the starting page is copied here.
        currentPage = pager.currentItem
        invalidate()
    }

    private val pageCount: Int
        get() = viewPager?.adapter?.count ?: 0

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val count = pageCount
        val width = if (count == 0) 0f else count * 2 * radius + (count - 1) * spacing
        // With 3 pages at density 2, radius 8 and spacing 16, the width is 3*16 + 2*16 = 80 px;
        // one pixel is added to the height because toInt drops the fraction.
        setMeasuredDimension(
            resolveSize((width + paddingLeft + paddingRight).toInt(), widthMeasureSpec),
            resolveSize((2 * radius + paddingTop + paddingBottom).toInt() + 1, heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val count = pageCount
        if (count == 0) return
        val rowWidth = count * 2 * radius + (count - 1) * spacing
        // Centres the row: in a 100 px view with an 80 px row, the first dot's centre is at 10 + 8
        // = 18.
        val startX = (width - rowWidth) / 2 + radius
        val y = height / 2f
        for (page in 0 until count) {
            // Each centre moves one diameter plus spacing, giving 18, 42 and 66 for three dots.
            val x = startX + page * (2 * radius + spacing)
            // Only the dot matching currentPage is filled; if currentPage is outside 0 until
            // count, every dot is outlined.
            canvas.drawCircle(x, y, radius, if (page == currentPage) fillPaint else strokePaint)
        }
    }

    companion object {
        private const val RADIUS_DP = 4f
        private const val SPACING_DP = 8f
    }
}
