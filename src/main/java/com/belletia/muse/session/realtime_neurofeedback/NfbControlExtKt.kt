/*
 * Extension functions that turn an NfbControl's camel-case id into a BusymindSetting enum
 * constant. They also coerce untyped values into switch or slider values, falling back to the
 * control's own defaults.
 */
@file:JvmName("NfbControlExtKt")

package com.belletia.muse.session.realtime_neurofeedback

import com.belletia.muse.djinni.BusymindSetting
import com.belletia.muse.djinni.NfbControl
import java.util.Locale

private fun camelToSnakeCase(camel: String): String {
    // Inserts an underscore before each capital letter that follows a letter. For example,
    // "endingBellVolume" becomes "ending_Bell_Volume".
    return camel.replace(Regex("(?<=[a-zA-Z])[A-Z]"), { "_${it.value}" })
}

fun NfbControl.toBusymindSetting(): BusymindSetting? {
    return try {
        val controlIdSnakeCase = camelToSnakeCase(id)
        BusymindSetting.valueOf(controlIdSnakeCase.uppercase(Locale.US))
    } catch (ex: Exception) {
        // valueOf throws when no constant has that name, so ids with no matching setting yield
        // null.
        null
    }
}

fun NfbControl.toSwitchValue(value: Any?): Boolean {
    // A non-Boolean or null value uses the switch default. When switchSettings is null, the result
    // is false.
    return value as? Boolean ?: switchSettings?.defaultValue == true
}

fun NfbControl.toSliderValue(value: Any?): Double {
    // Any Number type is accepted. Otherwise the slider default is used, and 0.0 when there are no
    // slider settings.
    return (value as? Number)?.toDouble() ?: sliderSettings?.defaultValue?.toDouble() ?: 0.0
}

@Suppress("unused")
fun NfbControl.toNfbAudioPlayerValue(value: Any): Double {
    return when(type) {
        NfbControlExt.SLIDER_TYPE -> toSliderValue(value)
        // Switches map to 1.0 or 0.0. Unknown control types give 0.0.
        NfbControlExt.SWITCH_TYPE -> if (toSwitchValue(value)) 1.0 else 0.0
        else -> 0.0
    }
}
