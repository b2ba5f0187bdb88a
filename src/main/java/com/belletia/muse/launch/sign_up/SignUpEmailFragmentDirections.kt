/*
 * Builds the navigation action from the email sign-up screen to the loading screen, carrying one
 * string argument. The private constructor leaves the companion factory as the only entry point,
 * and loadingText defaults to empty when it is omitted.
 */
package com.belletia.muse.launch.sign_up

import android.os.Bundle
import androidx.navigation.NavDirections
import com.belletia.muse.R

class SignUpEmailFragmentDirections private constructor() {
  private data class ActionSignUpEmailFragmentToSignUpLoadingFragment(
    val loadingText: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_signUpEmailFragment_to_signUpLoadingFragment

    override val arguments: Bundle
      get() {
        // A new Bundle is built on every read of arguments, holding loadingText under the key
        // loadingText.
        val result = Bundle()
        result.putString("loadingText", this.loadingText)
        return result
      }
  }

  companion object {
    fun actionSignUpEmailFragmentToSignUpLoadingFragment(loadingText: String = ""):
      NavDirections = ActionSignUpEmailFragmentToSignUpLoadingFragment(loadingText)
  }
}
