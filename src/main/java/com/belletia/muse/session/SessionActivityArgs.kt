/*
 * Carries the session screen's configJson between a Bundle or SavedStateHandle and a typed object.
 * toBundle and toSavedStateHandle write the key "configJson", and fromBundle and
 * fromSavedStateHandle read that key back. A round trip returns an equal object.
 */
package com.belletia.muse.session

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * The session screen's one argument: its configuration serialized as JSON. It is required and
 * never null.
 */
data class SessionActivityArgs(
  val configJson: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("configJson", this.configJson)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("configJson", this.configJson)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SessionActivityArgs {
      // The class loader is set before reading, so values in the bundle are restored with the
      // app's classes.
      bundle.setClassLoader(SessionActivityArgs::class.java.classLoader)
      val __configJson : String?
      if (bundle.containsKey("configJson")) {
        __configJson = bundle.getString("configJson")
        // A key that is present but holds null is rejected with its own message, separate from a
        // missing key.
        if (__configJson == null) {
          throw IllegalArgumentException("Argument \"configJson\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"configJson\" is missing and does not have an android:defaultValue")
      }
      return SessionActivityArgs(__configJson)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SessionActivityArgs {
      val __configJson : String?
      if (savedStateHandle.contains("configJson")) {
        // Unlike fromBundle, this reads the handle directly and sets no class loader.
        __configJson = savedStateHandle["configJson"]
        if (__configJson == null) {
          throw IllegalArgumentException("Argument \"configJson\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"configJson\" is missing and does not have an android:defaultValue")
      }
      // Reached only with a non-null string, since both failure paths throw
      // IllegalArgumentException first.
      return SessionActivityArgs(__configJson)
    }
  }
}
