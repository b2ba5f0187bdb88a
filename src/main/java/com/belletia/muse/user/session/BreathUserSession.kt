/*
 * A Realm-persisted breath session result: a high-sync percentage plus seconds spent at high,
 * medium and low harmony.
 */
package com.belletia.muse.user.session

import io.realm.RealmObject

/**
 * Every parameter defaults to null, so Kotlin also generates the no-argument constructor Realm
 * relies on.
 */
open class BreathUserSession(highSyncPercentage: Int? = null,
                             highHarmonySeconds: Int? = null,
                             mediumHarmonySeconds: Int? = null,
                             lowHarmonySeconds: Int? = null)
    : RealmObject() {
    var highSyncPercentage: Int? = highSyncPercentage
    var highHarmonySeconds: Int? = highHarmonySeconds
    var mediumHarmonySeconds: Int? = mediumHarmonySeconds
    var lowHarmonySeconds: Int? = lowHarmonySeconds
}
