/*
 * Builds the navigation action from the journey detail fragment to SessionActivity. The private
 * constructor leaves the companion factory as the only entry point. The factory returns a
 * NavDirections whose action id targets SessionActivity. Its arguments bundle holds the given
 * strings under "user_session" and "config".
 */
package com.belletia.muse.sleep.content.journeys

import android.os.Bundle

import androidx.navigation.NavDirections

import com.belletia.muse.R

class JourneyDetailFragmentDirections private constructor() {
    private data class ActionJourneyDetailFragmentToSessionActivity(
        val userSession: String,
        val config: String
    ) : NavDirections {
        /**
         * Each call builds a fresh Bundle, so callers never share or modify one another's argument
         * bundles.
         */
        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("user_session", this.userSession)
            result.putString("config", this.config)
            return result
        }

        override fun getActionId(): Int = R.id.action_journeyDetailFragment_to_sessionActivity
    }

    companion object {
        fun actionJourneyDetailFragmentToSessionActivity(userSession: String, config: String):
                NavDirections = ActionJourneyDetailFragmentToSessionActivity(userSession,
            config)
    }
}
