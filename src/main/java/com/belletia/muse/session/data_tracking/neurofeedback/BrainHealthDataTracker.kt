/*
 * Runs an alpha detector over EEG packets, turned into value lists and processed on the
 * computation scheduler, and then copies the detector's alpha peak and alpha power into a
 * SessionUpdate. startTracking subscribes only once, guarded by a flag.
 * createProcessBrainHealthProcess reads the first emitted history list, fills the passed session
 * in place and emits that same object.
 */
package com.belletia.muse.session.data_tracking.neurofeedback

import com.valsaza.libmuse.MuseDataPacket
import com.valsaza.libmuse.internal.AlphaPower
import com.valsaza.libmuse.internal.SessionAlphaDetector
import com.belletia.muse.user.session.reports.AlphaPeakUserSession
import com.belletia.muse.user.session.reports.AlphaPowerUserSession
import com.belletia.muse.user.session.reports.SessionUpdate
import com.belletia.muse.utils.logNonFatal

import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

import javax.inject.Named

class BrainHealthDataTracker(@Named("eeg") private val eegPackets: Flowable<MuseDataPacket>) {

    private var tracking = false
    private val alphaPeakDataTracker = AlphaPeakDataTracker(SessionAlphaDetector.create())

    fun startTracking() {
        // A repeat call returns here, so the EEG stream is never subscribed twice.
        if (tracking) return
        tracking = true

        alphaPeakDataTracker.startTracking(
            eegPackets
                .map {
                    val doubleValues = it.values()
                    doubleValues
                }
                .observeOn(Schedulers.computation())
        )
    }

    fun stopTracking() {
        alphaPeakDataTracker.stopTracking()
    }

    fun createProcessBrainHealthProcess(
        session: SessionUpdate,
        historicalAlphaPowerDescending: Observable<List<Double>>
    ): Single<SessionUpdate> {
        // take(1) keeps only the first history; if the observable completes without emitting,
        // singleOrError signals an error instead of a session.
        return historicalAlphaPowerDescending.take(1)
            .map { history ->
                setAlphaPeak(session, alphaPeakDataTracker.getAlphaPeakHz())
                setAlphaPower(session, alphaPeakDataTracker.getAlphaPower(history))
                session
            }.singleOrError()
    }

    /**
     * Creates the alpha peak holder when missing and then stores the Hz value even when it is
     * null.
     */
    private fun setAlphaPeak(session: SessionUpdate, alphaPeakHz: Double?) {
        if (session.alphaPeak == null) session.alphaPeak = AlphaPeakUserSession()
        session.alphaPeak?.let { it.alphaPeakHz = alphaPeakHz }
    }

    private fun setAlphaPower(session: SessionUpdate, alphaPower: AlphaPower) {
        // The holder is created on demand so the run block below always has a target.
        if (session.alphaPower == null) session.alphaPower = AlphaPowerUserSession()
        session.alphaPower?.run {
            this.alphaPower = alphaPower.alphaPower
            remainingCalibrationSessions = alphaPower.remainingCalibrationSessions
            // Ordinals 0 to 5 map to results in that order and the chosen result is stored as its
            // parsable value; any other ordinal, say 7, is logged with "ordinal" set to "7" and
            // falls back to NO_READING.
            result = when (alphaPower.resultOrdinal) {
                0 -> AlphaPowerUserSession.Result.NO_READING
                1 -> AlphaPowerUserSession.Result.FAIR
                2 -> AlphaPowerUserSession.Result.GOOD
                3 -> AlphaPowerUserSession.Result.GREAT
                4 -> AlphaPowerUserSession.Result.OPTIMAL
                5 -> AlphaPowerUserSession.Result.CALIBRATING
                else -> {
                    logNonFatal(
                        RuntimeException("unknown result ordinal"),
                        mapOf(Pair("ordinal", "${alphaPower.resultOrdinal}"))
                    )
                    AlphaPowerUserSession.Result.NO_READING
                }
            }.parsableValue
            lowAlphaPower = alphaPower.lowAlphaPower
            highAlphaPower = alphaPower.highAlphaPower
            alphaPowerNormalized = alphaPower.alphaPowerNormalized
            lowAlphaPowerNormalized = alphaPower.lowAlphaPowerNormalized
            highAlphaPowerNormalized = alphaPower.highAlphaPowerNormalized
        }
    }
}
