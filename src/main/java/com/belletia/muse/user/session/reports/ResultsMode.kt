/*
 * Two result modes, each mapped to a Muse preset mode and to a lowercase serialized string.
 */
package com.belletia.muse.user.session.reports

import com.belletia.muse.muse.MusePresetSetter

enum class ResultsMode {
    SLEEP,
    MEDITATE;

    val musePresetMode get() = when(this) {
        SLEEP -> MusePresetSetter.PresetMode.SLEEP
        MEDITATE -> MusePresetSetter.PresetMode.MEDITATE
    }

    companion object {
        private const val SERIALIZED_SLEEP = "sleep"
        private const val SERIALIZED_MEDITATE = "meditate"

        fun serialize(resultsMode: ResultsMode): String {
            return when (resultsMode) {
                SLEEP -> SERIALIZED_SLEEP
                MEDITATE -> SERIALIZED_MEDITATE
            }
        }

        /**
         * Accepts null. Any string other than exactly "sleep" or "meditate", including other
         * letter case, gives null, so output from serialize always round-trips.
         */
        fun deserialize(string: String?): ResultsMode? {
            return when (string) {
                SERIALIZED_SLEEP -> SLEEP
                SERIALIZED_MEDITATE -> MEDITATE
                else -> null
            }
        }
    }
}
