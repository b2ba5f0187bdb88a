package com.belletia.muse.session.review.metrics.neurofeedback

import java.util.Date
import org.threeten.bp.OffsetDateTime

/**
 * The time axis of a review graph: the session's tracked seconds from its start, labelled with
 * clock time or with the time since the start.
 */
class XAxis(
    val labelling: XLabelling,
    start: OffsetDateTime?,
    val seconds: Int
) {
    enum class XLabelling {
        ABSOLUTE_TIME,
        RELATIVE_TIME
    }

    /**
     * Clock time starts at the session's start; time since the start counts from the epoch, so a
     * date pattern of minutes and seconds reads as the elapsed time.
     */
    val startDate: Date = when (labelling) {
        XLabelling.ABSOLUTE_TIME -> Date(start?.toInstant()?.toEpochMilli() ?: 0L)
        XLabelling.RELATIVE_TIME -> Date(0L)
    }

    val endDate: Date
        get() = dateAt(seconds.toDouble())

    fun dateAt(secondsSinceStart: Double): Date =
        Date(startDate.time + (secondsSinceStart * 1000).toLong())

    fun getLabelTextFormatting(): String = when (labelling) {
        XLabelling.ABSOLUTE_TIME -> "h:mm a"
        XLabelling.RELATIVE_TIME -> "m:ss"
    }
}
