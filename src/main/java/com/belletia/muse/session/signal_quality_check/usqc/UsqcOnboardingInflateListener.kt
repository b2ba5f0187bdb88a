/*
 * Connects the inflated onboarding layout to the fragment that owns it. It binds the layout,
 * stores the inflated view on the fragment and sets up the page indicator. Back and Next each move
 * the fragment's currentPage one step through pagesToShow and then redraw it through
 * onOnboardingPageOpen.
 */
package com.belletia.muse.session.signal_quality_check.usqc

import android.view.View
import android.view.ViewStub
import com.belletia.muse.databinding.LayoutUsqcOnboardingBinding

/**
 * ViewStub will call this listener after it will be inflated.
 */
internal class UsqcOnboardingInflateListener(
    private val fragment: UsqcFragment
) : ViewStub.OnInflateListener {

    override fun onInflate(stub: ViewStub, inflated: View) {
        val binding: LayoutUsqcOnboardingBinding =
            LayoutUsqcOnboardingBinding.bind(inflated)

        fragment.viewStubUsqcOnboardingInflated = inflated
        fragment.initPageIndicator(binding)

        binding.buttonBack.setOnClickListener(
            object : View.OnClickListener {
                override fun onClick(v: View?) {

                    // Finds the previous page by indexing pagesToShow with the current page's
                    // ordinal minus one, so list position follows ordinal order.
                    fragment.currentPage = fragment.pagesToShow[fragment.currentPage.ordinal - 1]

                    fragment.onOnboardingPageOpen(binding)
                }
            }
        )

        binding.buttonNext.setOnClickListener(
            object : View.OnClickListener {
                override fun onClick(v: View?) {

                    fragment.currentPage = fragment.pagesToShow[fragment.currentPage.ordinal + 1]

                    fragment.onOnboardingPageOpen(binding)
                }
            }
        )

        // Draws the starting page once, before either button has been clicked.
        fragment.onOnboardingPageOpen(binding)
    }
}
