/*
 * Handles the brain recharge action button, where the metric's lock state chooses the paywall or
 * trends. Both branches first log the tap with the parsed result, then defer to the fragment
 * callback.
 */
package com.belletia.muse.session.review

import com.belletia.muse.app.Analytics
import com.belletia.muse.main.health.LockableMetric
import com.belletia.muse.user.session.reports.AlphaPowerUserSession

class BrainRechargeActionHandler(
    private val metric: LockableMetric<AlphaPowerUserSession>,
    private val fragment: SessionReviewFragment
): () -> Unit {
    override fun invoke() {
        // A locked metric logs the tap as a paywall view and opens premium for the brain recharge
        // feature. Otherwise the tap is logged as a trends view.
        if (metric.locked) {
            Analytics.getInstance().logBrainRechargeButtonTapped(
                Analytics.Location.SESSION_REVIEW,
                Analytics.Button.VIEW_PAYWALL,
                metric.metric.getParsedResult()
            )
            fragment.callback?.onViewMusePremiumClicked(Analytics.PaywallFeature.BRAIN_RECHARGE)
        } else {
            Analytics.getInstance().logBrainRechargeButtonTapped(
                Analytics.Location.SESSION_REVIEW,
                Analytics.Button.VIEW_TRENDS,
                metric.metric.getParsedResult()
            )
            fragment.callback?.onBrainRechargeTrendsClicked()
        }
    }
}
