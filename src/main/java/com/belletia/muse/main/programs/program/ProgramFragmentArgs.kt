/*
 * Converts the arguments of the program screen to and from a Bundle and a SavedStateHandle.
 * toBundle and toSavedStateHandle write each property under a fixed string key, and fromBundle and
 * fromSavedStateHandle read the same keys back, so the four methods must agree on every key.
 * Reading throws IllegalArgumentException when the preset mode or program id is missing or null.
 * Missing optional keys fall back to null, or to the default colour resource. The preset mode is
 * stored as Parcelable or Serializable, depending on which interface PresetMode implements; if it
 * implements neither, UnsupportedOperationException is thrown.
 */
package com.belletia.muse.main.programs.program

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.belletia.muse.R
import com.belletia.muse.muse.MusePresetSetter.PresetMode
import java.io.Serializable

/**
 *  The arguments which will specify what to load where needed in this fragment
 */
data class ProgramFragmentArgs(
    val musePresetMode: PresetMode,
    val programId: String,
    val moduleId: String? = null,
    val headerBackgroundColor: Int = R.color.sleep_purple_900,
    val sectionTitle: String? = null,
    val title: String? = null,
    val description: String? = null,
    val previewImageUrl: String? = null
) : NavArgs {
  /**
   * Every nullable string is written even when it is null, so the key is still present and
   * fromBundle reads null back rather than taking the absent-key branch.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // The check runs on the PresetMode type, not on the value. Parcelable is tested first, so a
    // type implementing both is stored as Parcelable, and an enum PresetMode takes the
    // Serializable branch because every enum is Serializable.
    if (Parcelable::class.java.isAssignableFrom(PresetMode::class.java)) {
      result.putParcelable("musePresetMode", this.musePresetMode as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(PresetMode::class.java)) {
      result.putSerializable("musePresetMode", this.musePresetMode as Serializable)
    } else {
      throw UnsupportedOperationException(PresetMode::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // Some keys, such as "module_id" and "program_id", differ from their property names. Renaming
    // any key means changing the same string in all four methods.
    result.putString("module_id", this.moduleId)
    result.putString("program_id", this.programId)
    // This stores the resource id itself, not a resolved colour value.
    result.putInt("headerBackgroundColor", this.headerBackgroundColor)
    result.putString("section_title", this.sectionTitle)
    result.putString("title", this.title)
    result.putString("description", this.description)
    result.putString("previewImageUrl", this.previewImageUrl)
    return result
  }

  /**
   * This mirrors toBundle with the same keys and the same Parcelable-before-Serializable choice,
   * so fromSavedStateHandle can rebuild an equal object.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(PresetMode::class.java)) {
      result.set("musePresetMode", this.musePresetMode as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(PresetMode::class.java)) {
      result.set("musePresetMode", this.musePresetMode as Serializable)
    } else {
      throw UnsupportedOperationException(PresetMode::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.set("module_id", this.moduleId)
    result.set("program_id", this.programId)
    result.set("headerBackgroundColor", this.headerBackgroundColor)
    result.set("section_title", this.sectionTitle)
    result.set("title", this.title)
    result.set("description", this.description)
    result.set("previewImageUrl", this.previewImageUrl)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ProgramFragmentArgs {
      // Setting this class loader before any read lets the Bundle unmarshal a Parcelable
      // PresetMode from this app's classes; without it, unparcelling a custom type can fail with
      // ClassNotFoundException.
      bundle.classLoader = ProgramFragmentArgs::class.java.classLoader
      val __musePresetMode : PresetMode?
      if (bundle.containsKey("musePresetMode")) {
        if (Parcelable::class.java.isAssignableFrom(PresetMode::class.java) ||
            Serializable::class.java.isAssignableFrom(PresetMode::class.java)) {
          // get returns whatever object is stored under the key, so a value of another type fails
          // here with ClassCastException.
          __musePresetMode = bundle.get("musePresetMode") as PresetMode?
        } else {
          throw UnsupportedOperationException(PresetMode::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected here; it is not replaced with a
        // default.
        if (__musePresetMode == null) {
          throw IllegalArgumentException("Argument \"musePresetMode\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"musePresetMode\" is missing and does not have an android:defaultValue")
      }
      val __module_id : String?
      if (bundle.containsKey("module_id")) {
        // An explicit null written by toBundle stays null, which is the same result as a missing
        // key.
        __module_id = bundle.getString("module_id")
      } else {
        __module_id = null
      }
      val __program_id : String?
      if (bundle.containsKey("program_id")) {
        __program_id = bundle.getString("program_id")
        if (__program_id == null) {
          throw IllegalArgumentException("Argument \"program_id\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"program_id\" is missing and does not have an android:defaultValue")
      }
      val __headerBackgroundColor : Int
      if (bundle.containsKey("headerBackgroundColor")) {
        // getInt yields 0, not null, if the stored value is not an Int. A missing key instead gets
        // the default colour resource id.
        __headerBackgroundColor = bundle.getInt("headerBackgroundColor")
      } else {
        __headerBackgroundColor = R.color.sleep_purple_900
      }
      val __sectionTitle : String?
      if (bundle.containsKey("section_title")) {
        __sectionTitle = bundle.getString("section_title")
      } else {
        __sectionTitle = null
      }
      val __title : String?
      if (bundle.containsKey("title")) {
        __title = bundle.getString("title")
      } else {
        __title = null
      }
      val __description : String?
      if (bundle.containsKey("description")) {
        __description = bundle.getString("description")
      } else {
        __description = null
      }
      val __previewImageUrl : String?
      if (bundle.containsKey("previewImageUrl")) {
        __previewImageUrl = bundle.getString("previewImageUrl")
      } else {
        __previewImageUrl = null
      }
      return ProgramFragmentArgs(__musePresetMode, __program_id, __module_id, __headerBackgroundColor, __sectionTitle, __title, __description, __previewImageUrl)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ProgramFragmentArgs {
      val __musePresetMode : PresetMode?
      if (savedStateHandle.contains("musePresetMode")) {
        if (Parcelable::class.java.isAssignableFrom(PresetMode::class.java) ||
            Serializable::class.java.isAssignableFrom(PresetMode::class.java)) {
          __musePresetMode = savedStateHandle.get<PresetMode?>("musePresetMode")
        } else {
          throw UnsupportedOperationException(PresetMode::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__musePresetMode == null) {
          throw IllegalArgumentException("Argument \"musePresetMode\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"musePresetMode\" is missing and does not have an android:defaultValue")
      }
      val __module_id : String?
      if (savedStateHandle.contains("module_id")) {
        __module_id = savedStateHandle.get<String?>("module_id")
      } else {
        __module_id = null
      }
      val __program_id : String?
      if (savedStateHandle.contains("program_id")) {
        __program_id = savedStateHandle.get<String?>("program_id")
        if (__program_id == null) {
          throw IllegalArgumentException("Argument \"program_id\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"program_id\" is missing and does not have an android:defaultValue")
      }
      val __headerBackgroundColor : Int?
      if (savedStateHandle.contains("headerBackgroundColor")) {
        // Unlike fromBundle, a present but null colour throws here instead of silently becoming 0.
        __headerBackgroundColor = savedStateHandle.get<Int?>("headerBackgroundColor")
        if (__headerBackgroundColor == null) {
          throw IllegalArgumentException("Argument \"headerBackgroundColor\" of type reference does not support null values")
        }
      } else {
        __headerBackgroundColor = R.color.sleep_purple_900
      }
      val __sectionTitle : String?
      if (savedStateHandle.contains("section_title")) {
        __sectionTitle = savedStateHandle.get<String?>("section_title")
      } else {
        __sectionTitle = null
      }
      val __title : String?
      if (savedStateHandle.contains("title")) {
        __title = savedStateHandle.get<String?>("title")
      } else {
        __title = null
      }
      val __description : String?
      if (savedStateHandle.contains("description")) {
        __description = savedStateHandle.get<String?>("description")
      } else {
        __description = null
      }
      val __previewImageUrl : String?
      if (savedStateHandle.contains("previewImageUrl")) {
        __previewImageUrl = savedStateHandle.get<String?>("previewImageUrl")
      } else {
        __previewImageUrl = null
      }
      // The constructor takes the program id before the module id, although the module id is read
      // first. Named arguments would keep this call safe if the parameters are reordered.
      return ProgramFragmentArgs(__musePresetMode, __program_id, __module_id, __headerBackgroundColor, __sectionTitle, __title, __description, __previewImageUrl)
    }
  }
}
