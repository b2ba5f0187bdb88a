/*
 * Tooltip popover whose try-now button triggers the primary callback and whose ok button triggers
 * the secondary one. With no callback set the taps do nothing, and neither handler closes the
 * tooltip.
 */
package com.belletia.muse.meditate.popover

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.belletia.muse.R
import com.belletia.muse.utils.shared_views.popover.Popover

class VolumeTooltip(context: Context, rootView: ViewGroup) : Popover(context, rootView) {
    override fun initUI() {
        viewById<View>(R.id.buttonTryNow).setOnClickListener {
            callback?.onPrimaryButtonClick()
        }

        viewById<View>(R.id.buttonOk).setOnClickListener {
            callback?.onSecondaryButtonClick()
        }
    }

    override val layoutResId = R.layout.popover_volume_tooltip
}
