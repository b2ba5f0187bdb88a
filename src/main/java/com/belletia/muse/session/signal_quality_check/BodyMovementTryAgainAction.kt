/*
 * Try-again handler for the body movement popover. It dismisses the popover and sets the
 * fragment's view model up again with a new Facade. It then reports a try-again press.
 */
package com.belletia.muse.session.signal_quality_check

import com.belletia.muse.meditate.popover.BodyMovementLevelPopover

private class BodyMovementTryAgainAction(
    private val popover: BodyMovementLevelPopover,
    private val fragment: SignalQualityCheckFragment
) : () -> Unit {

    override fun invoke() {
        popover.dismiss()
        fragment.viewModel.setup(
            fragment.Facade()
        )
        fragment.viewModel.tryAgainButtonPressed()
    }

}
