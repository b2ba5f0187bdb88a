/*
 * Sensor indicator for the PPG sensor whose solid color is always the PPG color of GOOD quality,
 * resolved once on first use.
 */
package com.belletia.muse.session.signal_quality_check.usqc

import android.content.Context
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import com.belletia.muse.djinni.SignalQuality

class PpgSensorIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UsqcSensorIndicator(context, attrs, defStyleAttr) {

    override val colorSolid: Int by lazy {
        ContextCompat.getColor(context, SignalQuality.GOOD.ppgColor)
    }

}
