/*
 * Collects headband data during a session and afterwards turns it into time series and statistics
 * written onto a SessionUpdate. startTracking passes observables from the timestamped monitor and
 * the busymind monitor to per-metric trackers, with the sleep trackers added only in SLEEP mode.
 * startNewDataGap and endDataGap pause and resume the monitor, which records gap start and end
 * times. The processing methods later pass those times to every tracker's process call as
 * disconnect and connect times. Processing is deferred inside Single.fromCallable and wrapped in a
 * Firebase performance trace.
 */
package com.belletia.muse.session.data_tracking.neurofeedback

import com.google.firebase.ktx.Firebase
import com.google.firebase.perf.ktx.performance
import com.belletia.muse.session.SessionScope
import com.belletia.muse.user.session.reports.PresleepUserSession
import com.belletia.muse.user.session.reports.ResultsMode
import com.belletia.muse.user.session.reports.SessionUpdate
import com.belletia.muse.user.session.reports.UserSessionTimeSeries
import io.reactivex.Single
import io.realm.RealmList
import javax.inject.Inject

@SessionScope
class NeurofeedbackDataTracker @Inject constructor(
    private val museTimestampedDataMonitor: MuseTimestampedDataMonitor,
    private val busymindDataMonitor: SessionBusymindDataMonitor,
    private val busymindTimeseriesDataTrackers: Map<BusymindData, BusymindTimeseriesDataTracker>,
    private val sleepPositionDataTracker: SleepPositionDataTracker,
    private val sleepStageDataTracker: SleepStageDataTracker,
    private val deepSleepIntensityDataTracker: DeepSleepIntensityDataTracker
) {

    /**
     * Guards startTracking against wiring the trackers twice. stopTracking clears it so a later
     * start works again.
     */
    private var tracking: Boolean = false

    fun setupInitialConditions()
    {
        // Records the reference point that timeSinceStart is later measured from when sleep data
        // is processed.
        museTimestampedDataMonitor.setStartTime()
    }

    fun startTracking(resultsMode: ResultsMode) {
        if (tracking) {
            return
        }
        tracking = true

        // Sleep stage and deep sleep intensity share one EEG observable. Each emission keeps its
        // first element and has its Double list converted to Float.
        if (resultsMode == ResultsMode.SLEEP) {
            val eegObservable = museTimestampedDataMonitor.timestampedEeg
                .map { it.first to it.second.map { double -> double.toFloat() } }

            sleepStageDataTracker.startTracking(eegObservable)
            deepSleepIntensityDataTracker.startTracking(eegObservable)
            sleepPositionDataTracker.startTracking(
                museTimestampedDataMonitor.timestampedAcc.map { it.first to it.second.map { double -> double.toFloat() } })
        }

        // Each busymind tracker sees only emissions whose map contains its own key, and receives
        // just that key's value.
        busymindTimeseriesDataTrackers.forEach { (dataType, dataTracker) ->
            dataTracker.startTracking(
                busymindDataMonitor.busymindData
                    .filter { dataPoints -> dataPoints.containsKey(dataType) }
                    .map { dataPoints -> dataPoints[dataType] }
            )
        }

        // The monitor is started only after every tracker has been handed its observable.
        museTimestampedDataMonitor.startTracking()
    }

    /**
     * Stops the sleep trackers even when the session was not in SLEEP mode, so it does not depend
     * on which mode was started.
     */
    fun stopTracking() {
        busymindTimeseriesDataTrackers.forEach { (_, dataTracker) ->
            dataTracker.stopTracking()
        }

        sleepPositionDataTracker.stopTracking()
        sleepStageDataTracker.stopTracking()
        deepSleepIntensityDataTracker.stopTracking()
        museTimestampedDataMonitor.stopTracking()

        tracking = false
    }

    /**
     * While the gap is open, the monitor is paused and the busymind monitor is flagged. The
     * recorded gap start becomes a disconnect time during processing.
     */
    fun startNewDataGap() {
        museTimestampedDataMonitor.pause()
        busymindDataMonitor.isGapEnabled = true
    }

    fun endDataGap() {
        museTimestampedDataMonitor.resume()
        busymindDataMonitor.isGapEnabled = false
    }

    /**
     * Nothing runs until the Single is subscribed. It emits the same session instance, mutated in
     * place. The finally block stops the trace even when processing throws.
     */
    fun createProcessSleepDataObservable(session: SessionUpdate): Single<SessionUpdate> {
        return Single.fromCallable {
            val trace = Firebase.performance.newTrace("processSleepData")
            trace.start()
            try {
                trace.putAttribute("useLegacyDsi", deepSleepIntensityDataTracker.useLegacyDsi.toString())
                trace.putAttribute("sleepStageClassifier", sleepStageDataTracker.sleepStageClassifier.toString())

                // A gap starts at a disconnect and ends at a reconnect. For example, a gap from
                // 120 to 150 gives disconnectTimes [120.0] and connectTimes [150.0].
                val connectTimes = museTimestampedDataMonitor.gapEndTimes
                val disconnectTimes = museTimestampedDataMonitor.gapStartTimes
                processSleepData(session, connectTimes, disconnectTimes, museTimestampedDataMonitor.timeSinceStart)
                processBusymindData(connectTimes, disconnectTimes, session)
            } finally {
                trace.stop()
            }
            session
        }
    }

    fun createProcessMeditateDataObservable(session: SessionUpdate): Single<SessionUpdate> {
        return Single.fromCallable {
            val trace = Firebase.performance.newTrace("processMeditateData")
            trace.start()
            try {
                // If a tracker is absent, the safe call yields null, and toString records the
                // attribute as the text "null".
                trace.putAttribute("meditateBodyPresenter", busymindTimeseriesDataTrackers[BusymindData.BODY]?.presenterModel.toString())
                trace.putAttribute("meditateBreathPresenter", busymindTimeseriesDataTrackers[BusymindData.BREATH]?.presenterModel.toString())
                trace.putAttribute("meditateHeartPresenter", busymindTimeseriesDataTrackers[BusymindData.HEART]?.presenterModel.toString())
                trace.putAttribute("meditateMindPresenter", busymindTimeseriesDataTrackers[BusymindData.MIND]?.presenterModel.toString())

                // Meditate sessions process only the busymind series, not the sleep trackers.
                processBusymindData(
                    museTimestampedDataMonitor.gapEndTimes, museTimestampedDataMonitor.gapStartTimes, session
                )
            } finally {
                trace.stop()
            }

            session
        }
    }

    private fun processSleepData(
        session: SessionUpdate,
        connectTimes: ArrayList<Float>,
        disconnectTimes: ArrayList<Float>,
        now: Float) {

        // A null result from process leaves the session's sleep position fields untouched. The
        // down-sampled field is given the same list as the full series.
        sleepPositionDataTracker
            .process(now, connectTimes, disconnectTimes, session.completedSeconds)
            ?.let {
                session.getTimeSeries().sleepPositions = RealmList(*it.timeseries.map { v -> v.toDouble() }.toTypedArray())
                // The !! cannot fail here because getTimeSeries has just created and attached the
                // time series if it was missing.
                session.getTimeSeries().sleepPositionsDownSampled = session.timeSeries!!.sleepPositions
                session.sleepPositions = it.stats
            }

        sleepStageDataTracker
            .process(now, connectTimes, disconnectTimes, session.completedSeconds)
            ?.let {
                session.getTimeSeries().sleepStages = RealmList(*it.timeseries.map { v -> v.toDouble() }.toTypedArray())
                session.getTimeSeries().sleepStagesDownSampled = session.timeSeries!!.sleepStages
                session.sleepStages = it.stats
                // The sleep score goes on the presleep record, which is created on demand like the
                // time series.
                session.getPresleep().sleepScore = it.sleepScore
            }

        // Unlike the other two sleep trackers, deep sleep intensity is processed without
        // completedSeconds.
        deepSleepIntensityDataTracker
            .process(now, connectTimes, disconnectTimes)
            ?.let {
                session.getTimeSeries().deepSleepIntensity = RealmList(*it.timeseries.map { v -> v.toDouble() }.toTypedArray())
                session.getTimeSeries().deepSleepIntensityDownSampled = session.timeSeries!!.deepSleepIntensity
                session.getPresleep().deepSleepIntensityPoints = it.points
            }
    }

    /**
     * Returns the existing time series, or creates one and stores it on the session so later
     * writes go to the same object.
     */
    private fun SessionUpdate.getTimeSeries(): UserSessionTimeSeries =
        this.timeSeries ?: UserSessionTimeSeries().also { this.timeSeries = it }

    private fun SessionUpdate.getPresleep(): PresleepUserSession =
        this.presleep ?: PresleepUserSession().also { this.presleep = it }

    private fun processBusymindData(
        connectTimes: List<Float>,
        disconnectTimes: List<Float>,
        session: SessionUpdate) {

        // Each tracker's Float output is widened to Double for the RealmList, so [0.5f, 1.25f]
        // becomes [0.5, 1.25]. This method does not create the time series, so session.timeSeries
        // must already be set or the !! throws.
        busymindTimeseriesDataTrackers.forEach { (dataType, dataTracker) ->
            val timeseriesData = RealmList(
                *dataTracker.process(connectTimes, disconnectTimes)
                    .map { it.toDouble() }.toTypedArray()
            )
            // Band values fill the plain fields, while MIND, BODY, BREATH and HEART fill the
            // down-sampled fields. Any other type is processed but not stored.
            when (dataType) {
                BusymindData.THETA -> session.timeSeries!!.theta = timeseriesData
                BusymindData.GAMMA -> session.timeSeries!!.gamma = timeseriesData
                BusymindData.BETA -> session.timeSeries!!.beta = timeseriesData
                BusymindData.ALPHA -> session.timeSeries!!.alpha = timeseriesData
                BusymindData.MIND -> session.timeSeries!!.mindCalmDownSampled = timeseriesData
                BusymindData.BODY -> session.timeSeries!!.bodyMovementDownSampled = timeseriesData
                BusymindData.BREATH -> session.timeSeries!!.breathSyncDownSampled = timeseriesData
                BusymindData.HEART -> session.timeSeries!!.heartRateDownSampled = timeseriesData
                BusymindData.DELTA -> session.timeSeries!!.delta = timeseriesData
                else -> {}
            }
        }
    }
}
