/*
 * A read-only view of a session's start time, its end time, which may be null, and its completed
 * seconds.
 */
package com.belletia.muse.session.data_tracking

import org.threeten.bp.OffsetDateTime

interface SessionStartAndEndTime {
    val startTime : OffsetDateTime
    val endTime : OffsetDateTime?
    val completedSeconds : Long
}
