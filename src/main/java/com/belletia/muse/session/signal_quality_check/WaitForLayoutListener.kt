/*
 * Listens for the first global layout of a view that must be a LottieAnimationView, posts a
 * delayed jump to 10% progress, then unregisters so later passes do nothing.
 */
package com.belletia.muse.session.signal_quality_check

import android.view.View
import android.view.ViewTreeObserver

import com.airbnb.lottie.LottieAnimationView

class WaitForLayoutListener(private val waitForLayout: View) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        // Once laid out, move the animation to its initial frame after a short delay
        (waitForLayout as LottieAnimationView).apply {
            val INITIAL_PROGRESS = 0.1f
            val INITIAL_ANIMATION_START_DELAY_MS = 100L

            postDelayed({ setProgress(INITIAL_PROGRESS)}, INITIAL_ANIMATION_START_DELAY_MS)
        }

        waitForLayout.viewTreeObserver.removeOnGlobalLayoutListener(this)
    }
}
