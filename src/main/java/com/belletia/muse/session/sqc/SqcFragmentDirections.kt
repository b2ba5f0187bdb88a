/*
 * Provides the navigation action from the signal quality check screen to the meditation player,
 * carrying a nullable background URL and an audio-controls flag in its argument bundle.
 */
package com.belletia.muse.session.sqc

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.belletia.muse.R

class SqcFragmentDirections private constructor() {

    private data class ActionSqcFragmentToMeditationPlayerFragment(
        val backgroundUrl: String?,
        val audioControlsVisible: Boolean
    ) : NavDirections {
        override val actionId: Int = R.id.action_sqcFragment_to_meditationPlayerFragment
        /**
         * Rebuilt from the two constructor values on each read; a null background URL is stored as
         * a null entry under its key.
         */
        override val arguments: Bundle
            get() = bundleOf(
                "background_url" to backgroundUrl,
                "audio_controls_visible" to audioControlsVisible
            )
    }

    companion object {
        fun actionSqcFragmentToMeditationPlayerFragment(
            backgroundUrl: String?,
            audioControlsVisible: Boolean
        ): NavDirections =
            ActionSqcFragmentToMeditationPlayerFragment(backgroundUrl, audioControlsVisible)
    }
}
