/*
 * After a global layout pass, shows the social shareable popover anchored to the toolbar's left
 * action and highlighting it. The listener then unregisters itself from the anchor view so that it
 * fires once.
 */
package com.belletia.muse.session.review

import android.view.View
import android.view.ViewTreeObserver
import com.belletia.muse.session.review.social_shareable.SocialShareablePopover
import com.belletia.muse.utils.ext.getPopoverRootView

class WaitForLayoutListener(
    private val anchorView: View,
    private val fragment: SessionReviewFragment
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        // getPopoverRootView must return a non-null root at this point, or the !! throws.
        val popover = SocialShareablePopover(
            fragment.requireContext(),
            fragment.getPopoverRootView()!!,
            false
        )
        // The popover anchors to the toolbar action, not to anchorView, which serves only for
        // unregistering.
        popover.anchorView = fragment.binding.header.layoutToolbar.toolbarActionLeft
        popover.highlights = arrayOf<View>(fragment.binding.header.layoutToolbar.toolbarActionLeft)
        popover.show()

        anchorView.viewTreeObserver.removeOnGlobalLayoutListener(this)
    }
}
