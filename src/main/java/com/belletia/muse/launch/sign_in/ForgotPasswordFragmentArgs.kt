/*
 * Holds the single userEmail argument of ForgotPasswordFragment and converts it to and from a
 * Bundle or a SavedStateHandle under the key "userEmail". Both readers return the default empty
 * string when the key is absent. They throw IllegalArgumentException when the key is present but
 * holds null.
 */
package com.belletia.muse.launch.sign_in

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class ForgotPasswordFragmentArgs(
    val userEmail: String = ""
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("userEmail", this.userEmail)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("userEmail", this.userEmail)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ForgotPasswordFragmentArgs {
            // Sets the class loader before any read, so values are unparcelled with this class's
            // loader.
            bundle.classLoader = ForgotPasswordFragmentArgs::class.java.classLoader
            val __userEmail : String?
            if (bundle.containsKey("userEmail")) {
                __userEmail = bundle.getString("userEmail")
                if (__userEmail == null) {
                    throw IllegalArgumentException("Argument \"userEmail\" is marked as non-null but was passed a null value.")
                }
            } else {
                __userEmail = ""
            }
            return ForgotPasswordFragmentArgs(__userEmail)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                ForgotPasswordFragmentArgs {
            val __userEmail : String?
            if (savedStateHandle.contains("userEmail")) {
                // The read is unchecked, so the stored value is taken as a String without a type
                // test.
                __userEmail = savedStateHandle["userEmail"]
                if (__userEmail == null) {
                    throw IllegalArgumentException("Argument \"userEmail\" is marked as non-null but was passed a null value")
                }
            } else {
                __userEmail = ""
            }
            return ForgotPasswordFragmentArgs(__userEmail)
        }
    }
}
