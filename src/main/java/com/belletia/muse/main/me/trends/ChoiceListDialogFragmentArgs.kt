/*
 * Holds the one required choiceSet navigation argument and moves it into and out of a Bundle or
 * SavedStateHandle under the key "choiceSet". Writing picks the Parcelable or Serializable path by
 * checking the ChoiceSet class at run time; ChoiceSet is a Kotlin enum and therefore Serializable,
 * so the Serializable path is the one taken. Reading throws IllegalArgumentException when the key
 * is absent or holds null, so the fragment's lazy args fail on first use if the argument was not
 * supplied.
 */
package com.belletia.muse.main.me.trends

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

/**
 * Trends metric or time period choice list fragment arguments
 */
data class ChoiceListDialogFragmentArgs(
        val choiceSet: ChoiceListDialogFragment.ChoiceSet
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // The Parcelable test comes first, so a ChoiceSet that also implemented Parcelable would be
    // stored as a parcel; every put and lookup here uses the same key.
    if (Parcelable::class.java.isAssignableFrom(ChoiceListDialogFragment.ChoiceSet::class.java)) {
      result.putParcelable("choiceSet", choiceSet as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ChoiceListDialogFragment.ChoiceSet::class.java)) {
      result.putSerializable("choiceSet", choiceSet as Serializable)
    } else {
      throw UnsupportedOperationException(ChoiceListDialogFragment.ChoiceSet::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(ChoiceListDialogFragment.ChoiceSet::class.java)) {
      result.set("choiceSet", choiceSet as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ChoiceListDialogFragment.ChoiceSet::class.java)) {
      result.set("choiceSet", choiceSet as Serializable)
    } else {
      throw UnsupportedOperationException(ChoiceListDialogFragment.ChoiceSet::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ChoiceListDialogFragmentArgs {
      // The bundle's class loader is set to this class's own before reading, so the stored enum
      // value is resolved against the app's classes.
      bundle.classLoader = ChoiceListDialogFragmentArgs::class.java.classLoader
      val __choiceSet : ChoiceListDialogFragment.ChoiceSet?
      if (bundle.containsKey("choiceSet")) {
        if (Parcelable::class.java.isAssignableFrom(ChoiceListDialogFragment.ChoiceSet::class.java) ||
            Serializable::class.java.isAssignableFrom(ChoiceListDialogFragment.ChoiceSet::class.java)) {
          // The cast is checked at run time, so a value of another type under this key throws
          // ClassCastException here.
          __choiceSet = bundle.get("choiceSet") as ChoiceListDialogFragment.ChoiceSet?
        } else {
          throw UnsupportedOperationException(ChoiceListDialogFragment.ChoiceSet::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The key can be present with a null value, which is rejected separately from a missing
        // key.
        if (__choiceSet == null) {
          throw IllegalArgumentException("Argument \"choiceSet\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"choiceSet\" is missing and does not have an android:defaultValue")
      }
      return ChoiceListDialogFragmentArgs(__choiceSet)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ChoiceListDialogFragmentArgs {
      val __choiceSet : ChoiceListDialogFragment.ChoiceSet?
      if (savedStateHandle.contains("choiceSet")) {
        if (Parcelable::class.java.isAssignableFrom(ChoiceListDialogFragment.ChoiceSet::class.java) ||
            Serializable::class.java.isAssignableFrom(ChoiceListDialogFragment.ChoiceSet::class.java)) {
          // The value comes back through the handle's generic get, typed by inference as
          // ChoiceSet?; no class loader is set here, unlike fromBundle.
          __choiceSet = savedStateHandle["choiceSet"]
        } else {
          throw UnsupportedOperationException(ChoiceListDialogFragment.ChoiceSet::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__choiceSet == null) {
          throw IllegalArgumentException("Argument \"choiceSet\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"choiceSet\" is missing and does not have an android:defaultValue")
      }
      return ChoiceListDialogFragmentArgs(__choiceSet)
    }
  }
}
