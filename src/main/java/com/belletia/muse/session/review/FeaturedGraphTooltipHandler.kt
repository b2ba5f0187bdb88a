/*
 * Shows the featured data card's tooltip for one graph. It does so only when an event asks for
 * tooltips and its map contains that graph.
 */
package com.belletia.muse.session.review

import com.belletia.muse.utils.LiveEvent
import java.util.EnumMap

class FeaturedGraphTooltipHandler(
    private val featuredGraph: Graph,
    private val fragment: SessionReviewFragment
): (LiveEvent<Pair<Boolean, EnumMap<Graph, Int>?>?>) -> Unit {
    override fun invoke(event: LiveEvent<Pair<Boolean, EnumMap<Graph, Int>?>?>) {
        val content = event.contentIfNotHandled
        // The handler returns when no pair is delivered.
        val showTooltip = content?.first ?: return
        val graphsMap = content?.second
        // For example, (true, {featured→3}) shows the tooltip with 3, while false or a map without
        // the graph does nothing.
        if (showTooltip && graphsMap?.keys?.contains(featuredGraph) == true) {
            fragment.binding.featuredDataCard.showMetricTooltip(featuredGraph, graphsMap[featuredGraph])
        }
    }
}
