/*
 * Pairs a color value with the numeric span from start to end.
 */
package com.belletia.muse.session.review.graph

data class ColoredRange(
    val color: Int,
    val start: Double,
    val end: Double
)
