/*
 * Builds per-day meditation summaries from recorded sessions and merges them.
 * createUserMeditationDaySummary turns one session into a summary in which only the category
 * matching the session type holds values, and every other category is an empty default.
 * daySummaryAddingSession builds that summary for a new session, then adds an existing day's
 * totals into it. combine keys the existing summaries by date in a sorted map and folds each
 * session into its day's entry, so the result comes out ordered by date.
 */
package com.belletia.muse.user.session.day_summaries

import com.belletia.muse.djinni.SessionType
import com.belletia.muse.user.UserScope
import com.belletia.muse.user.session.reports.TypeConverter
import com.belletia.muse.user.session.reports.UserSession
import java.util.TreeMap
import javax.inject.Inject
import org.threeten.bp.LocalDate

@UserScope
class UserMeditationDaySummaryFactory @Inject constructor(
        private val converter: TypeConverter
) {

    /**
     * Each derived figure is a percentage of completed seconds, computed by multiplying first and
     * then dividing with integer division. For example, a calm percentage of 40 on 600 completed
     * seconds gives 40*600/100 = 240 calm seconds. If the sub-record is missing, the percentage
     * counts as 0.
     */
    fun createUserMeditationDaySummary(session: UserSession): UserMeditationDaySummary {
        val sessionDate = session.sessionDay(converter)
        // Rebuilding a LocalDate from the year, month and day fields lets rawDate below be its ISO
        // yyyy-MM-dd text.
        val sessionDay = LocalDate.of(sessionDate.year, sessionDate.month, sessionDate.dayOfMonth)
        val completedSeconds = session.completedSeconds
        val mindDaySummary = if(session.sessionType(converter) == SessionType.MIND) MindUserMeditationDaySummary(completedSeconds, (session.mind?.calmPercentage ?:0)* completedSeconds / 100)
        else MindUserMeditationDaySummary()

        val heartDaySummary = if(session.sessionType(converter) == SessionType.HEART) HeartUserMeditationDaySummary(completedSeconds, (session.heart?.lowRatePercentage ?: 0)* completedSeconds / 100)
        else HeartUserMeditationDaySummary()

        val bodyDaySummary = if(session.sessionType(converter) == SessionType.BODY) BodyUserMeditationDaySummary(completedSeconds, (session.body?.relaxedPercentage ?: 0)* completedSeconds / 100)
        else BodyUserMeditationDaySummary()

        val breathDaySummary = if(session.sessionType(converter) == SessionType.BREATH) BreathUserMeditationDaySummary(completedSeconds, (session.breath?.highSyncPercentage ?: 0)* completedSeconds / 100)
        else BreathUserMeditationDaySummary()


        val timerDaySummary = if(session.sessionType(converter) == SessionType.TIMED) TimerUserMeditationDaySummary(completedSeconds)
        else TimerUserMeditationDaySummary()

        // Guided sessions take their calm share from the mind record, because they have no
        // sub-record of their own.
        val guidedDaySummary = if(session.sessionType(converter) == SessionType.GUIDED) GuidedUserMeditationDaySummary(completedSeconds, (session.mind?.calmPercentage ?: 0)* completedSeconds / 100)
        else GuidedUserMeditationDaySummary()

        // Sleep sessions fill three shares from the mind, body and heart percentages, plus raw
        // sleep-stage seconds and presleep scores; each of these falls back to 0 when missing.
        val presleepDaySummary = if(session.sessionType(converter) == SessionType.SLEEP) {
            PresleepUserMeditationDaySummary(
                    completedSeconds,
                    (session.mind?.calmPercentage ?: 0)* completedSeconds / 100,
                    (session.body?.relaxedPercentage ?:0)* completedSeconds / 100,
                    (session.heart?.lowRatePercentage ?: 0)* completedSeconds / 100,
                    session.sleepStages?.deepSleepSeconds ?:0,
                    session.sleepStages?.asleepSeconds ?: 0,
                    completedSeconds,
                    session.presleep?.sleepScore ?: 0,
                    session.presleep?.deepSleepIntensityPoints ?: 0
            )
        } else {
            PresleepUserMeditationDaySummary()
        }

        // Frontal oxygenation stores the session's high seconds directly rather than deriving them
        // from a percentage.
        val foxDaySummary = if(session.sessionType(converter) == SessionType.FRONTAL_OXYGENATION) FoxUserMeditationDaySummary(completedSeconds, session.frontalOxygenation?.highSeconds ?: 0)
        else FoxUserMeditationDaySummary()

        return UserMeditationDaySummary(
                rawDate = sessionDay.toString(),
                mind = mindDaySummary,
                heart = heartDaySummary,
                body = bodyDaySummary,
                breath = breathDaySummary,
                timer = timerDaySummary,
                guided = guidedDaySummary,
                presleep = presleepDaySummary,
                frontalOxygenation = foxDaySummary
        )
    }

    /**
     * Starts from a fresh summary of the incoming session and adds the existing day's totals field
     * by field. The longest presleep session is kept as a maximum rather than a sum.
     */
    fun daySummaryAddingSession(session: UserSession, daySummary: UserMeditationDaySummary): UserMeditationDaySummary {
        val longestSessionTime = daySummary.presleep?.longestSessionCompletedSeconds ?: 0
        val longestSessionSleepScore = daySummary.presleep?.longestSessionSleepScore ?: 0
        var newLongestSessionTime = longestSessionTime
        var newLongestSessionSleepScore = longestSessionSleepScore
        // Only sessions with a presleep record can replace the longest presleep session. For
        // example, an existing longest of 1200 seconds and a new 1500-second session give 1500 and
        // the new session's sleep score.
        if(session.presleep != null){
            // A strict comparison means a tie keeps the existing longest session and its score.
            if(session.completedSeconds > (daySummary.presleep?.longestSessionCompletedSeconds ?: 0)){
                newLongestSessionTime = session.completedSeconds
                newLongestSessionSleepScore = session.presleep?.sleepScore ?: 0
            }
        }
        // createUserMeditationDaySummary passes a non-null object for every category, and the !!
        // accesses below rely on that.
        val updatedDaySummary = createUserMeditationDaySummary(session)
        // Keeps the existing day's date text instead of the one derived from the new session.
        updatedDaySummary.rawDate = daySummary.rawDate
        updatedDaySummary.mind!!.totalSeconds += daySummary.mind?.totalSeconds ?: 0
        updatedDaySummary.mind!!.calmSeconds += daySummary.mind?.calmSeconds ?: 0

        updatedDaySummary.heart!!.totalSeconds += daySummary.heart?.totalSeconds ?: 0
        updatedDaySummary.heart!!.belowUsualHRSeconds += daySummary.heart?.belowUsualHRSeconds ?: 0

        updatedDaySummary.body!!.totalSeconds += daySummary.body?.totalSeconds ?: 0
        updatedDaySummary.body!!.relaxedSeconds += daySummary.body?.relaxedSeconds ?: 0

        updatedDaySummary.breath!!.totalSeconds += daySummary.breath?.totalSeconds ?: 0
        updatedDaySummary.breath!!.highHarmonySeconds += daySummary.breath?.highHarmonySeconds ?: 0

        updatedDaySummary.timer!!.totalSeconds += daySummary.timer?.totalSeconds ?: 0

        updatedDaySummary.guided!!.totalSeconds += daySummary.guided?.totalSeconds ?: 0
        updatedDaySummary.guided!!.calmSeconds += daySummary.guided?.calmSeconds ?: 0

        updatedDaySummary.presleep!!.totalSeconds += daySummary.presleep?.totalSeconds ?: 0
        updatedDaySummary.presleep!!.calmSeconds += daySummary.presleep?.calmSeconds ?: 0
        updatedDaySummary.presleep!!.relaxedSeconds += daySummary.presleep?.relaxedSeconds ?: 0
        updatedDaySummary.presleep!!.belowUsualHRSeconds += daySummary.presleep?.belowUsualHRSeconds ?: 0
        updatedDaySummary.presleep!!.deepSleepSeconds += daySummary.presleep?.deepSleepSeconds ?: 0
        updatedDaySummary.presleep!!.asleepSeconds += daySummary.presleep?.asleepSeconds ?: 0
        // These two are replaced with the maximum computed above rather than accumulated, unlike
        // every other presleep field.
        updatedDaySummary.presleep!!.longestSessionCompletedSeconds = newLongestSessionTime
        updatedDaySummary.presleep!!.longestSessionSleepScore = newLongestSessionSleepScore
        updatedDaySummary.presleep!!.deepSleepIntensityPoints += daySummary.presleep?.deepSleepIntensityPoints ?: 0

        updatedDaySummary.frontalOxygenation!!.totalSeconds += daySummary.frontalOxygenation?.totalSeconds ?: 0
        updatedDaySummary.frontalOxygenation!!.highSeconds += daySummary.frontalOxygenation?.highSeconds ?: 0

        return updatedDaySummary
    }

/**
 * If two summaries share a date, put keeps the later one. A session whose date has no summary yet
 * starts a new entry, and later sessions on that date merge into it. Empty inputs give an empty
 * list.
 */
fun combine(daySummaries: List<UserMeditationDaySummary>, sessions: List<UserSession>): List<UserMeditationDaySummary> {
    val map = TreeMap<LocalDate, UserMeditationDaySummary>()
    daySummaries.forEach { map.put(it.date, it) }
    sessions.forEach { session ->
        val date = session.sessionDay(converter)
        val summary = map[date]
        val update = if (summary == null) createUserMeditationDaySummary(session) else daySummaryAddingSession(session, summary)
        map[date] = update
    }

    // TreeMap iterates in ascending key order, so the list is sorted by date.
    return ArrayList(map.values)
}
}
