/*
 * Carries the session review screen's three arguments and converts them to and from a Bundle or a
 * SavedStateHandle under fixed string keys. Each writer and its matching reader must use the same
 * keys. The timestamp and read-only flag fall back to -1 and true when their key is absent, but
 * the web content key must be present even when its value is null. Whether the content is stored
 * as Parcelable or Serializable is chosen at run time from its class, and a class implementing
 * neither makes all four converters throw.
 */
package com.belletia.muse.session.review

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.belletia.muse.main.webview.ModuleWebContent
import java.io.Serializable

/**
 * The defaults -1 and true equal the readers' fallbacks, so a round trip through either container
 * gives back an equal instance, null content included.
 */
data class SessionReviewActivityArgs(
  val postReviewModuleWebContent: ModuleWebContent?,
  val sessionTimestamp: Long = -1L,
  val readOnly: Boolean = true,
) : NavArgs {
  fun toBundle(): Bundle {
    val bundle = Bundle()
    bundle.putLong("session_timestamp", this.sessionTimestamp)
    bundle.putBoolean("read_only", this.readOnly)
    // Parcelable is tested first, so a class implementing both is stored as Parcelable. The branch
    // depends on the class, not the value, so null content still takes it and is written as a null
    // entry that keeps the key present.
    if (Parcelable::class.java.isAssignableFrom(ModuleWebContent::class.java)) {
      bundle.putParcelable("postReviewModuleWebContent",
          this.postReviewModuleWebContent as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(ModuleWebContent::class.java)) {
      bundle.putSerializable("postReviewModuleWebContent",
          this.postReviewModuleWebContent as Serializable?)
    } else {
      throw UnsupportedOperationException(ModuleWebContent::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }

    return bundle
  }

  /**
   * Writes the same keys and values as toBundle, so fromSavedStateHandle can read them back.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val savedStateHandle = SavedStateHandle()
    savedStateHandle.set("session_timestamp", this.sessionTimestamp)
    savedStateHandle.set("read_only", this.readOnly)
    if (Parcelable::class.java.isAssignableFrom(ModuleWebContent::class.java)) {
      savedStateHandle.set("postReviewModuleWebContent",
          this.postReviewModuleWebContent as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(ModuleWebContent::class.java)) {
      savedStateHandle.set("postReviewModuleWebContent",
          this.postReviewModuleWebContent as Serializable?)
    } else {
      throw UnsupportedOperationException(ModuleWebContent::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }

    return savedStateHandle
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SessionReviewActivityArgs {
      // Setting this class's loader lets the bundle find the content's class when it is
      // unparcelled by the read below.
      bundle.setClassLoader(SessionReviewActivityArgs::class.java.classLoader)
      val sessionTimestamp: Long
      if (bundle.containsKey("session_timestamp")) {
        sessionTimestamp = bundle.getLong("session_timestamp")
      } else {
        sessionTimestamp = -1L
      }

      val readOnly: Boolean
      if (bundle.containsKey("read_only")) {
        readOnly = bundle.getBoolean("read_only")
      } else {
        readOnly = true
      }

      val postReviewModuleWebContent: ModuleWebContent?
      if (bundle.containsKey("postReviewModuleWebContent")) {
        // The same class check as in the writers, made before any value is read.
        if (!Parcelable::class.java.isAssignableFrom(ModuleWebContent::class.java) &&
            !Serializable::class.java.isAssignableFrom(ModuleWebContent::class.java)) {
          throw UnsupportedOperationException(ModuleWebContent::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }

        // bundle.get returns the value in whichever form it was stored, so this single cast covers
        // both storage branches.
        postReviewModuleWebContent = bundle.get("postReviewModuleWebContent") as ModuleWebContent?
      } else {
        // A missing key fails even though the property is nullable; only an explicit null entry
        // yields null content.
        throw IllegalArgumentException("Required argument \"postReviewModuleWebContent\" is missing and does not have an android:defaultValue")
      }

      return SessionReviewActivityArgs(postReviewModuleWebContent, sessionTimestamp, readOnly)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SessionReviewActivityArgs {
      val sessionTimestamp: Long
      if (savedStateHandle.contains("session_timestamp")) {
        // A key that is present but holds null is rejected instead of falling back to -1, because
        // the Long field cannot hold null.
        sessionTimestamp = (savedStateHandle.get("session_timestamp") as Long?) ?:
            throw IllegalArgumentException("Argument \"session_timestamp\" of type long does not support null values")
      } else {
        sessionTimestamp = -1L
      }

      val readOnly: Boolean
      if (savedStateHandle.contains("read_only")) {
        readOnly = (savedStateHandle.get("read_only") as Boolean?) ?:
            throw IllegalArgumentException("Argument \"read_only\" of type boolean does not support null values")
      } else {
        readOnly = true
      }

      val postReviewModuleWebContent: ModuleWebContent?
      if (savedStateHandle.contains("postReviewModuleWebContent")) {
        if (!Parcelable::class.java.isAssignableFrom(ModuleWebContent::class.java) &&
            !Serializable::class.java.isAssignableFrom(ModuleWebContent::class.java)) {
          throw UnsupportedOperationException(ModuleWebContent::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }

        // Unlike fromBundle, this path sets no class loader and reads the object through the
        // handle's generic get.
        postReviewModuleWebContent = savedStateHandle.get("postReviewModuleWebContent")
      } else {
        throw IllegalArgumentException("Required argument \"postReviewModuleWebContent\" is missing and does not have an android:defaultValue")
      }

      return SessionReviewActivityArgs(postReviewModuleWebContent, sessionTimestamp, readOnly)
    }
  }
}
