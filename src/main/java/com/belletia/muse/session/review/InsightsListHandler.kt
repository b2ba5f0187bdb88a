/*
 * Submits each new insights list to the adapter. The insights list is shown only when it is
 * non-empty and the view model marks brain health visible, and then the fragment refreshes its
 * brain health title visibility.
 */
package com.belletia.muse.session.review

import android.view.View
import com.belletia.muse.main.health.HealthInsight
import com.belletia.muse.main.health.HealthInsightAdapter

class InsightsListHandler(
    private val adapter: HealthInsightAdapter,
    private val fragment: SessionReviewFragment
) : (List<HealthInsight>) -> Unit{
    override fun invoke(insights: List<HealthInsight>) {
        adapter.submitList(insights)
        fragment.binding.insightsRecycler.visibility = if (
            insights.isNotEmpty() && fragment.viewModel.brainHealthVisible
        ) View.VISIBLE else View.GONE
        fragment.updateBrainHealthTitleVisibility()
    }
}
