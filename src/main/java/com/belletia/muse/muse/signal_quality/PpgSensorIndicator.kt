/*
 * Sensor indicator whose solid colour is the good-quality PPG colour of SignalQuality, resolved
 * once from resources the first time it is read.
 */
package com.belletia.muse.muse.signal_quality

import android.content.Context
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import com.belletia.muse.muse.SignalQuality

class PpgSensorIndicator @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : SqcSensorIndicator(context, attrs, defStyleAttr) {
    override val colorSolid: Int by lazy {
        ContextCompat.getColor(context, SignalQuality.GOOD.ppgColor)
    }
}
