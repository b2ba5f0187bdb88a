/*
 * Holds the four navigation arguments of the program listing screen and converts them to and from
 * a Bundle or a SavedStateHandle under fixed string keys. Both readers require every key to be
 * present and reject a present key whose value is null, throwing IllegalArgumentException with a
 * message naming the key; no argument has a default. Writers and readers must use identical key
 * strings, so a round trip through toBundle and fromBundle, or through toSavedStateHandle and
 * fromSavedStateHandle, yields an equal instance. ProgramListingFragment builds its copy with
 * fromBundle on its arguments.
 */
package com.belletia.muse.main.programs.vertical_listing

import android.os.Bundle
import androidx.annotation.DrawableRes
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * backgroundImageResId is a drawable resource id, which the fragment hands to Glide for the header
 * image.
 */
data class ProgramListingFragmentArgs(
    val contentGroup: String,
    val title: String,
    val description: String,
    @DrawableRes val backgroundImageResId: Int
) : NavArgs {
    /**
     * Writes each field under the same key fromBundle reads, so fromBundle(toBundle()) equals this
     * instance.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("content_group", this.contentGroup)
        result.putString("title", this.title)
        result.putString("description", this.description)
        result.putInt("background_image_res_id", this.backgroundImageResId)
        return result
    }

    /**
     * Uses the same keys as toBundle and fromSavedStateHandle; values are set one by one into a
     * fresh handle.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("content_group", this.contentGroup)
        result.set("title", this.title)
        result.set("description", this.description)
        result.set("background_image_res_id", this.backgroundImageResId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ProgramListingFragmentArgs {
            // The class loader is set on the bundle before any value is read from it.
            bundle.classLoader = ProgramListingFragmentArgs::class.java.classLoader
            // Each string argument follows one pattern: a missing key and a stored null both
            // throw, with different messages, so an empty string passes but null never does.
            val __contentGroup : String?
            if (bundle.containsKey("content_group")) {
                __contentGroup = bundle.getString("content_group")
                if (__contentGroup == null) {
                    throw IllegalArgumentException("Argument \"content_group\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"content_group\" is missing and does not have an android:defaultValue")
            }
            val __title : String?
            if (bundle.containsKey("title")) {
                __title = bundle.getString("title")
                if (__title == null) {
                    throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
            }
            val __description : String?
            if (bundle.containsKey("description")) {
                __description = bundle.getString("description")
                if (__description == null) {
                    throw IllegalArgumentException("Argument \"description\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"description\" is missing and does not have an android:defaultValue")
            }
            // getInt cannot return null, so only a missing key is rejected here; any stored int,
            // including 0, is accepted.
            val __backgroundImageResId : Int
            if (bundle.containsKey("background_image_res_id")) {
                __backgroundImageResId = bundle.getInt("background_image_res_id")
            } else {
                throw IllegalArgumentException("Required argument \"background_image_res_id\" is missing and does not have an android:defaultValue")
            }
            return ProgramListingFragmentArgs(
                __contentGroup,
                __title,
                __description,
                __backgroundImageResId
            )
        }

        /**
         * Mirrors fromBundle key for key, but reads through the handle's typed get operator
         * instead of typed bundle getters.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                ProgramListingFragmentArgs {
            val __contentGroup : String?
            if (savedStateHandle.contains("content_group")) {
                __contentGroup = savedStateHandle["content_group"]
                if (__contentGroup == null) {
                    throw IllegalArgumentException("Argument \"content_group\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"content_group\" is missing and does not have an android:defaultValue")
            }
            val __title : String?
            if (savedStateHandle.contains("title")) {
                __title = savedStateHandle["title"]
                if (__title == null) {
                    throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
            }
            val __description : String?
            if (savedStateHandle.contains("description")) {
                __description = savedStateHandle["description"]
                if (__description == null) {
                    throw IllegalArgumentException("Argument \"description\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"description\" is missing and does not have an android:defaultValue")
            }
            // Nullable here, unlike in fromBundle, because the handle can hold null under a key; a
            // null is rejected below with its own message.
            val __backgroundImageResId : Int?
            if (savedStateHandle.contains("background_image_res_id")) {
                __backgroundImageResId = savedStateHandle["background_image_res_id"]
                if (__backgroundImageResId == null) {
                    throw IllegalArgumentException("Argument \"background_image_res_id\" of type reference does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"background_image_res_id\" is missing and does not have an android:defaultValue")
            }
            // All four values are checked non-null above, so they are passed to the constructor as
            // its non-null parameter types.
            return ProgramListingFragmentArgs(
                __contentGroup,
                __title,
                __description,
                __backgroundImageResId
            )
        }
    }
}
