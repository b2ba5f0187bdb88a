/*
 * Lays out one BarChartView per entry of a shared MeBarChartCalculations in a horizontal row and
 * draws the chart's guide lines behind them. Assigning calculations discards and rebuilds every
 * child. Measurement then sums the children's widths and takes the height from the calculations.
 * Callers can collect the bars that have data and are on screen, then push new data into exactly
 * those bars.
 */
package com.belletia.muse.me.history_cell

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.util.AttributeSet
import android.widget.LinearLayout

class HistoryGraphChartView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) : LinearLayout(context, attrs, defStyleAttr) {
    var calculations: MeBarChartCalculations? = null
        set(value)  {
            field = value
            buildComponent()
        }

    init {
        orientation = HORIZONTAL
        // LinearLayout skips onDraw by default, so without this the background and guide lines
        // would never appear.
        setWillNotDraw(false)
    }

    private fun buildComponent() {
        removeAllViews()
        calculations?.let {calc ->
            for(barData in calc.dataList) {
                addView(BarChartView(context, calc).apply { updateBar(barData) })
            }
            requestLayout()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        var desiredWidth = 0
        (0 until childCount).map { getChildAt(it) }.forEach {
            measureChild(it, widthMeasureSpec, heightMeasureSpec)
            desiredWidth += it.measuredWidth
        }

        // With no calculations, the size from the super call is kept.
        calculations?.let { setMeasuredDimension(desiredWidth, it.componentHeight)}
    }

    override fun onDraw(canvas: Canvas) {
        calculations?.let {
            canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), it.backgroundPaint)
            drawLines(canvas)
        }
    }

     private fun drawLines(canvas: Canvas) {
        calculations?.let { calc ->
            for(i in calc.meBarChartLineDataList.indices) {
                // A bottom line takes precedence over the visible flag. Both kinds start at the
                // left edge of leftPartRect, which must be non-null whenever there are lines to
                // draw.
                if (calc.meBarChartLineDataList[i].isBottom) {
                    canvas.drawLine(calc.leftPartRect!!.left, calc.meBarChartLineDataList[i].getyAxis(), width.toFloat(), calc.meBarChartLineDataList[i].getyAxis(), calc.linePaintBottom)
                }
                else if (calc.meBarChartLineDataList[i].isLineVisible) {
                    canvas.drawLine(calc.leftPartRect!!.left, calc.meBarChartLineDataList[i].getyAxis(), width.toFloat(), calc.meBarChartLineDataList[i].getyAxis(), calc.linePaintActive)
                }
            }
        }
    }

    fun getVisibleBarsData(scrollBounds: Rect): ArrayList<BarChartView> {
        val result = ArrayList<BarChartView>()
        (0 until childCount).map { getChildAt(it) }.forEach {
            // The cast holds only because buildComponent adds nothing but BarChartView children.
            val bar = it as BarChartView
            // Bars with zero session time are skipped. getLocalVisibleRect also overwrites
            // scrollBounds with each bar's visible area.
            if (bar.data.sessionTime > 0 && bar.getLocalVisibleRect(scrollBounds)) {
                result.add(bar)
            }
        }
        return result
    }

    fun updateVisibleBars(visibleBars: ArrayList<BarChartView>, visibleData: ArrayList<MeBarChartData>) {
        requestLayout()
        // Bars and data are paired by index, so a size mismatch updates no bar, though a layout
        // pass has already been requested.
        if (visibleBars.size != visibleData.size) return
        for(i in visibleBars.indices) visibleBars[i].updateBar(visibleData[i])
    }

    companion object {
        const val VIEW_TAG = "legacy_history_chart_bar"
    }
}
