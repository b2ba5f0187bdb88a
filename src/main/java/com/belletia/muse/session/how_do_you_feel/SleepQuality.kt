/*
 * Holds a five-step sleep-quality scale plus NONE, each with its cloud string. toGoToSleepMood
 * converts each value one-to-one into SleepMood, from VERY_GOOD to VERY_REFRESHED down to NONE to
 * NONE.
 */
package com.belletia.muse.session.how_do_you_feel

@Deprecated(message = "Used for Realm migration purposes only.")
enum class SleepQuality(val cloudValue: String) {
    VERY_GOOD("Very Good"),
    GOOD("Good"),
    FAIR("Fair"),
    POOR("Poor"),
    VERY_POOR("Very Poor"),
    NONE("None");

    fun toGoToSleepMood() = when (this) {
        VERY_GOOD -> SleepMood.VERY_REFRESHED
        GOOD -> SleepMood.REFRESHED
        FAIR -> SleepMood.NEUTRAL
        POOR -> SleepMood.TIRED
        VERY_POOR -> SleepMood.VERY_TIRED
        NONE -> SleepMood.NONE
    }
}
