/*
 * Converts the single moduleWebContent argument to and from a Bundle or a SavedStateHandle under
 * the key "moduleWebContent". Writing picks Parcelable or Serializable storage by checking
 * ModuleWebContent's class. Reading demands that the key is present and non-null, and throws
 * IllegalArgumentException otherwise. All four paths throw UnsupportedOperationException when the
 * class is neither Parcelable nor Serializable.
 */
package com.belletia.muse.main.programs.module

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import com.belletia.muse.main.webview.ModuleWebContent

import kotlin.jvm.JvmStatic

data class ModuleWebViewFragmentArgs(
    val moduleWebContent: ModuleWebContent
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check is on the class, not the instance, and Parcelable is tested first, so a type
        // implementing both is stored as Parcelable.
        if (Parcelable::class.java.isAssignableFrom(ModuleWebContent::class.java)) {
            result.putParcelable("moduleWebContent", this.moduleWebContent as Parcelable)
        } else if (java.io.Serializable::class.java.isAssignableFrom(ModuleWebContent::class.java)) {
            result.putSerializable("moduleWebContent", this.moduleWebContent as java.io.Serializable)
        } else {
            throw UnsupportedOperationException(ModuleWebContent::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * Uses the same key as toBundle, so fromSavedStateHandle reads back what either writer stored.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(ModuleWebContent::class.java)) {
            result.set("moduleWebContent", this.moduleWebContent as Parcelable)
        } else if (java.io.Serializable::class.java.isAssignableFrom(ModuleWebContent::class.java)) {
            result.set("moduleWebContent", this.moduleWebContent as java.io.Serializable)
        } else {
            throw UnsupportedOperationException(ModuleWebContent::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ModuleWebViewFragmentArgs {
            // Setting the class loader lets the bundle rebuild a stored ModuleWebContent from this
            // app's classes when it is read.
            bundle.classLoader = ModuleWebViewFragmentArgs::class.java.classLoader
            val __moduleWebContent : ModuleWebContent?
            if (bundle.containsKey("moduleWebContent")) {
                if (Parcelable::class.java.isAssignableFrom(ModuleWebContent::class.java) ||
                    java.io.Serializable::class.java.isAssignableFrom(ModuleWebContent::class.java)) {
                    // bundle.get returns the value in whichever form it was stored, and the cast
                    // accepts either form.
                    __moduleWebContent = bundle.get("moduleWebContent") as ModuleWebContent?
                } else {
                    throw UnsupportedOperationException(ModuleWebContent::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected separately from a missing key,
                // with its own message.
                if (__moduleWebContent == null) {
                    throw IllegalArgumentException("Argument \"moduleWebContent\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"moduleWebContent\" is missing and does not have an android:defaultValue")
            }
            return ModuleWebViewFragmentArgs(__moduleWebContent)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ModuleWebViewFragmentArgs {
            val __moduleWebContent : ModuleWebContent?
            if (savedStateHandle.contains("moduleWebContent")) {
                if (Parcelable::class.java.isAssignableFrom(ModuleWebContent::class.java) ||
                    java.io.Serializable::class.java.isAssignableFrom(ModuleWebContent::class.java)) {
                    // Unlike fromBundle, no class loader is set before reading the handle.
                    __moduleWebContent = savedStateHandle.get<ModuleWebContent?>("moduleWebContent")
                } else {
                    throw UnsupportedOperationException(ModuleWebContent::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // Same null rule as fromBundle, so both sources reject a null argument the same
                // way.
                if (__moduleWebContent == null) {
                    throw IllegalArgumentException("Argument \"moduleWebContent\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"moduleWebContent\" is missing and does not have an android:defaultValue")
            }
            return ModuleWebViewFragmentArgs(__moduleWebContent)
        }
    }
}
