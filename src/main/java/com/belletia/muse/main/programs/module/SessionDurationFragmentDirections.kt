/*
 * Supplies the navigation action from the session-duration screen to the journey detail screen.
 * The companion factory wraps five values in a private NavDirections data class. Its actionId is
 * the resource id of that action, and its arguments getter packs the values into a Bundle under
 * keys matching the parameter names. The private constructor leaves the factory as the only entry
 * point.
 */
package com.belletia.muse.main.programs.module

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.belletia.muse.R
import com.belletia.muse.muse.MusePresetSetter.PresetMode
import com.belletia.muse.muse.MuseRequirement
import java.io.Serializable

class SessionDurationFragmentDirections private constructor() {
  private data class ActionSessionDurationFragmentToJourneyDetailFragment(
    val moduleName: String,
    val journeyId: String,
    val museRequirement: MuseRequirement,
    val musePresetMode: PresetMode,
    val selectedDurationSeconds: Int
  ) : NavDirections {
    override val actionId: Int = R.id.action_sessionDurationFragment_to_journeyDetailFragment

    /**
     * Builds a new Bundle on each read. Because the Parcelable/Serializable checks run here, an
     * unsupported MuseRequirement or PresetMode class throws only when arguments is read, not when
     * the factory is called.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("moduleName", this.moduleName)
        result.putString("journeyId", this.journeyId)
        // Parcelable takes precedence over Serializable when a class implements both; PresetMode
        // below follows the same order.
        if (Parcelable::class.java.isAssignableFrom(MuseRequirement::class.java)) {
          result.putParcelable("museRequirement", this.museRequirement as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(MuseRequirement::class.java)) {
          result.putSerializable("museRequirement", this.museRequirement as Serializable)
        } else {
          throw UnsupportedOperationException(MuseRequirement::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(PresetMode::class.java)) {
          result.putParcelable("musePresetMode", this.musePresetMode as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PresetMode::class.java)) {
          result.putSerializable("musePresetMode", this.musePresetMode as Serializable)
        } else {
          throw UnsupportedOperationException(PresetMode::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Written with putInt, so a 10-minute choice travels as 600 under
        // "selectedDurationSeconds".
        result.putInt("selectedDurationSeconds", this.selectedDurationSeconds)
        return result
      }
  }

  companion object {
    /**
     * Returns the private type as plain NavDirections, so callers see only actionId and arguments.
     */
    fun actionSessionDurationFragmentToJourneyDetailFragment(
      moduleName: String,
      journeyId: String,
      museRequirement: MuseRequirement,
      musePresetMode: PresetMode,
      selectedDurationSeconds: Int
    ): NavDirections = ActionSessionDurationFragmentToJourneyDetailFragment(moduleName,
        journeyId, museRequirement, musePresetMode, selectedDurationSeconds)
  }
}
