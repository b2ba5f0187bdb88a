/*
 * The user's usual scores over their latest meditation sessions, which the review's metric
 * tooltips set the session's own result against.
 */
package com.belletia.muse.session.review

import com.belletia.muse.user.session.reports.ResultsMode
import com.belletia.muse.user.session.reports.UserSession
import kotlin.math.roundToInt

internal object AggregateScores {
    /**
     * How many of the latest meditation sessions the averages take in.
     */
    private const val RECENT_SESSION_COUNT = 10

    fun getAverageMindScoreForRecentMeditateSessions(sessions: List<UserSession>): Int =
        average(sessions) { it.mind?.calmPercentage }

    fun getAverageBodyScoreForRecentMeditateSessions(sessions: List<UserSession>): Int =
        average(sessions) { it.body?.relaxedPercentage }

    fun getAverageHeartScoreForRecentMeditateSessions(sessions: List<UserSession>): Int =
        average(sessions) { it.heart?.lowRatePercentage }

    fun getAverageBreathScoreForRecentMeditateSessions(sessions: List<UserSession>): Int =
        average(sessions) { it.breath?.highSyncPercentage }

    /**
     * Strength is shown as the best score rather than an average.
     */
    fun getAverageStrengthMaxForRecentMeditateSessions(sessions: List<UserSession>): Int =
        recentScores(sessions) { it.frontalOxygenation?.score }.maxOrNull() ?: 0

    /**
     * Sessions come newest first; those without the score are skipped, and none gives 0.
     */
    private fun average(sessions: List<UserSession>, score: (UserSession) -> Int?): Int =
        recentScores(sessions, score).takeIf { it.isNotEmpty() }?.average()?.roundToInt() ?: 0

    private fun recentScores(sessions: List<UserSession>, score: (UserSession) -> Int?): List<Int> =
        sessions.filter { it.resultsMode() == ResultsMode.MEDITATE }
            .take(RECENT_SESSION_COUNT)
            .mapNotNull(score)
}
