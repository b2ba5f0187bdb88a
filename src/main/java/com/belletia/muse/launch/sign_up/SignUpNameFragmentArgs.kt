/*
 * Carries the required signUpType argument of the name screen between a typed value and the Bundle
 * or SavedStateHandle forms that navigation uses. When writing, the code checks at run time
 * whether SignUpType is Parcelable or Serializable and stores it under the key "signUpType"
 * through the matching call. When reading, it repeats that check and casts the stored value back.
 * There is no default, so a missing key or a null value makes the from* factories throw
 * IllegalArgumentException. A type that is neither Parcelable nor Serializable throws
 * UnsupportedOperationException on writing, or on reading a present key.
 */
package com.belletia.muse.launch.sign_up

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class SignUpNameFragmentArgs(
    val signUpType: SignUpType
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a type that implements both interfaces is stored with
        // putParcelable.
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

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(SignUpType::class.java)) {
            // The cast narrows the value to a type that SavedStateHandle accepts for saving.
            result.set("signUpType", this.signUpType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SignUpType::class.java)) {
            result.set("signUpType", this.signUpType as Serializable)
        } else {
            throw UnsupportedOperationException(SignUpType::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        @Suppress("DEPRECATION")
        fun fromBundle(bundle: Bundle): SignUpNameFragmentArgs {
            bundle.setClassLoader(SignUpNameFragmentArgs::class.java.classLoader)
            val __signUpType : SignUpType?
            if (bundle.containsKey("signUpType")) {
                if (Parcelable::class.java.isAssignableFrom(SignUpType::class.java) ||
                    Serializable::class.java.isAssignableFrom(SignUpType::class.java)) {
                    // The untyped Bundle.get is deprecated, hence the DEPRECATION suppression. A
                    // stored value of another type fails this cast with ClassCastException.
                    __signUpType = bundle.get("signUpType") as SignUpType?
                } else {
                    throw UnsupportedOperationException(SignUpType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__signUpType == null) {
                    throw IllegalArgumentException("Argument \"signUpType\" is marked as non-null but was passed a null value.")
                }
            } else {
                // With no default, every caller must put signUpType into the bundle.
                throw IllegalArgumentException("Required argument \"signUpType\" is missing and does not have an android:defaultValue")
            }
            return SignUpNameFragmentArgs(__signUpType)
        }

        @JvmStatic
        @Suppress("DEPRECATION")
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SignUpNameFragmentArgs {
            val __signUpType : SignUpType?
            if (savedStateHandle.contains("signUpType")) {
                if (Parcelable::class.java.isAssignableFrom(SignUpType::class.java) ||
                    Serializable::class.java.isAssignableFrom(SignUpType::class.java)) {
                    // Reads through the generic getter, which takes its type from the declared
                    // SignUpType? variable.
                    __signUpType = savedStateHandle["signUpType"]
                } else {
                    throw UnsupportedOperationException(SignUpType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__signUpType == null) {
                    throw IllegalArgumentException("Argument \"signUpType\" is marked as non-null but was passed a null value")
                }
            } else {
                // Same requirement as fromBundle: the handle must already hold signUpType.
                throw IllegalArgumentException("Required argument \"signUpType\" is missing and does not have an android:defaultValue")
            }
            return SignUpNameFragmentArgs(__signUpType)
        }
    }
}
