/*
 * Supplies the chart's hit-test tooltips: a rollover modifier gets a custom tooltip that reads the
 * LineChartData given to the provider, and every other modifier type gets the default tooltip. The
 * tooltip's white rounded background is set once at construction. Its text and colours are rebuilt
 * from the hit series info on each internalUpdate call, and a white dot is drawn at the hit point.
 */
package com.belletia.muse.main.me.trends

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PointF
import android.graphics.drawable.GradientDrawable
import android.icu.text.SimpleDateFormat
import android.text.SpannableStringBuilder
import android.util.TypedValue
import com.ixvevio.charting.modifiers.RolloverModifier
import com.ixvevio.charting.visuals.renderableSeries.hitTest.DefaultXySeriesInfoProvider
import com.ixvevio.charting.visuals.renderableSeries.hitTest.XySeriesInfo
import com.ixvevio.charting.visuals.renderableSeries.tooltips.ISeriesTooltip
import com.ixvevio.charting.visuals.renderableSeries.tooltips.XySeriesTooltip
import java.util.Date
import java.util.Locale

class CustomSeriesInfoProvider(private val data: LineChartData) :
    DefaultXySeriesInfoProvider() {
    override fun getSeriesTooltipInternal(
        context: Context,
        seriesInfo: XySeriesInfo<*>?,
        modifierType: Class<*>
    ): ISeriesTooltip {
        return if (modifierType == RolloverModifier::class.java) {
            CustomXySeriesTooltip(context, seriesInfo)
        } else {
            // Any non-rollover modifier gets the base-class tooltip; the !! makes a null result
            // throw here instead of being returned.
            super.getSeriesTooltipInternal(context, seriesInfo, modifierType)!!
        }
    }

    /**
     * Inner so that internalUpdate can read the enclosing provider's data for session dates and
     * metric formatting.
     */
    inner class CustomXySeriesTooltip internal constructor(
        context: Context?, seriesInfo: XySeriesInfo<*>?
    ) : XySeriesTooltip(context, seriesInfo) {

        init {
            val drawable = GradientDrawable()
            drawable.shape = GradientDrawable.RECTANGLE
            drawable.setColor(Color.WHITE)
            drawable.cornerRadius = 9f
            background = drawable
        }

        override fun internalUpdate(seriesInfo: XySeriesInfo<*>) {
            val spannableStringBuilder = SpannableStringBuilder()
            // A Date x value is shown as a day; any other x value goes to the session lookup below
            // and is shown with a time of day.
            val date = seriesInfo.xValue as? Date

            val dateFormatWithDay = SimpleDateFormat("MMM dd, EEE", Locale.getDefault())
            // Used for session-index x values: index 1 maps to element 0 of
            // sessionValuesWithDates, which is ordered by session time, so x = 3 shows the third
            // session's timestamp.
            val dateFormatWithTime = SimpleDateFormat("MMM dd, h:mma", Locale.getDefault())

            // Non-date x values are 1-based session indices
            val dateToDisplay = date?.let { dateFormatWithDay.format(date) }
                ?: run { (seriesInfo.xValue as Int).let { data.sessionValuesWithDates.getOrNull(it - 1) }?.first }
                    .let { dateFormatWithTime.format(it) }

            // A y value that is not a Double is shown as 0.0.
            val yValue = seriesInfo.yValue as? Double ?: 0.0

            spannableStringBuilder
                .append(dateToDisplay)
                .append("\n")
                .append(data.metric.getFormattedWithUnits(context, yValue))

            text = spannableStringBuilder
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
            tooltipBackgroundColor = Color.WHITE
            tooltipStroke = Color.WHITE
            tooltipTextColor = Color.BLACK
        }

        override fun onDrawTooltipOverlay(canvas: Canvas?, xyCoordinate: PointF, color: Int) {
            val paint = Paint()
            paint.color = Color.WHITE
            paint.style = Paint.Style.FILL

            // Draws a white dot with a 20-pixel radius at the hit point; the series colour passed
            // in is not used.
            canvas?.drawCircle(xyCoordinate.x, xyCoordinate.y, 20f, paint)
        }
    }
}
