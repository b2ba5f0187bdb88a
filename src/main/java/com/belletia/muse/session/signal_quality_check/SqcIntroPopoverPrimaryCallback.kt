/*
 * Primary-button handler that steps through the intro popover screens one click at a time. Each
 * click dismisses the current popover and asks the fragment to advance. If another screen follows,
 * the next popover is shown with the same root view and completion callback. Otherwise the
 * completion callback runs and the fragment's current popover is cleared.
 */
package com.belletia.muse.session.signal_quality_check

import android.view.View
import android.view.ViewGroup
import com.belletia.muse.utils.shared_views.popover.PopoverButtonCallback

class SqcIntroPopoverPrimaryCallback(
    private val popover: SqcIntroPopover,
    private val fragment: SignalQualityCheckFragment,
    private val anchor: View,
    private val rootView: ViewGroup,
    private val popoversShownCallback: () -> Unit
) :
    PopoverButtonCallback {

    override fun onPrimaryButtonClick() {
        popover.dismiss()
        if (fragment.showNextPopoverScreen()) {
            fragment.showIntroPopover(rootView, popoversShownCallback)
        } else {
            popoversShownCallback()
            fragment.curIntroPopover = null
        }
    }

    override fun onSecondaryButtonClick() {

    }
}
