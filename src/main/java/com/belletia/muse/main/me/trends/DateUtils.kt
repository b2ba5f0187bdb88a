/*
 * Truncates an instant to midnight of its calendar day in the default time zone, so sessions on
 * the same local day map to equal Date values.
 */
package com.belletia.muse.main.me.trends

import org.threeten.bp.OffsetDateTime
import java.util.Calendar
import java.util.Date

class DateUtils private constructor() {

    companion object {
        fun extractLocalDate(date: OffsetDateTime): Date {
            // The offset is discarded: the day is taken in the default time zone, not in the
            // OffsetDateTime's own offset.
            return extractLocalDate(Date(date.toInstant().toEpochMilli()))
        }

        fun extractLocalDate(date: Date): Date {
            val calendar = Calendar.getInstance()
            calendar.time = date

            val year = calendar[Calendar.YEAR]
            val month = calendar[Calendar.MONTH]
            val dayOfMonth = calendar[Calendar.DAY_OF_MONTH]

            val localDate = Calendar.getInstance()
            localDate[year, month, dayOfMonth, 0, 0] = 0
            // The six-argument set zeroes hour, minute and second but keeps the current
            // milliseconds, so they are cleared separately.
            localDate[Calendar.MILLISECOND] = 0

            return localDate.time
        }
    }
}
