package com.belletia.muse.session.review.metrics.neurofeedback

import com.belletia.muse.session.review.metrics.neurofeedback.LegendViewModel.MarkerMetric

/**
 * A band of a review graph between two values, drawn in its metric's colour.
 */
data class ColoredRange(
    val metric: MarkerMetric,
    val start: Double,
    val end: Double
)
