/*
 * Logs a VIEW_TRENDS tap with the current cognitive performance result, then asks the fragment
 * callback to open the trends screen.
 */
package com.belletia.muse.session.review

import com.belletia.muse.app.Analytics
import com.belletia.muse.session.review.metrics.cognitive_performance.CognitivePerformance

class CognitivePerformanceTrendsHandler(
    private val cognitivePerformance: CognitivePerformance,
    private val fragment: SessionReviewFragment
) : () -> Unit {
    override fun invoke() {
        Analytics.getInstance().logCogPerfButtonTapped(
            Analytics.Location.SESSION_REVIEW,
            Analytics.Button.VIEW_TRENDS,
            cognitivePerformance.result
        )
        // This is skipped silently when the fragment has no callback attached.
        fragment.callback?.onCognitivePerformanceTrendsClicked()
    }
}
