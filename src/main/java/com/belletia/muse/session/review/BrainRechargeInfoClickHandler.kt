/*
 * Handles taps on the brain recharge info icon by logging the tapped result. It then passes the
 * metric's lock state and that result to the fragment callback.
 */
package com.belletia.muse.session.review

import com.belletia.muse.app.Analytics
import com.belletia.muse.main.health.LockableMetric
import com.belletia.muse.user.session.reports.AlphaPowerUserSession

class BrainRechargeInfoClickHandler(
    private val fragment: SessionReviewFragment,
    private val metric: LockableMetric<AlphaPowerUserSession>
): (AlphaPowerUserSession.Result) -> Unit {
    override fun invoke(result: AlphaPowerUserSession.Result) {
        Analytics.getInstance().logBrainRechargeButtonTapped(
            Analytics.Location.SESSION_REVIEW,
            Analytics.Button.INFO_ICON,
            result
        )
        // The lock state is read on each tap, not captured at construction.
        fragment.callback?.onBrainRechargeInfoClicked(metric.locked, result)
    }
}
