/*
 * Formats date-axis labels using a pattern from getLabelTextFormatting and the app locale.
 * Comparable values are turned into Double and passed to the Double overloads, and cursor labels
 * reuse the axis label format.
 */
package com.belletia.muse.session.review.graph

import com.belletia.muse.utils.appLocale
import com.ixvevio.charting.numerics.labelProviders.LabelProviderBase
import com.ixvevio.charting.visuals.axes.IDateAxis
import com.ixvevio.core.utility.ComparableUtil
import java.text.SimpleDateFormat

class DateLabelProvider(xAxis: XAxis) : LabelProviderBase<IDateAxis>(IDateAxis::class.java) {

    private val dateFormatter = SimpleDateFormat(getLabelTextFormatting(xAxis), appLocale())

    override fun formatLabel(dataValue: Comparable<*>?): CharSequence =
        formatLabel(ComparableUtil.toDouble(dataValue))

    override fun formatCursorLabel(dataValue: Comparable<*>?): CharSequence =
        formatCursorLabel(ComparableUtil.toDouble(dataValue))

    /**
     * DateFormat.format takes the Double as a Number and uses its long value as epoch
     * milliseconds, so any fraction is dropped.
     */
    override fun formatLabel(dataValue: Double): CharSequence = dateFormatter.format(dataValue)

    override fun formatCursorLabel(dataValue: Double): CharSequence = formatLabel(dataValue)
}
