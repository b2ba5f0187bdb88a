/*
 * Builds the two navigation actions leaving SignUpNameFragment, one toward SignUpDobFragment and
 * one toward SignUpHandednessFragment; each carries only an action id and no arguments.
 */
package com.belletia.muse.title_screen.sign_up

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.belletia.muse.R

/**
 * The private constructor leaves the companion functions as the only way in.
 */
class SignUpNameFragmentDirections private constructor() {
    companion object {
        fun actionSignUpNameFragmentToSignUpDobFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_signUpNameFragment_to_signUpDobFragment)

        fun actionSignUpNameFragmentToSignUpHandednessFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_signUpNameFragment_to_signUpHandednessFragment)
    }
}
