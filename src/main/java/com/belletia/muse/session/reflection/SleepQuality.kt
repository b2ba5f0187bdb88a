/*
 * Maps the quality labels stored in the cloud onto Mood values, each level to its counterpart and
 * NONE to NONE.
 */
package com.belletia.muse.session.reflection

@Deprecated("Used for Realm migration purposes only.")
enum class SleepQuality(val cloudValue: String) {
    VERY_GOOD("Very Good"), GOOD("Good"), FAIR("Fair"),
    POOR("Poor"), VERY_POOR("Very Poor"), NONE("None");

    fun toGoToSleepMood(): Mood {
        return when (this) {
            VERY_GOOD -> Mood.VERY_REFRESHED
            GOOD -> Mood.REFRESHED
            FAIR -> Mood.NEUTRAL
            POOR -> Mood.TIRED
            VERY_POOR -> Mood.VERY_TIRED
            NONE -> Mood.NONE
        }
    }
}
