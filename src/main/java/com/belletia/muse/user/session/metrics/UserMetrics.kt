/*
 * Holds a user's aggregate session statistics; every property has a default, so a no-argument
 * instance has zero counts and null optional values.
 */
package com.belletia.muse.user.session.metrics

import org.threeten.bp.LocalDate

data class UserMetrics(
    val longestStreak: Int = 0,
    val lastStreak: Int = 0,
    val lastStreakEndDate: LocalDate? = null,
    val totalMinutes: Int = 0,
    val totalPoints: Int = 0,
    val totalBirds: Int = 0,
    val totalRecoveries: Int = 0,
    val averagePresleepMood: String? = null,
    val averageWentToBedTime: String? = null,
    val lifetimeAlphaPeakHzAverage: Double? = null,
    val lifetimeAlphaPeakHzCount: Int? = null,
    val lifetimeAlphaPowerAverage: Double? = null,
    val lifetimeAlphaPowerCount: Int? = null
) {
    companion object {
        /**
         * A shared default instance; data-class equality lets a result be compared against it.
         */
        val EMPTY_METRICS = UserMetrics()
    }
}
