/*
 * Gives the single navigation action from the sign-in screen to the forgot-password form, with no
 * arguments, as ActionOnlyNavDirections.
 */
package com.belletia.muse.title_screen.sign_in

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.belletia.muse.R

class SignInFragmentDirections private constructor() {
  companion object {
    fun actionSignInFragmentToForgotPasswordFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_signInFragment_to_forgotPasswordFragment)
  }
}
