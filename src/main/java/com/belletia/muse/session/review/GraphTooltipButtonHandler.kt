/*
 * Sets up one graph's tooltip button on a neurofeedback card, using that graph's value from the
 * map. A map lacking the graph leaves the card untouched.
 */
package com.belletia.muse.session.review

import com.belletia.muse.session.review.metrics.neurofeedback.NeurofeedbackCardView

class GraphTooltipButtonHandler(
    private val graph: Graph,
    private val neurofeedbackCard: NeurofeedbackCardView
): (Map<Graph, Int>) -> Unit {
    override fun invoke(graphsMap: Map<Graph, Int>) {
        if (graphsMap.keys.contains(graph)) {
            neurofeedbackCard.setupMetricTooltipButton(graph, graphsMap[graph])
        }
    }
}
