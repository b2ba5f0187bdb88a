/*
 * Converts the loading screen's single argument, loadingText, between a typed value and the Bundle
 * or SavedStateHandle forms that navigation passes around. The to* methods write it under the key
 * "loadingText", and the matching from* factories read that same key back, so the key string must
 * stay identical in all four places. An absent key falls back to the empty-string default, while a
 * key that is present but holds null is rejected with IllegalArgumentException.
 */
package com.belletia.muse.launch.sign_up

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class SignUpLoadingFragmentArgs(
    val loadingText: String = ""
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("loadingText", this.loadingText)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("loadingText", this.loadingText)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SignUpLoadingFragmentArgs {
            // The bundle's class loader is set to this class's loader before anything is read, so
            // stored values unpack with it.
            bundle.setClassLoader(SignUpLoadingFragmentArgs::class.java.classLoader)
            val __loadingText : String?
            if (bundle.containsKey("loadingText")) {
                __loadingText = bundle.getString("loadingText")
                if (__loadingText == null) {
                    throw IllegalArgumentException("Argument \"loadingText\" is marked as non-null but was passed a null value.")
                }
            } else {
                __loadingText = ""
            }
            return SignUpLoadingFragmentArgs(__loadingText)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                SignUpLoadingFragmentArgs {
            val __loadingText : String?
            if (savedStateHandle.contains("loadingText")) {
                // Same rules as fromBundle: a missing key gives the empty default, and an explicit
                // null throws.
                __loadingText = savedStateHandle["loadingText"]
                if (__loadingText == null) {
                    throw IllegalArgumentException("Argument \"loadingText\" is marked as non-null but was passed a null value")
                }
            } else {
                __loadingText = ""
            }
            return SignUpLoadingFragmentArgs(__loadingText)
        }
    }
}
