/*
 * Converts the awards array for the awards screen between this typed holder and the two forms the
 * navigation library passes around, a Bundle and a SavedStateHandle, both under the key "awards".
 * The companion readers rebuild an Array<Award> by casting each stored element. They reject a
 * missing key or a null value with IllegalArgumentException, so a built instance always holds a
 * non-null array.
 */
package com.belletia.muse.session.review.awards

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class AwardsFragmentArgs(
    val awards: Array<Award>
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Stored as a Parcelable array so that fromBundle can read it back with getParcelableArray
        // under the same key.
        result.putParcelableArray("awards", this.awards as Array<out Parcelable>)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("awards", this.awards)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AwardsFragmentArgs {
            // The class loader is set first so the bundle can unmarshal the Award elements when
            // getParcelableArray runs.
            bundle.classLoader = AwardsFragmentArgs::class.java.classLoader
            val __awards : Array<Award>?
            if (bundle.containsKey("awards")) {
                val __array = bundle.getParcelableArray("awards")
                __awards = if (__array != null) {
                    // Copies into a new Array<Award>; an element that is not an Award fails the
                    // cast with ClassCastException.
                    Array(__array.size) {__array[it] as Award}
                } else {
                    null
                }
                if (__awards == null) {
                    throw IllegalArgumentException("Argument \"awards\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"awards\" is missing and does not have an android:defaultValue")
            }
            return AwardsFragmentArgs(__awards)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AwardsFragmentArgs {
            val __awards : Array<Award>?
            if (savedStateHandle.contains("awards")) {
                // Read as Array<Parcelable> because toSavedStateHandle stores the array under this
                // key; each element is cast to Award below.
                val __array = savedStateHandle.get<Array<Parcelable>>("awards")
                __awards = if (__array != null) {
                    Array(__array.size) {__array[it] as Award}
                } else {
                    null
                }
                if (__awards == null) {
                    throw IllegalArgumentException("Argument \"awards\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"awards\" is missing and does not have an android:defaultValue")
            }
            return AwardsFragmentArgs(__awards)
        }
    }
}
