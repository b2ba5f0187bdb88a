/*
 * Does the same one-shot preselection as the guided listener, but moves the pager to the timed
 * session type's page before it stops listening.
 */
package com.belletia.muse.meditate

import android.view.View
import android.view.ViewTreeObserver
import androidx.viewpager2.widget.ViewPager2
import com.belletia.muse.djinni.SessionType

class PreselectTimedLayoutListener(
    private val view: View,
    private val fragment: MeditateFragment
) :
    ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        val viewPager: ViewPager2 = view as ViewPager2
        viewPager.currentItem = fragment.getModeIndex(SessionType.TIMED)

        view.viewTreeObserver.removeOnGlobalLayoutListener(this);
    }
}
