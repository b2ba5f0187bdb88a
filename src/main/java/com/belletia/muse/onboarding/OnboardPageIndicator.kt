/*
 * Keeps the CirclePageIndicator drawing and overrides only its touch handling.
 */
package com.belletia.muse.onboarding

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import com.belletia.muse.session.signal_quality_check.CirclePageIndicator

/**
 * Pages indication view for onboarding.
 *
 * Extends the CirclePageIndicator to allow disabling touch input
 * from changing the active page.
 */
class OnboardPageIndicator(context: Context, attrs: AttributeSet?) :
    CirclePageIndicator(context, attrs)
{
    /**
     * Returning false without calling super skips the base handler entirely and leaves the gesture
     * unconsumed, so it falls through to parent views.
     */
    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        // by default, indicators can change active page on user input;
        // here the user shouldn't be able to jump to an arbitrary page
        return false
    }
}
