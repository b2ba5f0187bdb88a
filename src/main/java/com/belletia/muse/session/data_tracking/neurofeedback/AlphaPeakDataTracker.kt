/*
 * Feeds EEG sample lists into a session alpha detector and reads its alpha peak and alpha power
 * back. startTracking must run first; stopTracking clears the subscription and drops the
 * container, so a later start creates a fresh one.
 */
package com.belletia.muse.session.data_tracking.neurofeedback

import com.valsaza.libmuse.internal.AlphaPower
import com.valsaza.libmuse.internal.SessionAlphaDetector

import io.reactivex.Flowable
import io.reactivex.disposables.CompositeDisposable

class AlphaPeakDataTracker(private val alphaDetector: SessionAlphaDetector) {

    private var disposables: CompositeDisposable? = null

    fun startTracking(eegPackets: Flowable<ArrayList<Double>>) {
        disposables = CompositeDisposable()
        disposables?.add(
            eegPackets
                .map { ArrayList(it) }
                .subscribe { alphaDetector.processEeg(it) }
        )
    }

    fun stopTracking() {
        disposables?.clear()
        disposables = null
    }

    fun getAlphaPower(historicalAlphaPowerPwTimeDescending: List<Double>): AlphaPower {
        return alphaDetector.getAlphaPower(ArrayList(historicalAlphaPowerPwTimeDescending))
    }

    fun getAlphaPeakHz(): Double? {
        return alphaDetector.alphaPeak
    }
}
