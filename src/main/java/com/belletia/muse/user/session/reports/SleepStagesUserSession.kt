/*
 * Stores, as a Realm object, the nullable seconds a sleep session spent awake and in REM, light
 * and deep sleep, plus a stored deep-sleep percentage. The properties are mutable and filled from
 * the constructor, and asleepSeconds derives a total from them.
 */
package com.belletia.muse.user.session.reports

import io.realm.RealmObject

open class SleepStagesUserSession(
    awakeSeconds: Int? = null,
    remSleepSeconds: Int? = null,
    lightSleepSeconds: Int? = null,
    deepSleepSeconds: Int? = null,
    deepSleepPercentage: Int? = null
) : RealmObject() {

    var awakeSeconds: Int?
    var remSleepSeconds: Int?
    var lightSleepSeconds: Int?
    var deepSleepSeconds: Int?
    var deepSleepPercentage: Int?

    init {
        this.awakeSeconds = awakeSeconds
        this.remSleepSeconds = remSleepSeconds
        this.lightSleepSeconds = lightSleepSeconds
        this.deepSleepSeconds = deepSleepSeconds
        this.deepSleepPercentage = deepSleepPercentage
    }

    override fun toString() = "awakeSeconds: $awakeSeconds\n" +
            "remSleepSeconds: $remSleepSeconds\n" +
            "lightSleepSeconds: $lightSleepSeconds\n" +
            "deepSleepSeconds: $deepSleepSeconds\n" +
            "deepSleepPercentage: $deepSleepPercentage\n"

    /**
     * Adds REM, light and deep seconds and counts null as 0. Awake time is left out. For example,
     * REM 3600, light null and deep 1800 give 5400. It is recomputed on each read.
     */
    val asleepSeconds: Int get() {
        val arrayOfSleepStageSeconds = arrayOf(remSleepSeconds, lightSleepSeconds, deepSleepSeconds)
        return arrayOfSleepStageSeconds.sumOf { sleepStageSeconds -> sleepStageSeconds ?: 0 }
    }
}
