/*
 * Holds the type and id strings for neurofeedback controls and builds the ending-bell volume
 * slider, reading its title and description from string resources through the given context.
 */
package com.belletia.muse.session.neurofeedback

import android.content.Context
import com.belletia.muse.R
import com.belletia.muse.djinni.NfbControl
import com.belletia.muse.djinni.SliderSettings

class NfbControlExt private constructor() {
    companion object {
        /**
         * toNfbAudioPlayerValue matches the literals "switch" and "slider" directly, so changing
         * these constants does not change how that function picks a branch.
         */
        const val SWITCH_TYPE = "switch"
        const val SLIDER_TYPE = "slider"

        const val ENDING_BELL_VOLUME_ID = "endingBellVolume"
        const val GUIDANCE_SOUNDSCAPE_CROSSFADE_CONTROL_ID = "guidanceSoundscapeCrossfade"

        /**
         * Builds a new control on each call, with ENDING_BELL_VOLUME_ID as its id and text
         * localized for the passed context.
         */
        fun getEndingBellControl(context: Context) =
            NfbControl(
                SLIDER_TYPE,
                ENDING_BELL_VOLUME_ID,
                context.getString(R.string.session_settings_ending_bell_volume_title),
                context.getString(R.string.session_settings_ending_bell_volume_description),
                null,
                null,
                true,
                SliderSettings(
                    "0",
                    "1",
                    0.0f,
                    1.0f,
                    0.67f,
                    true
                ),
                null
            )
    }
}
