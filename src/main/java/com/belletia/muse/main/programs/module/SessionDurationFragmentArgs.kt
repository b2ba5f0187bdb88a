/*
 * Carries the three navigation arguments of the session-duration screen and converts them to and
 * from a Bundle or a SavedStateHandle under the keys "sessionType", "title" and
 * "backgroundImageUrl". The to* methods write the fields, and the companion's from* methods read
 * them back. On reading, sessionType and title are required and must be non-null, while
 * backgroundImageUrl falls back to null. SessionType is stored as a Parcelable if its class
 * implements Parcelable, else as a Serializable; otherwise every method throws
 * UnsupportedOperationException.
 */
package com.belletia.muse.main.programs.module

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.belletia.muse.djinni.SessionType
import java.io.Serializable

data class SessionDurationFragmentArgs(
  val sessionType: SessionType,
  val title: String,
  val backgroundImageUrl: String? = null
) : NavArgs {
  /**
   * Builds a new Bundle on each call. backgroundImageUrl is written even when null, so the key is
   * present and fromBundle reads it back as null.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("backgroundImageUrl", this@SessionDurationFragmentArgs.backgroundImageUrl)
    // Parcelable is tested before Serializable, so a SessionType class implementing both is stored
    // with putParcelable.
    if (Parcelable::class.java.isAssignableFrom(SessionType::class.java)) {
      result.putParcelable("sessionType", this@SessionDurationFragmentArgs.sessionType as
          Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(SessionType::class.java)) {
      result.putSerializable("sessionType", this@SessionDurationFragmentArgs.sessionType as
          Serializable)
    } else {
      // Reached only when SessionType's class implements neither interface. The check is on the
      // class rather than the value, so it fails the same way for every instance.
      throw UnsupportedOperationException(SessionType::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.putString("title", this@SessionDurationFragmentArgs.title)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("backgroundImageUrl", this@SessionDurationFragmentArgs.backgroundImageUrl)
    if (Parcelable::class.java.isAssignableFrom(SessionType::class.java)) {
      result.set("sessionType", this@SessionDurationFragmentArgs.sessionType as
          Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(SessionType::class.java)) {
      result.set("sessionType", this@SessionDurationFragmentArgs.sessionType as
          Serializable)
    } else {
      throw UnsupportedOperationException(SessionType::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.set("title", this@SessionDurationFragmentArgs.title)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SessionDurationFragmentArgs {
      // Setting the class loader before any read lets Parcelable or Serializable values of app
      // classes such as SessionType be unmarshalled from the bundle.
      bundle.classLoader = SessionDurationFragmentArgs::class.java.classLoader
      val __backgroundImageUrl : String?
      if (bundle.containsKey("backgroundImageUrl")) {
        // A key present but holding null yields null here, the same as a missing key.
        __backgroundImageUrl = bundle.getString("backgroundImageUrl")
      } else {
        __backgroundImageUrl = null
      }
      val __sessionType : SessionType?
      if (bundle.containsKey("sessionType")) {
        if (Parcelable::class.java.isAssignableFrom(SessionType::class.java) ||
            Serializable::class.java.isAssignableFrom(SessionType::class.java)) {
          // The raw value is cast to SessionType?. A value of another type under this key throws
          // ClassCastException rather than IllegalArgumentException.
          __sessionType = bundle.get("sessionType") as SessionType?
        } else {
          throw UnsupportedOperationException(SessionType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Separates a key explicitly holding null from a missing key. Both end in
        // IllegalArgumentException, but with different messages.
        if (__sessionType == null) {
          throw IllegalArgumentException("Argument \"sessionType\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"sessionType\" is missing and does not have an android:defaultValue")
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
      // For example, a bundle with sessionType and title but no backgroundImageUrl yields args
      // whose backgroundImageUrl is null, matching the constructor default.
      return SessionDurationFragmentArgs(sessionType = __sessionType, title = __title,
          backgroundImageUrl = __backgroundImageUrl)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SessionDurationFragmentArgs {
      // Unlike fromBundle, this sets no class loader. It reads the same keys with typed get calls
      // and applies the same rules for missing and null values.
      val __backgroundImageUrl : String?
      if (savedStateHandle.contains("backgroundImageUrl")) {
        __backgroundImageUrl = savedStateHandle.get<String?>("backgroundImageUrl")
      } else {
        __backgroundImageUrl = null
      }
      val __sessionType : SessionType?
      if (savedStateHandle.contains("sessionType")) {
        if (Parcelable::class.java.isAssignableFrom(SessionType::class.java) ||
            Serializable::class.java.isAssignableFrom(SessionType::class.java)) {
          __sessionType = savedStateHandle.get<SessionType?>("sessionType")
        } else {
          throw UnsupportedOperationException(SessionType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__sessionType == null) {
          throw IllegalArgumentException("Argument \"sessionType\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"sessionType\" is missing and does not have an android:defaultValue")
      }
      val __title : String?
      if (savedStateHandle.contains("title")) {
        __title = savedStateHandle.get<String?>("title")
        if (__title == null) {
          throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
      }
      return SessionDurationFragmentArgs(sessionType = __sessionType, title = __title,
          backgroundImageUrl = __backgroundImageUrl)
    }
  }
}
