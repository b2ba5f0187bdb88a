/*
 * Finds the SleepMood whose cloudValue exactly equals the given string, or NONE when none matches.
 */
@file:JvmName("SleepMoodKt")

package com.belletia.muse.session.how_do_you_feel

fun goToSleepMoodByCloudValue(value: String): SleepMood {
    for (quality in SleepMood.values()) {
        if (quality.cloudValue == value) {
            return quality
        }
    }

    return SleepMood.NONE
}
