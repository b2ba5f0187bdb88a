/*
 * Converts between the two power-grid answers, their stored strings and the library's notch
 * frequency; unknown inputs become no notch or null.
 */
package com.belletia.muse.user.preferences

import com.valsaza.libmuse.NotchFrequency

enum class PowerGridAnswer {
    FIFTY_HZ,
    SIXTY_HZ;

    val firestoreValue: String get() {
        return when (this) {
            FIFTY_HZ -> "50Hz"
            SIXTY_HZ -> "60Hz"
        }
    }

    companion object {
        /**
         * Compares by equality on Any, so only the exact strings "50Hz" and "60Hz" map; other
         * strings or types give NOTCH_NONE.
         */
        fun getLegacyPowerGridAnswer(powerGridAnswerString: Any): NotchFrequency {
            if (powerGridAnswerString == "50Hz") {
                return NotchFrequency.NOTCH_50HZ
            }
            if (powerGridAnswerString == "60Hz") {
                return NotchFrequency.NOTCH_60HZ
            }

            return NotchFrequency.NOTCH_NONE
        }

        /**
         * NOTCH_NONE and null both give null.
         */
        fun getPowerGridAnswer(powerGrid: NotchFrequency?): PowerGridAnswer? {
            return when (powerGrid) {
                NotchFrequency.NOTCH_50HZ -> FIFTY_HZ
                NotchFrequency.NOTCH_60HZ -> SIXTY_HZ
                else -> null
            }
        }
    }
}
