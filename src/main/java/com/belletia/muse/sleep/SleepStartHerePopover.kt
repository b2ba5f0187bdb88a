/*
 * A dark-overlay "start here" tooltip popover, configured entirely by its constructor. It is
 * anchored to the start side with a left-side arrow and is dismissed by an outside touch. Its
 * rounded background and arrow tint come from sleep colour resources.
 */
package com.belletia.muse.sleep

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.belletia.muse.R
import com.belletia.muse.utils.shared_views.popover.ArrowType
import com.belletia.muse.utils.shared_views.popover.Popover
import com.belletia.muse.utils.shared_views.popover.PopoverGravity

class SleepStartHerePopover(context: Context,
                            rootView: ViewGroup
): Popover(context, rootView) {
    override fun getLayoutResId() = R.layout.popover_sleep_start_here

    /**
     * This configuration runs during construction, after the Popover constructor has run.
     */
    init {
        setArrowType(ArrowType.LEFT_SIDE)
        setOverlayColor(Popover.OverlayColor.DARK)
        setPopoverGravity(PopoverGravity.START)
        setCustomPadding(true)
        setPadding(0f)
        setDismissOnOutsideTouch(true)
        stretchWidth = false
        setPointToAnchorCenter(false)
        // ContextCompat.getDrawable can return null, and the !! makes construction throw in that
        // case instead of continuing without a background.
        setBackgroundDrawable(
            ContextCompat.getDrawable(
                context,
                R.drawable.sleep_bg_with_rounded_corners
            )!!
        )
        arrowTint = ContextCompat.getColor(context, R.color.sleep_screen_background_lighter)
    }

    /**
     * The label TextView is looked up by id, so the popover_sleep_start_here layout is expected to
     * contain tvStartHereTooltipText.
     */
    override fun initUI() {
        viewById<TextView>(R.id.tvStartHereTooltipText).text =
            context.getString(R.string.sleep_session_start_here_tooltip_label)
    }
}
