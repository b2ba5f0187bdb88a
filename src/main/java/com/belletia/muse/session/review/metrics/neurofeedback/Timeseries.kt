package com.belletia.muse.session.review.metrics.neurofeedback

import java.util.Date

/**
 * One series of a review graph: a value for each point in time. A step series holds each value
 * until the next one, as sleep stages and positions do; the others are drawn as lines.
 */
data class Timeseries(
    val x: List<Date>,
    val y: List<Double>,
    val isStep: Boolean
) {
    companion object {
        /**
         * Spreads the samples evenly over the axis's seconds, the first at the start and the last
         * at the end. A single sample sits at the start.
         */
        fun create(values: ArrayList<Double>, isStep: Boolean, xAxis: XAxis): Timeseries {
            val step = if (values.size > 1) xAxis.seconds.toDouble() / (values.size - 1) else 0.0
            return Timeseries(values.indices.map { xAxis.dateAt(it * step) }, values, isStep)
        }
    }
}
