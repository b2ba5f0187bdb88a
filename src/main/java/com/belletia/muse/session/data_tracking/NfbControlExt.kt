/*
 * Extension functions that turn an NfbControl and a loosely typed value into typed results: a
 * BusymindSetting constant, a Boolean, or a Double for the audio player. Values of the wrong type
 * fall back to the control's default settings, then to false or 0.0.
 */
package com.belletia.muse.session.data_tracking

import com.belletia.muse.djinni.BusymindSetting
import com.belletia.muse.djinni.NfbControl
import java.util.Locale

const val SLIDER_TYPE = "slider"
const val SWITCH_TYPE = "switch"
const val GUIDANCE_SOUNDSCAPE_CROSSFADE_CONTROL_ID = "guidanceSoundscapeCrossfade"

/**
 * Inserts an underscore before each capital that follows a letter, so
 * "guidanceSoundscapeCrossfade" becomes "guidance_Soundscape_Crossfade".
 */
private fun camelToSnakeCase(camel: String) =
    "(?<=[a-zA-Z])[A-Z]".toRegex().replace(camel) { "_${it.value}" }

/**
 * Returns null when no enum constant matches, because valueOf throws.
 */
fun NfbControl.toBusymindSetting(): BusymindSetting? = try {
    val snake = camelToSnakeCase(this.id).uppercase(Locale.US)
    BusymindSetting.valueOf(snake)
} catch (e: Exception) {
    null
}

fun NfbControl.toSwitchValue(value: Any?): Boolean =
    (value as? Boolean)
        ?: this.switchSettings?.defaultValue
        ?: false

fun NfbControl.toSliderValue(value: Any?): Double =
    (value as? Number)?.toDouble()
        ?: this.sliderSettings?.defaultValue?.toDouble()
        ?: 0.0

fun NfbControl.toNfbAudioPlayerValue(value: Any): Double =
    when (this.type) {
        SWITCH_TYPE -> if (toSwitchValue(value)) 1.0 else 0.0
        SLIDER_TYPE -> toSliderValue(value)
        else -> 0.0
    }
