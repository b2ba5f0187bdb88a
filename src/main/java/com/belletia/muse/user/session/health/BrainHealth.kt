/*
 * Holds a user's two health metrics and their insight ids. insights resolves those ids, treating
 * null as an empty list, and keeps only the read-only insights.
 */
package com.belletia.muse.user.session.health

import com.belletia.muse.main.health.HealthInsight
import com.belletia.muse.session.review.metrics.cognitive_performance.CognitivePerformance
import com.belletia.muse.user.session.reports.AlphaPowerUserSession

data class BrainHealth(
    val cognitivePerformance: CognitivePerformance? = null,
    val brainRecharge: AlphaPowerUserSession? = null,
    val insightIds: List<String>? = null
) {
    val insights: List<HealthInsight>
        get() = HealthInsight.getInsights(insightIds ?: emptyList()).filter { it.readOnly }
}
