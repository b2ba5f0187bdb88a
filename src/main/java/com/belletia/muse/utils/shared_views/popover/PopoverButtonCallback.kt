package com.belletia.muse.utils.shared_views.popover

/**
 * Callback to notify about button clicks on the PopoverView
 */
interface PopoverButtonCallback {
    /**
     * Called when primary button is clicked.
     */
    fun onPrimaryButtonClick()

    /**
     * Called when secondary button is clicked.
     */
    fun onSecondaryButtonClick()
}
