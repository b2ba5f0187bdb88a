/*
 * Carries the share dialog's two navigation arguments under the keys "sessionType" and
 * "utcTimestamp", in a Bundle or a SavedStateHandle. toBundle and toSavedStateHandle write both
 * keys, and fromBundle and fromSavedStateHandle read them back, so each write and read pair gives
 * back an equal data class. The readers throw IllegalArgumentException when a key is missing or
 * sessionType is null. sessionType is stored as Parcelable or as Serializable, depending on which
 * one SessionType implements, and a type that is neither is rejected with
 * UnsupportedOperationException.
 */
package com.belletia.muse.session.review.social_shareable

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.belletia.muse.djinni.SessionType
import java.io.Serializable

/**
 * Arguments of the share dialog: the session's type and its UTC timestamp, both required. The keys
 * match the ones SessionReviewFragmentDirections writes.
 */
data class SocialShareDialogFragmentArgs(
  val sessionType: SessionType,
  val utcTimestamp: Long
) : NavArgs {
  /**
   * Writes sessionType as whichever of Parcelable or Serializable SessionType implements, then
   * writes the timestamp as a primitive long.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    // An enum SessionType is Serializable and takes the second branch.
    if (Parcelable::class.java.isAssignableFrom(SessionType::class.java)) {
      result.putParcelable("sessionType", this.sessionType as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(SessionType::class.java)) {
      result.putSerializable("sessionType", this.sessionType as Serializable)
    } else {
      throw UnsupportedOperationException(SessionType::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.putLong("utcTimestamp", this.utcTimestamp)
    return result
  }

  /**
   * Mirrors toBundle key for key, so fromSavedStateHandle reads what this writes.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(SessionType::class.java)) {
      result.set("sessionType", this.sessionType as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(SessionType::class.java)) {
      result.set("sessionType", this.sessionType as Serializable)
    } else {
      throw UnsupportedOperationException(SessionType::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.set("utcTimestamp", this.utcTimestamp)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SocialShareDialogFragmentArgs {
      // Lets the bundle load the app's own classes when it unmarshals sessionType.
      bundle.setClassLoader(SocialShareDialogFragmentArgs::class.java.classLoader)
      // Declared nullable so that a null stored under the key can be caught below.
      val __sessionType : SessionType?
      if (bundle.containsKey("sessionType")) {
        if (Parcelable::class.java.isAssignableFrom(SessionType::class.java) ||
            Serializable::class.java.isAssignableFrom(SessionType::class.java)) {
          // Either storage form reads back through the untyped get, so one cast covers both
          // branches.
          __sessionType = bundle.get("sessionType") as SessionType?
        } else {
          throw UnsupportedOperationException(SessionType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected just like a missing key.
        if (__sessionType == null) {
          throw IllegalArgumentException("Argument \"sessionType\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"sessionType\" is missing and does not have an android:defaultValue")
      }
      val __utcTimestamp : Long
      if (bundle.containsKey("utcTimestamp")) {
        // Read only after containsKey, because getLong returns 0 for an absent key and that would
        // pass as a real timestamp.
        __utcTimestamp = bundle.getLong("utcTimestamp")
      } else {
        throw IllegalArgumentException("Required argument \"utcTimestamp\" is missing and does not have an android:defaultValue")
      }
      return SocialShareDialogFragmentArgs(__sessionType, __utcTimestamp)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        SocialShareDialogFragmentArgs {
      val __sessionType : SessionType?
      if (savedStateHandle.contains("sessionType")) {
        if (Parcelable::class.java.isAssignableFrom(SessionType::class.java) ||
            Serializable::class.java.isAssignableFrom(SessionType::class.java)) {
          __sessionType = savedStateHandle["sessionType"]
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
      // The handle's getter returns a nullable boxed value, so the long is checked for null before
      // it is used.
      val __utcTimestamp : Long?
      if (savedStateHandle.contains("utcTimestamp")) {
        __utcTimestamp = savedStateHandle["utcTimestamp"]
        if (__utcTimestamp == null) {
          throw IllegalArgumentException("Argument \"utcTimestamp\" of type long does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"utcTimestamp\" is missing and does not have an android:defaultValue")
      }
      return SocialShareDialogFragmentArgs(__sessionType, __utcTimestamp)
    }
  }
}
