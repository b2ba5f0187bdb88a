/*
 * Builds the navigation request that leaves the journey detail screen for the session activity,
 * carrying one string under the key "configJson". Callers reach it only through the companion
 * factory.
 */
package com.belletia.muse.main.programs.journey

import android.os.Bundle
import androidx.navigation.NavDirections
import com.belletia.muse.R

class JourneyDetailFragmentDirections private constructor() {
    private data class ActionJourneyDetailFragmentToSessionActivity(
        val configJson: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_journeyDetailFragment_to_sessionActivity

        /**
         * A new Bundle is built on each read, so edits to a returned Bundle never reach later
         * reads.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("configJson", this.configJson)
                return result
            }
    }

    companion object {
        fun actionJourneyDetailFragmentToSessionActivity(configJson: String): NavDirections =
                ActionJourneyDetailFragmentToSessionActivity(configJson)
    }
}
