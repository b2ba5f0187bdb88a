/*
 * Holds the arguments for SqcFragment and converts them to and from a Bundle or a
 * SavedStateHandle. Both write paths use the same four keys, which the two read paths look up
 * again, so renaming a key on only one side makes it read back as missing. batteryWarningVisible
 * is the only required value: reading throws IllegalArgumentException without it, while the other
 * three fall back to the same defaults as the constructor. The enum is stored as Serializable,
 * because a Kotlin enum is Serializable and PassBehaviour does not implement Parcelable.
 */
package com.belletia.muse.session.sqc

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class SqcFragmentArgs(
  val batteryWarningVisible: Boolean,
  val backgroundImageUrl: String? = null,
  val showSkip: Boolean = false,
  val onPassBehaviour: PassBehaviour = PassBehaviour.SESSION
) : NavArgs {
  /**
   * backgroundImageUrl is put even when null, so the key is present and reads back as null.
   */
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("backgroundImageUrl", this.backgroundImageUrl)
    result.putBoolean("battery_warning_visible", this.batteryWarningVisible)
    result.putBoolean("show_skip", this.showSkip)
    // The Parcelable test is false for PassBehaviour, so the Serializable branch is taken. If
    // neither held, no entry would be written and the readers would fall back to SESSION.
    if (Parcelable::class.java.isAssignableFrom(PassBehaviour::class.java)) {
      result.putParcelable("onPassBehaviour", this.onPassBehaviour as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(PassBehaviour::class.java)) {
      result.putSerializable("onPassBehaviour", this.onPassBehaviour as Serializable)
    }
    return result
  }

  /**
   * Uses the same keys and enum handling as toBundle.
   */
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("backgroundImageUrl", this.backgroundImageUrl)
    result.set("battery_warning_visible", this.batteryWarningVisible)
    result.set("show_skip", this.showSkip)
    if (Parcelable::class.java.isAssignableFrom(PassBehaviour::class.java)) {
      result.set("onPassBehaviour", this.onPassBehaviour as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(PassBehaviour::class.java)) {
      result.set("onPassBehaviour", this.onPassBehaviour as Serializable)
    }
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): SqcFragmentArgs {
      // The class loader is set before reading so the serialized PassBehaviour can be resolved
      // when the bundle is unparcelled.
      bundle.setClassLoader(SqcFragmentArgs::class.java.getClassLoader())
      val __backgroundImageUrl : String?
      if (bundle.containsKey("backgroundImageUrl")) {
        __backgroundImageUrl = bundle.getString("backgroundImageUrl")
      } else {
        __backgroundImageUrl = null
      }
      val __batteryWarningVisible : Boolean
      // Example: a bundle holding only show_skip=true throws here, while one holding only
      // battery_warning_visible=true yields (true, null, false, SESSION).
      if (bundle.containsKey("battery_warning_visible")) {
        __batteryWarningVisible = bundle.getBoolean("battery_warning_visible")
      } else {
        throw IllegalArgumentException("Required argument \"battery_warning_visible\" is missing and does not have an android:defaultValue")
      }
      val __showSkip : Boolean
      if (bundle.containsKey("show_skip")) {
        __showSkip = bundle.getBoolean("show_skip")
      } else {
        __showSkip = false
      }
      val __onPassBehaviour : PassBehaviour?
      if (bundle.containsKey("onPassBehaviour")) {
        if (Parcelable::class.java.isAssignableFrom(PassBehaviour::class.java) ||
            Serializable::class.java.isAssignableFrom(PassBehaviour::class.java)) {
          // A present key holding null is rejected, while an absent key gives SESSION.
          __onPassBehaviour = bundle.get("onPassBehaviour") as PassBehaviour?
          if (__onPassBehaviour == null) {
            throw IllegalArgumentException("Argument \"onPassBehaviour\" is marked as non-null but was passed a null value.")
          }
        } else {
          // Not reached for an enum, since every enum passes the Serializable test above.
          throw UnsupportedOperationException(PassBehaviour::class.java.getName() +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __onPassBehaviour = PassBehaviour.SESSION
      }
      return SqcFragmentArgs(__batteryWarningVisible, __backgroundImageUrl, __showSkip,
          __onPassBehaviour)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SqcFragmentArgs {
      val __backgroundImageUrl : String?
      if (savedStateHandle.contains("backgroundImageUrl")) {
        __backgroundImageUrl = savedStateHandle["backgroundImageUrl"]
      } else {
        __backgroundImageUrl = null
      }
      val __batteryWarningVisible : Boolean?
      if (savedStateHandle.contains("battery_warning_visible")) {
        __batteryWarningVisible = savedStateHandle["battery_warning_visible"]
        if (__batteryWarningVisible == null) {
          throw IllegalArgumentException("Argument \"battery_warning_visible\" of type boolean does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"battery_warning_visible\" is missing and does not have an android:defaultValue")
      }
      val __showSkip : Boolean?
      if (savedStateHandle.contains("show_skip")) {
        __showSkip = savedStateHandle["show_skip"]
        if (__showSkip == null) {
          throw IllegalArgumentException("Argument \"show_skip\" of type boolean does not support null values")
        }
      } else {
        __showSkip = false
      }
      val __onPassBehaviour : PassBehaviour?
      if (savedStateHandle.contains("onPassBehaviour")) {
        if (Parcelable::class.java.isAssignableFrom(PassBehaviour::class.java) ||
            Serializable::class.java.isAssignableFrom(PassBehaviour::class.java)) {
          __onPassBehaviour = savedStateHandle["onPassBehaviour"]
          if (__onPassBehaviour == null) {
            throw IllegalArgumentException("Argument \"onPassBehaviour\" is marked as non-null but was passed a null value")
          }
        } else {
          throw UnsupportedOperationException(PassBehaviour::class.java.getName() +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __onPassBehaviour = PassBehaviour.SESSION
      }
      // The arguments follow constructor order, so batteryWarningVisible comes first even though
      // it is read second.
      return SqcFragmentArgs(__batteryWarningVisible, __backgroundImageUrl, __showSkip,
          __onPassBehaviour)
    }
  }
}
