/*
 * Supplies the navigation action from the journey detail screen to the session activity, carrying
 * one string argument under the key configJson.
 */
package com.belletia.muse.main.programs.module

import android.os.Bundle
import androidx.navigation.NavDirections
import com.belletia.muse.R

class JourneyDetailFragmentDirections private constructor() {
    private data class ActionJourneyDetailFragmentToSessionActivity(
        val configJson: String
) : NavDirections {
        override val actionId: Int = R.id.action_journeyDetailFragment_to_sessionActivity

        override val arguments: Bundle
          get() {
              val __result = Bundle()
              __result.putString("configJson", this.configJson)
              return __result
          }
    }

    companion object {
        /**
         * Returns the NavDirections interface, so callers never see the private class; its
         * arguments Bundle is rebuilt on each read.
         */
        fun actionJourneyDetailFragmentToSessionActivity(configJson: String): NavDirections =
                ActionJourneyDetailFragmentToSessionActivity(configJson)
    }
}
