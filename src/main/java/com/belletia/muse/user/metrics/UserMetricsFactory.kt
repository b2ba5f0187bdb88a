/*
 * Builds `UserMetrics` in two ways: straight from an API metrics response, or by folding a list of
 * user sessions onto existing metrics. `createUserMetrics` copies the response fields one for one.
 * `addSessions` walks the sessions in reversed list order. Each non-presleep session adds its
 * stats and time, and every session can extend or restart the current streak by calendar day. The
 * injected `TypeConverter` is what lets each session report its type and day.
 */
package com.belletia.muse.user.metrics

import android.util.Log
import com.belletia.muse.djinni.SessionType
import com.belletia.muse.services.cloud.swagger_client.model.GetMeMetricsSchemaMetrics
import com.belletia.muse.user.UserScope
import com.belletia.muse.user.session.TypeConverter
import com.belletia.muse.user.session.UserSession
import org.threeten.bp.LocalDate
import javax.inject.Inject

/**
 * A Factory for converting objects received from the API regarding metrics to a [UserMetrics]
 * instance.
 */
@UserScope
class UserMetricsFactory @Inject constructor(private val typeConverter: TypeConverter) {

    /**
     * Creates the [UserMetrics] instance using the provided [response] parameter.
     */
    @Throws(IllegalArgumentException::class)
    fun createUserMetrics(response: GetMeMetricsSchemaMetrics): UserMetrics {
        // Logs the whole response at debug level before conversion.
        Log.d(TAG, "$response")
        // Any exception raised while reading the response fields is rethrown as
        // `IllegalArgumentException`, as the `@Throws` annotation declares.
        try {
            return UserMetrics(response.longestStreak, response.lastStreak,
                    response.lastStreakEndDate, response.totalMinutes,
                    response.totalPoints, response.totalBirds, response.totalRecoveries,
                response.averagePresleepMood, response.averageWentToBedTime)
        } catch (e: Exception) {
            throw IllegalArgumentException(e)
        }
    }

    /**
     * Adds the [sessions] to the current [metrics] to create a new [UserMetrics] summary.
     */
    fun addSessions(metrics: UserMetrics, sessions: List<UserSession>): UserMetrics {
        var longestStreak = metrics.longestStreak
        var lastStreak = metrics.lastStreak
        // With no earlier streak, `LocalDate.MIN` is the anchor, so the first session day falls
        // after the expected day and starts a new streak of 1.
        var lastStreakEndDate = metrics.lastStreakEndDate ?: LocalDate.MIN

        var totalBirds = metrics.totalBirds
        // Totals are kept in seconds so that each session's `completedSeconds` adds without loss.
        // They are divided back at the end with truncation, for example 10 minutes plus 90 s gives
        // 690 s, which becomes 11 minutes.
        var totalSeconds = metrics.totalMinutes * 60
        var totalRecoveries = metrics.totalRecoveries
        var totalPoints = metrics.totalPoints
        val averagePresleepMood = metrics.averagePresleepMood
        val averageWentToBedTime = metrics.averageWentToBedTime

        // Iterate the sessions in reverse order to build up the streak.
        sessions.reversed()
            .forEach { session ->
                if (session.sessionType(typeConverter) != SessionType.PRESLEEP) {
                    // Presleep sessions add nothing to birds, recoveries, points or time, but they
                    // still count toward the streak below.
                    session.stats?.let {
                        totalBirds += it.birdCount ?: 0
                        totalRecoveries += it.recoveryCount ?: 0
                        totalPoints += it.points ?: 0
                    }
                    totalSeconds += session.completedSeconds
                }
                // Calculate the streak
                val sessionDay = session.sessionDay(typeConverter)
                val expectedDay = lastStreakEndDate.plusDays(1)

                // Equal year and day-of-year means the session fell on the day after the streak
                // end. For example, an end on day 40 and a session on day 41 gives streak+1 ending
                // on day 41. A session on day 40 or earlier changes nothing.
                if (sessionDay.year == expectedDay.year && sessionDay.dayOfYear == expectedDay.dayOfYear) {
                    lastStreak += 1
                    lastStreakEndDate = expectedDay
                } else if (sessionDay.isAfter(expectedDay)) {
                    // A session after a gap restarts the streak at 1, ending on that session's
                    // day.
                    lastStreakEndDate = LocalDate.ofYearDay(sessionDay.year, sessionDay.dayOfYear)
                    longestStreak = if (lastStreak > longestStreak) lastStreak else longestStreak
                    lastStreak = 1
                }
            }
        // The longest streak is also compared with the streak that stands after every session has
        // been applied.
        longestStreak = if (lastStreak > longestStreak) lastStreak else longestStreak
        return UserMetrics(longestStreak, lastStreak, lastStreakEndDate,
                totalSeconds / 60,
                totalPoints, totalBirds, totalRecoveries, averagePresleepMood, averageWentToBedTime)
    }

    companion object {
        /**
         * Log tag is the class's fully qualified name.
         */
        private val TAG = UserMetricsFactory::class.java.name
    }
}
