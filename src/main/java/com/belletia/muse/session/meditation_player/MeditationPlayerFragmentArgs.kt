/*
 * Holds the two navigation arguments of the meditation player screen. It converts them to and from
 * a Bundle or a SavedStateHandle, using the keys "background_url" and "audio_controls_visible".
 * When reading, both keys are required, and a missing key throws IllegalArgumentException because
 * no default exists. backgroundUrl may be null, but audioControlsVisible may not.
 */
package com.belletia.muse.session.meditation_player

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class MeditationPlayerFragmentArgs(
    val backgroundUrl: String?,
    val audioControlsVisible: Boolean
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("background_url", this.backgroundUrl)
        result.putBoolean("audio_controls_visible", this.audioControlsVisible)
        return result
    }

    /**
     * It uses the same keys as toBundle, so fromSavedStateHandle can read back what this writes.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("background_url", this.backgroundUrl)
        result.set("audio_controls_visible", this.audioControlsVisible)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MeditationPlayerFragmentArgs {
            // This is set before any read, so stored values are unparceled with this class's
            // loader.
            bundle.setClassLoader(MeditationPlayerFragmentArgs::class.java.classLoader)
            val __backgroundUrl : String?
            if (bundle.containsKey("background_url")) {
                __backgroundUrl = bundle.getString("background_url")
            } else {
                throw IllegalArgumentException("Required argument \"background_url\" is missing and does not have an android:defaultValue")
            }
            val __audioControlsVisible : Boolean
            if (bundle.containsKey("audio_controls_visible")) {
                // Presence is checked first because getBoolean alone would quietly return false
                // for a missing key.
                __audioControlsVisible = bundle.getBoolean("audio_controls_visible")
            } else {
                throw IllegalArgumentException("Required argument \"audio_controls_visible\" is missing and does not have an android:defaultValue")
            }
            return MeditationPlayerFragmentArgs(__backgroundUrl, __audioControlsVisible)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                MeditationPlayerFragmentArgs {
            val __backgroundUrl : String?
            if (savedStateHandle.contains("background_url")) {
                // This is a typed get, so a stored value of another type is not caught here.
                __backgroundUrl = savedStateHandle["background_url"]
            } else {
                throw IllegalArgumentException("Required argument \"background_url\" is missing and does not have an android:defaultValue")
            }
            val __audioControlsVisible : Boolean?
            if (savedStateHandle.contains("audio_controls_visible")) {
                __audioControlsVisible = savedStateHandle["audio_controls_visible"]
                // A key that is present but holds null is rejected, because the constructor needs
                // a non-null Boolean. A null backgroundUrl, by contrast, is accepted.
                if (__audioControlsVisible == null) {
                    throw
                            IllegalArgumentException("Argument \"audio_controls_visible\" of type boolean does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"audio_controls_visible\" is missing and does not have an android:defaultValue")
            }
            // After the null check, the Boolean? is smart-cast to Boolean for the constructor.
            return MeditationPlayerFragmentArgs(__backgroundUrl, __audioControlsVisible)
        }
    }
}
