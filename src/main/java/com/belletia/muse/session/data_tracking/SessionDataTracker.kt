/*
 * Combines a busymind tracker with optional sleep and brain-health trackers behind a single state
 * machine held in a BehaviorSubject. States move from Init to Started and Running, back and forth
 * between Running and Paused, and then to Ended. Each control method first checks the current
 * state and returns silently if the call is out of order. The processing methods pass a
 * SessionUpdate through the matching tracker's Rx pipeline. When an optional tracker is absent,
 * they return the update unchanged.
 */
package com.belletia.muse.session.data_tracking

import com.valsaza.libmuse.internal.BusymindMode
import com.belletia.muse.session.SessionScope
import com.belletia.muse.session.data_tracking.neurofeedback.BrainHealthDataTracker
import com.belletia.muse.session.data_tracking.neurofeedback.BusymindDataTracker
import com.belletia.muse.session.data_tracking.neurofeedback.SleepDataTracker
import com.belletia.muse.user.session.reports.SessionUpdate
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject

@SessionScope
class SessionDataTracker @Inject constructor(
        private val busymindDataTracker: BusymindDataTracker,
        private val sleepDataTracker: SleepDataTracker?,
        private val brainHealthDataTracker: BrainHealthDataTracker?,
) {

    private val disposableBag = CompositeDisposable()
    /**
     * Keeps the current state so the guards can read value synchronously; it starts at Init.
     */
    private val mutableDataTrackingState = BehaviorSubject.createDefault<TrackingState>(TrackingState.Init)
    /**
     * Emissions are delivered on the Android main thread, and a new subscriber first gets the
     * latest state.
     */
    val dataTrackingState: Observable<TrackingState> = mutableDataTrackingState.observeOn(AndroidSchedulers.mainThread())

    fun startTracking(epochTimestampMs: Long = System.currentTimeMillis()) {
        // Only runs from Init, so a second call, or a call after Ended, cannot restart tracking.
        if (mutableDataTrackingState.value !is TrackingState.Init) { return }

        busymindDataTracker.startTracking(epochTimestampMs)
        sleepDataTracker?.startTracking()
        // The brain-health tracker is only started here; pause, resume and stop never call it.
        brainHealthDataTracker?.startTracking()
        // Started is pushed and immediately followed by Running, so subscribers see both, while
        // value reads Running afterwards.
        mutableDataTrackingState.onNext(TrackingState.Started)
        mutableDataTrackingState.onNext(TrackingState.Running)
    }

    fun pause(withBadSignalGap: Boolean, epochTimestampMs: Long = System.currentTimeMillis()) {
        // Only a Running session can be paused.
        if (mutableDataTrackingState.value !is TrackingState.Running) { return }

        // With a bad-signal gap, the trackers mark a gap but keep their session open. Otherwise
        // they stop. The flag is stored in Paused so resume can make the matching opposite call.
        if (withBadSignalGap) {
            busymindDataTracker.startNewDataGap(epochTimestampMs)
            sleepDataTracker?.startNewDataGap()
        } else {
            busymindDataTracker.stopTracking(epochTimestampMs)
            sleepDataTracker?.stopTracking()
        }
        mutableDataTrackingState.onNext(TrackingState.Paused(withBadSignalGap))
    }

    fun resume(epochTimestampMs: Long = System.currentTimeMillis()) {
        // Only acts from Paused. For example, Paused(true) leads to endDataGap, and Paused(false)
        // leads to startTracking again.
        val pausedState = (mutableDataTrackingState.value as? TrackingState.Paused) ?: return

        if (pausedState.withBadSignalGap) {
            busymindDataTracker.endDataGap(epochTimestampMs)
            sleepDataTracker?.endDataGap()
        } else {
            busymindDataTracker.startTracking(epochTimestampMs)
            sleepDataTracker?.startTracking()
        }
        mutableDataTrackingState.onNext(TrackingState.Running)
    }

    fun stopTracking(addExtraTime: Boolean, epochTimestampMs: Long = System.currentTimeMillis()) {
        // Stopping is allowed from Started, Running or Paused. A repeated stop after Ended is
        // ignored.
        if (mutableDataTrackingState.value is TrackingState.Init ||
                mutableDataTrackingState.value is TrackingState.Ended) { return }

        busymindDataTracker.stopTracking(epochTimestampMs)
        disposableBag.clear()
        // addExtraTime travels to observers inside the Ended state.
        mutableDataTrackingState.onNext(TrackingState.Ended(addExtraTime))
    }

    fun createProcessSleepDataObservable(session: SessionUpdate): Single<SessionUpdate> {
        // Without a sleep tracker, the session passes through as-is.
        return sleepDataTracker?.createProcessSleepDataObservable(session) ?: Single.just(session)
    }

    fun createProcessBusymindDataRx(
            session: SessionUpdate,
            epochTimestampMs: Long = System.currentTimeMillis()
    ): Single<SessionUpdate> {
        return busymindDataTracker.createProcessDataRx(
                session = session,
                epochTimestampMs = epochTimestampMs
        )
    }

    fun createBrainHealthDataRx(
        session: SessionUpdate,
        historicalAlphaPowerDescending: Observable<List<Double>>
    ): Single<SessionUpdate> {
        // Without a brain-health tracker, the session passes through as-is, and the historical
        // alpha-power stream is never used.
        return brainHealthDataTracker?.createProcessBrainHealthProcess(session, historicalAlphaPowerDescending) ?: Single.just(session)
    }

    fun getBirdRelativeTimeSeconds(totalDurationSeconds: Int): List<Int> {
        return busymindDataTracker.getBirdRelativeTimeSeconds(totalDurationSeconds)
    }

    fun getRecoveryRelativeTimeSeconds(totalDurationSeconds: Int): List<Int> {
        return busymindDataTracker.getRecoveryRelativeTimeSeconds(totalDurationSeconds)
    }

    companion object {
        /**
         * Follows the nullable config chain down to initialBusymindMode. The string match is exact
         * and case-sensitive: "calibration" gives CALIBRATION, while "Calibration", an unknown
         * value or any null link gives FEEDBACK.
         */
        fun parseInitialBusymindMode(dataTrackingConfig: DataTrackingConfig): BusymindMode {
            return dataTrackingConfig.audioPlayerContent?.fmodContent?.config
                    ?.initialBusymindMode?.let { mode ->
                        when (mode) {
                            "idle" -> BusymindMode.IDLE
                            "calibration" -> BusymindMode.CALIBRATION
                            "signalTest" -> BusymindMode.SIGNAL_TEST
                            "feedback" -> BusymindMode.FEEDBACK
                            else -> BusymindMode.FEEDBACK
                        }
                    } ?: let { BusymindMode.FEEDBACK }
        }
    }
}
