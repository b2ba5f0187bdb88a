/*
 * Records bird and recovery counters sample by sample from a stream and turns each series into the
 * seconds at which its counter rose, assuming the samples are evenly spaced across the session. A
 * lock guards both lists so appends from the subscription and reads for the time lists never
 * interleave.
 */
package com.belletia.muse.session.data_tracking.neurofeedback

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable

class BusymindBirdRecoveryDataTracker {

    private var disposable: CompositeDisposable? = null
    private val birdCountTimeseries = ArrayList<Int>()
    private val recoveryCountTimeseries = ArrayList<Int>()
    private val lock = Object()

    fun startTracking(inputData: Observable<BirdRecoveryCount>) {
        // Stopping first disposes any earlier subscription and installs a new container, so
        // disposable is non-null when add runs.
        stopTracking()
        disposable?.add(
            inputData.subscribe { (birds, recoveries) ->
                appendValue(birds, recoveries)
            }
        )
    }

    fun stopTracking() {
        disposable?.dispose()
        disposable = CompositeDisposable()
    }

    fun appendValue(birdCount: Int, recoveryCount: Int) {
        synchronized(lock) {
            birdCountTimeseries.add(birdCount)
            recoveryCountTimeseries.add(recoveryCount)
        }
    }

    fun getBirdRelativeTimeSeconds(totalDurationSeconds: Int): List<Int> {
        return synchronized(lock) {
            getUpdateTimes(totalDurationSeconds, birdCountTimeseries)
        }
    }

    fun getRecoveryRelativeTimeSeconds(totalDurationSeconds: Int): List<Int> {
        return synchronized(lock) {
            getUpdateTimes(totalDurationSeconds, recoveryCountTimeseries)
        }
    }

    // Spreads the samples evenly over the duration and records the time of each counter increase.
    private fun getUpdateTimes(
        totalDurationSeconds: Int,
        counterTimeseries: List<Int>
    ): List<Int> {
        // With 10 seconds and counts [0,1,1,2] the interval is 2.5 and the result is [5,10]. An
        // empty series gives an infinite interval, but the loop never runs, so the result is
        // empty.
        val intervalSeconds = totalDurationSeconds / counterTimeseries.size.toDouble()
        val updateTimes = ArrayList<Int>()
        var i = 0
        var currentTime = 0.0
        counterTimeseries.forEach { count ->
            currentTime += intervalSeconds
            // i rises by one per sample, so a jump from 0 to 3 adds one time now, and later
            // samples add the rest.
            if (count > i) {
                i++
                updateTimes.add(currentTime.toInt())
            }
        }
        return updateTimes
    }
}
