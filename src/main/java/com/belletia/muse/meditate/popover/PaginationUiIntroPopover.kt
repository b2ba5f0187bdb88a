/*
 * Fills a shared intro-popover layout with pagination text and a single okay button, and hides the
 * tvGetHeadbandLink view that the layout also holds.
 */
package com.belletia.muse.meditate.popover

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import com.belletia.muse.R
import com.belletia.muse.utils.shared_views.popover.Popover

class PaginationUiIntroPopover(context: Context, rootView: ViewGroup) : Popover(context, rootView) {
    override fun initUI() {
        val title = context.getString(R.string.pagination_ui_popover_title)
        val text = context.getString(R.string.pagination_ui_popover_content)

        (viewById(R.id.tvMeditationModeIntroHeader) as TextView).text = title
        (viewById(R.id.tvMeditationModeIntroText) as TextView).text = text
        (viewById(R.id.btnNext) as Button).apply {
            // The qualified context is needed here because inside Button.apply a bare context
            // would resolve to the button's own context.
            this.text = this@PaginationUiIntroPopover.context.getString(R.string.timed_meditation_mode_button_okay)
            setOnClickListener {
                // With no callback set the tap does nothing, and initUI never closes the popover
                // itself.
                callback?.onPrimaryButtonClick()
            }
        }

        (viewById(R.id.tvGetHeadbandLink) as TextView).visibility = View.GONE
    }

    override val layoutResId = R.layout.popover_meditation_mode_intro
}
