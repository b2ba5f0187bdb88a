/*
 * Gives a NavDirections with no arguments for the action that goes from the email step to the
 * handedness step.
 */
package com.belletia.muse.title_screen.sign_up

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.belletia.muse.R

class SignUpEmailFragmentDirections private constructor() {
    companion object {
        fun actionSignUpEmailFragmentToSignUpHandednessFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_signUpEmailFragment_to_signUpHandednessFragment)
    }
}
