/*
 * Try-again handler for the breath signal popover. It dismisses the popover and sets the
 * fragment's view model up again with a new Facade. Only then does it report a try-again press.
 */
package com.belletia.muse.session.signal_quality_check

import com.belletia.muse.meditate.popover.breath.BreathSignalPopover

private class BreathSignalTryAgainAction(
    private val popover: BreathSignalPopover,
    private val fragment: SignalQualityCheckFragment,
    private val mode: BreathSignalPopover.PagerMode
) : () -> Unit {

    override fun invoke() {
        popover.dismiss()
        fragment.viewModel.setup(
            fragment.Facade()
        )
        fragment.viewModel.tryAgainButtonPressed()
    }
}
