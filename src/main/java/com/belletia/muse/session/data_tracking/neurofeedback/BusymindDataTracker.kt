/*
 * Collects neurofeedback packet values during a session, fills signal and connection gaps with
 * placeholder samples, and writes the results as time series and summary values onto a
 * SessionUpdate. startTracking connects, for each enabled BusymindData, the filtered and mapped
 * packet stream merged with gap filler to its own presenter tracker, and does the same for the
 * optional bird/recovery tracker. The shared GapTracker combines a bad-signal state, driven by
 * startNewDataGap and endDataGap, with the connection state, and emits each finished gap's length
 * in seconds. startTracking must run before the gap calls take effect, and both stopTracking and
 * createProcessDataRx flush a gap that is still open.
 */
package com.belletia.muse.session.data_tracking.neurofeedback

import com.valsaza.libmuse.ConnectionState
import com.valsaza.libmuse.internal.BusymindPacket
import com.google.firebase.Firebase
import com.google.firebase.perf.performance
import com.belletia.muse.djinni.SessionType
import com.belletia.muse.session.SessionScope
import com.belletia.muse.session.data_tracking.DataTrackingConfig
import com.belletia.muse.session.review.Graph
import com.belletia.muse.session.review.SessionReviewViewModel
import com.belletia.muse.user.session.reports.MuseModel
import com.belletia.muse.user.session.reports.SessionUpdate
import com.belletia.muse.user.session.reports.UserSessionTimeSeries
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import io.realm.RealmList
import javax.inject.Inject

/**
 * The primary constructor takes connection states that already carry timestamps and a resolved
 * data list, while the injected constructor derives both from DataTrackingConfig.
 */
@SessionScope
class BusymindDataTracker(
    private val nfbPacketsRx: Observable<BusymindPacket>,
    connectionStateRx: Observable<Timestamped<ConnectionState>>,
    tfliteFactory: TfliteFactory,
    private val busymindData: List<BusymindData>,
    private val historicalAvgMaxRate: Int?,
    private val birdRecoveryType: BusymindBirdRecoveryType?,
) {
    /**
     * Holds one presenter tracker per enabled data type, keyed by enum value, so it iterates in
     * busymindData order; a Downsampler is attached only when presenterDecimationFactor is
     * non-null.
     */
    private val tfliteTimeseriesPresenterDataTrackers: MutableMap<BusymindData, TfliteTimeseriesPresenterDataTracker> =
        busymindData.associateWithTo(mutableMapOf()) {
            TfliteTimeseriesPresenterDataTracker(
                tfliteFactory,
                it.presenterModel,
                it.presenterDecimationFactor?.let { factor ->
                    Downsampler(factor)
                }
            )
        }

    /**
     * Created only when the session type maps to a bird/recovery type; otherwise every
     * bird/recovery call below does nothing and the getters return empty lists.
     */
    private val birdRecoveryDataTracker: BusymindBirdRecoveryDataTracker? =
        birdRecoveryType?.let { BusymindBirdRecoveryDataTracker() }

    /**
     * A single gap tracker is shared, so every data type and the bird/recovery stream see the same
     * gaps.
     */
    private val gapTracker = GapTracker(connectionStateRx)

    /**
     * Each connection state is stamped with the wall-clock time at which it passes through map;
     * with no Muse model in the config the data list is empty and no presenter trackers exist.
     */
    @Inject
    constructor(
        nfbPacketsRx: Observable<BusymindPacket>,
        connectionStateRx: Observable<ConnectionState>,
        tfliteFactory: TfliteFactory,
        config: DataTrackingConfig,
    ) : this(
        nfbPacketsRx = nfbPacketsRx,
        connectionStateRx = connectionStateRx.map { Timestamped(it, System.currentTimeMillis()) },
        tfliteFactory = tfliteFactory,
        busymindData = busymindDataFor(config),
        historicalAvgMaxRate = config.heart.avgMaxRate,
        birdRecoveryType = getBusymindBirdRecoveryType(config.sessionType),
    )

    fun startTracking(epochTimestampMs: Long) {
        tfliteTimeseriesPresenterDataTrackers.forEach { (busymindData, tfliteData) ->
            val extractor = BusymindDataExtractor.extractorsByBusymindData[busymindData] ?: return@forEach
            val neurofeedbackRx = nfbPacketsRx.filter { extractor.filter(it) }.map { extractor.mapper(it) }
            // Turns each gap length into filler samples at this type's output rate, truncating the
            // count; for example, 2.55 s at 10 per second yields 25 GAP_VALUE entries.
            val gapsRx = gapTracker.gapSecsRx.flatMap { gapSecs ->
                Observable.fromIterable(MutableList((gapSecs * busymindData.busymindOutputRate).toInt()) { BusymindData.GAP_VALUE })
            }
            // The filler arrives when the gap closes, so it lands in the sequence at the point
            // where real data resumes.
            tfliteData.startTracking(Observable.merge(neurofeedbackRx, gapsRx))
        }
        if (birdRecoveryType != null) {
            val neurofeedbackRx = nfbPacketsRx.filter { birdRecoveryType.busymindPacketFilter(it) }
                .map { birdRecoveryType.busymindPacketMapper(it) }
            // Uses BirdRecoveryCount(-1, -1) as its gap marker, the same pair that
            // appendOngoingGap appends directly.
            val gapsRx = gapTracker.gapSecsRx.flatMap { gapSecs ->
                Observable.fromIterable(MutableList((gapSecs * birdRecoveryType.busymindOutputRate).toInt()) { BirdRecoveryCount(-1, -1) })
            }
            birdRecoveryDataTracker?.startTracking(Observable.merge(neurofeedbackRx, gapsRx))
        }
        // The gap tracker starts last because gapSecsRx is a PublishSubject, which does not
        // replay; a gap that closes before the consumers above subscribe would otherwise be lost.
        gapTracker.startTracking(epochTimestampMs)
    }

    fun stopTracking(epochTimestampMs: Long) {
        // Stops gap emissions first, so the open gap can only be accounted for by the direct
        // append at the end of this method.
        gapTracker.stopTracking()
        tfliteTimeseriesPresenterDataTrackers.forEach { (_, tfliteData) ->
            tfliteData.stopTracking()
        }
        birdRecoveryDataTracker?.stopTracking()
        // A gap still open at stop time would never be emitted by updateGapState, so its filler is
        // appended here instead.
        appendOngoingGap(epochTimestampMs)
    }

    /**
     * Closes any open gap at the given time and appends its filler straight to each tracker;
     * returns whether a gap was open. For example, a gap started at 10_000 ms and closed at 13_000
     * ms gives 3.0 s, which is 30 samples at 10 per second.
     */
    private fun appendOngoingGap(epochTimestampMs: Long): Boolean {
        val ongoingGapSecs = gapTracker.endOngoingGap(epochTimestampMs)
        tfliteTimeseriesPresenterDataTrackers.forEach { (busymindData, tfliteData) ->
            repeat((ongoingGapSecs?.times(busymindData.busymindOutputRate) ?: 0).toInt()) {
                tfliteData.appendValue(BusymindData.GAP_VALUE)
            }
        }
        if (ongoingGapSecs != null && birdRecoveryType != null) {
            repeat((ongoingGapSecs * birdRecoveryType.busymindOutputRate).toInt()) {
                birdRecoveryDataTracker?.appendValue(-1, -1)
            }
        }
        return ongoingGapSecs != null
    }

    /**
     * Has no effect before startTracking, because badSignalGap is only created there.
     */
    fun startNewDataGap(epochTimestampMs: Long) {
        gapTracker.startBadSignalGap(epochTimestampMs)
    }

    fun endDataGap(epochTimestampMs: Long) {
        gapTracker.endBadSignalGap(epochTimestampMs)
    }

    fun createProcessDataRx(
        session: SessionUpdate,
        epochTimestampMs: Long,
    ): Single<SessionUpdate> {
        // Fills an open gap up to now and reopens it at now, so when the gap later ends only the
        // remainder is counted and no span gets filler twice.
        if (appendOngoingGap(epochTimestampMs)) {
            gapTracker.startNewGap(epochTimestampMs)
        }
        // The trace is built eagerly, with one attribute per data type naming its presenter model;
        // it starts on subscribe and stops only on success.
        val trace = Firebase.performance.newTrace("processBusymindData").apply {
            busymindData.forEach { data ->
                putAttribute(
                    data.toString(),
                    tfliteTimeseriesPresenterDataTrackers[data]?.presenterModel.toString()
                )
            }
        }

        // The processing is deferred until subscription, and the same session object is mutated in
        // place and then returned.
        return Single.fromCallable {
            processBusymindData(session)
            session
        }
            .doOnSubscribe { trace.start() }
            .doOnSuccess { trace.stop() }
    }

    /**
     * Creates the time series on first use so that the assignments below always have a target.
     */
    private fun requireTimeSeries(session: SessionUpdate): UserSessionTimeSeries {
        if (session.timeSeries == null) {
            session.timeSeries = UserSessionTimeSeries()
        }

        return session.timeSeries!!
    }

    private fun processBusymindData(session: SessionUpdate) {
        // completedSeconds is the duration passed to every summary extraction below.
        val totalDurationSeconds = session.completedSeconds.toLong()
        val series = requireTimeSeries(session)
        session.apply {
            // Each tracker's processed output becomes a RealmList of Double that is stored on the
            // series; for the summarised types a plain ArrayList copy is handed to the extractor.
            tfliteTimeseriesPresenterDataTrackers.forEach { (busymindData, tfliteData) ->
                val realmList: RealmList<Double> = RealmList(
                    *tfliteData.process().map { it.toDouble() }.toTypedArray()
                )
                when (busymindData) {
                    BusymindData.ALPHA -> series.alpha = realmList
                    BusymindData.BETA -> series.beta = realmList
                    BusymindData.DELTA -> series.delta = realmList
                    BusymindData.GAMMA -> series.gamma = realmList
                    BusymindData.THETA -> series.theta = realmList
                    BusymindData.MIND -> {
                        series.mindCalmDownSampled = realmList
                        mind = TimeseriesUtils.extractMindUserSession(
                            timeseries = ArrayList(realmList),
                            completedSeconds = totalDurationSeconds,
                        )
                    }

                    BusymindData.BODY -> {
                        series.bodyMovementDownSampled = realmList
                        body = TimeseriesUtils.extractBodyUserSession(
                            timeseries = ArrayList(realmList),
                            completedSeconds = totalDurationSeconds,
                        )
                    }

                    BusymindData.HEART -> {
                        series.heartRateDownSampled = realmList
                        heart = TimeseriesUtils.extractHeartUserSession(
                            timeseries = ArrayList(realmList),
                            completedSeconds = totalDurationSeconds,
                            averageHeartBpm = historicalAvgMaxRate?.toDouble() ?: 0.0,
                        )
                    }

                    BusymindData.BREATH -> {
                        series.breathSyncDownSampled = realmList
                        breath = TimeseriesUtils.extractBreathUserSession(
                            timeseries = ArrayList(realmList),
                            completedSeconds = totalDurationSeconds,
                        )
                    }

                    BusymindData.FOX_SCORE -> {
                        series.frontalOxygenation = realmList
                        frontalOxygenation = TimeseriesUtils.extractFrontalOxygenationUserSession(
                            timeseries = ArrayList(realmList),
                            completedSeconds = totalDurationSeconds,
                        )
                    }

                    BusymindData.HBO_LEFT -> series.hboLeft = realmList
                    BusymindData.HBO_RIGHT -> series.hboRight = realmList
                    BusymindData.HBR_LEFT -> series.hbrLeft = realmList
                    BusymindData.HBR_RIGHT -> series.hbrRight = realmList
                }
            }
        }
    }

    /**
     * Returns an empty list when the session type has no bird/recovery tracker.
     */
    fun getBirdRelativeTimeSeconds(totalDurationSeconds: Int) : List<Int> {
        return birdRecoveryDataTracker?.getBirdRelativeTimeSeconds(totalDurationSeconds) ?: listOf()
    }

    fun getRecoveryRelativeTimeSeconds(totalDurationSeconds: Int) : List<Int> {
        return birdRecoveryDataTracker?.getRecoveryRelativeTimeSeconds(totalDurationSeconds) ?: listOf()
    }

    companion object {
        /**
         * Returns an empty list when the config has no Muse or Muse model.
         */
        private fun busymindDataFor(config: DataTrackingConfig): List<BusymindData> {
            return config.muse?.museModel?.let { museModel ->
                createBusymindDataFilter(museModel, config.sessionType)
            } ?: listOf()
        }

        /**
         * Keeps the data types whose review graph is visible, in enum declaration order; because
         * the when is used as a Boolean expression it must be exhaustive, so any new BusymindData
         * entry has to be handled here.
         */
        fun createBusymindDataFilter(museModel: MuseModel, sessionType: SessionType): List<BusymindData> {
            val graphsShown = SessionReviewViewModel.getVisibleGraphs(museModel, sessionType)
            return BusymindData.entries.filter {
                when (it) {
                    BusymindData.ALPHA,
                    BusymindData.BETA,
                    BusymindData.DELTA,
                    BusymindData.GAMMA,
                    BusymindData.THETA -> graphsShown.contains(Graph.BRAINWAVE_POWERBANDS)

                    BusymindData.MIND -> graphsShown.contains(Graph.MIND)
                    BusymindData.BODY -> graphsShown.contains(Graph.STILLNESS)
                    BusymindData.HEART -> graphsShown.contains(Graph.HEART_RATE)
                    BusymindData.BREATH -> graphsShown.contains(Graph.BREATH)
                    BusymindData.FOX_SCORE -> graphsShown.contains(Graph.STRENGTH)
                    BusymindData.HBO_LEFT,
                    BusymindData.HBO_RIGHT,
                    BusymindData.HBR_LEFT,
                    BusymindData.HBR_RIGHT -> graphsShown.contains(Graph.BRAIN_OXYGENATION)
                }
            }
        }

        /**
         * GUIDED sessions share MIND's bird/recovery type, and SLEEP and TIMED have none.
         */
        fun getBusymindBirdRecoveryType(sessionType: SessionType): BusymindBirdRecoveryType? {
            return when (sessionType) {
                SessionType.MIND,
                SessionType.GUIDED -> BusymindBirdRecoveryType.MIND

                SessionType.BODY -> BusymindBirdRecoveryType.BODY
                SessionType.HEART -> BusymindBirdRecoveryType.HEART
                SessionType.BREATH -> BusymindBirdRecoveryType.BREATH
                SessionType.FRONTAL_OXYGENATION -> BusymindBirdRecoveryType.FOX_SCORE

                SessionType.SLEEP, SessionType.TIMED -> null
            }
        }
    }

    /**
     * Pairs a value with the epoch time in milliseconds at which it applied.
     */
    data class Timestamped<T>(val value: T, val epochTimestampMs: Long)

    /**
     * Tracks whether the session is in a gap, either from bad signal or from a connection that is
     * not CONNECTED, and publishes each finished gap's length in seconds.
     */
    private class GapTracker(private val connectionStateRx: Observable<Timestamped<ConnectionState>>) {
        /**
         * Stays null until the first startTracking and survives stopTracking, so a restart resumes
         * from the last bad-signal state that the BehaviorSubject replays.
         */
        private var badSignalGap: BehaviorSubject<Timestamped<Boolean>>? = null
        private var currentGapStartTime: Long? = null
        private var isCurrentlyInGap = false
        /**
         * Serialized so that onNext may be called from several threads without breaking the
         * stream's sequential delivery.
         */
        private val mutableGapSecsRx: Subject<Double> = PublishSubject.create<Double>().toSerialized()
        private var disposables = CompositeDisposable()

        val gapSecsRx: Observable<Double>
            get() = mutableGapSecsRx

        fun startTracking(epochTimestampMs: Long) {
            if (badSignalGap == null) {
                badSignalGap = BehaviorSubject.createDefault(
                    Timestamped(
                        false,
                        epochTimestampMs
                    )
                )
            }

            // Clamps timestamps to no earlier than the tracking start; a bad signal set at 5_000
            // ms with tracking started at 8_000 ms is treated as 8_000 ms. distinctUntilChanged
            // compares only the flag, so each run keeps its first timestamp.
            val isInBadSignalGapRx = badSignalGap!!
                .map { Timestamped(it.value, maxOf(it.epochTimestampMs, epochTimestampMs)) }
                .distinctUntilChanged { (isBadConnection) -> isBadConnection }

            val isInConnectionGapRx = connectionStateRx
                .map {
                    Timestamped(
                        it.value != ConnectionState.CONNECTED,
                        maxOf(it.epochTimestampMs, epochTimestampMs)
                    )
                }
                .distinctUntilChanged { (isBadConnection) -> isBadConnection }

            // combineLatest emits nothing until both sources have emitted, so no gap can open
            // before the first connection state arrives.
            val isInGapRx: Observable<Timestamped<Boolean>> =
                Observable.combineLatest(
                    isInBadSignalGapRx,
                    isInConnectionGapRx,
                    { badSignal, badConnection ->
                        Timestamped(
                            badSignal.value || badConnection.value,
                            when {
                                // When both sources are bad the later timestamp is used, and when
                                // both are good the else branch uses the later one, so a gap ends
                                // when the last source recovers; repeated true states are dropped
                                // below.
                                badSignal.value && badConnection.value ->
                                    maxOf(badSignal.epochTimestampMs, badConnection.epochTimestampMs)

                                // if one is bad and the other is good, the timestamp of the bad one is used
                                badSignal.value -> badSignal.epochTimestampMs
                                badConnection.value -> badConnection.epochTimestampMs
                                else ->
                                    maxOf(badSignal.epochTimestampMs, badConnection.epochTimestampMs)
                            }
                        )
                    })
                    .distinctUntilChanged { (isInGap) -> isInGap }

            // Runs updateGapState on whichever thread emits, without a scheduler.
            val disposable = isInGapRx
                .subscribe(::updateGapState)

            disposables.add(disposable)
        }

        // Opens a gap on a transition into the gap state, closes it and emits its length on the way out
        fun updateGapState(gapState: Timestamped<Boolean>) {
            if (gapState.value && !isCurrentlyInGap) {
                startNewGap(gapState.epochTimestampMs)
            } else if (!gapState.value && isCurrentlyInGap) {
                val gapSecs = endOngoingGap(gapState.epochTimestampMs)
                if (gapSecs != null) {
                    mutableGapSecsRx.onNext(gapSecs)
                }
            }
        }

        fun stopTracking() {
            // A disposed CompositeDisposable disposes anything added to it later, so it is
            // replaced to let startTracking subscribe again.
            disposables.dispose()
            disposables = CompositeDisposable()
        }

        fun startNewGap(epochTimestampMs: Long) {
            // Overwrites any earlier start time, so callers close a gap before opening another.
            currentGapStartTime = epochTimestampMs
            isCurrentlyInGap = true
        }

        /**
         * Returns null when no gap is open, and clears the gap state in both cases.
         */
        fun endOngoingGap(epochTimestampMs: Long): Double? {
            val gapDurationSecs = currentGapStartTime?.let {
                (epochTimestampMs - it) / 1000.0
            }
            currentGapStartTime = null
            isCurrentlyInGap = false
            return gapDurationSecs
        }

        fun startBadSignalGap(epochTimestampMs: Long) {
            // Does nothing until startTracking has created the subject.
            badSignalGap?.onNext(Timestamped(true, epochTimestampMs))
        }

        fun endBadSignalGap(epochTimestampMs: Long) {
            badSignalGap?.onNext(Timestamped(false, epochTimestampMs))
        }
    }
}
