/*
 * Realm object holding a day's total and high seconds, plus a null-safe equality check.
 */
package com.belletia.muse.user.session.day_summaries

import io.realm.RealmObject

open class FoxUserMeditationDaySummary(
        var totalSeconds: Int = 0,
        var highSeconds: Int = 0): RealmObject() {

    companion object {
        /**
         * Both null gives true and one null gives false. Otherwise totalSeconds and highSeconds
         * must both match.
         */
        fun equals(a: FoxUserMeditationDaySummary?, b: FoxUserMeditationDaySummary?): Boolean =
                a == null && b == null ||
                (a != null && b != null && a.totalSeconds == b.totalSeconds && a.highSeconds == b.highSeconds)
    }
}
