/*
 * Supplies NavDirections for the action from this fragment to the email sign-up fragment; the
 * action carries no arguments.
 */
package com.belletia.muse.launch.sign_up

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.belletia.muse.R

class SignUpDobFragmentDirections private constructor() {
  companion object {
    fun actionSignUpDobFragmentToSignUpEmailFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_signUpDobFragment_to_signUpEmailFragment)
  }
}
