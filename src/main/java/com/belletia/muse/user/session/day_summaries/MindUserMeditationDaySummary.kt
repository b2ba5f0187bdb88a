/*
 * A day's meditation totals stored in Realm, total and calm seconds, with a comparison that
 * accepts nulls.
 */
package com.belletia.muse.user.session.day_summaries

import io.realm.RealmObject

open class MindUserMeditationDaySummary(
        var totalSeconds: Int = 0,
        var calmSeconds: Int = 0
) : RealmObject() {

    companion object {
        /**
         * Two nulls count as equal and one null as unequal; otherwise both fields must match.
         */
        fun equals(a: MindUserMeditationDaySummary?, b: MindUserMeditationDaySummary?): Boolean =
                a == null && b == null || (a != null && b != null &&
                        a.totalSeconds == b.totalSeconds && a.calmSeconds == b.calmSeconds)
    }
}
