/*
 * Stores one day's meditation totals as a Realm object that Gson can map from JSON, keyed by a
 * date string, with an optional summary for each session category. The date property parses the
 * stored string on every read. Both toString and the companion equals walk the categories field by
 * field, and equals hands each category to that summary type's own static equals.
 */
package com.belletia.muse.user.session.day_summaries

import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import org.threeten.bp.LocalDate

/**
 * Every constructor parameter has a default, so Kotlin also generates a no-argument constructor,
 * which Realm needs in order to create instances itself.
 */
open class UserMeditationDaySummary(rawDate: String = "",
                               mind: MindUserMeditationDaySummary? = null,
                               heart: HeartUserMeditationDaySummary? = null,
                               body: BodyUserMeditationDaySummary? = null,
                               breath: BreathUserMeditationDaySummary? = null,
                               timer: TimerUserMeditationDaySummary? = null,
                               guided: GuidedUserMeditationDaySummary? = null,
                               presleep: PresleepUserMeditationDaySummary? = null,
                               frontalOxygenation: FoxUserMeditationDaySummary? = null) : RealmObject() {

    /**
     * JSON key "date" fills rawDate. As the primary key, it allows only one stored summary per
     * distinct date string.
     */
    @SerializedName("date")
    @PrimaryKey var rawDate = rawDate

    var mind: MindUserMeditationDaySummary? = mind
    var heart: HeartUserMeditationDaySummary? = heart
    var body: BodyUserMeditationDaySummary? = body
    var breath: BreathUserMeditationDaySummary? = breath
    var timer: TimerUserMeditationDaySummary? = timer
    var guided: GuidedUserMeditationDaySummary? = guided
    var presleep: PresleepUserMeditationDaySummary? = presleep
    var frontalOxygenation: FoxUserMeditationDaySummary? = frontalOxygenation

    /**
     * Parsed anew on each access with ISO yyyy-MM-dd rules, so text such as "2020-1-5" throws
     * DateTimeParseException instead of returning a value.
     */
    val date: LocalDate
        get() = LocalDate.parse(rawDate)

    override fun toString(): String {
        // Reads date first, so an unparseable rawDate makes toString throw. A missing category
        // prints "null" for each of its values.
        return "Date ${date} \n" +
                "Mind calm ${mind?.calmSeconds} / total ${mind?.totalSeconds} \n" +
                "Heart belowUsualHRSeconds ${heart?.belowUsualHRSeconds} / total ${heart?.totalSeconds} \n" +
                "Body relaxedSeconds ${body?.relaxedSeconds} / total ${body?.totalSeconds} \n" +
                "Breath highHarmonySeconds ${breath?.highHarmonySeconds} / total ${breath?.totalSeconds} \n" +
                "Timer total ${timer?.totalSeconds} \n" +
                "Guided calm ${guided?.calmSeconds} / total ${guided?.totalSeconds} \n" +
                "FOX highSeconds ${frontalOxygenation?.highSeconds} / total ${frontalOxygenation?.totalSeconds} \n" +
                "Presleep calm ${presleep?.calmSeconds} / relaxed ${presleep?.relaxedSeconds} / HR ${presleep?.belowUsualHRSeconds} / total ${presleep?.totalSeconds}"
    }

    companion object {
        /**
         * Static null-safe comparison rather than an equals override. Two nulls give true, and
         * exactly one null gives false.
         */
        fun equals(a: UserMeditationDaySummary?, b: UserMeditationDaySummary?) : Boolean {
            if (a == null && b == null) return true
            if (a == null || b == null) return false

            // The && chain short-circuits: differing dates return false before any category
            // summary is compared.
            return  a.rawDate == b.rawDate &&
                    MindUserMeditationDaySummary.equals(a.mind, b.mind) &&
                    HeartUserMeditationDaySummary.equals(a.heart, b.heart) &&
                    BodyUserMeditationDaySummary.equals(a.body, b.body) &&
                    BreathUserMeditationDaySummary.equals(a.breath, b.breath) &&
                    TimerUserMeditationDaySummary.equals(a.timer, b.timer) &&
                    GuidedUserMeditationDaySummary.equals(a.guided, b.guided) &&
                    PresleepUserMeditationDaySummary.equals(a.presleep, b.presleep) &&
                    FoxUserMeditationDaySummary.equals(a.frontalOxygenation, b.frontalOxygenation)
        }
    }
}
