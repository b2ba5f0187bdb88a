/*
 * Turns an NfbControl into a BusymindSetting by matching its id against the setting names, and
 * turns a raw value into the number the audio player takes, based on the control type.
 */
package com.belletia.muse.session.neurofeedback

import com.belletia.muse.djinni.BusymindSetting
import com.belletia.muse.djinni.NfbControl
import java.util.Locale

/**
 * Puts an underscore before each capital letter that follows a letter, so "endingBellVolume"
 * becomes "ending_Bell_Volume".
 */
private fun String.camelToSnakeCase() =
    replace("(?<=[a-zA-Z])[A-Z]".toRegex()) { "_${it.value}" }

fun NfbControl.toBusymindSetting(): BusymindSetting? {
    // Locale.US keeps uppercasing the same on every device. Any exception from valueOf, such as an
    // id with no matching name, gives null.
    return try { BusymindSetting.valueOf(this.id.camelToSnakeCase().uppercase(Locale.US)) }
    catch (e: Exception) {
        null
    }
}

/**
 * A value that is null or not a Boolean falls back to the switch default, then to false.
 */
fun NfbControl.toSwitchValue(value: Any?) = value as? Boolean ?: (switchSettings?.defaultValue ?: false)
fun NfbControl.toSliderValue(value: Any?) = (value as? Number)?.toDouble() ?: (sliderSettings?.defaultValue ?: 0.0f).toDouble()

/**
 * A true switch gives 1.0. Any type other than switch or slider gives 0.0.
 */
fun NfbControl.toNfbAudioPlayerValue(value: Any): Double {
    return when (type) {
        "switch" -> if (this.toSwitchValue(value) == true) 1.0 else 0.0
        "slider" -> this.toSliderValue(value)
        else -> 0.0
    }
}
