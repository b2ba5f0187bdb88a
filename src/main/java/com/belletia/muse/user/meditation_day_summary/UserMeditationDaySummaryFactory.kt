/*
 * Builds per-day meditation summaries, one object per calendar day with a sub-summary for each
 * session category. Days come from two sources: server summary records, which are mapped one to
 * one, and locally recorded sessions, where each summary covers a single session. combine merges
 * both into a date-keyed TreeMap. A session on a day that already has an entry goes through
 * daySummaryAddingSession, which builds the session's summary and adds the old day's totals to it.
 * Percentages are turned into seconds with integer arithmetic.
 */
package com.belletia.muse.user.meditation_day_summary

import com.belletia.muse.djinni.SessionType
import com.belletia.muse.services.cloud.swagger_client.model.GetMeSummariesSchemaSummariesDays
import com.belletia.muse.user.UserScope
import com.belletia.muse.user.session.TypeConverter
import com.belletia.muse.user.session.UserSession

import java.util.TreeMap

import javax.inject.Inject

import org.threeten.bp.LocalDate

/**
 * The injected converter is passed to the session whenever its day or type must be read.
 */
@UserScope
class UserMeditationDaySummaryFactory @Inject constructor(private val converter: TypeConverter) {


    /**
     * Any exception raised while reading a server record aborts the whole list and is rethrown as
     * IllegalArgumentException with the original as its cause, so callers have one type to catch.
     */
    @Throws(IllegalArgumentException::class)
    fun createUserMeditationDaySummary(response: List<GetMeSummariesSchemaSummariesDays>) =
        try {
            // Output keeps the input order and count; an empty response yields an empty list.
            response.map {
                // The date is stored in its string form, not as a LocalDate.
                UserMeditationDaySummary(
                    it.date.toString(),
                    mind = MindUserMeditationDaySummary(
                        totalSeconds = it.mind.totalSeconds,
                        calmSeconds = it.mind.calmSeconds
                    ),
                    heart = HeartUserMeditationDaySummary(
                        totalSeconds = it.heart.totalSeconds,
                        belowUsualHrSeconds = it.heart.belowUsualHRSeconds
                    ),
                    body = BodyUserMeditationDaySummary(
                        totalSeconds = it.body.totalSeconds,
                        relaxedSeconds = it.body.relaxedSeconds
                    ),
                    breath = BreathUserMeditationDaySummary(
                        totalSeconds = it.breath.totalSeconds,
                        highSyncSeconds = it.breath.highHarmonySeconds
                    ),
                    timer = TimerUserMeditationDaySummary(
                        totalSeconds = it.timer.totalSeconds
                    ),
                    guided = GuidedUserMeditationDaySummary(
                        totalSeconds = it.guided.totalSeconds,
                        calmSeconds = it.guided.calmSeconds
                    ),
                    presleep = PresleepUserMeditationDaySummary(
                        totalSeconds = it.presleep.totalSeconds,
                        calmSeconds = it.presleep.calmSeconds,
                        relaxedSeconds = it.presleep.relaxedSeconds,
                        belowUsualHRSeconds = it.presleep.belowUsualHRSeconds,
                        deepSleepSeconds = it.presleep.deepSleepSeconds ?: 0,
                        asleepSeconds = it.presleep.asleepSeconds ?: 0,
                        longestSessionCompletedSeconds = it.presleep.longestSessionCompletedSeconds
                            ?: 0,
                        longestSessionSleepScore = it.presleep.longestSessionSleepScore ?: 0,
                        deepSleepIntensityPoints = it.presleep.deepSleepIntensityPoints ?: 0
                    )
                )
            }
        } catch (e: Exception) {
            throw IllegalArgumentException(e)
        }


    /**
     * Builds a summary for one session. Only the category matching the session type gets values.
     * Every other category gets a default-constructed object, never null, which
     * daySummaryAddingSession relies on.
     */
    fun createUserMeditationDaySummary(
        session: UserSession
    ): UserMeditationDaySummary {

        // Uses the same session day that combine uses as its map key, so both agree on which day a
        // session belongs to.
        val sessionOffsetDate = session.sessionDay(converter)

        // Keeps only year, month and day, so the stored string is a plain calendar date.
        val calendarDay = LocalDate.of(
            sessionOffsetDate.year,
            sessionOffsetDate.month,
            sessionOffsetDate.dayOfMonth
        )

        val completedSeconds = session.completedSeconds

        return UserMeditationDaySummary(
            calendarDay.toString(),
            mind = if (session.sessionType(converter) == SessionType.MIND) {
                // Seconds are derived as percentage times duration divided by 100, multiplying
                // first so small values are not truncated to zero. For example, 37% of 600 s gives
                // 22200 / 100 = 222 s, and 33% of 10 s gives 3 s. Missing mind data counts as 0%.
                MindUserMeditationDaySummary(
                    totalSeconds = completedSeconds,
                    calmSeconds = (session.mind?.calmPercentage ?: 0) * completedSeconds / 100
                )
            } else {
                MindUserMeditationDaySummary()
            },
            heart = if (session.sessionType(converter) == SessionType.HEART) {
                HeartUserMeditationDaySummary(
                    totalSeconds = completedSeconds,
                    belowUsualHrSeconds = (session.heart?.lowRatePercentage
                        ?: 0) * completedSeconds / 100
                )
            } else {
                HeartUserMeditationDaySummary()
            },
            body = if (session.sessionType(converter) == SessionType.BODY) {
                BodyUserMeditationDaySummary(
                    totalSeconds = completedSeconds,
                    relaxedSeconds = (session.body?.relaxedPercentage ?: 0) * completedSeconds / 100
                )
            } else {
                BodyUserMeditationDaySummary()
            },
            breath = if (session.sessionType(converter) == SessionType.BREATH) {
                BreathUserMeditationDaySummary(
                    totalSeconds = completedSeconds,
                    highSyncSeconds = (session.breath?.highSyncPercentage
                        ?: 0) * completedSeconds / 100
                )
            } else {
                BreathUserMeditationDaySummary()
            },
            timer = if (session.sessionType(converter) == SessionType.TIMED) {
                TimerUserMeditationDaySummary(
                    totalSeconds = completedSeconds
                )
            } else {
                TimerUserMeditationDaySummary()
            },
            guided = if (session.sessionType(converter) == SessionType.GUIDED) {
                // Guided sessions take their calm share from the session's mind percentage.
                GuidedUserMeditationDaySummary(
                    totalSeconds = completedSeconds,
                    calmSeconds = (session.mind?.calmPercentage ?: 0) * completedSeconds / 100
                )
            } else {
                GuidedUserMeditationDaySummary()
            },
            presleep = if (session.sessionType(converter) == SessionType.PRESLEEP) {
                // Presleep combines the mind, body and heart percentages with sleep-stage seconds
                // taken as-is. Because only this session is counted, it is also the longest
                // session.
                PresleepUserMeditationDaySummary(
                    totalSeconds = completedSeconds,
                    calmSeconds = (session.mind?.calmPercentage ?: 0) * completedSeconds / 100,
                    relaxedSeconds = (session.body?.relaxedPercentage ?: 0) * completedSeconds / 100,
                    belowUsualHRSeconds = (session.heart?.lowRatePercentage
                        ?: 0) * completedSeconds / 100,
                    deepSleepSeconds = session.sleepStages?.deepSleepSeconds ?: 0,
                    asleepSeconds = session.sleepStages?.asleepSeconds ?: 0,
                    longestSessionCompletedSeconds = completedSeconds,
                    longestSessionSleepScore = session.presleep?.sleepScore ?: 0,
                    deepSleepIntensityPoints = session.presleep?.deepSleepIntensityPoints ?: 0
                )
            } else {
                PresleepUserMeditationDaySummary()
            }
        )

    }

    /**
     * Merges one more session into an existing day. All additive totals are summed, the existing
     * rawDate is kept, and the longest-session pair is replaced only by a strictly longer session
     * that has presleep data. For example, an existing longest of 1200 s with score 70 plus a new
     * presleep session of 1500 s with score 80 becomes 1500 s and 80. A new session of exactly
     * 1200 s keeps 70.
     */
    fun daySummaryAddingSession(
        session: UserSession,
        daySummary: UserMeditationDaySummary
    ): UserMeditationDaySummary {
        // The existing day's longest values are the starting point, defaulting to 0 when it has no
        // presleep part.
        var longestSessionCompletedSeconds = daySummary.presleep?.longestSessionCompletedSeconds ?: 0
        var longestSessionSleepScore = daySummary.presleep?.longestSessionSleepScore ?: 0

        // The test is on the presence of presleep data, not on the session type.
        session.presleep?.let {
            if (session.completedSeconds
                > (daySummary.presleep?.longestSessionCompletedSeconds ?: 0)
            ) {
                longestSessionCompletedSeconds = session.completedSeconds
                longestSessionSleepScore =
                    session.presleep?.sleepScore ?: 0
            }
        }

        // The non-null assertions hold because createUserMeditationDaySummary always supplies an
        // object for every category.
        return createUserMeditationDaySummary(session = session).also {
            // Keeps the day summary's original date string rather than the one rebuilt from the
            // session.
            it.rawDate = daySummary.rawDate
            it.mind!!.apply {
                totalSeconds += (daySummary.mind?.totalSeconds ?: 0)
                calmSeconds += (daySummary.mind?.calmSeconds ?: 0)
            }
            it.heart!!.apply {
                totalSeconds += (daySummary.heart?.totalSeconds ?: 0)
                belowUsualHrSeconds += (daySummary.heart?.belowUsualHrSeconds ?: 0)
            }
            it.body!!.apply {
                totalSeconds += (daySummary.body?.totalSeconds ?: 0)
                relaxedSeconds += (daySummary.body?.relaxedSeconds ?: 0)
            }
            it.breath!!.apply {
                totalSeconds += (daySummary.breath?.totalSeconds ?: 0)
                highSyncSeconds += (daySummary.breath?.highSyncSeconds ?: 0)
            }
            it.timer!!.apply {
                totalSeconds += (daySummary.timer?.totalSeconds ?: 0)
            }
            it.guided!!.apply {
                totalSeconds += (daySummary.guided?.totalSeconds ?: 0)
                calmSeconds += (daySummary.guided?.calmSeconds ?: 0)
            }
            it.presleep!!.apply {
                totalSeconds += (daySummary.presleep?.totalSeconds ?: 0)
                calmSeconds += (daySummary.presleep?.calmSeconds ?: 0)
                relaxedSeconds += (daySummary.presleep?.relaxedSeconds ?: 0)
                belowUsualHRSeconds += (daySummary.presleep?.belowUsualHRSeconds ?: 0)
                deepSleepSeconds += (daySummary.presleep?.deepSleepSeconds ?: 0)
                asleepSeconds += (daySummary.presleep?.asleepSeconds ?: 0)
                // Written with this because the local variables of the same name shadow the
                // properties inside apply.
                this.longestSessionCompletedSeconds = longestSessionCompletedSeconds
                this.longestSessionSleepScore = longestSessionSleepScore
                deepSleepIntensityPoints += (daySummary.presleep?.deepSleepIntensityPoints ?: 0)

            }
        }
    }

    /**
     * Existing summaries are indexed by date. Each session is then folded into its day in list
     * order. For example, summaries for the 3rd and 5th plus sessions on the 5th and 4th give
     * three entries: the 3rd unchanged, the 4th new, and the 5th merged.
     */
    fun combine(
        daySummaries: List<UserMeditationDaySummary>,
        sessions: List<UserSession>
    ): List<UserMeditationDaySummary> {
        val daySummariesPerDate = TreeMap<LocalDate, UserMeditationDaySummary>()

        daySummaries.forEach {
            // If two summaries share a date, the later one overwrites the earlier.
            daySummariesPerDate[it.date] = it
        }

        sessions.forEach {
            val date = it.sessionDay(converter)

            // TreeMap finds keys by comparison, so the session day must match the summary date
            // exactly.
            val oldDaySummary = daySummariesPerDate[date]

            val newDaySummary = if (oldDaySummary == null) {
                createUserMeditationDaySummary(it)
            } else {
                daySummaryAddingSession(it, oldDaySummary)
            }

            // Writing back the merged result lets a second session on the same day add onto the
            // first.
            daySummariesPerDate[date] = newDaySummary
        }

        // TreeMap iteration returns the days in ascending date order, whatever order the inputs
        // had.
        return daySummariesPerDate.values.toList()
    }
}
