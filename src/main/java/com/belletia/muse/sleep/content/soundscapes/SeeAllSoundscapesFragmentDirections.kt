/*
 * Provides a factory for the argument-free navigation action that goes from the soundscapes list
 * to the session length screen.
 */
package com.belletia.muse.sleep.content.soundscapes

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.belletia.muse.R

class SeeAllSoundscapesFragmentDirections private constructor() {
    companion object {
        fun actionSoundscapesToSessionLength(): NavDirections = ActionOnlyNavDirections(R.id.action_Soundscapes_to_SessionLength)
    }
}
