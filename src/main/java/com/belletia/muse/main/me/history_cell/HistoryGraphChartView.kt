/*
 * Shows the bar history chart as a horizontal row of BarChartView children, one per entry in the
 * calculations' dataList, and paints the background and horizontal grid lines behind them.
 * Assigning calculations rebuilds every child. All children share the same calculations and get
 * their data at once through updateBar. The width is the sum of the children's measured widths,
 * and the height comes from the calculations. Callers can collect the bars visible within a scroll
 * area, then push new data to those bars in the same order.
 */
package com.belletia.muse.main.me.history_cell

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.util.AttributeSet
import android.widget.LinearLayout
import java.util.ArrayList

class HistoryGraphChartView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    companion object {
        const val VIEW_TAG = "legacy_history_chart_bar"
    }

    /**
     * Each assignment removes all existing bars and rebuilds them. Assigning null leaves the view
     * empty.
     */
    var calculations: MeBarChartCalculations? = null
        set(value) {
            field = value
            buildComponent()
        }

    init {
        orientation = HORIZONTAL
        // A LinearLayout does not call onDraw by default. This makes the background and lines get
        // painted.
        setWillNotDraw(false)
    }

    private fun buildComponent() {
        removeAllViews()

        calculations?.let { data ->
            for (dataPoint in data.dataList) {
                // Each bar gets its first updateBar here, so its lateinit data is set before it
                // can be drawn and its short initial animation runs.
                val singleBar = BarChartView(context, data)
                singleBar.updateBar(dataPoint)
                addView(singleBar)
            }
            requestLayout()
        }
    }

    /**
     * If calculations is null, the size from super's measurement is kept.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        var width = 0
        for (i in 0 until childCount) {
            getChildAt(i).run {
                measureChild(this, widthMeasureSpec, heightMeasureSpec)
                width += measuredWidth
            }
        }
        calculations?.run {
            setMeasuredDimension(width, componentHeight)
        }
    }

    override fun onDraw(canvas: Canvas) {
        calculations?.run {
            canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), backgroundPaint)
            drawLines(canvas)
        }
    }

    private fun drawLines(canvas: Canvas) {
        calculations?.run {
            for (i in 0 until meBarChartLineDataList.size) {
                // The bottom line is always drawn with its own paint, and other lines only when
                // marked visible. leftPartRect must be non-null here, or the !! throws.
                if (meBarChartLineDataList[i].isBottom)
                    canvas.drawLine(
                        leftPartRect!!.left,
                        meBarChartLineDataList[i].getyAxis(),
                        width.toFloat(),
                        meBarChartLineDataList[i].getyAxis(),
                        linePaintBottom
                    )
                else if (meBarChartLineDataList[i].isLineVisible) {
                    canvas.drawLine(
                        leftPartRect!!.left,
                        meBarChartLineDataList[i].getyAxis(),
                        width.toFloat(),
                        meBarChartLineDataList[i].getyAxis(),
                        linePaintActive
                    )
                }
            }
        }
    }

    /**
     * Bars without session time are skipped. The Rect passed in is used as output for
     * getLocalVisibleRect, so it is overwritten for each bar tested.
     */
    fun getVisibleBarsData(scrollBounds: Rect): ArrayList<BarChartView> {
        val views = ArrayList<BarChartView>()
        for (i in 0 until childCount) {
            val v: BarChartView = getChildAt(i) as BarChartView
            if (v.data.sessionTime <= 0) continue
            if (v.getLocalVisibleRect(scrollBounds)) {
                views.add(v)
            }
        }
        return views
    }

    fun updateVisibleBars(
        visibleBars: ArrayList<BarChartView>, visibleData: ArrayList<MeBarChartData>
    ) {
        requestLayout()
        // Bars and data are paired by index, and only when the two lists are the same size. If the
        // sizes differ, no bar changes, though a layout is still requested.
        if (visibleBars.size == visibleData.size) {
            for (i in visibleBars.indices) {
                visibleBars[i].updateBar(visibleData[i])
            }
        }
    }
}
