/*
 * Gives the one action from the forgot-password form to the reset fragment. It carries no
 * arguments, unlike ForgotPasswordActivity.sendInstructions, which passes the email along.
 */
package com.belletia.muse.title_screen.sign_in

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.belletia.muse.R

class ForgotPasswordFragmentDirections private constructor() {
  companion object {
    fun actionForgotPasswordFragmentToForgotPasswordResetFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_forgotPasswordFragment_to_forgotPasswordResetFragment)
  }
}
