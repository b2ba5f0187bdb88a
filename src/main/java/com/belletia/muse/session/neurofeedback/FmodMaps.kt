/*
 * Looks up, by content id, the list of FMOD parameter indices for a session and hands back a
 * mutable copy of it. The class has only a private constructor, so it is used only through its
 * companion. An id that is not a key in FMOD_MAPS gets the shared default list. An id that is a
 * key with an empty list gets an empty result, not the default, because the fallback only happens
 * when the map lookup returns null.
 */
package com.belletia.muse.session.neurofeedback

class FmodMaps private constructor() {
    companion object {
        /**
         * Holds 38 indices and is used for every id missing from FMOD_MAPS, for example
         * getFmodParameterMap("unknown").
         */
        private val DEFAULT_FMOD_MAP = listOf(
            0, 1, 2, 3, 4, 5, 6, 7,
            8, 10, 11, 12, 30, 31,
            32, 33, 34, 35, 36, 37,
            38, 39, 40, 41, 42, 43,
            50, 51, 52, 53, 54, 55,
            56, 57, 58, 59, 70, 71
        )

        /* FMOD parameter indices per content id; ids not listed here fall back to DEFAULT_FMOD_MAP */
        private val FMOD_MAPS =
            mapOf(
                "body_wind_chimes" to listOf(),
                "breath_46_long_exhale" to listOf(),
                "heart_healing_drum" to listOf(),
                "fresh_air" to listOf(),
                "cosmic_space" to listOf(),
                "night_crickets" to listOf(
                    0, 1, 2, 3, 4, 5,
                    6, 7, 10, 11, 30,
                    42, 43, 70, 71,
                    50, 52, 53, 51, 55,
                    56, 57, 58, 59,
                    44, 12, 34, 36,
                    38, 41, 33, 32, 8
                ),
                "night_crickets_music" to listOf(
                    0, 1, 2, 3, 4, 5,
                    6, 7, 10, 11, 30,
                    42, 43, 70, 71,
                    50, 52, 53, 51, 55,
                    56, 57, 58, 59,
                    44, 12, 34, 36,
                    38, 41, 33, 32, 8
                ),
                "crystal_cavern" to listOf(),
                "crystal_cavern_music" to listOf(),
                "journey_69_S16" to listOf(
                    0, 1, 2, 3, 4, 5,
                    6, 7, 30, 35, 32, 10,
                    50, 42, 43
                ),
                "journey_1_S100" to listOf(
                    0, 1, 2, 3, 4, 5,
                    6, 7, 10,
                    50, 42, 43
                ),
                "journey_1_S101" to listOf(
                    0, 1, 2, 3, 4, 5,
                    6, 7, 10,
                    50, 42, 43
                ),
                "journey_2_S200" to listOf(
                    0, 1, 2, 3, 4, 5,
                    6, 7, 55, 56, 57, 58,
                    59, 30, 31, 10,
                    50, 42, 43
                ),
                "journey_62_S62" to listOf(
                    0, 1, 2, 3, 4, 5,
                    6, 7, 55, 56, 57, 58,
                    59, 30, 32, 10,
                    50, 42, 43
                ),
                "journey_30_S50" to listOf(
                    0, 1, 2, 3, 4, 5,
                    6, 7, 55, 56, 57, 58,
                    59, 30, 32, 10,
                    50, 42, 43
                ),
                "journey_pianopad" to listOf(
                    0, 1, 2, 3, 4, 5,
                    6, 7, 30, 44, 128, 36,
                    40, 41, 10,
                    50, 42, 43
                ),
                "journey_heartbeach" to listOf(
                    0, 1, 2, 3, 4, 5,
                    6, 7, 30, 44, 32, 36,
                    40, 41, 10,
                    50, 42, 43
                ),
                "template_1" to listOf(
                    0, 1, 2, 3, 4, 5,
                    6, 7, 10, 11, 30,
                    42, 43, 70, 71,
                    50, 52, 53, 51, 55,
                    56, 57, 58, 59, 44,
                    12, 34, 36,
                    38, 41, 33, 32
                ),
                "body_wind_chimes_beach" to listOf(),
                "body_wind_chimes_koshi" to listOf(),
                "body_wind_chimes_silent" to listOf(),
                "body_wind_chimes_1" to listOf(),
                "body_wind_chimes_2" to listOf(),
                "body_wind_chimes_3x" to listOf(),
                "heart_healing_drum_beach" to listOf(),
                "heart_healing_drum_cosmic" to listOf(),
                "heart_healing_drum_silent" to listOf(),
                "heart_copy_1" to listOf(),
                "heart_copy_2" to listOf(),
                "breath_combined" to listOf(),
                "breath_combined_waves" to listOf(),
                "breath_combined_silent" to listOf(),
                "breath_box_chime" to listOf(),
                "breath_box_drum" to listOf(),
                "waves_of_breath" to listOf(),
            )

        /**
         * Copies the chosen list into a new ArrayList so callers can change the result without
         * touching the shared lists. For example, "night_crickets" gives its own 33 entries in
         * listed order, "fresh_air" gives an empty list, and an unlisted id gives a copy of the
         * 38-entry default.
         */
        fun getFmodParameterMap(contentId: String): ArrayList<Int> {
            return ArrayList(FMOD_MAPS[contentId] ?: DEFAULT_FMOD_MAP)
        }
    }
}
