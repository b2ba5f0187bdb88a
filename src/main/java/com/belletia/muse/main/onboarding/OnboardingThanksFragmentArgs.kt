/*
 * Carries the one required Boolean navigation argument, isMember, for the onboarding thanks
 * screen. It converts the argument to and from a Bundle or a SavedStateHandle, always under the
 * key "isMember". The to* methods always write that key, so their output can be read back by the
 * matching from* factory. A missing key makes either factory throw IllegalArgumentException; no
 * default is ever used.
 */
package com.belletia.muse.main.onboarding

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class OnboardingThanksFragmentArgs(
    val isMember: Boolean
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("isMember", this.isMember)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("isMember", this.isMember)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): OnboardingThanksFragmentArgs {
            // The bundle's class loader is pointed at this class's own loader before reading, so
            // any parcelled values in it resolve against this app's classes.
            bundle.setClassLoader(OnboardingThanksFragmentArgs::class.java.classLoader)
            val __isMember : Boolean
            // containsKey is needed because getBoolean quietly returns false for a missing key,
            // which would hide an absent argument.
            if (bundle.containsKey("isMember")) {
                __isMember = bundle.getBoolean("isMember")
            } else {
                throw IllegalArgumentException("Required argument \"isMember\" is missing and does not have an android:defaultValue")
            }
            return OnboardingThanksFragmentArgs(__isMember)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                OnboardingThanksFragmentArgs {
            val __isMember : Boolean?
            if (savedStateHandle.contains("isMember")) {
                __isMember = savedStateHandle["isMember"]
                // A key stored with an explicit null still passes contains(), so null is rejected
                // separately. Past this check the value is smart-cast to a non-null Boolean.
                if (__isMember == null) {
                    throw IllegalArgumentException("Argument \"isMember\" of type boolean does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"isMember\" is missing and does not have an android:defaultValue")
            }
            return OnboardingThanksFragmentArgs(__isMember)
        }
    }
}
