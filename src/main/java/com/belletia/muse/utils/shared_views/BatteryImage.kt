/*
 * Maps a battery percentage to one of four drawables in quarter steps; for example, 60 gives
 * battery_75.
 */
package com.belletia.muse.utils.shared_views

import com.belletia.muse.R

fun getBatteryImage(percentage: Int) = when {
    percentage <= 25 -> R.drawable.battery_25
    percentage <= 50 -> R.drawable.battery_50
    percentage <= 75 -> R.drawable.battery_75
    else -> R.drawable.battery_100
}

const val FULL_BATTERY_IMAGE_THRESHOLD = 75

/**
 * The connection button's battery icon for this percentage, in the same quarter steps; the
 * battery art carries its own background.
 */
fun Int.getBatteryImageWithBackground() = getBatteryImage(this)
