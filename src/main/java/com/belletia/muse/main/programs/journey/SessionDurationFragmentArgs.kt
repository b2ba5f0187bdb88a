/*
 * Holds the navigation arguments for the session duration screen: a required ResultsMode and an
 * optional background image URL. The class writes them to and reads them from a Bundle or a
 * SavedStateHandle under the keys "resultsMode" and "backgroundImageUrl". At run time, reflection
 * decides whether ResultsMode is stored as Parcelable or as Serializable. If it is neither,
 * UnsupportedOperationException is thrown. Both readers require resultsMode to be present and
 * non-null, and a missing URL becomes null.
 */
package com.belletia.muse.main.programs.journey

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.belletia.muse.user.session.reports.ResultsMode
import java.io.Serializable

data class SessionDurationFragmentArgs(
  val resultsMode: ResultsMode,
  val backgroundImageUrl: String? = null
) : NavArgs {
  /**
   * The URL is written even when null, so the key is always present in the result.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("backgroundImageUrl", this.backgroundImageUrl)
    // Parcelable is checked first, so a type that implements both interfaces is stored as
    // Parcelable.
    if (Parcelable::class.java.isAssignableFrom(ResultsMode::class.java)) {
      result.putParcelable("resultsMode", this.resultsMode as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ResultsMode::class.java)) {
      result.putSerializable("resultsMode", this.resultsMode as Serializable)
    } else {
      throw UnsupportedOperationException(ResultsMode::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * Uses the same keys and type rules as toBundle.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("backgroundImageUrl", this.backgroundImageUrl)
    if (Parcelable::class.java.isAssignableFrom(ResultsMode::class.java)) {
      result.set("resultsMode", this.resultsMode as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ResultsMode::class.java)) {
      result.set("resultsMode", this.resultsMode as Serializable)
    } else {
      throw UnsupportedOperationException(ResultsMode::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SessionDurationFragmentArgs {
      // Makes the bundle unmarshal a Parcelable or Serializable resultsMode with this class's
      // loader.
      bundle.classLoader = SessionDurationFragmentArgs::class.java.classLoader
      val __backgroundImageUrl : String?
      if (bundle.containsKey("backgroundImageUrl")) {
        __backgroundImageUrl = bundle.getString("backgroundImageUrl")
      } else {
        __backgroundImageUrl = null
      }
      val __resultsMode : ResultsMode?
      if (bundle.containsKey("resultsMode")) {
        if (Parcelable::class.java.isAssignableFrom(ResultsMode::class.java) ||
            Serializable::class.java.isAssignableFrom(ResultsMode::class.java)) {
          // A stored value of another type makes this cast throw ClassCastException.
          __resultsMode = bundle.get("resultsMode") as ResultsMode?
        } else {
          throw UnsupportedOperationException(ResultsMode::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The key may be present with a null value, and that case is rejected here.
        if (__resultsMode == null) {
          throw IllegalArgumentException("Argument \"resultsMode\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"resultsMode\" is missing and does not have an android:defaultValue")
      }
      return SessionDurationFragmentArgs(__resultsMode, __backgroundImageUrl)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        SessionDurationFragmentArgs {
      val __backgroundImageUrl : String?
      if (savedStateHandle.contains("backgroundImageUrl")) {
        // A present key with a null value also yields null.
        __backgroundImageUrl = savedStateHandle["backgroundImageUrl"]
      } else {
        __backgroundImageUrl = null
      }
      val __resultsMode : ResultsMode?
      if (savedStateHandle.contains("resultsMode")) {
        if (Parcelable::class.java.isAssignableFrom(ResultsMode::class.java) ||
            Serializable::class.java.isAssignableFrom(ResultsMode::class.java)) {
          // The type comes from the declared variable, and no type check happens at this point.
          __resultsMode = savedStateHandle["resultsMode"]
        } else {
          throw UnsupportedOperationException(ResultsMode::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__resultsMode == null) {
          throw IllegalArgumentException("Argument \"resultsMode\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"resultsMode\" is missing and does not have an android:defaultValue")
      }
      // The URL stays null when its key was absent.
      return SessionDurationFragmentArgs(__resultsMode, __backgroundImageUrl)
    }
  }
}
