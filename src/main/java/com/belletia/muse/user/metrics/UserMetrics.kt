/*
 * Holds a user's summarized session totals, current and longest streak, and sleep averages as one
 * immutable value. The companion supplies an all-zero instance whose streak end date is null,
 * which `UserMetricsFactory.addSessions` reads as having no streak yet.
 */
package com.belletia.muse.user.metrics

import org.threeten.bp.LocalDate

/**
 * Models summarized metrics related to the user.
 *
 * @property longestStreak The longest streak of sessions that has been recorded.
 * @property lastStreak The most recent streak of sessions.
 * @property lastStreakEndDate The end date of the [lastStreak].
 * @property totalMinutes The total minutes the user has spent in sessions.
 * @property totalPoints Points accumulated in sessions.
 * @property totalBirds Count of birds accumulated in sessions.
 * @property totalRecoveries Count of recoveries accumulated in sessions.
 * @property averagePresleepMood The average pre-sleep mood of the user.
 * @property averageWentToBedTime The average time the user went to bed.
 */
data class UserMetrics(
        val longestStreak: Int,
        val lastStreak: Int,
        val lastStreakEndDate: LocalDate?,
        val totalMinutes: Int,
        val totalPoints: Int,
        val totalBirds: Int,
        val totalRecoveries: Int,
        val averagePresleepMood: String? = "",
        val averageWentToBedTime: String? = ""
) {
    /**
     * `EMPTY_METRICS` is a shared instance. Being a data class, it can be copied with changed
     * fields rather than altered.
     */
    companion object {
        /**
         * A useful empty [UserMetrics] object.
         */
        val EMPTY_METRICS = UserMetrics(0, 0, null, 0,
            0, 0, 0, "", "")
    }
}
