/*
 * Popover that tells the user no Muse is required, shown with a left-side arrow tinted to the
 * guided home screen background. The connectionHeader flag picks one of two header and message
 * string pairs when initUI fills the layout. The single button dismisses the popover.
 */
package com.belletia.muse.muse.bluetooth_button

import android.content.Context
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.belletia.muse.R
import com.belletia.muse.utils.shared_views.popover.ArrowType
import com.belletia.muse.utils.shared_views.popover.Popover

class NoMuseRequiredPopover(context: Context, rootView: ViewGroup) : Popover(context, rootView) {
    /**
     * Read only inside initUI, so set it before the views are filled; false selects the generic
     * popover texts.
     */
    var connectionHeader: Boolean = false

    init {
        arrowType = ArrowType.LEFT_SIDE
        arrowTint = ContextCompat.getColor(context, R.color.guided_home_screen_background)
        anchorViewMargin = context.resources.getDimension(R.dimen.spacing_4dp)
        padding = 0f
    }

    override fun initUI() {
        if (connectionHeader) {
            viewById<TextView>(R.id.tvNoMuseRequiredHeader).setText(R.string.no_muse_required_connection_title)
            viewById<TextView>(R.id.tvNoMuseRequiredText).setText(R.string.no_muse_required_connection_message)
        } else {
            viewById<TextView>(R.id.tvNoMuseRequiredHeader).setText(R.string.no_muse_required_popover_title)
            viewById<TextView>(R.id.tvNoMuseRequiredText).setText(R.string.no_muse_required_popover_message)
        }

        viewById<Button>(R.id.btnNoMuseRequired).setOnClickListener {
            dismiss()
        }
    }

    override val layoutResId = R.layout.popover_no_muse_required
}
