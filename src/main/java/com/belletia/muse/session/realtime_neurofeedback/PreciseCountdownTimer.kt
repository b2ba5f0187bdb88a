package com.belletia.muse.session.realtime_neurofeedback

import com.belletia.muse.djinni.PlaybackState
import com.belletia.muse.session.SessionScope
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject

/**
 * PreciseCountdownTimer moves in lockstep with PreciseTimer,
 * However, the updates are offset by the given `millisRemaining' parameter
 * when calling restart() and start().
 *
 * e.g. start(1000) with the underlying PreciseTimer's `millisElapsed`
 * going up by 1000... the object's effective remaining time will tick down to 0
 */
@SessionScope
class PreciseCountdownTimer @Inject constructor(private val preciseTimer: PreciseTimer) {
    private var startMillis: Long = 0
    val millisRemaining: BehaviorSubject<Long> = BehaviorSubject.create()
    private var disposable = CompositeDisposable()

    fun restart(millisRemaining: Long) {
        disposable.clear()
        preciseTimer.restart()
        setup(millisRemaining)
    }

    fun start(millisRemaining: Long) {
        setup(millisRemaining)
        preciseTimer.start()
    }

    /**
     * Drops the previous subscription so a restart never leaves two streams feeding
     * millisRemaining.
     */
    private fun setup(startMillis: Long) {
        disposable.clear()
        disposable = CompositeDisposable()
        this.startMillis = startMillis
        // millisElapsed replays its current value, so start(1000) after 400 ms elapsed emits 600
        // at once. Clamping means elapsed 1200 also gives 0, and repeated zeros collapse into one.
        disposable.add(preciseTimer.millisElapsed
                .map { maxOf(0L, this.startMillis - it) }
                .distinctUntilChanged()
                .subscribe {
                    // This must be first, i.e. before the observable emits zero remaining,
                    // so that the underlying timer ends before the countdown timer's consumers hear about it
                    if (it <= 0) preciseTimer.end()
                    millisRemaining.onNext(it)
                })
    }

    fun getState(): BehaviorSubject<PlaybackState> {
        return preciseTimer.state
    }

    fun resume() {
        preciseTimer.resume()
    }

    fun pause() {
        preciseTimer.pause()
    }

    fun end() {
        // Stops remaining-time updates. The last value stays in millisRemaining.
        preciseTimer.end()
        disposable.clear()
    }
}
