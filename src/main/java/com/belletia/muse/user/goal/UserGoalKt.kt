/*
 * Converts a native Goal into a UserGoal, taking the start date from the week-range start
 * timestamp as epoch seconds.
 */
@file:JvmName("UserGoalKt")

package com.belletia.muse.user.goal

import com.belletia.muse.djinni.Goal
import com.belletia.muse.user.session.goals.UserGoal

import org.threeten.bp.Instant
import org.threeten.bp.ZoneId

fun Goal.toUserGoal(): UserGoal {
    val goalSeconds = goalSeconds
    val progressSeconds = progressSeconds
    // Read in UTC, so the calendar day does not depend on the device's time zone.
    val startDate = Instant.ofEpochSecond(weekRangeStartTimestamp)
            .atZone(ZoneId.of("UTC"))
            .toLocalDate()
    return UserGoal(goalSeconds = goalSeconds,
            progressSeconds = progressSeconds,
            startDate = startDate)
}
