/*
 * Replaces the chart axis's major ticks with the fixed list given at construction, then hands both
 * tick collections to the base provider.
 */
package com.belletia.muse.session.review.graph

import com.ixvevio.charting.numerics.tickProviders.NumericTickProvider
import com.ixvevio.core.model.DoubleValues

class YTickProvider(private val majorTicks: ArrayList<Double>) : NumericTickProvider() {

    override fun updateTicks(minorTicks: DoubleValues?, majorTicks: DoubleValues?) {
        // If the chart passes null for major ticks, nothing is cleared or added.
        majorTicks?.clear() // Clear the existing ticks if needed.
        majorTicks?.let {
            this.majorTicks.forEach {
                val doubleValue = it.toDouble()
                majorTicks?.add(doubleValue)
            }
        }
        super.updateTicks(minorTicks, majorTicks)
    }
}
