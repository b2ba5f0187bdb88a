/*
 * Folds a list of user sessions into an earlier UserMetrics snapshot and returns a new one.
 * addSessions filters the list through LocalSessionExclusionRule. It adds the kept non-sleep
 * sessions to the birds, seconds, recoveries and points totals, and walks every kept session to
 * extend or restart the day streak. The result then passes twice through
 * addSessionsToAlphaPeakAndPower: once with the kept sessions, and once with the live brainwave
 * sessions taken from the full list.
 */
package com.belletia.muse.user.session.metrics

import com.belletia.muse.djinni.SessionType
import com.belletia.muse.user.UserScope
import com.belletia.muse.user.session.LocalSessionExclusionRule
import com.belletia.muse.user.session.reports.TypeConverter
import com.belletia.muse.user.session.reports.UserSession
import org.threeten.bp.LocalDate
import javax.inject.Inject

@UserScope
class UserMetricsFactory @Inject constructor(private val typeConverter: TypeConverter) {
    /**
     * Rebuilds each lifetime sum as average times count, adds every non-null reading, and divides
     * again. For example, an average of 10.0 over 4 gives 40.0, and one more reading of 12.0 gives
     * 52.0 / 5 = 10.4. A count that ends at zero yields null for both the average and the count.
     */
    private fun addSessionsToAlphaPeakAndPower(userMetrics: UserMetrics, sessions: List<UserSession>): UserMetrics {
        var lifetimeAlphaPeakHzTotal = (userMetrics.lifetimeAlphaPeakHzAverage ?: 0.0) * (userMetrics.lifetimeAlphaPeakHzCount ?: 0)
        var lifetimeAlphaPeakHzCount = userMetrics.lifetimeAlphaPeakHzCount ?: 0
        var lifetimeAlphaPowerTotal =  (userMetrics.lifetimeAlphaPowerAverage ?: 0.0) * (userMetrics.lifetimeAlphaPowerCount ?: 0)
        var lifetimeAlphaPowerCount = userMetrics.lifetimeAlphaPowerCount ?: 0

        sessions.reversed().forEach {
            it.alphaPeak?.alphaPeakHz?.let { alphaPeakHz ->
                lifetimeAlphaPeakHzTotal += alphaPeakHz
                lifetimeAlphaPeakHzCount += 1
            }
            it.alphaPower?.alphaPower?.let { alphaPower ->
                lifetimeAlphaPowerTotal += alphaPower
                lifetimeAlphaPowerCount += 1
            }
        }

        return UserMetrics(
                userMetrics.longestStreak,
                userMetrics.lastStreak,
                userMetrics.lastStreakEndDate,
                userMetrics.totalMinutes,
                userMetrics.totalPoints,
                userMetrics.totalBirds,
                userMetrics.totalRecoveries,
                userMetrics.averagePresleepMood,
                userMetrics.averageWentToBedTime,
                if (lifetimeAlphaPeakHzCount > 0) lifetimeAlphaPeakHzTotal / lifetimeAlphaPeakHzCount else null,
                if (lifetimeAlphaPeakHzCount == 0) null else lifetimeAlphaPeakHzCount,
                if (lifetimeAlphaPowerCount > 0) lifetimeAlphaPowerTotal / lifetimeAlphaPowerCount else null,
                if (lifetimeAlphaPowerCount == 0)  null else lifetimeAlphaPowerCount
        )
    }

    fun addSessions(metrics: UserMetrics, sessions: List<UserSession>): UserMetrics {
        var streak = metrics.lastStreak
        var longestStreak = metrics.longestStreak
        // With no recorded end date LocalDate.MIN is used, so the first session lands past the
        // next day and starts a new streak of 1.
        var streakDate = metrics.lastStreakEndDate ?: LocalDate.MIN
        var totalBirds = metrics.totalBirds
        var totalSeconds = metrics.totalMinutes * 60
        var totalRecoveries = metrics.totalRecoveries
        var totalPoints = metrics.totalPoints
        val averagePresleepMood = metrics.averagePresleepMood
        val averageWentToBedTime = metrics.averageWentToBedTime

        val localSessionsOnly = LocalSessionExclusionRule.apply(sessions)

        // Walks the list from its last element to its first; for a newest-first list that is
        // oldest first, which the streak logic relies on because it only ever moves the end date
        // forward.
        localSessionsOnly.reversed().forEach {
            // Sleep sessions add nothing to the totals but still count toward the streak below.
            if (it.sessionType(typeConverter) != SessionType.SLEEP) {
                totalBirds += it.stats?.birdCount ?: 0
                totalSeconds += it.completedSeconds
                totalRecoveries += it.stats?.recoveryCount ?: 0
                totalPoints += it.stats?.points ?: 0
            }

            val sessionLocalDate = it.sessionDay(typeConverter)
            val nextDayAfterStreakDate = streakDate.plusDays(1)

            // Anything not past the next day keeps the streak as is
            when {
                // With a streak ending on day D, a session on D+1 adds 1 and moves the end to D+1.
                // A session on D+3 ends the run, possibly raising longestStreak, and restarts at 1
                // on D+3.
                sessionLocalDate.isEqual(nextDayAfterStreakDate) -> {
                    streak += 1
                    streakDate = nextDayAfterStreakDate
                }
                sessionLocalDate.isAfter(nextDayAfterStreakDate) -> {
                    if (streak > longestStreak) longestStreak = streak
                    streak = 1
                    streakDate = LocalDate.ofYearDay(sessionLocalDate.year, sessionLocalDate.dayOfYear)
                }
            }
        }
        // Compared again, against the streak left after the last session.
        longestStreak = if (streak > longestStreak) streak else longestStreak

        val baseUpdates = UserMetrics(
                longestStreak,
                streak,
                streakDate,
                totalSeconds / 60,
                totalPoints,
                totalBirds,
                totalRecoveries,
                averagePresleepMood,
                averageWentToBedTime,
                metrics.lifetimeAlphaPeakHzAverage,
                metrics.lifetimeAlphaPeakHzCount,
                metrics.lifetimeAlphaPowerAverage,
                metrics.lifetimeAlphaPowerCount
        )


        // Local sessions are added first; the live brainwave sessions are then picked from the
        // unfiltered list and added on top of that result.
        val localAwakeUpdates = addSessionsToAlphaPeakAndPower(baseUpdates, localSessionsOnly)
        val serverAwakeSessions = sessions.filter { it.isLiveBrainwaveSession() }

        return addSessionsToAlphaPeakAndPower(localAwakeUpdates, serverAwakeSessions)
    }
}
