/*
 * Sets the conveyor segment starting at 250, after the left-front segment; it ends at 287 with a
 * PPG sensor, or at 290 without one, where right-front then starts at 291.
 */
package com.belletia.muse.session.signal_quality_check.usqc

import android.content.Context
import android.util.AttributeSet
import com.belletia.muse.djinni.SignalQuality

class DrlRefPortionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UsqcConveyorView(context, attrs, defStyleAttr) {

    override val startAngle: Float
        get() = 250f
    override val endAngle: Float
        get() = if (hasPpg) 287f else 290f

    override val sqcPassTimeSeconds: Double
        get() = 1.0

    /**
     * Drops MEDIOCRE readings, so the segment keeps showing the last GOOD or BAD value.
     */
    override fun setLatestValue(quality: SignalQuality) {
        if (quality == SignalQuality.GOOD || quality == SignalQuality.BAD) {
            super.setLatestValue(quality)
        }
    }

}
