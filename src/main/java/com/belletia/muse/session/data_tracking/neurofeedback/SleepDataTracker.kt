/*
 * Runs three model-based trackers (sleep stage, deep sleep intensity and sleep position) on the
 * monitor's timestamped streams and writes their results into a session update. startTracking
 * feeds float-converted EEG to the stage and intensity trackers and float-converted accelerometer
 * data to the position tracker, then starts the monitor. startNewDataGap and endDataGap only pause
 * and resume the monitor. createProcessSleepDataObservable later runs each tracker's process with
 * snapshots of the gap times and the current elapsed time, inside a performance trace. It fills
 * only the session parts whose tracker returned a result.
 */
package com.belletia.muse.session.data_tracking.neurofeedback

import com.google.firebase.Firebase
import com.google.firebase.perf.performance
import com.belletia.muse.user.session.reports.PresleepUserSession
import com.belletia.muse.user.session.reports.SessionUpdate
import com.belletia.muse.user.session.reports.UserSessionTimeSeries
import io.reactivex.Single
import io.realm.RealmList

class SleepDataTracker(
    private val museTimestampedDataMonitor: MuseTimestampedDataMonitor,
    tfliteFactory: TfliteFactory,
    validatedSleepStagingEnabled: Boolean,
    useLegacyDsiModel: Boolean,
) {
    /**
     * The flag picks which classifier model the stage tracker uses; the chosen value is later
     * recorded on the trace.
     */
    private val sleepStageDataTracker: SleepStageDataTracker = SleepStageDataTracker(
        tfliteFactory = tfliteFactory,
        sleepStageClassifier =
            if (validatedSleepStagingEnabled)
                TfliteSleepStageClassifierModel.VALIDATED
            else
                TfliteSleepStageClassifierModel.COMBINED_FFT_SQC
    )
    private val deepSleepIntensityDataTracker: DeepSleepIntensityDataTracker = DeepSleepIntensityDataTracker(
        tfliteFactory,
        useLegacyDsiModel
    )
    private val sleepPositionDataTracker: SleepPositionDataTracker = SleepPositionDataTracker(
        tfliteFactory
    )

    fun startTracking() {
        // Stops every tracker and the monitor first, so calling startTracking twice begins from a
        // stopped state.
        stopTracking()
        // Converts each packet's Double values to Float and keeps the timestamp; the same flowable
        // goes to both EEG trackers.
        val eeg = museTimestampedDataMonitor.timestampedEeg.map {
            it.first to it.second.map { it.toFloat() }
        }
        sleepStageDataTracker.startTracking(
            eeg
        )
        deepSleepIntensityDataTracker.startTracking(
            eeg
        )
        sleepPositionDataTracker.startTracking(
            museTimestampedDataMonitor.timestampedAcc.map {
                it.first to it.second.map { it.toFloat() }
            }
        )
        // Subscribes the monitor to connection state; its start time is set only on the first
        // call.
        museTimestampedDataMonitor.startTracking()
    }

    fun stopTracking() {
        sleepPositionDataTracker.stopTracking()
        sleepStageDataTracker.stopTracking()
        deepSleepIntensityDataTracker.stopTracking()
        // The monitor keeps its start time and gap lists after this, so processing can still run.
        museTimestampedDataMonitor.stopTracking()
    }

    /**
     * Opens a gap unless one is already open from a disconnection.
     */
    fun startNewDataGap() {
        museTimestampedDataMonitor.pause()
    }

    /**
     * Closes the gap only if the band is also connected.
     */
    fun endDataGap() {
        museTimestampedDataMonitor.resume()
    }

    fun createProcessSleepDataObservable(
        session: SessionUpdate,
    ): Single<SessionUpdate> {
        // Nothing runs until subscription; each subscription reprocesses and mutates the same
        // session object, which is then emitted.
        return Single.fromCallable {
            val trace = Firebase.performance.newTrace("processSleepData")
            trace.start()
            try {
                trace.putAttribute(
                    "useLegacyDsi",
                    deepSleepIntensityDataTracker.useLegacyDsi.toString()
                )
                trace.putAttribute(
                    "sleepStageClassifier",
                    sleepStageDataTracker.sleepStageClassifier.toString()
                )
                // Gap ends act as connect times and gap starts as disconnect times; if a gap is
                // still open, disconnectTimes has one more entry than connectTimes.
                processSleepData(
                    session = session,
                    // We perform a deep clone here so that the state within the tracker can be
                    // operated on concurrently
                    connectTimes = museTimestampedDataMonitor.getGapEndTimes(),
                    disconnectTimes = museTimestampedDataMonitor.getGapStartTimes(),
                    now = museTimestampedDataMonitor.timeSinceStart,
                )
            } finally {
                // Runs even if processing throws; fromCallable then emits the exception as the
                // Single's error.
                trace.stop()
            }
            session
        }
    }

    private fun processSleepData(
        session: SessionUpdate,
        connectTimes: ArrayList<Float>,
        disconnectTimes: ArrayList<Float>,
        now: Float,
    ) {
        // A null result skips this block, leaving the session's existing position fields
        // unchanged.
        val sleepPositionData = sleepPositionDataTracker.process(
            now = now,
            connectTimes = connectTimes,
            disconnectTimes = disconnectTimes,
            completedSeconds = session.completedSeconds.toLong(),
        )
        if (sleepPositionData != null) {
            session.requireTimeSeries().apply {
                // Each value is converted to Double before being placed in the RealmList.
                sleepPositionsDownSampled = RealmList(
                    *sleepPositionData.timeseries.map { it.toDouble() }.toTypedArray()
                )
            }
            session.sleepPositions = sleepPositionData.stats
        }

        // Like position, stage processing takes completedSeconds; the intensity tracker below does
        // not.
        val sleepStageData = sleepStageDataTracker.process(
            now = now,
            connectTimes = connectTimes,
            disconnectTimes = disconnectTimes,
            completedSeconds = session.completedSeconds.toLong(),
        )
        if (sleepStageData != null) {
            session.requireTimeSeries().apply {
                sleepStagesDownSampled = RealmList(
                    *sleepStageData.timeseries.map { it.toDouble() }.toTypedArray()
                )
            }
            session.sleepStages = sleepStageData.stats
            // The sleep score lives on the presleep record, which is created if missing.
            session.requirePresleep().apply {
                sleepScore = sleepStageData.sleepScore
            }
        }

        val deepSleepIntensityData = deepSleepIntensityDataTracker.process(
            now = now,
            connectTimes = connectTimes,
            disconnectTimes = disconnectTimes,
        )
        if (deepSleepIntensityData != null) {
            session.requireTimeSeries().apply {
                deepSleepIntensityDownSampled = RealmList(
                    *deepSleepIntensityData.timeseries.map { it.toDouble() }.toTypedArray()
                )
            }
            session.requirePresleep().apply {
                deepSleepIntensityPoints = deepSleepIntensityData.points
            }
        }
    }

    /**
     * Creates the time series on first need so each tracker can fill its own field without
     * overwriting the others.
     */
    private fun SessionUpdate.requireTimeSeries(): UserSessionTimeSeries {
        if (timeSeries == null) {
            timeSeries = UserSessionTimeSeries()
        }
        return timeSeries!!
    }

    /**
     * Creates the presleep record on first need; the stage and intensity results share it.
     */
    private fun SessionUpdate.requirePresleep(): PresleepUserSession {
        if (presleep == null) {
            presleep = PresleepUserSession()
        }
        return presleep!!
    }
}
