/*
 * After the first layout, turns the pager to the page the fragment reports for the guided session
 * type, then removes itself so later layouts leave the page alone.
 */
package com.belletia.muse.meditate

import android.view.View
import android.view.ViewTreeObserver
import androidx.viewpager2.widget.ViewPager2
import com.belletia.muse.djinni.SessionType

class PreselectGuidedLayoutListener(
    private val view: View,
    private val fragment: MeditateFragment
) :
    ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        val viewPager: ViewPager2 = view as ViewPager2
        viewPager.currentItem = fragment.getModeIndex(SessionType.GUIDED)

        view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }
}
