package com.belletia.muse.launch.sign_up

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.belletia.muse.R
import java.io.Serializable

/**
 * The one navigation action leaving the name screen, toward the date-of-birth screen. Instances of
 * the outer class can't be made; use the companion factory.
 */
class SignUpNameFragmentDirections private constructor() {
  /**
   * The "signUpType" key must match the one SignUpDobFragmentArgs reads.
   */
  private data class ActionSignUpNameFragmentToSignUpDobFragment(
    val signUpType: SignUpType
  ) : NavDirections {
    override val actionId: Int = R.id.action_signUpNameFragment_to_signUpDobFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // An enum SignUpType is Serializable and takes the second branch.
        if (Parcelable::class.java.isAssignableFrom(SignUpType::class.java)) {
          result.putParcelable("signUpType", this.signUpType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SignUpType::class.java)) {
          result.putSerializable("signUpType", this.signUpType as Serializable)
        } else {
          throw UnsupportedOperationException(SignUpType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    fun actionSignUpNameFragmentToSignUpDobFragment(signUpType: SignUpType): NavDirections =
        ActionSignUpNameFragmentToSignUpDobFragment(signUpType)
  }
}
