/*
 * Turns the current session's timing and tracked data into a finished SessionUpdate, delivered as
 * an RxJava Single. A base update is built from the start time, the end time (or now) and
 * completed seconds. Sessions without a headset only get bird and recovery counts, points and
 * awards. Headset sessions go through the data tracker's processing steps, chosen by session type.
 * Past sessions from the repository supply the brain-recharge and cognitive-performance history,
 * and historical heart rates are copied onto the result last.
 */
package com.belletia.muse.session.data_tracking

import com.belletia.muse.djinni.SessionAwardsCalculator
import com.belletia.muse.djinni.SessionType
import com.belletia.muse.main.me.trends.Metric
import com.belletia.muse.session.review.metrics.cognitive_performance.CognitivePerformance
import com.belletia.muse.user.session.reports.SessionUpdate
import com.belletia.muse.user.session.reports.UserSession
import com.belletia.muse.user.session.reports.UserSessionRepository
import com.belletia.muse.user.session.reports.UserSessionStats
import com.belletia.muse.user.session.reports.UserSessionTimeSeries
import io.reactivex.Flowable
import io.reactivex.Single
import io.realm.RealmList
import javax.inject.Inject
import org.threeten.bp.OffsetDateTime

class ProcessSessionProgressJobFactory(
    private val sessionStartAndEndTime: SessionStartAndEndTime,
    private val dataTracker: SessionDataTracker,
    private val isSessionWithMuse: Boolean,
    private val sessionType: SessionType,
    internal val rawStartDatetimeLocalWithTimezone: String,
    private val historicalHeart: HistoricalHeartData,
    private val sessionsDateDescending: Flowable<List<UserSession>>
) {

    /**
     * Derives the headset flag from whether config.muse is non-null, and takes the stream of past
     * sessions from the repository.
     */
    @Inject
    constructor(
        durationTracker: SessionDurationTracker, dataTracker: SessionDataTracker,
        config: DataTrackingConfig,
        sessionRepo: UserSessionRepository
    ) : this(
        durationTracker,
        dataTracker,
        config.muse != null,
        config.sessionType,
        config.rawStartDatetimeLocalWithTimezone,
        config.heart,
        sessionRepo.sessionsDateDescending
    )

    /**
     * disableSleepBusymindDataUpdates only affects SLEEP sessions, where it skips the busymind
     * step after sleep processing; other types ignore it.
     */
    fun createProcessSessionProgress(disableSleepBusymindDataUpdates: Boolean): Single<SessionUpdate> {
        // A session with no end time yet is stamped with the current time, and completed seconds
        // are truncated to Int.
        val update = SessionUpdate(
            null,
            sessionStartAndEndTime.startTime.toString(),
            (sessionStartAndEndTime.endTime ?: OffsetDateTime.now()).toString(),
            sessionStartAndEndTime.completedSeconds.toInt(),
            false,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null
        )

        // Without a headset there is no tracked signal to process, so only counting and awards run
        // on the base update.
        if (!isSessionWithMuse) {
            return Single.just(update)
                .map(::updateWithBirdsRecoveriesPoints)
                .map(::updateWithAwards)
        } else {

        val itemsSingle = when {
            sessionType != SessionType.SLEEP -> {
                // For non-sleep sessions the order matters: awards read the points set by
                // updateWithBirdsRecoveriesPoints, and the cognitive-performance step runs last on
                // the awarded update.
                val singleFlow = dataTracker.createProcessBusymindDataRx(update)
                    .flatMap { session ->
                        dataTracker.createBrainHealthDataRx(
                            session,
                            sessionsDateDescending.map { sessions ->
                                Metric.BRAIN_RECHARGE.mapFromUserSession(sessions)
                                    .filter { it.first.toString() != rawStartDatetimeLocalWithTimezone }
                                    .asReversed().map { it.second }
                            }.toObservable()
                        )
                    }
                    .map(::updateWithBirdsRecoveriesPoints)
                    .map(::updateWithAwards)
                    .flatMap { session ->
                        CognitivePerformance.updateSessionWithPrevAlphaPeakValuesAndInsights(
                            sessionsDateDescending.map { sessions ->
                                Metric.COGNITIVE_PERFORMANCE.mapFromUserSession(sessions)
                                    .asReversed()
                            }.toObservable(),
                            session,
                            rawStartDatetimeLocalWithTimezone
                        )
                    }

                singleFlow
            }
            // Both sleep branches start with sleep processing; busymind processing is added only
            // when it is not disabled.
            disableSleepBusymindDataUpdates -> dataTracker.createProcessSleepDataObservable(update)
            else -> dataTracker.createProcessSleepDataObservable(update)
                .flatMap(dataTracker::createProcessBusymindDataRx)
        }

        // The heart object is changed in place; when heart is null the update passes through
        // unchanged.
        return itemsSingle.map {
            it.heart?.apply {
                historicalAbsMinRate = historicalHeart.absMinRate
                historicalAbsMaxRate = historicalHeart.absMaxRate
                historicalAvgMinRate = historicalHeart.avgMinRate
                historicalAvgMaxRate = historicalHeart.avgMaxRate
            }
            it
        }
        }
    }

    /**
     * Creates empty stats and time series when they are missing, so the awards step later finds
     * points and a bird count. Example: a MIND session with 100 calm and 50 neutral seconds scores
     * 100*3+50 = 350 points, while other types score one point per completed second.
     */
    private fun updateWithBirdsRecoveriesPoints(update: SessionUpdate): SessionUpdate {
        val stats = update.stats ?: UserSessionStats()
        update.stats = stats
        val elapsedTimeSeconds = update.completedSeconds

        val birds =
            dataTracker.getBirdRelativeTimeSeconds(elapsedTimeSeconds)
        val recoveries =
            dataTracker.getRecoveryRelativeTimeSeconds(elapsedTimeSeconds)
        stats.birdCount = birds.size
        stats.recoveryCount = recoveries.size

        if (sessionType == SessionType.MIND) {
            // Calm seconds count three times as much as neutral seconds
            stats.points =
                (update.mind?.calmSeconds ?: 0) * 3 + (update.mind?.neutralSeconds
                    ?: 0)
        } else {
            stats.points = update.completedSeconds
        }

        val timeSeries = update.timeSeries ?: UserSessionTimeSeries()
        update.timeSeries = timeSeries
        // The spread operator copies the bird and recovery lists into RealmLists.
        timeSeries.birdTimestampsSecondsSinceStart = RealmList(*birds.toTypedArray())
        timeSeries.recoveryTimestampsSecondsSinceStart = RealmList(*recoveries.toTypedArray())

        return update
    }

    /**
     * Missing inputs fall back to 0, or to an empty calm series, so the calculator always gets
     * non-null values.
     */
    private fun updateWithAwards(update: SessionUpdate): SessionUpdate {
        val awards = SessionAwardsCalculator.calculate(
            sessionType,
            update.completedSeconds,
            ArrayList(update.timeSeries?.mindCalmDownSampled ?: ArrayList()),
            update.stats?.points ?: 0,
            update.stats?.birdCount ?: 0,
            update.mind?.calmPercentage ?: 0,
            update.mind?.calmSeconds ?: 0
        )
        // Makes sure stats exists before storing awards, so an update that never passed through
        // the points step can still hold them.
        if (update.stats == null) {
            update.stats = UserSessionStats()
        }
        update.stats?.apply {
            // Replaces any award list the update already had.
            this.awards = RealmList(*awards.toTypedArray())
        }
        return update
    }
}
