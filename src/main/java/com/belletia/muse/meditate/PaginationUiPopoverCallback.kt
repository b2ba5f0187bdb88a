/*
 * Handles the primary button of the pagination intro popover. It clears the fragment's reference
 * to the popover before dismissing it, so the fragment no longer holds a closed popover.
 */
package com.belletia.muse.meditate

import com.belletia.muse.meditate.popover.PaginationUiIntroPopover
import com.belletia.muse.utils.shared_views.popover.PopoverButtonCallback

class PaginationUiPopoverCallback(
    private val popover: PaginationUiIntroPopover,
    private val fragment: MeditateFragment,
    private val icons: ArrayList<MeditateIconTab>,
) : PopoverButtonCallback {

    override fun onPrimaryButtonClick() {
        fragment.paginationUiPopover = null
        popover.dismiss()
    }

    override fun onSecondaryButtonClick() {
    }
}
