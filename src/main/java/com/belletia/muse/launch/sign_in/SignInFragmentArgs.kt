/*
 * Carries the sign-in screen's two navigation arguments, an optional email and a remember-me flag.
 * It converts them to and from a Bundle or a SavedStateHandle under the keys "userEmail" and
 * "isRemembered". A missing key falls back to the constructor defaults, null and false.
 */
package com.belletia.muse.launch.sign_in

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class SignInFragmentArgs(
    val userEmail: String? = null,
    val isRemembered: Boolean = false
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // putString accepts null, so a missing email is written as a present key with a null
        // value.
        result.putString("userEmail", this.userEmail)
        result.putBoolean("isRemembered", this.isRemembered)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("userEmail", this.userEmail)
        result.set("isRemembered", this.isRemembered)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SignInFragmentArgs {
            // The class loader is set on the bundle before any value is read from it.
            bundle.classLoader = SignInFragmentArgs::class.java.classLoader
            val __userEmail : String?
            if (bundle.containsKey("userEmail")) {
                // When the key is present but holds null, the result is still null, which the
                // nullable type allows.
                __userEmail = bundle.getString("userEmail")
            } else {
                __userEmail = null
            }
            val __isRemembered : Boolean
            if (bundle.containsKey("isRemembered")) {
                // getBoolean cannot return null, so the Bundle path has no null check, unlike the
                // SavedStateHandle path below.
                __isRemembered = bundle.getBoolean("isRemembered")
            } else {
                __isRemembered = false
            }
            return SignInFragmentArgs(__userEmail, __isRemembered)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SignInFragmentArgs {
            val __userEmail : String?
            if (savedStateHandle.contains("userEmail")) {
                __userEmail = savedStateHandle["userEmail"]
            } else {
                __userEmail = null
            }
            // Declared nullable only so that a stored null can be detected before it reaches the
            // non-null constructor parameter.
            val __isRemembered : Boolean?
            if (savedStateHandle.contains("isRemembered")) {
                __isRemembered = savedStateHandle["isRemembered"]
                // A key that is present but holds null is rejected with an
                // IllegalArgumentException rather than being replaced by false.
                if (__isRemembered == null) {
                    throw IllegalArgumentException("Argument \"isRemembered\" of type boolean does not support null values")
                }
            } else {
                __isRemembered = false
            }
            return SignInFragmentArgs(__userEmail, __isRemembered)
        }
    }
}
