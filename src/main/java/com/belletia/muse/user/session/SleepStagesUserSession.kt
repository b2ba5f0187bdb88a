/*
 * Stores one session's sleep-stage durations in seconds and a deep-sleep percentage as a Realm
 * object, with every value nullable. The constructor arguments are copied into mutable properties
 * in init, and a computed total of asleep time adds up the stages.
 */
package com.belletia.muse.user.session

import io.realm.RealmObject

open class SleepStagesUserSession(
        awakeSeconds: Int? = null,
        remSleepSeconds: Int? = null,
        lightSleepSeconds: Int? = null,
        deepSleepSeconds: Int? = null,
        deepSleepPercentage: Int? = null
) : RealmObject() {

    var awakeSeconds: Int? = null
    var remSleepSeconds: Int? = null
    var lightSleepSeconds: Int? = null
    var deepSleepSeconds: Int? = null

    var deepSleepPercentage: Int? = null

    init {
        this.awakeSeconds = awakeSeconds
        this.remSleepSeconds = remSleepSeconds
        this.lightSleepSeconds = lightSleepSeconds
        this.deepSleepSeconds = deepSleepSeconds
        this.deepSleepPercentage = deepSleepPercentage
    }

    override fun toString(): String {
        return "awakeSeconds: $awakeSeconds\n" +
                "remSleepSeconds: $remSleepSeconds\n" +
                "lightSleepSeconds: $lightSleepSeconds\n" +
                "deepSleepSeconds: $deepSleepSeconds\n" +
                "deepSleepPercentage: $deepSleepPercentage" + "\n"
    }

    /**
     * Awake time is left out and null stages count as zero, so REM 1200, light null and deep 600
     * give 1800, and all nulls give 0.
     */
    val asleepSeconds: Int
        get() = listOf(remSleepSeconds, lightSleepSeconds, deepSleepSeconds).sumOf { it ?: 0 }
}
