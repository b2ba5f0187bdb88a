/*
 * Holds one update to a user session as a single mutable value object: three raw datetime strings,
 * a completed-seconds count, a remote-sync flag and nullable sub-objects such as stats, time
 * series and per-area session data like heart or sleep stages.
 */
package com.belletia.muse.user.session.reports

/**
 * Every property has a default, so the class can be built with no arguments and filled in later;
 * null leaves a part unset, while completedSeconds starts at 0 and synchronizedRemotely at false.
 * Equality and copy cover all seventeen properties.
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
        var frontalOxygenation: FrontalOxygenationUserSession? = null,
        var stats: UserSessionStats? = null,
        var timeSeries: UserSessionTimeSeries? = null,
        var sleepStages: SleepStagesUserSession? = null,
        var sleepPositions: SleepPositionsUserSession? = null,
        var alphaPeak: AlphaPeakUserSession? = null,
        var alphaPower: AlphaPowerUserSession? = null
)
