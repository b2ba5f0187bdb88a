/*
 * Holds one count of total seconds for a timer session, stored as a Realm object, with a
 * null-tolerant equality check comparing only that count.
 */
package com.belletia.muse.user.session.day_summaries

import io.realm.RealmObject

open class TimerUserMeditationDaySummary(
    var totalSeconds: Int = 0
) : RealmObject() {

    companion object {
        /**
         * Two nulls are equal, one null is unequal, and otherwise only totalSeconds is compared.
         */
        fun equals(
            timerData1: TimerUserMeditationDaySummary?,
            timerData2: TimerUserMeditationDaySummary?
        ): Boolean {
            return if (timerData1 == null && timerData2 == null) {
                true
            } else if (timerData1 != null && timerData2 != null) {
                timerData1.totalSeconds == timerData2.totalSeconds
            } else {
                false
            }
        }
    }

}
