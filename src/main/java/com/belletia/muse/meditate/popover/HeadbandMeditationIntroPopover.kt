/*
 * Fills the shared meditation-mode intro layout with headband meditation text and exposes two
 * actions through the base Popover's callback: Okay is primary and the get-headband link is
 * secondary. initUI sets every text from string resources and makes the link visible.
 */
package com.belletia.muse.meditate.popover

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import com.belletia.muse.R
import com.belletia.muse.utils.shared_views.popover.Popover

class HeadbandMeditationIntroPopover(context : Context, rootView : ViewGroup) : Popover(context, rootView) {

    override fun initUI() {
        viewById<TextView>(R.id.tvMeditationModeIntroHeader).text =
            context.getString(R.string.new_user_popover_title_headband_meditation)
        viewById<TextView>(R.id.tvMeditationModeIntroText).text =
            context.getString(R.string.new_user_popover_content_headband_meditation)

        viewById<Button>(R.id.btnNext).apply {
            // The qualified context is the popover's own; inside apply, an unqualified context
            // would resolve to the Button's.
            text = this@HeadbandMeditationIntroPopover.context.getString(R.string.timed_meditation_mode_button_okay)
            setOnClickListener { callback?.onPrimaryButtonClick() }
        }

        viewById<TextView>(R.id.tvGetHeadbandLink).apply {
            visibility = View.VISIBLE
            text = this@HeadbandMeditationIntroPopover.context.getString(R.string.meditation_timer_get_headband)
            setOnClickListener { callback?.onSecondaryButtonClick() }
        }
    }

    override val layoutResId = R.layout.popover_meditation_mode_intro
}
