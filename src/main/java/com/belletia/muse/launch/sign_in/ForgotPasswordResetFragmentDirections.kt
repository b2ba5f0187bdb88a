/*
 * Builds the navigation action from the password reset screen back to sign-in. It carries an
 * optional email and a remembered flag, which the destination reads from a Bundle under userEmail
 * and isRemembered.
 */
package com.belletia.muse.launch.sign_in

import android.os.Bundle
import androidx.navigation.NavDirections
import com.belletia.muse.R

class ForgotPasswordResetFragmentDirections private constructor() {

    companion object {
        /**
         * Both arguments have defaults, so callers may pass neither. A null email is still put
         * into the Bundle.
         */
        fun actionForgotPasswordResetFragmentToSignInFragment(userEmail: String? = null,
        isRemembered: Boolean = false): NavDirections = ActionForgotPasswordResetFragmentToSignInFragment(
              userEmail, isRemembered)
    }

    private data class ActionForgotPasswordResetFragmentToSignInFragment(
        val userEmail: String? = null,
        val isRemembered: Boolean = false
    ) : NavDirections {
        override val actionId: Int = R.id.action_forgotPasswordResetFragment_to_signInFragment
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("userEmail", this.userEmail)
                result.putBoolean("isRemembered", this.isRemembered)
                return result
            }
    }
}
