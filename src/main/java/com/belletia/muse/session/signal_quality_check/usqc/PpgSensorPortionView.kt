/*
 * Defines the PPG conveyor segment from 288 to 302, between the DRL/REF and right-front segments;
 * without a PPG sensor both angles are 0. Passing takes 5.5 seconds.
 */
package com.belletia.muse.session.signal_quality_check.usqc

import android.content.Context
import android.util.AttributeSet

class PpgSensorPortionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UsqcConveyorView(context, attrs, defStyleAttr) {

    override val startAngle: Float
        get() = if (hasPpg) 288f else 0f
    override val endAngle: Float
        get() = if (hasPpg) 302f else 0f

    override val sqcPassTimeSeconds: Double
        get() = 5.5

}
