/*
 * Offers the two argument-free actions out of the date-of-birth step. SignUpDobFragment navigates
 * with the same action ids directly, choosing email when needSignUp is set and handedness
 * otherwise.
 */
package com.belletia.muse.title_screen.sign_up

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.belletia.muse.R

class SignUpDobFragmentDirections private constructor() {
  companion object {
    fun actionSignUpDobFragmentToSignUpEmailFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_signUpDobFragment_to_signUpEmailFragment)

    fun actionSignUpDobFragmentToSignUpHandednessFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_signUpDobFragment_to_signUpHandednessFragment)
  }
}
