/*
 * Exposes the navigation action from the forgot password screen to the reset screen; it carries no
 * arguments.
 */
package com.belletia.muse.launch.sign_in

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.belletia.muse.R

/**
 * The private constructor leaves the companion function as the only entry point.
 */
class ForgotPasswordFragmentDirections private constructor() {
    companion object {
        fun actionForgotPasswordFragmentToForgotPasswordResetFragment():
                NavDirections = ActionOnlyNavDirections(R.id.action_forgotPasswordFragment_to_forgotPasswordResetFragment)
    }
}
