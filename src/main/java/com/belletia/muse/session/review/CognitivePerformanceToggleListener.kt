/*
 * Logs collapse and expand toggles of the cognitive performance card. A collapsed value of true
 * maps to COLLAPSE, and false maps to EXPAND.
 */
package com.belletia.muse.session.review

import com.belletia.muse.app.Analytics
import com.belletia.muse.session.review.metrics.cognitive_performance.CognitivePerformance

class CognitivePerformanceToggleListener(
    private val cognitivePerformance: CognitivePerformance
) : (Boolean) -> Unit {
    override fun invoke(collapsed: Boolean) {
        // The result is read when the toggle fires, so each log carries the value current at that
        // moment.
        Analytics.getInstance().logCogPerfButtonTapped(
            Analytics.Location.SESSION_REVIEW,
            if (collapsed) Analytics.Button.COLLAPSE else Analytics.Button.EXPAND,
            cognitivePerformance.result
        )
    }
}
