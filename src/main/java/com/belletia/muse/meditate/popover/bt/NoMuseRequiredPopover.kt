/*
 * A popover with a left-side arrow whose header and message pair is chosen when the UI is built,
 * and whose single button closes it. Because initUI reads connectionHeader, the flag must be set
 * before initUI runs for the chosen strings to appear.
 */
package com.belletia.muse.meditate.popover.bt

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.belletia.muse.R
import com.belletia.muse.utils.shared_views.popover.ArrowType
import com.belletia.muse.utils.shared_views.popover.Popover

/**
 * Popover telling the user that no Muse device is required.
 * Its header and message depend on [connectionHeader].
 */
class NoMuseRequiredPopover(context: Context, rootView: ViewGroup) : Popover(context, rootView) {

    /**
     * Tints the arrow with the guided home screen background color, sets a small anchor margin
     * from a dimension resource and removes padding.
     */
    init {
        setArrowType(ArrowType.LEFT_SIDE)
        setArrowTint(
            ContextCompat.getColor(
                context,
                R.color.guided_home_screen_background
            )
        )
        setAnchorViewMargin(context.resources.getDimension(R.dimen.spacing_4dp))
        setPadding(0f)
    }

    var connectionHeader = false
        set(value) {
            field = value
        }

    override fun getLayoutResId() = R.layout.popover_no_muse_required

    override fun initUI() {

        // True picks the connection title and message; false, the default, picks the general
        // popover title and message.
        if (connectionHeader) {
            viewById<TextView>(R.id.tvNoMuseRequiredHeader).setText(R.string.no_muse_required_connection_title)
            viewById<TextView>(R.id.tvNoMuseRequiredText).setText(R.string.no_muse_required_connection_message)
        } else {
            viewById<TextView>(R.id.tvNoMuseRequiredHeader).setText(R.string.no_muse_required_popover_title)
            viewById<TextView>(R.id.tvNoMuseRequiredText).setText(R.string.no_muse_required_popover_message)
        }

        viewById<Button>(R.id.btnNoMuseRequired).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                dismiss()
            }
        })

    }

}
