/*
 * Realm-stored day totals for body sessions, with a comparison that tolerates null.
 */
package com.belletia.muse.user.session.day_summaries

import io.realm.RealmObject

open class BodyUserMeditationDaySummary(
        var totalSeconds: Int = 0,
        var relaxedSeconds: Int = 0) : RealmObject() {

    companion object {
        /**
         * Two nulls are equal and a single null is unequal. Otherwise both second counts must
         * match.
         */
        fun equals(a: BodyUserMeditationDaySummary?, b: BodyUserMeditationDaySummary?): Boolean =
                a == null && b == null || (a != null && b != null &&
                        a.totalSeconds == b.totalSeconds && a.relaxedSeconds == b.relaxedSeconds)
    }
}
