/*
 * Carries one required argument, "insight", for a navigation destination, and moves it in and out
 * of a Bundle or a SavedStateHandle under that key. Each writer stores the value as Parcelable or
 * as Serializable, depending on which interface HealthInsight implements. Each reader rejects a
 * missing or null value with IllegalArgumentException. The two pairs are toBundle with fromBundle
 * and toSavedStateHandle with fromSavedStateHandle, since each reader looks only where its
 * matching writer puts the value.
 */
package com.belletia.muse.main.health

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class HealthInsightDialogFragmentArgs(
  val insight: HealthInsight
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // The Parcelable test comes first, so a type that implements both interfaces is stored as
    // Parcelable. A type that implements neither throws UnsupportedOperationException and returns
    // no Bundle.
    if (Parcelable::class.java.isAssignableFrom(HealthInsight::class.java)) {
      result.putParcelable("insight", this.insight as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(HealthInsight::class.java)) {
      result.putSerializable("insight", this.insight as Serializable)
    } else {
      throw UnsupportedOperationException(HealthInsight::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(HealthInsight::class.java)) {
      // This uses the same branching as toBundle, but the value lands in the handle's key-value
      // map instead of a Bundle.
      result.set("insight", this.insight as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(HealthInsight::class.java)) {
      result.set("insight", this.insight as Serializable)
    } else {
      throw UnsupportedOperationException(HealthInsight::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): HealthInsightDialogFragmentArgs {
      // The class loader is set before reading, so a stored Parcelable HealthInsight can be
      // rebuilt with this app's classes.
      bundle.setClassLoader(HealthInsightDialogFragmentArgs::class.java.classLoader)
      val __insight : HealthInsight?
      if (bundle.containsKey("insight")) {
        if (Parcelable::class.java.isAssignableFrom(HealthInsight::class.java) ||
            Serializable::class.java.isAssignableFrom(HealthInsight::class.java)) {
          // The value is cast to the nullable type, so a stored null reaches the explicit null
          // check below rather than failing in the cast.
          __insight = bundle.get("insight") as HealthInsight?
        } else {
          throw UnsupportedOperationException(HealthInsight::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__insight == null) {
          throw IllegalArgumentException("Argument \"insight\" is marked as non-null but was passed a null value.")
        }
      } else {
        // The argument has no default value, so a missing key is always an error and never a
        // fallback.
        throw IllegalArgumentException("Required argument \"insight\" is missing and does not have an android:defaultValue")
      }
      return HealthInsightDialogFragmentArgs(__insight)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        HealthInsightDialogFragmentArgs {
      val __insight : HealthInsight?
      if (savedStateHandle.contains("insight")) {
        if (Parcelable::class.java.isAssignableFrom(HealthInsight::class.java) ||
            Serializable::class.java.isAssignableFrom(HealthInsight::class.java)) {
          // This reads back what toSavedStateHandle stored; a null found here falls through to the
          // null check below.
          __insight = savedStateHandle.get<HealthInsight?>("insight")
        } else {
          throw UnsupportedOperationException(HealthInsight::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__insight == null) {
          throw IllegalArgumentException("Argument \"insight\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"insight\" is missing and does not have an android:defaultValue")
      }
      return HealthInsightDialogFragmentArgs(__insight)
    }
  }
}
