/*
 * Offers the single navigation action from the onboarding questions screen to the thanks screen.
 * The action carries no arguments, and the class cannot be instantiated.
 */
package com.belletia.muse.main.onboarding

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.belletia.muse.R

class OnboardingQuestionsFragmentDirections private constructor() {
  companion object {
    fun actionOnboardingQuestionsFragmentToOnboardingThanksFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_onboardingQuestionsFragment_to_onboardingThanksFragment)
  }
}
