/*
 * Builds the navigation action from the end-session confirmation to the reflection screen. The
 * companion factory returns a private data class. That class carries the action id and packs the
 * session timestamp and the journal entry datetime into an argument Bundle.
 */
package com.belletia.muse.session.meditation_player

import android.os.Bundle
import androidx.navigation.NavDirections
import com.belletia.muse.R

class EndSessionConfirmationFragmentDirections private constructor() {
  private data class ActionEndSessionConfirmationFragmentToReflectionFragment(
    public val sessionTimestamp: Long,
    public val journalEntryDatetime: String,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_endSessionConfirmationFragment_to_reflectionFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // These keys must match the argument names that the reflection destination reads.
        result.putLong("session_timestamp", this.sessionTimestamp)
        result.putString("journal_entry_datetime", this.journalEntryDatetime)
        return result
      }
  }

  public companion object {
    public fun actionEndSessionConfirmationFragmentToReflectionFragment(sessionTimestamp: Long,
        journalEntryDatetime: String): NavDirections =
          ActionEndSessionConfirmationFragmentToReflectionFragment(sessionTimestamp,
        journalEntryDatetime)
  }
}
