/*
 * Builds the NavDirections used to leave the sign-in screen. Callers get them from the companion
 * factories. Only the forgot-password route carries an argument, and it is packed into a new
 * Bundle each time it is read.
 */
package com.belletia.muse.launch.sign_in

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.belletia.muse.R

class SignInFragmentDirections private constructor() {
    companion object {
        fun actionSignInFragmentToForgotPasswordFragment(
            userEmail: String = ""
        ): NavDirections =
            ActionSignInFragmentToForgotPasswordFragment(userEmail)

        /**
         * Carries only the action id, so its arguments are an empty Bundle.
         */
        fun actionSignInFragmentToSignInLoadingFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_signInFragment_to_signInLoadingFragment)
    }

    private data class ActionSignInFragmentToForgotPasswordFragment(
        val userEmail: String = ""
    ) : NavDirections {
        override val actionId: Int = R.id.action_signInFragment_to_forgotPasswordFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // An email left out at the call site arrives as the empty default string.
                result.putString("userEmail", this.userEmail)
                return result
            }
    }
}
