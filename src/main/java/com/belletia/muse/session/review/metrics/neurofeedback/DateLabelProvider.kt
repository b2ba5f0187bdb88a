/*
 * Formats chart date-axis values as text using one SimpleDateFormat, built from the x-axis label
 * pattern and the app locale. The Comparable overloads convert to Double and delegate to the
 * Double overloads. Cursor labels reuse the axis label text.
 */
package com.belletia.muse.session.review.metrics.neurofeedback

import com.belletia.muse.utils.appLocale
import com.ixvevio.charting.numerics.labelProviders.LabelProviderBase
import com.ixvevio.charting.visuals.axes.IDateAxis
import com.ixvevio.core.utility.ComparableUtil
import java.text.SimpleDateFormat

class DateLabelProvider(xAxis: XAxis) : LabelProviderBase<IDateAxis>(IDateAxis::class.java) {
    private val dateFormatter = SimpleDateFormat(
        xAxis.getLabelTextFormatting(),
        appLocale()
    )

    override fun formatLabel(dataValue: Comparable<*>) = formatLabel(ComparableUtil.toDouble(dataValue))
    override fun formatCursorLabel(dataValue: Comparable<*>) =
        formatCursorLabel(ComparableUtil.toDouble(dataValue))


    /**
     * DateFormat.format treats a Number as epoch milliseconds through its long value, so any
     * fractional part is dropped before formatting.
     */
    override fun formatLabel(dataValue: Double): CharSequence = dateFormatter.format(dataValue)

    override fun formatCursorLabel(dataValue: Double): CharSequence = formatLabel(dataValue)

}
