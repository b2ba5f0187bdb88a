/*
 * Draws one day's bar in the history chart: a calm-time rectangle, a session-time rectangle with a
 * border, the day number and, for the first visible day of a month, the month name. updateBar
 * stores the new MeBarChartData and animates six private edge values from their current values to
 * targets taken from the data's rectangles. Each animation frame writes those values back and
 * invalidates, so onDraw paints the in-between geometry. Size comes only from the shared
 * MeBarChartCalculations. Because data is lateinit, updateBar must run before the first draw.
 */
package com.belletia.muse.main.me.history_cell

import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator

class BarChartView(context: Context, private val calculations: MeBarChartCalculations) : View(context) {

    /**
     * These are the animated edges read by onDraw. They start at 0, so the first animation grows
     * each bar from zero width and from the view's top edge.
     */
    private var calmAreaTop = 0f
    private var calmAreaRight = 0f
    private var sessionAreaTop = 0f
    private var sessionAreaRight = 0f
    private var sessionTimeBorderTop = 0f
    private var sessionTimeBorderRight = 0f
    /**
     * Each name links a PropertyValuesHolder to its getAnimatedValue lookup in the update
     * listener. A name with no matching holder returns null there, and the Float cast then throws.
     */
    private val CALM_AREA_TOP = "calm_area_top"
    private val CALM_AREA_RIGHT = "calm_area_right"
    private val SESSION_AREA_TOP = "session_area_top"
    private val SESSION_AREA_RIGHT = "session_area_right"
    private val SESSION_TIME_BORDER_TOP = "session_time_border_top"
    private val SESSION_TIME_BORDER_RIGHT = "session_time_border_right"
    /**
     * Bars start at x = 0, and the day and month text starts 25 px in.
     */
    private val BAR_START_DRAW_POINT = 0f
    private val TEXT_START_DRAW_POINT = 25f
    /**
     * The first update runs in 10 ms, so the bar appears almost at once. Later updates take 200
     * ms.
     */
    private val INITIAL_ANIMATION_DURATION = 10L
    private val ANIMATION_DURATION = 200L

    private var initialRendering = true

    lateinit var data: MeBarChartData

    /**
     * Right edges are animated as widths (right − left) because bars are drawn from x = 0. For
     * example, an area with left 10 and right 40 animates its right edge to 30. The border's right
     * edge is pulled in by half the border width. Every holder starts from the current animated
     * value, so an update during a running animation continues from where the bar is now.
     */
    fun updateBar(data: MeBarChartData) {
        this.data = data

        ValueAnimator().apply {
            setValues(
                createValuesHolder(CALM_AREA_TOP, calmAreaTop, data.barCalmTimeArea.top),
                createValuesHolder(
                    CALM_AREA_RIGHT,
                    calmAreaRight,
                    data.barCalmTimeArea.right - data.barCalmTimeArea.left
                ),
                createValuesHolder(SESSION_AREA_TOP, sessionAreaTop, data.barSessionTimeArea.top),
                createValuesHolder(
                    SESSION_AREA_RIGHT,
                    sessionAreaRight,
                    data.barSessionTimeArea.right - data.barSessionTimeArea.left
                ),
                createValuesHolder(
                    SESSION_TIME_BORDER_TOP,
                    sessionTimeBorderTop,
                    data.barSessionTimeArea.top
                ),
                createValuesHolder(
                    SESSION_TIME_BORDER_RIGHT,
                    sessionTimeBorderRight,
                    data.barSessionTimeArea.right - data.barSessionTimeArea.left - (calculations.sizeSessionTimeBorderWidth / 2)
                )
            )
            duration = if (initialRendering) INITIAL_ANIMATION_DURATION else ANIMATION_DURATION
            interpolator = AccelerateDecelerateInterpolator()
            addUpdateListener {
                calmAreaTop = it.getAnimatedValue(CALM_AREA_TOP) as Float
                calmAreaRight = it.getAnimatedValue(CALM_AREA_RIGHT) as Float
                sessionAreaTop = it.getAnimatedValue(SESSION_AREA_TOP) as Float
                sessionAreaRight = it.getAnimatedValue(SESSION_AREA_RIGHT) as Float
                sessionTimeBorderTop = it.getAnimatedValue(SESSION_TIME_BORDER_TOP) as Float
                sessionTimeBorderRight = it.getAnimatedValue(SESSION_TIME_BORDER_RIGHT) as Float
                invalidate()
            }
            start()
        }
        // This is cleared after the first call, so only the first update uses the short duration.
        initialRendering = false
    }

    /**
     * The measure specs are ignored. The final size always comes from the calculations, replacing
     * whatever super measured.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        setMeasuredDimension(
            calculations.singleBarWidth, calculations.componentHeight
        )
    }

    /**
     * Bars are drawn only for days with session time. Calm time is drawn first, then the session
     * area over it, then the border.
     */
    override fun onDraw(canvas: Canvas) {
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
            // The border's left edge is inset by half the border width, matching the right-edge
            // inset computed in updateBar.
            canvas.drawRect(
                (calculations.sizeSessionTimeBorderWidth / 2).toFloat(),
                sessionTimeBorderTop,
                sessionTimeBorderRight,
                data.barSessionTimeArea.bottom,
                calculations.getBarPaintSessionTimeBorder(data.barChartColor)
            )
        }
        // The day number is drawn even when there was no session.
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

    private fun createValuesHolder(name: String, initValue: Float, newValue: Float) =
        PropertyValuesHolder.ofFloat(name, initValue, newValue)
}
