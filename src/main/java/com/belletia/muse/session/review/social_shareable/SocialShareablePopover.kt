/*
 * The tip over the review's share button that tells the user a session can be shared; its text is
 * the popover_social_shareable layout's. The arrow points down to an anchor below the tip, or up to
 * one above it.
 */
package com.belletia.muse.session.review.social_shareable

import android.content.Context
import android.view.ViewGroup
import com.belletia.muse.R
import com.belletia.muse.utils.shared_views.popover.ArrowType
import com.belletia.muse.utils.shared_views.popover.Popover

class SocialShareablePopover(
    context: Context,
    rootView: ViewGroup,
    pointsDown: Boolean
) : Popover(context, rootView) {

    override val layoutResId = R.layout.popover_social_shareable

    init {
        arrowType = if (pointsDown) ArrowType.TRIANGLE_DOWN else ArrowType.TRIANGLE
    }

    override fun initUI() {}
}
