/*
 * Fills the multi-session tooltip layout with a header, a body and a single Okay button wired to
 * the base Popover's primary callback; the secondary callback is never used here.
 */
package com.belletia.muse.meditate.popover

import android.content.Context
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import com.belletia.muse.R
import com.belletia.muse.utils.shared_views.popover.Popover

class MultiSessionTooltipPopover(context : Context, rootView : ViewGroup) : Popover(context, rootView) {

    override fun initUI() {
        viewById<TextView>(R.id.tvMeditationModeIntroHeader).setText(R.string.me_two_meditation_types_popover_header)
        viewById<TextView>(R.id.tvMeditationModeIntroText).setText(R.string.me_two_meditation_types_popover_content)

        viewById<Button>(R.id.btnNext).apply {
            // setText with a resource id resolves the string itself, so no context lookup is
            // needed here.
            setText(R.string.timed_meditation_mode_button_okay)
            setOnClickListener { callback?.onPrimaryButtonClick() }
        }
    }

    override val layoutResId = R.layout.popover_multi_session_tooltip
}
