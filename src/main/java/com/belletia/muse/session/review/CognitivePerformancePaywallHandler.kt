/*
 * Logs a paywall-view tap with the current cognitive performance result, then asks the fragment
 * callback to open premium for that feature.
 */
package com.belletia.muse.session.review

import com.belletia.muse.app.Analytics
import com.belletia.muse.session.review.metrics.cognitive_performance.CognitivePerformance

class CognitivePerformancePaywallHandler(
    private val cognitivePerformance: CognitivePerformance,
    private val fragment: SessionReviewFragment
) : () -> Unit {
    override fun invoke() {
        Analytics.getInstance().logCogPerfButtonTapped(
            Analytics.Location.SESSION_REVIEW,
            Analytics.Button.VIEW_PAYWALL,
            cognitivePerformance.result
        )
        // With no callback attached nothing opens, but the tap has already been logged.
        fragment.callback?.onViewMusePremiumClicked(Analytics.PaywallFeature.COG_PERF)
    }
}
