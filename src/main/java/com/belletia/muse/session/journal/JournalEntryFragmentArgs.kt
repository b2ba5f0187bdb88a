/*
 * Holds the journal entry screen's navigation arguments and converts them to and from a Bundle or
 * a SavedStateHandle under the same three keys. The writers store every key, even when a string is
 * null. The readers require every key to be present and throw IllegalArgumentException when one is
 * absent. The two strings may be null but not missing, and the timestamp may be neither. Any key
 * renamed in one method must be renamed in all four.
 */
package com.belletia.muse.session.journal

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class JournalEntryFragmentArgs(
        val sessionTimestamp: Long,
        val backgroundUrl: String?,
        val unsavedEntry: String?
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Keys here must match those read in fromBundle exactly.
        result.putLong("session_timestamp", this.sessionTimestamp)
        result.putString("background_url", this.backgroundUrl)
        result.putString("unsaved_entry", this.unsavedEntry)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("session_timestamp", this.sessionTimestamp)
        result.set("background_url", this.backgroundUrl)
        result.set("unsaved_entry", this.unsavedEntry)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): JournalEntryFragmentArgs {
            // Set before any read so that the bundle's contents are unpacked with this class's
            // loader.
            bundle.classLoader = JournalEntryFragmentArgs::class.java.classLoader
            val __session_timestamp : Long
            if (bundle.containsKey("session_timestamp")) {
                // getLong would return 0 for a missing key, so containsKey is checked first to
                // make a missing timestamp throw instead of silently becoming 0.
                __session_timestamp = bundle.getLong("session_timestamp")
            } else {
                throw IllegalArgumentException("Required argument \"session_timestamp\" is missing and does not have an android:defaultValue")
            }
            val __background_url : String?
            if (bundle.containsKey("background_url")) {
                // A key stored with a null value reads back as null, which is allowed. Only a
                // missing key throws.
                __background_url = bundle.getString("background_url")
            } else {
                throw IllegalArgumentException("Required argument \"background_url\" is missing and does not have an android:defaultValue")
            }
            val __unsaved_entry : String?
            if (bundle.containsKey("unsaved_entry")) {
                __unsaved_entry = bundle.getString("unsaved_entry")
            } else {
                throw IllegalArgumentException("Required argument \"unsaved_entry\" is missing and does not have an android:defaultValue")
            }
            return JournalEntryFragmentArgs(__session_timestamp, __background_url,
                    __unsaved_entry)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): JournalEntryFragmentArgs {
            val __session_timestamp : Long?
            if (savedStateHandle.contains("session_timestamp")) {
                __session_timestamp = savedStateHandle["session_timestamp"]
                // The handle can hold null under a present key, but the constructor needs a
                // non-null Long. A stored null therefore throws, and past this check the value is
                // smart-cast to Long.
                if (__session_timestamp == null) {
                    throw IllegalArgumentException("Argument \"session_timestamp\" of type long does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"session_timestamp\" is missing and does not have an android:defaultValue")
            }
            val __background_url : String?
            if (savedStateHandle.contains("background_url")) {
                // A null stored under the key is accepted as is, matching what toSavedStateHandle
                // writes for a null field.
                __background_url = savedStateHandle["background_url"]
            } else {
                throw IllegalArgumentException("Required argument \"background_url\" is missing and does not have an android:defaultValue")
            }
            val __unsaved_entry : String?
            if (savedStateHandle.contains("unsaved_entry")) {
                __unsaved_entry = savedStateHandle["unsaved_entry"]
            } else {
                throw IllegalArgumentException("Required argument \"unsaved_entry\" is missing and does not have an android:defaultValue")
            }
            return JournalEntryFragmentArgs(__session_timestamp, __background_url,
                    __unsaved_entry)
        }
    }
}
