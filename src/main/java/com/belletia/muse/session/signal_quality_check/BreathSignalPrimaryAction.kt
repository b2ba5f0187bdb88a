/*
 * Primary-button handler for the breath signal popover, whose behaviour depends on which pager
 * mode the popover was opened in.
 */
package com.belletia.muse.session.signal_quality_check

import com.belletia.muse.meditate.popover.breath.BreathSignalPopover
import com.belletia.muse.utils.openFaq

private class BreathSignalPrimaryAction(
    private val popover: BreathSignalPopover,
    private val fragment: SignalQualityCheckFragment,
    private val mode: BreathSignalPopover.PagerMode
) : () -> Unit {

        override fun invoke() {
            // NO_BREATH_SIGNAL opens the FAQ and leaves the popover showing. NO_HEART_SIGNAL
            // dismisses it, sets the view model up again and reports a continue press. Any other
            // mode does nothing.
            when (mode) {
                BreathSignalPopover.PagerMode.NO_BREATH_SIGNAL -> {
                    popover.context.openFaq()
                }
                BreathSignalPopover.PagerMode.NO_HEART_SIGNAL -> {
                    popover.dismiss()
                    fragment.viewModel.setup(
                        fragment.Facade()
                    )
                    fragment.viewModel.continueButtonPressed()
                }
                else -> {
                }
            }
        }
}
