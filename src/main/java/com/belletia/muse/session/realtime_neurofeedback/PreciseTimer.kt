/*
 * Tracks session time by adding the wall-clock gaps between interval ticks to millisElapsed, and
 * publishes the playback state. pause stores the time since the last tick and stops the ticks.
 * resume starts them again, so the stored portion is credited on the next tick. restart resets the
 * total to zero first.
 */
package com.belletia.muse.session.realtime_neurofeedback

import com.belletia.muse.djinni.PlaybackState
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import org.threeten.bp.Instant

class PreciseTimer(
        // Milliseconds for observation
        private val epochMillisSecondIntervals : Observable<Long>,
        // Milliseconds at moment of function call
        private val epochMillis: () -> Long) {

    @Inject constructor() : this(
            Observable.interval(100, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread()).map { Instant.now().toEpochMilli() },
            { Instant.now().toEpochMilli() }
    )

    /**
     * Time between the last tick and a pause; set only by pause, and cleared by the next tick or
     * by restart.
     */
    private var elapsedMillisSinceLastCount: Long? = null
    private var epochMillisOnLastCountdown: Long? = null
    private var intervalDisposable: Disposable? = null

    val millisElapsed = BehaviorSubject.createDefault(0L)
    val state = BehaviorSubject.createDefault(PlaybackState.INIT)

    fun restart() {
        state.onNext(PlaybackState.RESTARTING)
        millisElapsed.onNext(0L)
        elapsedMillisSinceLastCount = null
        start()
    }

    fun start() {
        intervalDisposable?.dispose()
        intervalDisposable = null
        state.onNext(PlaybackState.PLAYING)
        epochMillisOnLastCountdown = epochMillis()
        intervalDisposable = epochMillisSecondIntervals.subscribe { now ->
                intervalDisposable?.let {
                    countSecondsElapsed(now)
                }
            }
    }

    private fun countSecondsElapsed(now: Long) {
        epochMillisOnLastCountdown?.let { lastCountup ->
            val newMillisElapsed = (elapsedMillisSinceLastCount ?: 0L) + now
            elapsedMillisSinceLastCount = null
            val deltaMillis = newMillisElapsed - lastCountup
            epochMillisOnLastCountdown = now
            // Non-positive deltas, e.g. from a clock stepping back, are dropped, so millisElapsed
            // only decreases through restart.
            if (deltaMillis > 0)
                millisElapsed.onNext(millisElapsed.value!! + deltaMillis)
        }
    }

    /** Resume will do nothing unless the timer has been paused **/
    fun resume() {
        elapsedMillisSinceLastCount?.let {
            start()
        }
    }

    /** Pause will do nothing unless the timer is playing **/
    fun pause() {
        if (state.value != PlaybackState.PLAYING) return
        state.onNext(PlaybackState.PAUSED)
        epochMillisOnLastCountdown?.let {
            elapsedMillisSinceLastCount = epochMillis() - it
            intervalDisposable?.dispose()
            intervalDisposable = null
        }
    }

    /**
     * End will do nothing if state is already ended.
     * Otherwise the state will be ended and interval updates stop.
     */
    fun end() {
        if (state.value == PlaybackState.ENDED) return
        state.onNext(PlaybackState.ENDED)
        intervalDisposable?.dispose()
        intervalDisposable = null
    }
}
