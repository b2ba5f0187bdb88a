/*
 * Supplies the argument-free navigation action from the handedness-and-sex step to the region
 * step.
 */
package com.belletia.muse.title_screen.sign_up

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.belletia.muse.R

/**
 * The private constructor leaves the companion factory as the only way to use this.
 */
class SignUpHandednessAndSexFragmentDirections private constructor() {
  companion object {
    fun actionSignUpHandednessFragmentToSignUpRegionFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_signUpHandednessFragment_to_signUpRegionFragment)
  }
}
