/*
 * Carries the one required Boolean navigation argument, isMember, for the onboarding intro screen.
 * It converts the argument to and from a Bundle or a SavedStateHandle, always under the key
 * "isMember". The to* methods always write that key, so their output can be read back by the
 * matching from* factory. Both factories throw IllegalArgumentException when the key is absent
 * instead of using a default.
 */
package com.belletia.muse.main.onboarding

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class OnboardingIntroFragmentArgs(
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
        fun fromBundle(bundle: Bundle): OnboardingIntroFragmentArgs {
            // The class loader is set to this class's own before anything is read, so values
            // unparcelled from the bundle resolve against this app's classes.
            bundle.setClassLoader(OnboardingIntroFragmentArgs::class.java.classLoader)
            val __isMember : Boolean
            // The key is checked first because getBoolean returns false for a missing key, which
            // would make an absent argument look like a real false.
            if (bundle.containsKey("isMember")) {
                __isMember = bundle.getBoolean("isMember")
            } else {
                throw IllegalArgumentException("Required argument \"isMember\" is missing and does not have an android:defaultValue")
            }
            return OnboardingIntroFragmentArgs(__isMember)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                OnboardingIntroFragmentArgs {
            val __isMember : Boolean?
            if (savedStateHandle.contains("isMember")) {
                __isMember = savedStateHandle["isMember"]
                // contains() is also true when the key holds an explicit null, so null must be
                // rejected here. After this check the value is smart-cast to a non-null Boolean
                // for the constructor.
                if (__isMember == null) {
                    throw IllegalArgumentException("Argument \"isMember\" of type boolean does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"isMember\" is missing and does not have an android:defaultValue")
            }
            return OnboardingIntroFragmentArgs(__isMember)
        }
    }
}
