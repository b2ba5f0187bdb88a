/*
 * Builds navigation actions that leave the user-selection screen for sign-in, the password step or
 * the sign-up name screen. Actions with no arguments use ActionOnlyNavDirections. The two actions
 * that lead to the name screen put a needSignUp flag in a Bundle. The flag defaults to true from
 * user selection and to false from social sign-up.
 */
package com.belletia.muse.title_screen

import android.os.Bundle

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.belletia.muse.R

/**
 * The constructor is private, so callers only use the companion factories.
 */
class UserSelectionFragmentDirections private constructor() {
  private data class ActionUserSelectionFragmentToSignUpNameFragment(
    val needSignUp: Boolean = true
  ) : NavDirections {
    override val actionId: Int = R.id.action_userSelectionFragment_to_signUpNameFragment

    /**
     * Builds a new Bundle on each call, so callers can change it without affecting the direction.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putBoolean("needSignUp", this.needSignUp)
      return result
    }
  }

  private data class ActionSocialSignUpToSignUpNameFragment(
    val needSignUp: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_socialSignUp_to_signUpNameFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putBoolean("needSignUp", this.needSignUp)
      return result
    }
  }

  companion object {
    fun actionUserSelectionFragmentToSignInFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_userSelectionFragment_to_signInFragment)

    /**
     * With no argument, needSignUp is true. Because the class is a data class, two directions with
     * the same flag compare equal.
     */
    fun actionUserSelectionFragmentToSignUpNameFragment(needSignUp: Boolean = true): NavDirections
            = ActionUserSelectionFragmentToSignUpNameFragment(needSignUp)

    fun actionSocialSignUpToSignUpNameFragment(needSignUp: Boolean = false): NavDirections
            = ActionSocialSignUpToSignUpNameFragment(needSignUp)

    fun actionUserSelectionFragmentToUserSelectionPasswordFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_userSelectionFragment_to_userSelectionPasswordFragment)
  }
}
