/*
 * Packs the session review screen's two navigation arguments, a session timestamp and a read-only
 * flag, into a Bundle or a SavedStateHandle under the same two string keys, and reads them back.
 * Both readers fall back to -1 and true for a missing key, matching the constructor defaults, so a
 * round trip keeps the values.
 */
package com.belletia.muse.session.review

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class SessionReviewFragmentArgs(
    val sessionTimestamp: Long = -1L,
    val readOnly: Boolean = true
) : NavArgs {
    fun toBundle(): Bundle {
        return Bundle().apply {
            putLong("session_timestamp", sessionTimestamp)
            putBoolean("read_only", readOnly)
        }
    }

    fun toSavedStateHandle(): SavedStateHandle {
        return SavedStateHandle().apply {
            set("session_timestamp", sessionTimestamp)
            set("read_only", readOnly)
        }
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SessionReviewFragmentArgs {
            // Sets this class's loader on the bundle before any value is read from it.
            bundle.classLoader = SessionReviewFragmentArgs::class.java.classLoader
            // Keys are checked first because getLong gives 0 and getBoolean gives false for a
            // missing key, not the defaults -1 and true.
            return SessionReviewFragmentArgs(
                sessionTimestamp = if (bundle.containsKey("session_timestamp")) {
                    bundle.getLong("session_timestamp")
                } else {
                    -1L
                },
                readOnly = if (bundle.containsKey("read_only")) {
                    bundle.getBoolean("read_only")
                } else {
                    true
                }
            )
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SessionReviewFragmentArgs {
            return SessionReviewFragmentArgs(
                sessionTimestamp = if (savedStateHandle.contains("session_timestamp")) {
                    // A key that is present but holds null throws, while an absent key gives -1.
                    savedStateHandle["session_timestamp"] ?: throw IllegalArgumentException("Argument \"session_timestamp\" of type long does not support null values")
                } else {
                    -1L
                },
                readOnly = if (savedStateHandle.contains("read_only")) {
                    savedStateHandle["read_only"] ?: throw IllegalArgumentException("Argument \"read_only\" of type boolean does not support null values")
                } else {
                    true
                }
            )
        }
    }
}
