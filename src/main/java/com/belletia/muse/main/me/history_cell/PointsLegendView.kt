package com.belletia.muse.main.me.history_cell

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View
import com.belletia.muse.utils.UiUtils

/**
 * The Y legend of the history chart for filters counted in points (sleep score, deep sleep
 * intensity): each visible line's label as a plain number beside the line, with no unit.
 */
class PointsLegendView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Setting this redraws and remeasures the legend. Nothing is drawn while it is null.
     */
    var calculations: MeBarChartCalculations? = null
        set(value) {
            field = value
            invalidate()
            requestLayout()
        }
    private val defaultXPosition by lazy { UiUtils.dpToPx(resources, 20).toFloat() }
    private val defaultYNumOffset by lazy { UiUtils.dpToPx(resources, 15).toFloat() }

    override fun onDraw(canvas: Canvas) {
        calculations?.run {
            canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), backgroundPaint)
            for (line in meBarChartLineDataList) {
                if (line.isTextVisible) {
                    // As in the duration legend, a label near the top keeps the fixed offset.
                    val top = line.topTextArea.textCenterY
                    canvas.drawText(
                        line.minutesLabel.toString(),
                        defaultXPosition,
                        if (top > 20) top + defaultYNumOffset else defaultYNumOffset,
                        textPaintRightNumber
                    )
                }
            }
        }
    }

    fun update() {
        invalidate()
    }
}
