/*
 * Draws the duration labels beside a bar chart's horizontal guide lines, reading line positions,
 * label minutes and paints from a shared MeBarChartCalculations. Assigning calculations triggers a
 * new layout and redraw. Each draw fills the background, then writes a number and a unit word next
 * to every line whose text is visible.
 */
package com.belletia.muse.me.history_cell

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View
import com.belletia.muse.R
import com.belletia.muse.utils.UiUtils

class DurationLegendView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) : View(context, attrs, defStyleAttr) {

    /**
     * Setting this both invalidates and requests layout, so new calculations are measured as well
     * as painted. While it is null, onDraw draws nothing.
     */
    var calculations: MeBarChartCalculations? = null
        set(value) {
            field = value
            this.invalidate()
            this.requestLayout()
        }

    private val minutesText by lazy { context.getString(R.string.mins) }
    
    private val hoursText by lazy { context.getString(R.string.hr) }

    private val defaultXPosition by lazy { UiUtils.dpToPx(resources, 20) }
    
    private val defaultYNumOffset by lazy { UiUtils.dpToPx(resources, 15) }

    private val defaultYTextOffset by lazy { UiUtils.dpToPx(resources, 25) }

    override fun onDraw(canvas: Canvas) {
        calculations?.let {
            canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), it.backgroundPaint)
            drawLegend(canvas)
        }
    }

    private fun drawLegend(canvas: Canvas) {
        calculations?.let { calc ->
            for(i in calc.meBarChartLineDataList.indices) {
                if (calc.meBarChartLineDataList[i].isTextVisible) {
                    calc.meBarChartLineDataList[i].topTextArea.textCenterY.let { pos ->
                        val yNumPos = if (pos > 20) pos + defaultYNumOffset else defaultYNumOffset
                        val yTextPos = if (pos > 20) pos + defaultYTextOffset else defaultYTextOffset
                        calc.meBarChartLineDataList[i].minutesLabel.let { minutes ->
                            // labels of two hours or more are shown in hours
                            val isHour = minutes >= 120
                            // Hours are truncated, so 150 minutes shows as 2 with the hour word,
                            // while 119 minutes shows as 119 with the minute word.
                            val text = if (isHour) (minutes / 60f).toInt().toString() else minutes.toString()
                            canvas.drawText(text, defaultXPosition, yNumPos, calc.textPaintRightNumber)
                            canvas.drawText(if (isHour) hoursText else minutesText, defaultXPosition, yTextPos, calc.textPaintRightText)
                        }
                    }
                }
            }
        }
    }

    /**
     * This only redraws; unlike the setter, it does not request a new layout.
     */
    fun update() {
        invalidate()
    }

}
