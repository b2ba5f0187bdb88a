/*
 * Carries the two arguments of the reflection screen: a session timestamp and a journal entry
 * datetime string. It moves them between a Bundle or SavedStateHandle and a typed object. Writers
 * and readers share the keys "session_timestamp" and "journal_entry_datetime", so a round trip
 * gives an equal object. Both readers require both keys and throw IllegalArgumentException if
 * either is missing or the string is null.
 */
package com.belletia.muse.session.reflection

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ReflectionFragmentArgs(
    val sessionTimestamp: Long,
    val journalEntryDatetime: String
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putLong("session_timestamp", this.sessionTimestamp)
        result.putString("journal_entry_datetime", this.journalEntryDatetime)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["session_timestamp"] = this.sessionTimestamp
        result["journal_entry_datetime"] = this.journalEntryDatetime
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ReflectionFragmentArgs {
            // The class loader is set before any value is read, so the Bundle unparcels its
            // contents with this class's loader.
            bundle.classLoader = ReflectionFragmentArgs::class.java.classLoader
                val __sessionTimestamp : Long
                if (bundle.containsKey("session_timestamp")) {
                    // getLong returns 0 for an absent key, which is why presence is checked first.
                    // Without that check, a missing timestamp would pass silently as 0.
                    __sessionTimestamp = bundle.getLong("session_timestamp")
                } else {
                    throw IllegalArgumentException("Required argument \"session_timestamp\" is missing and does not have an android:defaultValue")
                }
                val __journalEntryDatetime : String?
                if (bundle.containsKey("journal_entry_datetime")) {
                    __journalEntryDatetime = bundle.getString("journal_entry_datetime")
                    // A key that is present but holds null is rejected, in the same way as a
                    // missing key.
                    if (__journalEntryDatetime == null) {
                        throw IllegalArgumentException("Argument \"journal_entry_datetime\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw IllegalArgumentException("Required argument \"journal_entry_datetime\" is missing and does not have an android:defaultValue")
                }
            return ReflectionFragmentArgs(__sessionTimestamp, __journalEntryDatetime)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ReflectionFragmentArgs {
                val __sessionTimestamp : Long?
                if (savedStateHandle.contains("session_timestamp")) {
                    // The handle's get is untyped and nullable, so the value is read as Long? and
                    // a stored null is rejected explicitly.
                    __sessionTimestamp = savedStateHandle["session_timestamp"]
                    if (__sessionTimestamp == null) {
                        throw IllegalArgumentException("Argument \"session_timestamp\" of type long does not support null values")
                    }
                } else {
                    throw IllegalArgumentException("Required argument \"session_timestamp\" is missing and does not have an android:defaultValue")
                }
                val __journalEntryDatetime : String?
                if (savedStateHandle.contains("journal_entry_datetime")) {
                    __journalEntryDatetime = savedStateHandle["journal_entry_datetime"]
                    if (__journalEntryDatetime == null) {
                        throw IllegalArgumentException("Argument \"journal_entry_datetime\" is marked as non-null but was passed a null value")
                    }
                } else {
                    throw IllegalArgumentException("Required argument \"journal_entry_datetime\" is missing and does not have an android:defaultValue")
                }
            // After the null checks both locals are smart-cast to non-null types, so they can be
            // passed straight to the constructor.
            return ReflectionFragmentArgs(__sessionTimestamp, __journalEntryDatetime)
        }
    }
}
