/*
 * Provides this screen's single navigation action, to the bottom sheet dialog, which carries no
 * arguments.
 */
package com.belletia.muse.main.me.trends

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.belletia.muse.R

class TrendsFragmentDirections private constructor() {
    companion object {
        fun actionTrendsFragmentToViewPagerBottomSheetDialogFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_trendsFragment_to_viewPagerBottomSheetDialogFragment)
    }
}
