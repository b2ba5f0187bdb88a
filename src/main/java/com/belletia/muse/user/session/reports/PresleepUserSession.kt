/*
 * Realm object holding a raw wake-time string, a raw go-to-sleep mood and optional sleep metrics.
 * Every constructor parameter defaults to null, so Kotlin also provides a no-argument constructor.
 */
package com.belletia.muse.user.session.reports

import com.belletia.muse.session.reflection.Mood
import com.belletia.muse.session.reflection.moodByCloudValue

import io.realm.RealmObject

open class PresleepUserSession(
    rawWakeDatetimeLocalWithTimezone: String? = null,
    rawGoToSleepMood: String? = null,
    sleepScore: Int? = null,
    sleepSpindlesCount: Int? = null,
    deepSleepIntensityPoints: Int? = null
) : RealmObject() {

    private var rawWakeDatetimeLocalWithTimezone: String? = rawWakeDatetimeLocalWithTimezone

    var rawGoToSleepMood: String? = rawGoToSleepMood

    var sleepScore: Int? = sleepScore

    var sleepSpindlesCount: Int? = sleepSpindlesCount

    /**
     * The type is inferred as Int? from the parameter.
     */
    var deepSleepIntensityPoints = deepSleepIntensityPoints

    /**
     * A null raw mood is passed as an empty string, so the lookup always runs.
     */
    val mood: Mood get() = moodByCloudValue(rawGoToSleepMood ?: "")

    /**
     * Prints only the raw mood.
     */
    override fun toString(): String {
        return "rawGoToSleepMood: $rawGoToSleepMood\n"
    }
}
