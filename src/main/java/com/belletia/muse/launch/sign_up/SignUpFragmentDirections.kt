/*
 * Builds the navigation action that leads from sign-up into the sign-in graph, carrying an
 * optional email and a remembered flag as arguments. The constructor is private, so callers get an
 * instance only through the companion factory.
 */
package com.belletia.muse.launch.sign_up

import android.os.Bundle
import androidx.navigation.NavDirections
import com.belletia.muse.R

class SignUpFragmentDirections private constructor() {
    private data class ActionSignUpFragmentToSignInNavGraph(
        val userEmail: String? = null,
        val isRemembered: Boolean = false,
    ) : NavDirections {
        override val actionId: Int = R.id.action_signUpFragment_to_sign_in_nav_graph

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Each read builds a new Bundle; a null email is stored as a null string value
                // under "userEmail".
                result.putString("userEmail", this.userEmail)
                result.putBoolean("isRemembered", this.isRemembered)
                return result
            }
    }

    companion object {
        fun actionSignUpFragmentToSignInNavGraph(
            userEmail: String? = null,
            isRemembered: Boolean = false,
        ): NavDirections = ActionSignUpFragmentToSignInNavGraph(userEmail, isRemembered)
    }
}
