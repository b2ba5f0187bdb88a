/*
 * Draws the duration legend for the history chart, using line positions and minute labels from a
 * MeBarChartCalculations. Assigning calculations triggers a repaint and a new layout. Until it is
 * set, onDraw draws nothing. For each line whose text is visible, it draws a number and a unit
 * label below it, and switches from minutes to whole hours at 120 minutes.
 */
package com.belletia.muse.main.me.history_cell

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
     * Setting this repaints and re-lays out the view. Setting it to null makes later draws empty.
     */
    var calculations: MeBarChartCalculations? = null
        set(value) {
            field = value
            invalidate()
            requestLayout()
        }
    private val minutesText by lazy { context.getString(R.string.mins) }
    private val hoursText by lazy { context.getString(R.string.hr) }
    /**
     * These are lazy because they need resources. The dp offsets are converted to pixels once, on
     * first use.
     */
    private val defaultXPosition by lazy { UiUtils.dpToPx(resources, 20).toFloat() }
    private val defaultYNumOffset by lazy { UiUtils.dpToPx(resources, 15).toFloat() }
    private val defaultYTextOffset by lazy { UiUtils.dpToPx(resources, 25).toFloat() }

    override fun onDraw(canvas: Canvas) {
        calculations?.run {
            canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), backgroundPaint)
            drawLegend(canvas)
        }
    }

    private fun drawLegend(canvas: Canvas) {
        calculations?.run {
            for (i in 0 until meBarChartLineDataList.size) {
                if (meBarChartLineDataList[i].isTextVisible) {
                    val top = meBarChartLineDataList[i].topTextArea.textCenterY
                    val numeberYDrawPoint: Float
                    val textYDrawPoint: Float
                    // A line whose text centre is at 20 px or less has its labels placed at the
                    // fixed offsets from the view's top, not relative to the line.
                    if (top > 20) {
                        numeberYDrawPoint = top.plus(defaultYNumOffset)
                        textYDrawPoint = top.plus(defaultYTextOffset)
                    } else {
                        numeberYDrawPoint = defaultYNumOffset
                        textYDrawPoint = defaultYTextOffset
                    }
                    val time = meBarChartLineDataList[i].minutesLabel
                    // At 150 minutes, 150 / 60 = 2.5 is truncated, so the legend shows "2" with
                    // the hours label. At 90 minutes it shows "90" with the minutes label.
                    val isHours = time >= 120
                    canvas.drawText(
                        if (isHours) {
                            (time / 60f).toInt().toString()
                        } else {
                            time.toString()
                        },
                        defaultXPosition,
                        numeberYDrawPoint,
                        textPaintRightNumber
                    )
                    canvas.drawText(
                        if (isHours) {
                            hoursText
                        } else {
                            minutesText
                        },
                        defaultXPosition,
                        textYDrawPoint,
                        textPaintRightText
                    )
                }
            }
        }
    }

    /**
     * This only repaints. Unlike assigning calculations, it does not request a new layout.
     */
    fun update() {
        invalidate()
    }

}
