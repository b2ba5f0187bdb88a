/*
 * Draws one day's bar in the history chart: a calm-time rect, a session-time rect and its border,
 * then the day number and, on the first visible day of a month, the month name. updateBar stores
 * new data and animates the three tops and three right edges from their current values to the new
 * ones, invalidating on every frame. onDraw reads those animated fields together with the data's
 * fixed bottoms. Because data is lateinit, updateBar must run before the first draw. The view's
 * size comes entirely from calculations.
 */
package com.belletia.muse.me.history_cell

import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator

class BarChartView(
        context: Context,
        private val calculations: MeBarChartCalculations
) : View(context) {

    lateinit var data: MeBarChartData

    /**
     * Keys for the six PropertyValuesHolders; they only have to match between setValues and
     * getAnimatedValue.
     */
    private val CALM_AREA_TOP = "calm_area_top"
    private val CALM_AREA_RIGHT = "calm_area_right"
    private val SESSION_AREA_TOP = "session_area_top"
    private val SESSION_AREA_RIGHT = "session_area_right"
    private val SESSION_TIME_BORDER_TOP = "session_time_border_top"
    private val SESSION_TIME_BORDER_RIGHT = "session_time_border_right"
    private val TEXT_START_DRAW_POINT = 25f

    private val INITIAL_ANIMATION_DURATION = 10L
    private val ANIMATION_DURATION = 200L

    /**
     * Shared left edge of the calm and session rects. Rights are stored as widths (right minus
     * left), so drawing from 0 keeps each bar's width while moving it to the view's left edge.
     */
    private var BAR_START_DRAW_POINT = 0f

    private var calmAreaTop = 0f
    private var calmAreaRight = 0f

    private var sessionAreaTop = 0f
    private var sessionAreaRight = 0f

    private var sessionTimeBorderTop = 0f
    private var sessionTimeBorderRight = 0f

    /**
     * True until the first updateBar, whose 10 ms animation makes the bars jump from 0 to their
     * values instead of growing.
     */
    private var initialRendering = true

    fun updateBar(data: MeBarChartData) {
        this.data = data
        val valueAnimator = ValueAnimator()
        // Each holder starts from the value currently shown, so a second call made mid-animation
        // continues from there rather than snapping back. The border's right is pulled in by half
        // the border width; for example, a width of 40 and a border of 4 give 38.
        valueAnimator.setValues(
                PropertyValuesHolder.ofFloat(
                        CALM_AREA_TOP, calmAreaTop, data.barCalmTimeArea.top
                ),
                PropertyValuesHolder.ofFloat(
                        CALM_AREA_RIGHT, calmAreaRight, data.barCalmTimeArea.right - data.barCalmTimeArea.left
                ),
                PropertyValuesHolder.ofFloat(
                        SESSION_AREA_TOP, sessionAreaTop, data.barSessionTimeArea.top
                ),
                PropertyValuesHolder.ofFloat(
                        SESSION_AREA_RIGHT, sessionAreaRight, data.barSessionTimeArea.right - data.barSessionTimeArea.left
                ),
                PropertyValuesHolder.ofFloat(
                        SESSION_TIME_BORDER_TOP, sessionTimeBorderTop, data.barSessionTimeArea.top
                ),
                PropertyValuesHolder.ofFloat(
                        SESSION_TIME_BORDER_RIGHT, sessionTimeBorderRight, data.barSessionTimeArea.right - data.barSessionTimeArea.left - calculations.sizeSessionTimeBorderWidth / 2
                )
        )
        valueAnimator.duration = if (initialRendering) {
            INITIAL_ANIMATION_DURATION
        } else {
            ANIMATION_DURATION
        }
        valueAnimator.interpolator = AccelerateDecelerateInterpolator()
        valueAnimator.addUpdateListener { animation ->
            calmAreaTop = animation.getAnimatedValue(CALM_AREA_TOP) as Float
            calmAreaRight = animation.getAnimatedValue(CALM_AREA_RIGHT) as Float
            sessionAreaTop = animation.getAnimatedValue(SESSION_AREA_TOP) as Float
            sessionAreaRight = animation.getAnimatedValue(SESSION_AREA_RIGHT) as Float
            sessionTimeBorderTop = animation.getAnimatedValue(SESSION_TIME_BORDER_TOP) as Float
            sessionTimeBorderRight = animation.getAnimatedValue(SESSION_TIME_BORDER_RIGHT) as Float
            invalidate()
        }
        valueAnimator.start()
        // Cleared after start, so only the very first call uses the short duration.
        initialRendering = false
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // The measure specs are ignored; the size is fixed by calculations.
        setMeasuredDimension(calculations.singleBarWidth, calculations.componentHeight)
    }

    override fun onDraw(canvas: Canvas) {

        // A day with no session draws only its labels.
        if (data.sessionTime > 0) {

            if (data.calmTime > 0) {
                canvas.drawRect(
                        BAR_START_DRAW_POINT,
                        calmAreaTop,
                        calmAreaRight,
                        data.barCalmTimeArea.bottom,
                        calculations.getBarPaintCalmTime(data.barChartColor)
                )
            }

            canvas.drawRect(
                    BAR_START_DRAW_POINT,
                    sessionAreaTop,
                    sessionAreaRight,
                    data.barSessionTimeArea.bottom,
                    calculations.barPaintSessionTime
            )

            // Inset on the left by half the border width, matching the half width taken off its
            // right edge in updateBar.
            canvas.drawRect(
                    calculations.sizeSessionTimeBorderWidth / 2,
                    sessionTimeBorderTop,
                    sessionTimeBorderRight,
                    data.barSessionTimeArea.bottom,
                    calculations.getBarPaintSessionTimeBorder(data.barChartColor)
            )

        }

        // The day label is drawn even when sessionTime is zero.
        canvas.drawText(
                data.day.toString(),
                TEXT_START_DRAW_POINT,
                data.barDayNameArea.textCenterY,
                calculations.textPaintBottomDay
        )
        if (data.isFirstVisibleDayInMonth) {
            canvas.drawText(
                    data.monthName,
                    TEXT_START_DRAW_POINT,
                    data.barMonthNameArea.textCenterY,
                    calculations.textPaintBottomMonth
            )
        }

    }

}
