/*
 * Builds the navigation actions out of the launch screen. The sign-up action carries no arguments.
 * The sign-in graph action packs an optional email and a remembered flag into a Bundle that the
 * destination reads by key.
 */
package com.belletia.muse.launch

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.belletia.muse.R

class LaunchFragmentDirections private constructor() {

    companion object {
        fun actionLaunchFragmentToSignUpFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_launchFragment_to_signUpFragment)

        fun actionLaunchFragmentToSignInNavGraph(userEmail: String? = null, isRemembered: Boolean = false): NavDirections = ActionLaunchFragmentToSignInNavGraph(userEmail, isRemembered)
    }

    private data class ActionLaunchFragmentToSignInNavGraph(
        val userEmail: String? = null,
        val isRemembered: Boolean = false
    ) : NavDirections {
        override val actionId: Int = R.id.action_launchFragment_to_sign_in_nav_graph
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The keys userEmail and isRemembered must match the argument names the
                // destination reads. A null email is still stored under its key.
                result.putString("userEmail", this.userEmail)
                result.putBoolean("isRemembered", this.isRemembered)
                return result
            }
    }
}
