/*
 * Converts the journey detail screen's three arguments to and from a Bundle or a SavedStateHandle,
 * using the same keys "journeyId", "defaultSessionType" and "selectedDurationSeconds" on every
 * path. toBundle and toSavedStateHandle write them, and the two companion factories read them
 * back. The factories require every key to be present and non-null, and throw
 * IllegalArgumentException otherwise. SessionType is stored as a Parcelable when it implements
 * that interface, else as a Serializable. If it implements neither, the conversions throw
 * UnsupportedOperationException.
 */
package com.belletia.muse.main.programs.journey

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.belletia.muse.djinni.SessionType
import java.io.Serializable

/**
 * All three arguments are required and have no defaults, so a reader fails rather than invent a
 * value for any of them.
 */
data class JourneyDetailFragmentArgs(
    val journeyId: String,
    val defaultSessionType: SessionType,
    val selectedDurationSeconds: Int
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("journeyId", this.journeyId)
        // The test runs on the class at runtime, so Parcelable wins when SessionType implements
        // both interfaces. An enum that is not Parcelable falls through to the Serializable
        // branch, because every Java enum is Serializable.
        if (Parcelable::class.java.isAssignableFrom(SessionType::class.java)) {
            @Suppress("UNCHECKED_CAST")
            result.putParcelable("defaultSessionType", this.defaultSessionType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SessionType::class.java)) {
            result.putSerializable("defaultSessionType", this.defaultSessionType as Serializable)
        } else {
            // Reached only when SessionType implements neither interface; the partly filled
            // bundle, which already holds journeyId, is discarded with the exception.
            throw UnsupportedOperationException(SessionType::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Stored as a primitive int, which fromBundle reads back with getInt.
        result.putInt("selectedDurationSeconds", this.selectedDurationSeconds)
        return result
    }

    /**
     * Mirrors toBundle key for key, so fromSavedStateHandle can read back exactly what this
     * writes.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("journeyId", this.journeyId)
        if (Parcelable::class.java.isAssignableFrom(SessionType::class.java)) {
            @Suppress("UNCHECKED_CAST")
            result.set("defaultSessionType", this.defaultSessionType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SessionType::class.java)) {
            result.set("defaultSessionType", this.defaultSessionType as Serializable)
        } else {
            throw UnsupportedOperationException(SessionType::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.set("selectedDurationSeconds", this.selectedDurationSeconds)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): JourneyDetailFragmentArgs {
            // The class loader must be set before get() so that a Parcelable SessionType is
            // unparceled with the app's classes.
            bundle.setClassLoader(JourneyDetailFragmentArgs::class.java.classLoader)
            val __journeyId : String?
            if (bundle.containsKey("journeyId")) {
                __journeyId = bundle.getString("journeyId")
                // containsKey does not rule out a key mapped to null, so the null check is
                // separate. For example, putString("journeyId", null) passes containsKey and fails
                // here.
                if (__journeyId == null) {
                    throw IllegalArgumentException("Argument \"journeyId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"journeyId\" is missing and does not have an android:defaultValue")
            }
            val __defaultSessionType : SessionType?
            if (bundle.containsKey("defaultSessionType")) {
                // Both interface cases read through the untyped get(), since only the storage
                // differs; the cast throws ClassCastException if the stored object is not a
                // SessionType.
                if (Parcelable::class.java.isAssignableFrom(SessionType::class.java) ||
                            Serializable::class.java.isAssignableFrom(SessionType::class.java)) {
                    @Suppress("UNCHECKED_CAST")
                    __defaultSessionType = bundle.get("defaultSessionType") as SessionType?
                } else {
                    throw UnsupportedOperationException(SessionType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__defaultSessionType == null) {
                    throw IllegalArgumentException("Argument \"defaultSessionType\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"defaultSessionType\" is missing and does not have an android:defaultValue")
            }
            val __selectedDurationSeconds : Int
            if (bundle.containsKey("selectedDurationSeconds")) {
                // Once the key is present, getInt cannot signal a bad entry: a value of another
                // type reads as 0 instead of throwing.
                __selectedDurationSeconds = bundle.getInt("selectedDurationSeconds")
            } else {
                throw IllegalArgumentException("Required argument \"selectedDurationSeconds\" is missing and does not have an android:defaultValue")
            }
            return JourneyDetailFragmentArgs(__journeyId, __defaultSessionType,
                    __selectedDurationSeconds)
        }

        /**
         * Unlike fromBundle, the duration is read as a nullable Int, so an entry explicitly set to
         * null is rejected rather than read as 0.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                JourneyDetailFragmentArgs {
            val __journeyId : String?
            if (savedStateHandle.contains("journeyId")) {
                __journeyId = savedStateHandle.get<String?>("journeyId")
                if (__journeyId == null) {
                    throw IllegalArgumentException("Argument \"journeyId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"journeyId\" is missing and does not have an android:defaultValue")
            }
            val __defaultSessionType : SessionType?
            if (savedStateHandle.contains("defaultSessionType")) {
                if (Parcelable::class.java.isAssignableFrom(SessionType::class.java) ||
                            Serializable::class.java.isAssignableFrom(SessionType::class.java)) {
                    @Suppress("UNCHECKED_CAST")
                    __defaultSessionType =
                            savedStateHandle.get<SessionType?>("defaultSessionType")
                } else {
                    throw UnsupportedOperationException(SessionType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__defaultSessionType == null) {
                    throw IllegalArgumentException("Argument \"defaultSessionType\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"defaultSessionType\" is missing and does not have an android:defaultValue")
            }
            val __selectedDurationSeconds : Int?
            if (savedStateHandle.contains("selectedDurationSeconds")) {
                __selectedDurationSeconds = savedStateHandle.get<Int>("selectedDurationSeconds")
                if (__selectedDurationSeconds == null) {
                    throw IllegalArgumentException("Argument \"selectedDurationSeconds\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"selectedDurationSeconds\" is missing and does not have an android:defaultValue")
            }
            return JourneyDetailFragmentArgs(__journeyId, __defaultSessionType,
                    __selectedDurationSeconds)
        }
    }
}
