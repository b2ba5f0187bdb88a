/*
 * Realm-persisted record of one day's meditation totals, keyed by a date string and holding an
 * optional summary for each session kind. The companion equals compares two records field by
 * field, passing each nested summary to that type's own equals. The date property parses the key
 * each time it is read, and toString prints each kind's seconds.
 */
package com.belletia.muse.user.meditation_day_summary

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import org.threeten.bp.LocalDate

open class UserMeditationDaySummary(
    @PrimaryKey
    var rawDate: String = "",
    var mind: MindUserMeditationDaySummary? = null,
    var heart: HeartUserMeditationDaySummary? = null,
    var body: BodyUserMeditationDaySummary? = null,
    var breath: BreathUserMeditationDaySummary? = null,
    var timer: TimerUserMeditationDaySummary? = null,
    var guided: GuidedUserMeditationDaySummary? = null,
    var presleep: PresleepUserMeditationDaySummary? = null
) : RealmObject() {

    companion object {
        /**
         * Two nulls count as equal and a single null as unequal; otherwise rawDate and then all
         * seven nested summaries must match, checked in order, returning false at the first
         * difference.
         */
        fun equals(a: UserMeditationDaySummary?, b: UserMeditationDaySummary?): Boolean {
            if (a == null && b == null) {
                return true
            }
            if (a == null || b == null) {
                return false;
            }
            if (a.rawDate != b.rawDate) {
                return false
            }
            if (!MindUserMeditationDaySummary.equals(a.mind, b.mind)) {
                return false;
            }
            if (!HeartUserMeditationDaySummary.equals(a.heart, b.heart)) {
                return false;
            }
            if (!BodyUserMeditationDaySummary.equals(a.body, b.body)) {
                return false;
            }
            if (!BreathUserMeditationDaySummary.equals(a.breath, b.breath)) {
                return false;
            }
            if (!TimerUserMeditationDaySummary.equals(a.timer, b.timer)) {
                return false;
            }
            if (!GuidedUserMeditationDaySummary.equals(a.guided, b.guided)) {
                return false;
            }
            if (!PresleepUserMeditationDaySummary.equals(a.presleep, b.presleep)) {
                return false;
            }
            return true
        }
    }

    /**
     * Has no backing field, so it is parsed from rawDate on every read.
     */
    val date: LocalDate
        get() = LocalDate.parse(rawDate)

    override fun toString(): String {
        // Reads date, so a malformed rawDate makes this throw; absent kinds print as null through
        // the safe calls.
        return "Date ${date} \n" +
                "Mind calm ${mind?.calmSeconds} / total ${mind?.totalSeconds} \n" +
                "Heart belowUsualHrSeconds ${heart?.belowUsualHrSeconds} / total ${heart?.totalSeconds} \n" +
                "Body relaxedSeconds ${body?.relaxedSeconds} / total ${body?.totalSeconds} \n" +
                "Breath highHarmonySeconds ${breath?.highHarmonySeconds} / total ${breath?.totalSeconds} \n" +
                "Timer total ${timer?.totalSeconds} \n" +
                "Guided calm ${guided?.calmSeconds} / total ${guided?.totalSeconds} \n" +
                "Presleep calm ${presleep?.calmSeconds} / relaxed ${presleep?.relaxedSeconds} / HR ${presleep?.belowUsualHRSeconds} / total ${presleep?.totalSeconds}"
    }

}
