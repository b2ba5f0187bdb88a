/*
 * Keeps an optional legend in step with its neurofeedback card, hiding the legend while the graph
 * is collapsed and showing it otherwise.
 */
package com.belletia.muse.session.review

import android.view.View
import com.belletia.muse.session.review.metrics.neurofeedback.LegendView
import com.belletia.muse.session.review.metrics.neurofeedback.NeurofeedbackCardView

class GraphCardVisibilityHandler(
    private val legend: LegendView?,
    private val neurofeedbackCard: NeurofeedbackCardView
) : () -> Unit {

    override fun invoke() {
        // With no legend there is nothing to update.
        if (legend == null) return
        legend.visibility = if (neurofeedbackCard.isGraphCollapsed) View.GONE else View.VISIBLE
    }
}
