/*
 * Defines the left-front conveyor segment from 205 to 249, between the left-back segment and the
 * segment that starts at 250.
 */
package com.belletia.muse.session.signal_quality_check.usqc

import android.content.Context
import android.util.AttributeSet

class LeftFrontPortionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UsqcConveyorView(context, attrs, defStyleAttr) {

    override val startAngle: Float
        get() = 205f
    override val endAngle: Float
        get() = 249f

}
