/*
 * Rounding of metric values for display: one decimal place, or down to a whole number.
 */
package com.belletia.muse.utils

import kotlin.math.floor

class MathUtils private constructor() {

    companion object {
        /**
         * Rounds to the nearest tenth, halves upward: 7.25 gives 7.3, 7.24 gives 7.2.
         */
        fun roundToOneDecimal(value: Double): Double = Math.round(value * 10.0) / 10.0

        /**
         * The largest whole number not above the value: 7.9 gives 7.0, -7.1 gives -8.0.
         */
        fun floorValue(value: Double): Double = floor(value)
    }
}
