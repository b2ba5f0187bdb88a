/*
 * Supplies the navigation action from the referral screen to the explanation screen, as directions
 * without arguments, for the activity to navigate with.
 */
package com.belletia.muse.main.me.settings.share

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.belletia.muse.R

class MuseReferralFragmentDirections private constructor() {

    companion object {
        fun actionMuseReferralFragmentToHowReferralsWorkFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_museReferralFragment_to_howReferralsWorkFragment)
    }
}
