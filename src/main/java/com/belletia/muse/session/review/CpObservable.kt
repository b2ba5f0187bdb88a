/*
 * Wraps a cognitive-performance value built from an optional alpha-peak session in a
 * LockableMetric whose lock flag depends on the subscription state passed in.
 */
package com.belletia.muse.session.review

import com.belletia.muse.main.health.LockableMetric
import com.belletia.muse.session.review.metrics.cognitive_performance.CognitivePerformance
import com.belletia.muse.user.muse_account.SubscriptionState
import com.belletia.muse.user.session.reports.AlphaPeakUserSession

internal class CpObservable (
        private val alphaPeak: AlphaPeakUserSession?
        ) : (SubscriptionState) -> LockableMetric<CognitivePerformance> {

    override fun invoke(subscriptionState: SubscriptionState): LockableMetric<CognitivePerformance> {
        // The metric is locked for every state except ACTIVE, and a null session passes nulls for
        // both peak values.
        return LockableMetric(
                CognitivePerformance.create(alphaPeak?.alphaPeakHz, alphaPeak?.prevAlphaPeakHz),
                subscriptionState != SubscriptionState.ACTIVE
        )
    }

}
