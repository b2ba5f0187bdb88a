/*
 * Defines the right-front segment ending at 335; it starts at 303 after the PPG segment, or at 291
 * right after DRL/REF without PPG.
 */
package com.belletia.muse.session.signal_quality_check.usqc

import android.content.Context
import android.util.AttributeSet

class RightFrontPortionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UsqcConveyorView(context, attrs, defStyleAttr) {

    override val startAngle: Float
        get() = if (hasPpg) 303f else 291f
    override val endAngle: Float
        get() = 335f

}
