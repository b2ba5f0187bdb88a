/*
 * Maps SignalQuality levels to colour resources for the bands and turns a raw numeric quality
 * value into a level.
 */
package com.belletia.muse.muse.signal_quality

import androidx.annotation.ColorRes
import com.belletia.muse.R
import com.belletia.muse.muse.SignalQuality

val SignalQuality.color: Int
    @ColorRes
    get() {
        return when (this) {
            SignalQuality.GOOD -> R.color.session_sqc_color_good
            SignalQuality.MEDIOCRE -> R.color.session_sqc_color_mediocre
            SignalQuality.BAD -> R.color.session_sqc_color_bad
        }
    }

/**
 * Unlike color, MEDIOCRE shares BAD's colour here, as it does in ppgColor.
 */
val SignalQuality.drlRefColor: Int
    @ColorRes
    get() {
        return when (this) {
            SignalQuality.GOOD -> R.color.session_sqc_color_good

            SignalQuality.MEDIOCRE,
            SignalQuality.BAD -> R.color.session_sqc_color_bad
        }
    }

val SignalQuality.ppgColor: Int
    @ColorRes
    get() {
        return when (this) {
            SignalQuality.GOOD -> R.color.heart_red
            SignalQuality.MEDIOCRE,
            SignalQuality.BAD -> R.color.session_sqc_color_bad
        }
    }

/**
 * 0.25 counts as MEDIOCRE and 0.99 is the top of that range, so a value such as 0.995 becomes
 * GOOD.
 */
fun sqcValueToSignalQuality(value: Double) = when {
    value < 0.25 -> SignalQuality.BAD
    value in 0.25..0.99 -> SignalQuality.MEDIOCRE
    else -> SignalQuality.GOOD
}
