/*
 * The tip the share screen shows once over its info button: what the Muse score is, on the
 * popover_muse_score_information layout. "Got it" closes it.
 */
package com.belletia.muse.session.review.social_shareable

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.belletia.muse.R
import com.belletia.muse.utils.shared_views.popover.Popover

class MuseScoreInformationPopover(context: Context, rootView: ViewGroup) : Popover(context, rootView) {

    override val layoutResId = R.layout.popover_muse_score_information

    override fun initUI() {
        viewById<View>(R.id.btnGotIt).setOnClickListener { dismiss() }
    }
}
