/*
 * Holds the one required urlContent argument for the AI fragment and converts it to and from a
 * Bundle or a SavedStateHandle. The two writers store the value under the key "urlContent",
 * picking Parcelable or Serializable storage by checking UrlContent's class at runtime. The two
 * companion readers look up that same key and turn it back into an instance. Both sides must use
 * the same key string, and a missing or null value makes the readers throw
 * IllegalArgumentException instead of returning args.
 */
package com.belletia.muse.main.webview.ai

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.belletia.muse.main.webview.UrlContent
import java.io.Serializable

data class MuseAiFragmentArgs(
  val urlContent: UrlContent
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked first, so a type implementing both interfaces is stored as a
    // Parcelable.
    if (Parcelable::class.java.isAssignableFrom(UrlContent::class.java)) {
      result.putParcelable("urlContent", this.urlContent as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(UrlContent::class.java)) {
      result.putSerializable("urlContent", this.urlContent as Serializable)
    } else {
      // Reached only when UrlContent implements neither interface, so no Bundle can be built.
      throw UnsupportedOperationException(UrlContent::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(UrlContent::class.java)) {
      result.set("urlContent", this.urlContent as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(UrlContent::class.java)) {
      result.set("urlContent", this.urlContent as Serializable)
    } else {
      throw UnsupportedOperationException(UrlContent::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): MuseAiFragmentArgs {
      // Sets the class loader the Bundle uses to create stored Parcelable objects, so UrlContent
      // can be rebuilt from this app's classes.
      bundle.setClassLoader(MuseAiFragmentArgs::class.java.classLoader)
      val __urlContent : UrlContent?
      if (bundle.containsKey("urlContent")) {
        if (Parcelable::class.java.isAssignableFrom(UrlContent::class.java) ||
            Serializable::class.java.isAssignableFrom(UrlContent::class.java)) {
          // bundle.get returns an untyped value, so a value of another type stored under this key
          // fails here with ClassCastException.
          __urlContent = bundle.get("urlContent") as UrlContent?
        } else {
          throw UnsupportedOperationException(UrlContent::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The key can exist with a null value, and this check rejects that case separately from a
        // missing key.
        if (__urlContent == null) {
          throw IllegalArgumentException("Argument \"urlContent\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"urlContent\" is missing and does not have an android:defaultValue")
      }
      return MuseAiFragmentArgs(__urlContent)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): MuseAiFragmentArgs {
      val __urlContent : UrlContent?
      if (savedStateHandle.contains("urlContent")) {
        if (Parcelable::class.java.isAssignableFrom(UrlContent::class.java) ||
            Serializable::class.java.isAssignableFrom(UrlContent::class.java)) {
          // Unlike the Bundle path, the handle needs no class loader setup because it holds the
          // objects themselves.
          __urlContent = savedStateHandle.get<UrlContent?>("urlContent")
        } else {
          throw UnsupportedOperationException(UrlContent::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__urlContent == null) {
          throw IllegalArgumentException("Argument \"urlContent\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"urlContent\" is missing and does not have an android:defaultValue")
      }
      return MuseAiFragmentArgs(__urlContent)
    }
  }
}
