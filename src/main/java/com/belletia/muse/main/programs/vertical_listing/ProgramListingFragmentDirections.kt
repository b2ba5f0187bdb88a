/*
 * Builds the navigation request from the program listing screen to the program screen. The
 * companion factory wraps its arguments in a private NavDirections data class, so callers only
 * ever hold the interface. That class reports a fixed action id and builds a new Bundle of every
 * field, under fixed keys, each time arguments is read.
 */
package com.belletia.muse.main.programs.vertical_listing

import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.ColorRes
import androidx.navigation.NavDirections
import com.belletia.muse.R
import com.belletia.muse.muse.MusePresetSetter.PresetMode
import java.io.Serializable

class ProgramListingFragmentDirections private constructor() {
  private data class ActionProgramListingFragmentToProgramFragment(
    val musePresetMode: PresetMode,
    val programId: String,
    val moduleId: String? = null,
    @ColorRes
    val headerBackgroundColor: Int = R.color.sleep_purple_900,
    val sectionTitle: String? = null,
    val title: String? = null,
    val description: String? = null,
    val previewImageUrl: String? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_programListingFragment_to_programFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The preset's type is checked when the Bundle is built, and Parcelable is tried before
        // Serializable. An enum takes the Serializable branch, because Java enums are
        // Serializable. Any other type makes reading arguments throw
        // UnsupportedOperationException.
        if (Parcelable::class.java.isAssignableFrom(PresetMode::class.java)) {
          result.putParcelable("musePresetMode", this.musePresetMode as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PresetMode::class.java)) {
          result.putSerializable("musePresetMode", this.musePresetMode as Serializable)
        } else {
          throw UnsupportedOperationException(PresetMode::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Null strings are stored as well, so every key is always present, possibly with a null
        // value. Keys mix snake_case and camelCase, and whatever reads this Bundle must use these
        // exact spellings.
        result.putString("module_id", this.moduleId)
        result.putString("program_id", this.programId)
        // This is a color resource id, not a resolved color value.
        result.putInt("headerBackgroundColor", this.headerBackgroundColor)
        result.putString("section_title", this.sectionTitle)
        result.putString("title", this.title)
        result.putString("description", this.description)
        result.putString("previewImageUrl", this.previewImageUrl)
        return result
      }
  }

  companion object {
    fun actionProgramListingFragmentToProgramFragment(
      musePresetMode: PresetMode,
      programId: String,
      moduleId: String? = null,
      @ColorRes headerBackgroundColor: Int = R.color.sleep_purple_900,
      sectionTitle: String? = null,
      title: String? = null,
      description: String? = null,
      previewImageUrl: String? = null
    ): NavDirections =
        ActionProgramListingFragmentToProgramFragment(musePresetMode, programId, moduleId,
        headerBackgroundColor, sectionTitle, title, description, previewImageUrl)
  }
}
