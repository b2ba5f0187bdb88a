/*
 * Holds optional start and end times and a time-in-bed count.
 */
package com.belletia.muse.session.review

import org.threeten.bp.OffsetDateTime

data class SleepMeditationTimesData(
    val startTime: OffsetDateTime?,
    val endTime: OffsetDateTime?,
    val timeInBed: Int?,
)
