/*
 * Defines the right-back conveyor segment from 336 to 378, starting straight after the right-front
 * segment ends at 335.
 */
package com.belletia.muse.session.signal_quality_check.usqc

import android.content.Context
import android.util.AttributeSet

class RightBackPortionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UsqcConveyorView(context, attrs, defStyleAttr) {

    override val startAngle: Float
        get() = 336f
    override val endAngle: Float
        get() = 378f

}
