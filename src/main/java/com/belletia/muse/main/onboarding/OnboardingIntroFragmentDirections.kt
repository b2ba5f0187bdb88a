/*
 * Supplies the argument-free navigation action from the onboarding intro screen to the questions
 * screen; the private constructor leaves only the companion usable.
 */
package com.belletia.muse.main.onboarding

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.belletia.muse.R

class OnboardingIntroFragmentDirections private constructor() {
  companion object {
    fun actionOnboardingIntroFragmentToOnboardingQuestionsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_onboardingIntroFragment_to_onboardingQuestionsFragment)
  }
}
