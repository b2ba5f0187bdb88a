/*
 * Builds the navigation directions for leaving the meditation player for five destinations. Each
 * private data class pairs one fixed action id with an arguments getter that packs its fields into
 * a new Bundle under fixed string keys. Callers only receive the plain NavDirections interface
 * from the companion factories. The two destinations that take no arguments use
 * ActionOnlyNavDirections instead.
 */
package com.belletia.muse.session.meditation_player

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.belletia.muse.R
import com.belletia.muse.session.sqc.PassBehaviour
import java.io.Serializable

/**
 * The private constructor means this class is never instantiated, so only its companion factories
 * are used.
 */
class MeditationPlayerFragmentDirections private constructor() {
  private data class ActionMeditationPlayerFragmentToSqcFragment(
    val batteryWarningVisible: Boolean,
    val backgroundImageUrl: String? = null,
    val showSkip: Boolean = false,
    val onPassBehaviour: PassBehaviour = PassBehaviour.SESSION
  ) : NavDirections {
    override val actionId: Int = R.id.action_meditationPlayerFragment_to_sqcFragment

    /**
     * A fresh Bundle is built on every read, so changes to one returned bundle do not carry over
     * to the next.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // A null URL is still written, as a null entry under this key.
        result.putString("backgroundImageUrl", this.backgroundImageUrl)
        result.putBoolean("battery_warning_visible", this.batteryWarningVisible)
        result.putBoolean("show_skip", this.showSkip)
        // The pass behaviour is stored as whichever bundle type it supports
        if (Parcelable::class.java.isAssignableFrom(PassBehaviour::class.java)) {
          result.putParcelable("onPassBehaviour", this.onPassBehaviour as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PassBehaviour::class.java)) {
          result.putSerializable("onPassBehaviour", this.onPassBehaviour as Serializable)
        }
        return result
      }
  }

  private data class ActionMeditationPlayerFragmentToReflectionFragment(
    val sessionTimestamp: Long,
    val journalEntryDatetime: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_meditationPlayerFragment_to_reflectionFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The timestamp is stored as a long under the same key that the journal entry action uses.
        result.putLong("session_timestamp", this.sessionTimestamp)
        result.putString("journal_entry_datetime", this.journalEntryDatetime)
        return result
      }
  }

  private data class ActionMeditationPlayerFragmentToJournalEntryFragment(
    val sessionTimestamp: Long,
    val backgroundUrl: String?,
    val unsavedEntry: String?
  ) : NavDirections {
    override val actionId: Int = R.id.action_meditationPlayerFragment_to_journalEntryFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("session_timestamp", this.sessionTimestamp)
        result.putString("background_url", this.backgroundUrl)
        result.putString("unsaved_entry", this.unsavedEntry)
        return result
      }
  }

  companion object {
    /**
     * The defaults match the data class. For example, passing only true gives a bundle with a null
     * URL, show_skip false and PassBehaviour.SESSION.
     */
    fun actionMeditationPlayerFragmentToSqcFragment(
      batteryWarningVisible: Boolean,
      backgroundImageUrl: String? = null,
      showSkip: Boolean = false,
      onPassBehaviour: PassBehaviour = PassBehaviour.SESSION
    ): NavDirections = ActionMeditationPlayerFragmentToSqcFragment(batteryWarningVisible,
        backgroundImageUrl, showSkip, onPassBehaviour)

    fun actionMeditationPlayerFragmentToReflectionFragment(
      sessionTimestamp: Long,
      journalEntryDatetime: String
    ): NavDirections = ActionMeditationPlayerFragmentToReflectionFragment(sessionTimestamp,
        journalEntryDatetime)

    fun actionMeditationPlayerFragmentToJournalEntryFragment(
      sessionTimestamp: Long,
      backgroundUrl: String?,
      unsavedEntry: String?
    ): NavDirections = ActionMeditationPlayerFragmentToJournalEntryFragment(sessionTimestamp,
        backgroundUrl, unsavedEntry)

    /**
     * This destination has no arguments, so its bundle is empty.
     */
    fun actionMeditationPlayerFragmentToSessionSettingsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_meditationPlayerFragment_to_sessionSettingsFragment)

    fun actionMeditationPlayerFragmentToEndSessionConfirmationFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_meditationPlayerFragment_to_endSessionConfirmationFragment)
  }
}
