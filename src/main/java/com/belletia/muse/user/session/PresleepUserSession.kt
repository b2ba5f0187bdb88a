/*
 * A Realm-persisted pre-sleep result holding a wake time string, the raw go-to-sleep mood from the
 * cloud, and sleep score, spindle and deep-sleep figures; sleepMood converts the raw mood each
 * time it is read.
 */
package com.belletia.muse.user.session

import com.belletia.muse.session.how_do_you_feel.SleepMood
import com.belletia.muse.session.how_do_you_feel.goToSleepMoodByCloudValue

import io.realm.RealmObject

open class PresleepUserSession(
    rawWakeDatetimeLocalWithTimezone: String? = null,
    rawGoToSleepMood: String? = null,
    sleepScore: Int? = null,
    sleepSpindlesCount: Int? = null,
    deepSleepIntensityPoints: Int? = null
) :
    RealmObject() {

    // Persisted by Realm only; no public accessors
    private var rawWakeDatetimeLocalWithTimezone: String? = rawWakeDatetimeLocalWithTimezone
    var rawGoToSleepMood: String? = rawGoToSleepMood
    var sleepScore: Int? = sleepScore
    var sleepSpindlesCount: Int? = sleepSpindlesCount
    var deepSleepIntensityPoints: Int? = deepSleepIntensityPoints

    /**
     * A null raw mood is passed on as an empty string, so the mapping function decides the result
     * for a missing mood.
     */
    val sleepMood: SleepMood
        get() = goToSleepMoodByCloudValue(this.rawGoToSleepMood ?: "")

    override fun toString(): String =
        "rawGoToSleepMood: ${rawGoToSleepMood}" + "\n"
}
