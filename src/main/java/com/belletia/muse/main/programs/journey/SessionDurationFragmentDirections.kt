/*
 * Builds the navigation action from the session-duration screen to the journey detail screen. The
 * companion function returns the private action class typed as NavDirections. Its actionId names
 * the destination, and its arguments getter packs journey id, default session type and selected
 * duration into a Bundle.
 */
package com.belletia.muse.main.programs.journey

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.belletia.muse.R
import com.belletia.muse.djinni.SessionType
import java.io.Serializable

/**
 * Only the companion factory creates directions. The action carries the three arguments that
 * JourneyDetailFragmentArgs reads back under the same keys.
 */
class SessionDurationFragmentDirections private constructor() {
  /**
   * A data class, so two actions with equal arguments compare equal and hash alike.
   */
  private data class ActionSessionDurationFragmentToJourneyDetailFragment(
    val journeyId: String,
    val defaultSessionType: SessionType,
    val selectedDurationSeconds: Int
  ) : NavDirections {
    override val actionId: Int = R.id.action_sessionDurationFragment_to_journeyDetailFragment

    /**
     * A new Bundle is built on every read.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("journeyId", this.journeyId)
        // The check looks at the SessionType class, not at the value, so every action takes the
        // same branch. Java enums are Serializable, so an enum SessionType takes the second
        // branch.
        if (Parcelable::class.java.isAssignableFrom(SessionType::class.java)) {
          result.putParcelable("defaultSessionType", this.defaultSessionType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SessionType::class.java)) {
          result.putSerializable("defaultSessionType", this.defaultSessionType as Serializable)
        } else {
          // Reached only when SessionType is neither Parcelable nor Serializable. In that case
          // every read of arguments throws, not the creation of the action.
          throw UnsupportedOperationException(SessionType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putInt("selectedDurationSeconds", this.selectedDurationSeconds)
        return result
      }
  }

  companion object {
    /**
     * The private class is exposed only as NavDirections, so callers can build the action but
     * cannot reach its fields.
     */
    fun actionSessionDurationFragmentToJourneyDetailFragment(
      journeyId: String,
      defaultSessionType: SessionType,
      selectedDurationSeconds: Int
    ): NavDirections = ActionSessionDurationFragmentToJourneyDetailFragment(journeyId,
        defaultSessionType, selectedDurationSeconds)
  }
}
