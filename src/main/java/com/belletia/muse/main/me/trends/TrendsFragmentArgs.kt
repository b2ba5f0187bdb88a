/*
 * Holds the single required navigation argument, metric, and converts it to and from a Bundle or a
 * SavedStateHandle under the key "metric". When writing, it chooses the Parcelable or Serializable
 * form based on which interface Metric's class implements; Java enums count as Serializable. When
 * reading, it casts the stored value back and throws IllegalArgumentException if the key is
 * missing or the value is null. If Metric implements neither interface, every method throws
 * UnsupportedOperationException.
 */
package com.belletia.muse.main.me.trends

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class TrendsFragmentArgs(
    val metric: Metric,
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a type implementing both interfaces is stored as
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(Metric::class.java)) {
            result.putParcelable("metric", this.metric as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Metric::class.java)) {
            result.putSerializable("metric", this.metric as Serializable)
        } else {
            throw UnsupportedOperationException(Metric::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(Metric::class.java)) {
            result.set("metric", this.metric as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Metric::class.java)) {
            result.set("metric", this.metric as Serializable)
        } else {
            throw UnsupportedOperationException(Metric::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TrendsFragmentArgs {
            // Uses this class's loader so a parcelled Metric can be rebuilt from app classes.
            bundle.setClassLoader(TrendsFragmentArgs::class.java.classLoader)
            val __metric : Metric?
            if (bundle.containsKey("metric")) {
                if (Parcelable::class.java.isAssignableFrom(Metric::class.java) ||
                    Serializable::class.java.isAssignableFrom(Metric::class.java)) {
                    __metric = bundle.get("metric") as Metric?
                } else {
                    throw UnsupportedOperationException(Metric::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A present key with a null value is rejected just like a missing key, keeping
                // metric non-null.
                if (__metric == null) {
                    throw IllegalArgumentException("Argument \"metric\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"metric\" is missing and does not have an android:defaultValue")
            }
            return TrendsFragmentArgs(__metric)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): TrendsFragmentArgs {
            val __metric : Metric?
            if (savedStateHandle.contains("metric")) {
                if (Parcelable::class.java.isAssignableFrom(Metric::class.java) ||
                    Serializable::class.java.isAssignableFrom(Metric::class.java)) {
                    // Reads back whichever form toSavedStateHandle stored, under the same key.
                    __metric = savedStateHandle.get<Metric?>("metric")
                } else {
                    throw UnsupportedOperationException(Metric::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__metric == null) {
                    throw IllegalArgumentException("Argument \"metric\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"metric\" is missing and does not have an android:defaultValue")
            }
            return TrendsFragmentArgs(__metric)
        }
    }
}
