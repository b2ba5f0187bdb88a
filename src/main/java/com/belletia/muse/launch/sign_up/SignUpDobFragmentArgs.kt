/*
 * Converts the single required navigation argument, the sign-up type, between a typed value and
 * either a Bundle or a SavedStateHandle. Writing tries Parcelable first, then Serializable, and
 * throws UnsupportedOperationException if the type is neither. Reading requires the key to be
 * present with a non-null value, otherwise it throws IllegalArgumentException. The fragment reads
 * its argument through fromBundle(requireArguments()).
 */
package com.belletia.muse.launch.sign_up

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class SignUpDobFragmentArgs(
  val signUpType: SignUpType
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tried before Serializable; an enum type takes the Serializable branch because
    // Java enums are Serializable.
    if (Parcelable::class.java.isAssignableFrom(SignUpType::class.java)) {
      result.putParcelable("signUpType", this.signUpType as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(SignUpType::class.java)) {
      result.putSerializable("signUpType", this.signUpType as Serializable)
    } else {
      throw UnsupportedOperationException(SignUpType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * Mirrors toBundle with the same branch order, for callers holding a SavedStateHandle.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(SignUpType::class.java)) {
      result.set("signUpType", this.signUpType as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(SignUpType::class.java)) {
      result.set("signUpType", this.signUpType as Serializable)
    } else {
      throw UnsupportedOperationException(SignUpType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SignUpDobFragmentArgs {
      // Lets the bundle unparcel app classes with this app's class loader.
      bundle.classLoader = SignUpDobFragmentArgs::class.java.classLoader
      val __signUpType : SignUpType?
      if (bundle.containsKey("signUpType")) {
        if (Parcelable::class.java.isAssignableFrom(SignUpType::class.java) ||
            Serializable::class.java.isAssignableFrom(SignUpType::class.java)) {
          // A value of another type stored under the key throws ClassCastException at this cast.
          __signUpType = bundle.get("signUpType") as SignUpType?
          if (__signUpType == null) {
            throw IllegalArgumentException("Argument \"signUpType\" is marked as non-null but was passed a null value.")
          }
        } else {
          throw UnsupportedOperationException(SignUpType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"signUpType\" is missing and does not have an android:defaultValue")
      }
      return SignUpDobFragmentArgs(__signUpType)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SignUpDobFragmentArgs {
      val __signUpType : SignUpType?
      if (savedStateHandle.contains("signUpType")) {
        if (Parcelable::class.java.isAssignableFrom(SignUpType::class.java) ||
            Serializable::class.java.isAssignableFrom(SignUpType::class.java)) {
          // Same rules as fromBundle: a missing key and a null value both throw
          // IllegalArgumentException.
          __signUpType = savedStateHandle.get<SignUpType?>("signUpType")
          if (__signUpType == null) {
            throw IllegalArgumentException("Argument \"signUpType\" is marked as non-null but was passed a null value")
          }
        } else {
          throw UnsupportedOperationException(SignUpType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"signUpType\" is missing and does not have an android:defaultValue")
      }
      return SignUpDobFragmentArgs(__signUpType)
    }
  }
}
