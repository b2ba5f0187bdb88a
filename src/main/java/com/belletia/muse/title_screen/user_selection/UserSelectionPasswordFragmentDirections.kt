/*
 * Supplies the navigation action from the password screen to the forgot-password screen as
 * argument-free NavDirections. The private constructor leaves only the companion factory.
 */
package com.belletia.muse.title_screen.user_selection

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.belletia.muse.R

class UserSelectionPasswordFragmentDirections private constructor() {
  companion object {
    fun actionUserSelectionPasswordFragmentToForgotPasswordFragment():
        NavDirections = ActionOnlyNavDirections(R.id.action_userSelectionPasswordFragment_to_forgotPasswordFragment)
  }
}
