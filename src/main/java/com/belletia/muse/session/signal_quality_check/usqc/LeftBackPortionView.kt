/*
 * Defines the left-back conveyor segment from 162 to 204, ending just before the left-front
 * segment begins at 205.
 */
package com.belletia.muse.session.signal_quality_check.usqc

import android.content.Context
import android.util.AttributeSet

class LeftBackPortionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UsqcConveyorView(context, attrs, defStyleAttr) {

    override val startAngle: Float
        get() = 162f
    override val endAngle: Float
        get() = 204f

}
