/*
 * Moves one required ModuleWebContent argument into and out of a Bundle or a SavedStateHandle
 * under the key "moduleWebContent". toBundle and toSavedStateHandle store it as a Parcelable.
 * fromBundle and fromSavedStateHandle read the same key back and throw if it is absent or null, so
 * the writer and the reader must agree on that key.
 */
package com.belletia.muse.main.programs.module

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import java.io.Serializable

data class ProgramModuleWebViewFragmentArgs(
    val moduleWebContent: ModuleWebContent
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // ModuleWebContent implements Parcelable, so this first branch is the one taken; the
        // Serializable and exception branches are reached only if the type stops implementing
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(ModuleWebContent::class.java)) {
            result.putParcelable("moduleWebContent", this.moduleWebContent as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ModuleWebContent::class.java)) {
            result.putSerializable("moduleWebContent", this.moduleWebContent as Serializable)
        } else {
            throw UnsupportedOperationException(
                    ModuleWebContent::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        return result
    }

    /**
     * Builds the same single-entry state as toBundle, but in a SavedStateHandle, for code that
     * receives its arguments that way.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(ModuleWebContent::class.java)) {
            result.set("moduleWebContent", this.moduleWebContent as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ModuleWebContent::class.java)) {
            result.set("moduleWebContent", this.moduleWebContent as Serializable)
        } else {
            throw UnsupportedOperationException(
                    ModuleWebContent::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ProgramModuleWebViewFragmentArgs {
            // Setting the class loader before reading lets the Bundle unparcel ModuleWebContent
            // through its CREATOR using the app's classes rather than the framework's loader.
            bundle.classLoader = ProgramModuleWebViewFragmentArgs::class.java.classLoader
            val moduleWebContent : ModuleWebContent?
            if (bundle.containsKey("moduleWebContent")) {
                if (Parcelable::class.java.isAssignableFrom(ModuleWebContent::class.java) ||
                    Serializable::class.java.isAssignableFrom(ModuleWebContent::class.java)) {
                    // bundle.get returns whatever is stored under the key; the cast throws a
                    // ClassCastException if a value of another type was put there.
                    moduleWebContent = bundle.get("moduleWebContent") as ModuleWebContent?
                } else {
                    throw UnsupportedOperationException(
                            ModuleWebContent::class.java.name +
                                    " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                // A key that is present with a null value is rejected separately from a missing
                // key, so callers see which of the two went wrong.
                if (moduleWebContent == null) {
                    throw IllegalArgumentException("Argument \"moduleWebContent\" is marked as non-null but was passed a null value.")
                }
            } else {
                // There is no fallback value, so without the key construction fails instead of
                // defaulting.
                throw IllegalArgumentException("Required argument \"moduleWebContent\" is missing and does not have an android:defaultValue")
            }
            return ProgramModuleWebViewFragmentArgs(moduleWebContent)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ProgramModuleWebViewFragmentArgs {
            val moduleWebContent : ModuleWebContent?
            if (savedStateHandle.contains("moduleWebContent")) {
                if (Parcelable::class.java.isAssignableFrom(ModuleWebContent::class.java) ||
                    Serializable::class.java.isAssignableFrom(ModuleWebContent::class.java)) {
                    moduleWebContent = savedStateHandle.get<ModuleWebContent?>("moduleWebContent")
                } else {
                    throw UnsupportedOperationException(
                            ModuleWebContent::class.java.name +
                                    " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                if (moduleWebContent == null) {
                    throw IllegalArgumentException("Argument \"moduleWebContent\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"moduleWebContent\" is missing and does not have an android:defaultValue")
            }
            return ProgramModuleWebViewFragmentArgs(moduleWebContent)
        }
    }
}
