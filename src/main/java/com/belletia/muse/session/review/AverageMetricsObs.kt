/*
 * Builds one averaged value per Graph from a list of sessions, storing five AggregateScores
 * results in an EnumMap keyed by Graph.
 */
package com.belletia.muse.session.review

import com.belletia.muse.user.session.reports.UserSession
import java.util.EnumMap

internal object AverageMetricsObs : (List<UserSession>) -> EnumMap<Graph, Int> {
    override fun invoke(sessions: List<UserSession>): EnumMap<Graph, Int> {
        val results = EnumMap<Graph, Int>(Graph::class.java)
        results[Graph.MIND] = AggregateScores.getAverageMindScoreForRecentMeditateSessions(sessions)
        results[Graph.STILLNESS] = AggregateScores.getAverageBodyScoreForRecentMeditateSessions(sessions)
        results[Graph.HEART_RATE] = AggregateScores.getAverageHeartScoreForRecentMeditateSessions(sessions)
        results[Graph.BREATH] = AggregateScores.getAverageBreathScoreForRecentMeditateSessions(sessions)
        // STRENGTH holds an averaged strength maximum rather than a score, and any Graph key not
        // set here is absent from the map.
        results[Graph.STRENGTH] = AggregateScores.getAverageStrengthMaxForRecentMeditateSessions(sessions)
        return results
    }
}
