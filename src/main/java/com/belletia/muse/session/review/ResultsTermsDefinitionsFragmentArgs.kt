/*
 * Holds the single required sessionType navigation argument and converts it to and from a Bundle
 * or a SavedStateHandle under the key sessionType. Each conversion checks at runtime whether
 * SessionType is Parcelable or Serializable to pick how it is stored, and throws
 * UnsupportedOperationException when it is neither. Reading back throws IllegalArgumentException
 * when the key is absent or holds null, so a built instance always has a session type.
 */
package com.belletia.muse.session.review

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import com.belletia.muse.djinni.SessionType

import java.io.Serializable

data class ResultsTermsDefinitionsFragmentArgs(
  public val sessionType: SessionType
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested first, so a type implementing both interfaces is stored as Parcelable.
    if (Parcelable::class.java.isAssignableFrom(SessionType::class.java)) {
      result.putParcelable("sessionType", this.sessionType as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(SessionType::class.java)) {
      result.putSerializable("sessionType", this.sessionType as Serializable)
    } else {
      throw UnsupportedOperationException(SessionType::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * Mirrors toBundle with the same key and type checks, writing into a fresh SavedStateHandle.
   */
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(SessionType::class.java)) {
      result.set("sessionType", this.sessionType as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(SessionType::class.java)) {
      result.set("sessionType", this.sessionType as Serializable)
    } else {
      throw UnsupportedOperationException(SessionType::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): ResultsTermsDefinitionsFragmentArgs {
      // The class loader is set before reading so the bundle can unmarshal the app's own classes.
      bundle.setClassLoader(ResultsTermsDefinitionsFragmentArgs::class.java.classLoader)
      val __sessionType : SessionType?
      if (bundle.containsKey("sessionType")) {
        if (Parcelable::class.java.isAssignableFrom(SessionType::class.java) ||
            Serializable::class.java.isAssignableFrom(SessionType::class.java)) {
          // The cast to the nullable type lets a stored null pass here so that the check below can
          // reject it.
          __sessionType = bundle.get("sessionType") as SessionType?
        } else {
          throw UnsupportedOperationException(SessionType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__sessionType == null) {
          throw IllegalArgumentException("""Argument "sessionType" is marked as non-null but was passed a null value.""")
        }
      } else {
        // No default exists, so a bundle without the key cannot produce an instance.
        throw IllegalArgumentException("Required argument \"sessionType\" is missing and does not have an android:defaultValue")
      }
      return ResultsTermsDefinitionsFragmentArgs(__sessionType)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        ResultsTermsDefinitionsFragmentArgs {
      val __sessionType : SessionType?
      if (savedStateHandle.contains("sessionType")) {
        if (Parcelable::class.java.isAssignableFrom(SessionType::class.java) ||
            Serializable::class.java.isAssignableFrom(SessionType::class.java)) {
          // Unlike fromBundle, no class loader step comes before this read, and null and missing
          // values are rejected the same way below.
          __sessionType = savedStateHandle.get<SessionType?>("sessionType")
        } else {
          throw UnsupportedOperationException(SessionType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__sessionType == null) {
          throw IllegalArgumentException("""Argument "sessionType" is marked as non-null but was passed a null value""")
        }
      } else {
        throw IllegalArgumentException("Required argument \"sessionType\" is missing and does not have an android:defaultValue")
      }
      return ResultsTermsDefinitionsFragmentArgs(__sessionType)
    }
  }
}
