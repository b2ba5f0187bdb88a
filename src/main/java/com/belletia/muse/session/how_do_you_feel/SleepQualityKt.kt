/*
 * Finds the SleepQuality whose cloudValue exactly matches the string. Case counts, so "good" gives
 * NONE, not GOOD.
 */
@file:JvmName("SleepQualityKt")

package com.belletia.muse.session.how_do_you_feel

fun sleepQualityByCloudValue(value: String): SleepQuality {
    for (quality in SleepQuality.values()) {
        if (quality.cloudValue == value) {
            return quality
        }
    }

    return SleepQuality.NONE
}
