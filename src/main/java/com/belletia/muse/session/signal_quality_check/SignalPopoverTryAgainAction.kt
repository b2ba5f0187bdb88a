/*
 * Dismisses the popover first, then re-runs the view model's setup with a fresh facade before
 * reporting the try-again press, so the restart begins from a newly configured state.
 */
package com.belletia.muse.session.signal_quality_check

import com.belletia.muse.meditate.popover.SignalPopover

internal class SignalPopoverTryAgainAction(
    private val popover: SignalPopover,
    private val fragment: SignalQualityCheckFragment
): () -> Unit {
    override fun invoke() {
        popover.dismiss()
        // On "Try again" tap, restart the process from the beginning.
        fragment.viewModel.setup(fragment.Facade())
        fragment.viewModel.tryAgainButtonPressed()
    }
}
