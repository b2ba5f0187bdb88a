/*
 * Holds the string ids and type names used for neurofeedback controls, and builds the localized
 * ending-bell volume slider control.
 */
package com.belletia.muse.session.realtime_neurofeedback

import android.content.Context
import com.belletia.muse.R
import com.belletia.muse.djinni.NfbControl
import com.belletia.muse.djinni.SliderSettings

class NfbControlExt private constructor() {
    companion object {
        const val ENDING_BELL_VOLUME_ID = "endingBellVolume"
        const val GUIDANCE_SOUNDSCAPE_CROSSFADE_CONTROL_ID = "guidanceSoundscapeCrossfade"

        const val SWITCH_TYPE = "switch"
        const val SLIDER_TYPE = "slider"

        /**
         * Uses SLIDER_TYPE, so toNfbAudioPlayerValue reads this control through toSliderValue. Its
         * camel-case id maps to ENDING_BELL_VOLUME in toBusymindSetting.
         */
        fun getEndingBellControl(context: Context) = NfbControl(
            SLIDER_TYPE,
            ENDING_BELL_VOLUME_ID,
            context.getString(R.string.session_settings_ending_bell_volume_title),
            context.getString(R.string.session_settings_ending_bell_volume_description),
            null,
            null,
            true,
            SliderSettings("0", "1", 0f, 1f, 0.67f, true),
            null,
        )
    }
}
