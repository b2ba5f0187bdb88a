/*
 * Holds one sleep session's start time, end time and time in bed, each of which may be null.
 */
package com.belletia.muse.session.review

import org.threeten.bp.OffsetDateTime

data class SleepTimesData(val startTime: OffsetDateTime?, val endTime: OffsetDateTime?,
                          val timeInBed: Int?)
