/*
 * Callback that, when invoked, reports a continue press to its strategy fragment's view model.
 */
package com.belletia.muse.session.signal_quality_check

private class BodySqcShowSuccessCallback(private val strategy: SignalQualityCheckFragment.BodySqcUiStrategy) :
    () -> Unit {

    override fun invoke() {
        strategy.fragment.viewModel.continueButtonPressed()
    }

}
