/*
 * Inserts the axis's visible-range minimum at index 0 of the major ticks, then lets the base
 * NumericTickProvider update the ticks. When majorTicks is null, nothing is inserted.
 */
package com.belletia.muse.session.review.graph

import com.ixvevio.charting.numerics.tickProviders.NumericTickProvider
import com.ixvevio.core.model.DoubleValues

class EdgeTickProvider : NumericTickProvider() {

    override fun updateTicks(minorTicks: DoubleValues?, majorTicks: DoubleValues?) {
        majorTicks?.add(0, axis.visibleRange.minAsDouble)
        super.updateTicks(minorTicks, majorTicks)
    }
}
