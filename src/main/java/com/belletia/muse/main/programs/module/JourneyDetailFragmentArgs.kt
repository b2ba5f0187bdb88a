/*
 * Carries the five navigation arguments of the journey detail screen and converts them to and from
 * a Bundle or a SavedStateHandle. toBundle and toSavedStateHandle write each value under a key
 * equal to its property name. fromBundle and fromSavedStateHandle read those same keys back, so a
 * value written by one side is rebuilt by the matching reader. museRequirement and musePresetMode
 * are stored as Parcelable when their class implements it, and otherwise as Serializable; a class
 * implementing neither makes writing and reading throw UnsupportedOperationException. Every
 * argument is required and non-null, so the readers throw IllegalArgumentException on the first
 * key that is missing or null, in declaration order.
 */
package com.belletia.muse.main.programs.module

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.belletia.muse.muse.MusePresetSetter
import com.belletia.muse.muse.MusePresetSetter.PresetMode
import com.belletia.muse.muse.MuseRequirement
import java.io.Serializable
import kotlin.jvm.JvmStatic

/**
 * Being a data class, two instances are equal when all five values are equal, and copy can change
 * one argument while keeping the others.
 */
data class JourneyDetailFragmentArgs(
        val moduleName: String,
        val journeyId: String,
        val museRequirement: MuseRequirement,
        val musePresetMode: MusePresetSetter.PresetMode,
        val selectedDurationSeconds: Int
) : NavArgs {
    /**
     * Builds a fresh Bundle on every call; the keys must stay identical to the ones fromBundle
     * reads, or a round trip fails with a missing-argument error.
     */
    fun toBundle(): Bundle {
        val __result = Bundle()
        __result.putString("moduleName", this.moduleName)
        __result.putString("journeyId", this.journeyId)
        // The check is on the declared class, not on the instance, so it picks the same branch on
        // every call; an enum class that does not implement Parcelable takes the Serializable
        // branch, because java.lang.Enum implements Serializable.
        if (Parcelable::class.java.isAssignableFrom(MuseRequirement::class.java)) {
            __result.putParcelable("museRequirement", this.museRequirement as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(MuseRequirement::class.java)) {
            __result.putSerializable("museRequirement", this.museRequirement as Serializable)
        } else {
            // Reached only when the class implements neither interface; the exception ends the
            // call, so no partly filled Bundle is returned.
            throw UnsupportedOperationException(MuseRequirement::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Same Parcelable-then-Serializable choice as for museRequirement, applied to PresetMode.
        if (Parcelable::class.java.isAssignableFrom(PresetMode::class.java)) {
            __result.putParcelable("musePresetMode", this.musePresetMode as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PresetMode::class.java)) {
            __result.putSerializable("musePresetMode", this.musePresetMode as Serializable)
        } else {
            throw UnsupportedOperationException(PresetMode::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Stored as a primitive int, so it cannot be null; a value such as 600 is written here and
        // read back unchanged by getInt in fromBundle.
        __result.putInt("selectedDurationSeconds", this.selectedDurationSeconds)
        return __result
    }

    /**
     * Mirrors toBundle key for key and branch for branch, writing into a new SavedStateHandle so
     * fromSavedStateHandle can read the same five keys back.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val __result = SavedStateHandle()
        __result["moduleName"] = this.moduleName
        __result["journeyId"] = this.journeyId
        if (Parcelable::class.java.isAssignableFrom(MuseRequirement::class.java)) {
            __result["museRequirement"] = this.museRequirement as Parcelable
        } else if (Serializable::class.java.isAssignableFrom(MuseRequirement::class.java)) {
            __result["museRequirement"] = this.museRequirement as Serializable
        } else {
            throw UnsupportedOperationException(MuseRequirement::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(PresetMode::class.java)) {
            __result["musePresetMode"] = this.musePresetMode as Parcelable
        } else if (Serializable::class.java.isAssignableFrom(PresetMode::class.java)) {
            __result["musePresetMode"] = this.musePresetMode as Serializable
        } else {
            throw UnsupportedOperationException(PresetMode::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The Int is boxed when placed in the handle, which is why fromSavedStateHandle reads it
        // back as Int? and checks it for null.
        __result["selectedDurationSeconds"] = this.selectedDurationSeconds
        return __result
    }

    companion object {
        /**
         * JvmStatic lets Java callers call JourneyDetailFragmentArgs.fromBundle directly instead
         * of going through Companion.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): JourneyDetailFragmentArgs {
            // Sets the class loader before any read, so Parcelable values of this app's classes
            // can be unmarshalled when bundle.get is called below.
            bundle.setClassLoader(JourneyDetailFragmentArgs::class.java.classLoader)
            // Each argument follows the same pattern: a missing key and a key mapped to null both
            // throw IllegalArgumentException with distinct messages, before the next argument is
            // examined.
            val __moduleName : String?
            if (bundle.containsKey("moduleName")) {
                __moduleName = bundle.getString("moduleName")
                if (__moduleName == null) {
                    throw IllegalArgumentException("Argument \"moduleName\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"moduleName\" is missing and does not have an android:defaultValue")
            }
            val __journeyId : String?
            if (bundle.containsKey("journeyId")) {
                __journeyId = bundle.getString("journeyId")
                if (__journeyId == null) {
                    throw IllegalArgumentException("Argument \"journeyId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"journeyId\" is missing and does not have an android:defaultValue")
            }
            val __museRequirement : MuseRequirement?
            if (bundle.containsKey("museRequirement")) {
                // Repeats the writer's type rule; if this key holds a value of some other class,
                // the cast below throws ClassCastException rather than IllegalArgumentException.
                if (Parcelable::class.java.isAssignableFrom(MuseRequirement::class.java) ||
                        Serializable::class.java.isAssignableFrom(MuseRequirement::class.java)) {
                    __museRequirement = bundle.get("museRequirement") as MuseRequirement?
                } else {
                    throw UnsupportedOperationException(MuseRequirement::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__museRequirement == null) {
                    throw IllegalArgumentException("Argument \"museRequirement\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"museRequirement\" is missing and does not have an android:defaultValue")
            }
            val __musePresetMode : PresetMode?
            if (bundle.containsKey("musePresetMode")) {
                if (Parcelable::class.java.isAssignableFrom(PresetMode::class.java) ||
                        Serializable::class.java.isAssignableFrom(PresetMode::class.java)) {
                    __musePresetMode = bundle.get("musePresetMode") as PresetMode?
                } else {
                    throw UnsupportedOperationException(PresetMode::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__musePresetMode == null) {
                    throw IllegalArgumentException("Argument \"musePresetMode\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"musePresetMode\" is missing and does not have an android:defaultValue")
            }
            // No null check is needed because getInt returns a primitive; if the key maps to a
            // value that is not an int, getInt returns 0.
            val __selectedDurationSeconds : Int
            if (bundle.containsKey("selectedDurationSeconds")) {
                __selectedDurationSeconds = bundle.getInt("selectedDurationSeconds")
            } else {
                throw IllegalArgumentException("Required argument \"selectedDurationSeconds\" is missing and does not have an android:defaultValue")
            }
            // Reached only after all five checks pass, so smart casts turn the nullable locals
            // into the non-null types the constructor needs.
            return JourneyDetailFragmentArgs(__moduleName, __journeyId, __museRequirement,
                    __musePresetMode, __selectedDurationSeconds)
        }

        /**
         * Reads the same keys as fromBundle, but from a SavedStateHandle and without setting a
         * class loader; unlike the Bundle path, the duration comes back boxed and needs its own
         * null check.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                JourneyDetailFragmentArgs {
            // contains only tests for the key, so a key stored with a null value passes it and is
            // rejected by the null check that follows.
            val __moduleName : String?
            if (savedStateHandle.contains("moduleName")) {
                __moduleName = savedStateHandle["moduleName"]
                if (__moduleName == null) {
                    throw IllegalArgumentException("Argument \"moduleName\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"moduleName\" is missing and does not have an android:defaultValue")
            }
            val __journeyId : String?
            if (savedStateHandle.contains("journeyId")) {
                __journeyId = savedStateHandle["journeyId"]
                if (__journeyId == null) {
                    throw IllegalArgumentException("Argument \"journeyId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"journeyId\" is missing and does not have an android:defaultValue")
            }
            val __museRequirement : MuseRequirement?
            if (savedStateHandle.contains("museRequirement")) {
                if (Parcelable::class.java.isAssignableFrom(MuseRequirement::class.java) ||
                        Serializable::class.java.isAssignableFrom(MuseRequirement::class.java)) {
                    __museRequirement = savedStateHandle["museRequirement"]
                } else {
                    throw UnsupportedOperationException(MuseRequirement::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__museRequirement == null) {
                    throw IllegalArgumentException("Argument \"museRequirement\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"museRequirement\" is missing and does not have an android:defaultValue")
            }
            val __musePresetMode : PresetMode?
            if (savedStateHandle.contains("musePresetMode")) {
                if (Parcelable::class.java.isAssignableFrom(PresetMode::class.java) ||
                        Serializable::class.java.isAssignableFrom(PresetMode::class.java)) {
                    __musePresetMode = savedStateHandle["musePresetMode"]
                } else {
                    throw UnsupportedOperationException(PresetMode::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__musePresetMode == null) {
                    throw IllegalArgumentException("Argument \"musePresetMode\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"musePresetMode\" is missing and does not have an android:defaultValue")
            }
            // Example: a handle written by toSavedStateHandle with 600 yields 600; a handle whose
            // key was set to null fails with the integer-specific message instead of the non-null
            // one.
            val __selectedDurationSeconds : Int?
            if (savedStateHandle.contains("selectedDurationSeconds")) {
                __selectedDurationSeconds = savedStateHandle["selectedDurationSeconds"]
                if (__selectedDurationSeconds == null) {
                    throw IllegalArgumentException("Argument \"selectedDurationSeconds\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"selectedDurationSeconds\" is missing and does not have an android:defaultValue")
            }
            return JourneyDetailFragmentArgs(__moduleName, __journeyId, __museRequirement,
                    __musePresetMode, __selectedDurationSeconds)
        }
    }
}
