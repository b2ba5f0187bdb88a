/*
 * Continue handler for the body movement popover. It dismisses the popover and sets the fragment's
 * view model up again with a new Facade. It then reports a continue press.
 */
package com.belletia.muse.session.signal_quality_check

import com.belletia.muse.meditate.popover.BodyMovementLevelPopover

private class BodyMovementContinueAction(
    private val popover: BodyMovementLevelPopover,
    private val fragment: SignalQualityCheckFragment
) : () -> Unit {

    override fun invoke() {
        popover.dismiss()
        fragment.viewModel.setup(
            fragment.Facade()
        )
        fragment.viewModel.continueButtonPressed()
    }

}
