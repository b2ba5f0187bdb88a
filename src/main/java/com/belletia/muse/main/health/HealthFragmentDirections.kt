/*
 * Supplies the two navigation actions that leave the health screen, each as an action-only
 * NavDirections built from its generated action id with no arguments.
 */
package com.belletia.muse.main.health

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.belletia.muse.R

class HealthFragmentDirections private constructor() {

    companion object {
        fun actionHealthFragmentToViewPagerBottomSheetDialogFragment(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_healthFragment_to_viewPagerBottomSheetDialogFragment)
        }

        fun actionHealthFragmentToHealthInsightDialogFragment(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_healthFragment_to_healthInsightDialogFragment)
        }
    }
}
