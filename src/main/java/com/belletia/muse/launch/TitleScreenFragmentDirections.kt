/*
 * Builds the NavDirections for the three navigation actions that leave the title screen. Two of
 * them carry only an action id. The sign-in graph action also packs an optional user email and a
 * remembered flag into an argument Bundle.
 */
package com.belletia.muse.launch

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.belletia.muse.R

/**
 * The private constructor allows no instances, so callers get directions only through the
 * companion factories.
 */
class TitleScreenFragmentDirections private constructor() {

    private data class ActionTitleScreenFragmentToSignInNavGraph(
        val userEmail: String? = null,
        val isRemembered: Boolean = false
    ) : NavDirections {
        override val actionId = R.id.action_titleScreenFragment_to_sign_in_nav_graph

        /**
         * A new Bundle is built on every read, and the email is written even when it is null, so
         * both keys are always present.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("userEmail", this.userEmail)
                result.putBoolean("isRemembered", this.isRemembered)
                return result
            }
    }

    companion object {
        fun actionTitleScreenFragmentToSignUpFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_titleScreenFragment_to_signUpFragment)

        fun actionTitleScreenFragmentToSignInNavGraph(
            userEmail: String? = null,
            isRemembered: Boolean = false
        ): NavDirections =
            ActionTitleScreenFragmentToSignInNavGraph(userEmail, isRemembered)

        fun actionTitleScreenFragmentToTitleScreenLoadingFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_titleScreenFragment_to_titleScreenLoadingFragment)
    }
}
