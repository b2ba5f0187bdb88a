package com.belletia.muse.user.session.day_summaries

import io.realm.RealmObject

/**
 * A day's sleep sessions: seconds in each state, the longest session's length and sleep score,
 * and the deep sleep intensity points.
 */
open class PresleepUserMeditationDaySummary(
        var totalSeconds: Int = 0,
        var calmSeconds: Int = 0,
        var relaxedSeconds: Int = 0,
        var belowUsualHRSeconds: Int = 0,
        var deepSleepSeconds: Int = 0,
        var asleepSeconds: Int = 0,
        var longestSessionCompletedSeconds: Int = 0,
        var longestSessionSleepScore: Int = 0,
        var deepSleepIntensityPoints: Int = 0
) : RealmObject() {

    companion object {
        /**
         * Two nulls count as equal and one null as unequal; otherwise every field must match.
         */
        fun equals(a: PresleepUserMeditationDaySummary?, b: PresleepUserMeditationDaySummary?): Boolean =
                a == null && b == null || (a != null && b != null &&
                        a.totalSeconds == b.totalSeconds && a.calmSeconds == b.calmSeconds &&
                        a.relaxedSeconds == b.relaxedSeconds && a.belowUsualHRSeconds == b.belowUsualHRSeconds &&
                        a.deepSleepSeconds == b.deepSleepSeconds && a.asleepSeconds == b.asleepSeconds &&
                        a.longestSessionCompletedSeconds == b.longestSessionCompletedSeconds &&
                        a.longestSessionSleepScore == b.longestSessionSleepScore &&
                        a.deepSleepIntensityPoints == b.deepSleepIntensityPoints)
    }
}
