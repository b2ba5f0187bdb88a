/*
 * Maps SignalQuality values to color resources and turns raw readings or connection flags into
 * SignalQuality. The general color covers all three levels, while the DRL/REF and PPG colors show
 * MEDIOCRE as bad.
 */
package com.belletia.muse.session.signal_quality_check.usqc

import androidx.annotation.ColorRes
import com.belletia.muse.R
import com.belletia.muse.djinni.SignalQuality

@get:ColorRes
val SignalQuality.color: Int
    get() = when (this) {
        SignalQuality.GOOD     -> R.color.session_sqc_color_good
        SignalQuality.MEDIOCRE -> R.color.session_sqc_color_mediocre
        SignalQuality.BAD      -> R.color.session_sqc_color_bad
    }

@get:ColorRes
val SignalQuality.drlRefColor: Int
    get() = when (this) {
        SignalQuality.GOOD -> R.color.session_sqc_color_good
        SignalQuality.BAD -> R.color.session_sqc_color_bad
        else -> R.color.session_sqc_color_bad
    }

@get:ColorRes
val SignalQuality.ppgColor: Int
    get() = when (this) {
        SignalQuality.GOOD      -> R.color.session_sqc_color_ppg
        SignalQuality.BAD       -> R.color.session_sqc_color_bad
        else -> R.color.session_sqc_color_bad
    }


/**
 * Example: 0.1 is BAD, 0.5 is MEDIOCRE, and 0.995 falls outside 0.25..0.99 and so counts as GOOD,
 * like 1.0.
 */
fun sqcValueToSignalQuality(value: Double): SignalQuality {
    return when {
        value < 0.25 -> SignalQuality.BAD
        value in 0.25..0.99 -> SignalQuality.MEDIOCRE
        else -> SignalQuality.GOOD
    }
}

/**
 * A connection flag has no middle level, so only GOOD or BAD comes back.
 */
fun toSignalQuality(connected: Boolean): SignalQuality {
    return if (connected) {
        SignalQuality.GOOD
    } else {
        SignalQuality.BAD
    }
}
