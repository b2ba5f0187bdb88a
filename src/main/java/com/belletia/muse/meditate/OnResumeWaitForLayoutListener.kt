/*
 * Once the pager has been laid out, this asks the fragment to refresh its UI for the mode page now
 * showing, then unregisters itself so the refresh runs once.
 */
package com.belletia.muse.meditate

import android.view.View
import android.view.ViewTreeObserver
import androidx.viewpager2.widget.ViewPager2
import com.belletia.muse.R

class OnResumeWaitForLayoutListener(
    private val view: View,
    private val fragment: MeditateFragment
) :
    ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        val viewPager: ViewPager2 = view as ViewPager2
        val page: ViewPager2 = fragment.view!!.findViewById(R.id.vpMeditationModes)
        fragment.updateUiWithCurrentSessionType(page.currentItem)

        view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }
}
