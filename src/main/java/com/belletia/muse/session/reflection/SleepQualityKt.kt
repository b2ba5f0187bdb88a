/*
 * Looks up a SleepQuality by exact cloud string, falling back to NONE.
 */
@file:JvmName("SleepQualityKt")

package com.belletia.muse.session.reflection

fun sleepQualityByCloudValue(value: String): SleepQuality {
    SleepQuality.values().forEach {
        if (it.cloudValue == value)
            return it
    }
    return SleepQuality.NONE
}
