/*
 * Counts a duration down against wall-clock time and publishes the remaining milliseconds and the
 * playback state through BehaviorSubjects. Each tick's epoch is compared with the epoch of the
 * previous tick, so late or missed ticks still subtract the true elapsed time. pause stores the
 * time since the last tick, and resume restarts from the current remaining value with that time
 * carried over. start must come first, because pause, resume and the countdown read state and
 * millisRemaining with !!.
 */
package com.belletia.muse.session.data_tracking

import com.belletia.muse.djinni.PlaybackState
import com.belletia.muse.utils.logNonFatal
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import org.threeten.bp.Instant

@SessionScope
class PreciseCountdownTimer(
    private val epochMillisSecondIntervals: Observable<Long>,
    private val epochMillis: () -> Long
) {

    val millisRemaining = BehaviorSubject.create<Long>()
    val state = BehaviorSubject.createDefault(PlaybackState.INIT)


    /**
     * The default wiring ticks every 100 ms with the current epoch millis and reads the same
     * clock.
     */
    @Inject constructor() : this(
        epochMillisSecondIntervals = Observable.interval(100, TimeUnit.MILLISECONDS).map { Instant.now().toEpochMilli() },
        epochMillis = {
            Instant.now().toEpochMilli()
        }
    )

    private var epochMillisOnLastCountdown: Long? = null
    /**
     * The time between the last tick and a pause, which is added once to the first tick after
     * resume.
     */
    private var elapsedMillisSinceLastCountdown: Long? = null

    private var intervalDisposable: Disposable? = null

    fun restart(millisRemaining: Long) {
        state.onNext(PlaybackState.RESTARTING)
        // A carry stored by an earlier pause belongs to the old run.
        elapsedMillisSinceLastCountdown = null
        start(millisRemaining)
    }

    fun start(millisRemaining: Long) {
        // Disposes any earlier subscription so that only one interval drives the countdown.
        intervalDisposable?.dispose()
        intervalDisposable = null

        this.millisRemaining.onNext(millisRemaining)
        state.onNext(PlaybackState.PLAYING)
        epochMillisOnLastCountdown = epochMillis()

        if (millisRemaining < 0) return // a negative duration is not counted down
        intervalDisposable = epochMillisSecondIntervals
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { epochMillisNow ->
                if (intervalDisposable == null) {
                    //race condition might try to run intervalDisposable before it's reset to null in #pause
                    return@subscribe
                }
                countdownSecondsElapsed(epochMillis = epochMillisNow)
            }
    }

    private fun countdownSecondsElapsed(epochMillis: Long) {
        val startOfTimer = epochMillisOnLastCountdown ?: return
        // Example: the last tick is at 1000 and the pause at 1040, giving a carry of 40. Resume at
        // 5000 and first tick at 5100 give 5140 - 5000 = 140 elapsed.
        val timeWhenCountdownRequested = epochMillis + (elapsedMillisSinceLastCountdown ?: 0)

        elapsedMillisSinceLastCountdown = null

        val trueElapsedMillis = timeWhenCountdownRequested - startOfTimer
        epochMillisOnLastCountdown = epochMillis

        // Zero or negative elapsed time, as from a clock moving backwards, leaves the remaining
        // time unchanged.
        if (trueElapsedMillis <= 0) return

        // A gap of 5000 ms or more is logged as a non-fatal freeze but is still subtracted.
        if (trueElapsedMillis >= LAG_MONITORING_THRESHOLD_MS) {
            logNonFatal(Throwable("Presleep timer freeze: $trueElapsedMillis millis"))
        }

        millisRemaining.onNext(millisRemaining.value!! - trueElapsedMillis)
        // The remaining time can go below zero, for example 30 left minus 100 elapsed gives -70,
        // and end is then called.
        if (millisRemaining.value!! <= 0) {
            end()
        }
    }

    fun resume() {
        // This only acts after a pause that recorded elapsed time; otherwise it does nothing.
        if (elapsedMillisSinceLastCountdown != null) {
            start(millisRemaining.value!!)
        }
    }

    fun pause() {
        // Only a playing timer pauses, so a repeated pause cannot overwrite the saved carry-over.
        if (state.value!! != PlaybackState.PLAYING) return
        state.onNext(PlaybackState.PAUSED)
        epochMillisOnLastCountdown?.also { epochMillisOfLastCountdown ->
            val epochMillisWhenPaused = epochMillis()
            // persist how much time elapsed since last tick
            elapsedMillisSinceLastCountdown = epochMillisWhenPaused - epochMillisOfLastCountdown
            // then pause
            intervalDisposable?.dispose()
            intervalDisposable = null
        }
    }

    fun end() {
        // The guard ensures ENDED is emitted only once.
        if (state.value!! == PlaybackState.ENDED) return
        state.onNext(PlaybackState.ENDED)
        intervalDisposable?.dispose()
        intervalDisposable = null
    }

    companion object {
        private const val LAG_MONITORING_THRESHOLD_MS = 5000L
    }
}
