/*
 * Builds navigation directions from the program module web view to journey details: the companion
 * factory wraps a journey id in a private action whose arguments bundle carries it under
 * "journey_id".
 */
package com.belletia.muse.programs

import android.os.Bundle
import androidx.navigation.NavDirections
import com.belletia.muse.R

class ProgramModuleWebViewFragmentDirections private constructor() {

    /**
     * As a data class, two directions with the same journey id compare equal.
     */
    private data class ActionProgramsWebViewFragmentToJourneyDetailFragment(val journeyId: String) :
        NavDirections {
        override val actionId: Int = R.id.action_programsWebViewFragment_to_journeyDetailFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("journey_id", this.journeyId)
                return result
            }
    }

    companion object {

        fun actionProgramsWebViewFragmentToJourneyDetailFragment(journeyId: String): NavDirections {
            return ActionProgramsWebViewFragmentToJourneyDetailFragment(journeyId)
        }
    }
}
