/*
 * Groups the optional values for one session: timestamps kept as raw strings, a count of completed
 * seconds, a remote-sync flag and nullable per-category session objects, with no logic of its own.
 */
package com.belletia.muse.user.session

/**
 * Every property has a default, so an instance can be built with no arguments and filled field by
 * field; equality and copy cover all of them.
 */
data class SessionUpdate(
        var rawEndDatetimeLocalWithTimezone: String? = null,

        var rawStartDataTrackingDatetimeLocalWithTimezone: String? = null,

        var rawEndDataTrackingDatetimeLocalWithTimezone: String? = null,

        var completedSeconds: Int = 0,

        var synchronizedRemotely: Boolean = false,

        var mind: MindUserSession? = null,
        var heart: HeartUserSession? = null,
        var breath: BreathUserSession? = null,
        var body: BodyUserSession? = null,

        var presleep: PresleepUserSession? = null,

        var stats: UserSessionStats? = null,
        var journal: UserSessionJournal? = null,
        var timeSeries: UserSessionTimeSeries? = null,

        var sleepStages: SleepStagesUserSession? = null,
        var sleepPositions: SleepPositionsUserSession? = null
        )
