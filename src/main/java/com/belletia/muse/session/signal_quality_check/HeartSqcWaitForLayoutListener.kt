/*
 * Layout listener that, once the heart graph view is laid out, starts the intro popovers at the
 * second screen. It tears the view model down while the popovers are shown. The completion lambda
 * runs only after the last popover screen is dismissed. It then sets the view model up again with
 * a new Facade and records that the tooltips were seen.
 */
package com.belletia.muse.session.signal_quality_check

import android.view.View
import android.view.ViewTreeObserver
import com.belletia.muse.utils.ext.getPopoverRootView

class HeartSqcWaitForLayoutListener(
    private val view: View,
    private val strategy: SignalQualityCheckFragment.HeartSqcUiStrategy
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        (view as SqcHeartGraphLayout).run {
            strategy.fragment.curIntroPopoverScreen = SqcIntroPopover.PopoverScreen.SCREEN_2
            strategy.fragment.viewModel.teardown()
            strategy.fragment.showIntroPopover(getPopoverRootView(strategy.fragment)!!) {
                strategy.fragment.viewModel.setup(
                    strategy.fragment.Facade()
                )
                strategy.fragment.viewModel.setHasSeenSqcTooltips()
            }

            // Unregistering on the first callback keeps later layout passes from restarting the
            // popovers.
            view.viewTreeObserver.removeOnGlobalLayoutListener(this@HeartSqcWaitForLayoutListener)
        }
    }
}
