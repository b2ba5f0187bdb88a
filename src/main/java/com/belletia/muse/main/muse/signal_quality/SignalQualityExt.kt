/*
 * Maps signal qualities to colour resources and turns raw sensor values into qualities. Regular
 * sensors use a three-colour scale, while DRL_REF and PPG use two colours: GOOD versus everything
 * else.
 */
package com.belletia.muse.main.muse.signal_quality

import androidx.annotation.ColorRes
import com.belletia.muse.R
import com.belletia.muse.main.muse.SignalQuality

@ColorRes
fun SignalQuality.getColor(): Int = when (this) {
    SignalQuality.GOOD -> R.color.session_sqc_color_good
    SignalQuality.MEDIOCRE -> R.color.session_sqc_color_mediocre
    SignalQuality.BAD -> R.color.session_sqc_color_bad
}

@ColorRes
fun SignalQuality.getDrlRefColor(): Int = when (this) {
    SignalQuality.GOOD -> R.color.session_sqc_color_good
    else -> R.color.session_sqc_color_bad
}

@ColorRes
fun SignalQuality.getPpgColor(): Int = when (this) {
    SignalQuality.GOOD -> R.color.heart_red
    else -> R.color.session_sqc_color_bad
}

/**
 * Values below 0.25 are BAD, and values from 0.25 to 0.99 inclusive are MEDIOCRE. Anything above
 * 0.99, such as 0.995 or 1.0, is GOOD. A NaN fails both comparisons and also lands in GOOD.
 */
fun sqcValueToSignalQuality(value: Double) = when {
    value < 0.25 -> SignalQuality.BAD
    0.25 <= value && value <= 0.99 -> SignalQuality.MEDIOCRE
    else -> SignalQuality.GOOD
}
