/*
 * Measures session duration through a PreciseTimer. It records wall-clock start and end times and
 * publishes completed whole seconds. startTracking must run first, because it sets the lateinit
 * startTime and subscribes to the timer's elapsed milliseconds. Pause and resume only forward to
 * the timer. stopTracking drops the subscription, ends the timer and stamps endTime.
 */
package com.belletia.muse.session.data_tracking

import com.belletia.muse.djinni.PlaybackState
import com.belletia.muse.session.SessionScope
import com.belletia.muse.session.realtime_neurofeedback.PreciseTimer
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject
import org.threeten.bp.OffsetDateTime

@SessionScope
class SessionDurationTracker @Inject constructor(
        private val preciseTimer: PreciseTimer,
) : SessionStartAndEndTime {

    val completedSecondsRx: BehaviorSubject<Long> = BehaviorSubject.create()

    override val completedSeconds: Long
        get() = completedSecondsRx.value ?: 0

    val durationTrackingState: BehaviorSubject<PlaybackState> = preciseTimer.state

    private val disposable = CompositeDisposable()

    /**
     * Reading this before startTracking throws UninitializedPropertyAccessException.
     */
    override lateinit var startTime: OffsetDateTime
    override var endTime: OffsetDateTime? = null

    fun startTracking() {
        startTime = OffsetDateTime.now()
        preciseTimer.start()

        val disposable = preciseTimer.millisElapsed.subscribe { millisElapsed ->
            val completedSeconds = millisElapsed / 1000
            var lastCompletedSeconds = completedSecondsRx.value ?: 0L
            // Emit every whole second between the last emitted value and the current one
            if (lastCompletedSeconds != completedSeconds && completedSeconds > 0) {
                // The postfix increment compares before adding. With last 2 and completed 5, the
                // loop emits 3, 4 and 5, so a skipped tick never drops a second.
                while (lastCompletedSeconds++ < completedSeconds) {
                    completedSecondsRx.onNext(lastCompletedSeconds)
                }
            }
        }
        // The local val shadows the field, so this is needed to reach the CompositeDisposable.
        this.disposable.add(disposable)
    }

    fun stopTracking() {
        // Disposing first means nothing emitted while the timer ends reaches completedSecondsRx.
        disposable.clear()
        preciseTimer.end()
        endTime = OffsetDateTime.now()
    }

    fun pauseTracking() {
        preciseTimer.pause()
    }

    fun resumeTracking() {
        preciseTimer.resume()
    }
}
