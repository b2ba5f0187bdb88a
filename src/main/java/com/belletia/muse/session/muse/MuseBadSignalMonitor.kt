/*
 * Tracks whether the headset signal is bad and publishes it as a Status that also carries a
 * user-set ignore flag. The lenientSqcEnabled flag makes startMonitoring choose between two
 * detectors: polling legacyMonitor every 100 ms, or running LenientBadSignalMonitor. That monitor
 * turns a clock, per-sensor quality and connection state into timestamped good/bad samples and
 * tallies bad time over a rolling 30 second window. Either path emits a new Status only when the
 * bad flag changes, while monitoringState moves from INIT to MONITORING to PAUSED. A second
 * startMonitoring does nothing until stopMonitoring clears the held subscription.
 */
package com.belletia.muse.session.muse

import com.valsaza.libmuse.ConnectionState
import com.belletia.muse.djinni.BadSignalMonitor
import com.belletia.muse.muse.SignalQuality
import com.belletia.muse.muse.SignalQualityProcessor
import com.belletia.muse.muse.SqcSensor
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject
import java.util.Date
import java.util.concurrent.TimeUnit
import javax.inject.Named

class MuseBadSignalMonitor(
        private val legacyMonitor: BadSignalMonitor,
        private val signalQualityProcessor: SignalQualityProcessor,
        @Named("lenientSqc") private val lenientSqcEnabled: Boolean,
        private val museConnectionState: Observable<ConnectionState>,
) {

    // The subscription for moving bad signal values to mutableBadSignalStatus
    private var disposable: Disposable? = null

    private val mutableMonitoringState = BehaviorSubject
            .createDefault(MonitoringState.INIT)
    val monitoringState: Observable<MonitoringState> = mutableMonitoringState

    private val mutableBadSignalStatus = BehaviorSubject
            .createDefault(
                    Status(
                            badSignal = false,
                            ignored = false,
                    )
            )
    /**
     * Because of distinctUntilChanged, setting ignoreBadSignal to its current value reaches no
     * subscriber.
     */
    val badSignalStatus: Observable<Status>
        get() = mutableBadSignalStatus.distinctUntilChanged()

    /**
     * The setter re-emits the current status with only the ignored flag replaced, and both
     * detectors copy the current flag into every Status they build.
     */
    var ignoreBadSignal = false
        set(value) {
            field = value

            // The fallback equals the subject's default, so the copy keeps badSignal false when
            // there is no current value.
            val previousStatus = mutableBadSignalStatus.value ?: Status(false, false)
            mutableBadSignalStatus.onNext(previousStatus.copy(ignored = value))
        }

    // Lenient detector
    private var lenientSqcMonitor: LenientBadSignalMonitor? = null

    fun startMonitoring() {

        if (disposable != null) {
            // Already subscribed
            return
        }

        // The state becomes MONITORING before either detector subscribes.
        mutableMonitoringState.onNext(MonitoringState.MONITORING)

        if (lenientSqcEnabled) {
            // Use lenient detector

            lenientSqcMonitor = LenientBadSignalMonitor(signalQualityProcessor, museConnectionState).also { it.startMonitoring() }
            // observeOn puts lenient results on the main thread, the same thread the polling path
            // uses, so mutableBadSignalStatus is written from one thread.
            disposable = lenientSqcMonitor?.badSignalDetected?.distinctUntilChanged()?.observeOn(AndroidSchedulers.mainThread())?.subscribe { badSignal ->
                val previousValue = mutableBadSignalStatus.value
                // Comparing against the published status rather than the last detector value keeps
                // an ignore-flag change from being overwritten by a duplicate.
                if (badSignal != previousValue?.badSignal) {
                    mutableBadSignalStatus.onNext(
                            Status(
                                    badSignal = badSignal,
                                    ignored = ignoreBadSignal,
                            )
                    )
                }
            }

        } else {
            // Use default detector
            disposable = Observable.interval(
                    100, TimeUnit.MILLISECONDS,
                    AndroidSchedulers.mainThread()) // Need to check on every tick, hence interval.
                    .subscribe {
                        // The legacy monitor is polled, so a change is seen up to one 100 ms tick
                        // late.
                        val badSignal = legacyMonitor.isBadSignalDetected
                        if (badSignal == mutableBadSignalStatus.value?.badSignal) {
                            return@subscribe // Not needed + will prevent spamming of the observer
                        }
                        mutableBadSignalStatus.onNext(
                                Status(
                                        badSignal = badSignal,
                                        ignored = ignoreBadSignal,
                                )
                        )
                    }
        }
    }

    fun stopMonitoring() {
        mutableMonitoringState.onNext(MonitoringState.PAUSED)
        // reset runs on every stop, including in lenient mode where legacyMonitor was never
        // polled.
        legacyMonitor.reset()
        lenientSqcMonitor?.stopMonitoring()
        disposable?.dispose()
        disposable = null
    }

    data class Status(val badSignal: Boolean, val ignored: Boolean)

    class LenientBadSignalMonitor(
            private val signalQualityProcessor: SignalQualityProcessor,
            private val museConnectionState: Observable<ConnectionState>,
            private val timeProvider: TimeProvider = TimeProvider(),
    ) {
        val badSignalDetected = BehaviorSubject.createDefault(false)

        private var disposables = CompositeDisposable()

        fun startMonitoring() {
            // Stopping first means repeated starts never stack subscriptions, and the local buffer
            // below starts empty each time.
            stopMonitoring()

            val qualityTimeTracker = mutableListOf<SignalQualityTime>()

            // combineLatest emits nothing until all three sources have emitted once, then emits on
            // every clock tick and every quality or connection change.
            disposables.add(
                    Observable.combineLatest(
                            timeProvider.clock,
                            signalQualityProcessor.eegConveyorValues,
                            museConnectionState,
                            io.reactivex.functions.Function3<Long, Map<SqcSensor, SignalQuality>, ConnectionState, SignalQualityTime> { _, qualityMap, connection ->
                                val good = when (connection) {
                                    ConnectionState.CONNECTED -> {
                                        // The signal counts as good when either back sensor is
                                        // GOOD, so one failing back sensor alone never marks a bad
                                        // sample.
                                        qualityMap[SqcSensor.EEG_RIGHT_BACK] == SignalQuality.GOOD ||
                                                qualityMap[SqcSensor.EEG_LEFT_BACK] == SignalQuality.GOOD
                                    }
                                    else -> {
                                        true // Fake it, if we're not connected.
                                    }
                                }
                                // The timestamp comes from getTimeMs, not from the tick value, so
                                // samples triggered by quality or connection changes get real
                                // times too.
                                return@Function3 SignalQualityTime(timeProvider.getTimeMs(), good)
                            }
                    ).subscribe { sqTime: SignalQualityTime ->
                        // This occurs on every combined sample. We collect SQ samples
                        // in a rolling buffer, then tally the total time of not good there.
                        qualityTimeTracker.add(sqTime)

                        if (qualityTimeTracker.size <= 1) {
                            return@subscribe // Particularly when just starting, not enough data to analyze yet!
                        }

                        // windowEndMs holds the newest timestamp and windowStartMs the oldest, so
                        // windowEndMs - windowStartMs is the span the buffer covers.
                        var windowEndMs = qualityTimeTracker.last().timeMs
                        var windowStartMs = qualityTimeTracker.first().timeMs

                        // Drop old samples:
                        while (windowEndMs - windowStartMs > WINDOW_MS && qualityTimeTracker.size > 1) {
                            // Example: with samples every 100 ms from 0 to 30200, the span is
                            // 30200, so 0 is dropped, then 100, leaving 200..30200 with span
                            // exactly 30000.
                            qualityTimeTracker.removeAt(0)

                            windowEndMs = qualityTimeTracker.last().timeMs
                            windowStartMs = qualityTimeTracker.first().timeMs
                        }
                        // This happens when a gap longer than WINDOW_MS leaves only the newest
                        // sample.
                        if (qualityTimeTracker.size <= 1) {
                            return@subscribe // Not enough data to analyze yet!
                        }

                        // How long have we been in bad signal during this window?
                        var windowBadSignalMs = 0L

                        // Each bad sample counts until the next one, and the newest sample counts
                        // nothing. Example: bad at 0, good at 100, bad at 200, sample at 300 gives
                        // 200 ms.
                        for (i in 0 until qualityTimeTracker.size - 1) {
                            val sample = qualityTimeTracker[i]
                            val nextSample = qualityTimeTracker[i + 1]
                            if (!sample.isGood) {
                                // Sample was not good, it counts until nextSample
                                windowBadSignalMs += (nextSample.timeMs - sample.timeMs)
                            }
                        }

                        // Since the span never exceeds 30000, at least 22 seconds of samples must
                        // accumulate after a start before this can become true.
                        val badSignal = windowBadSignalMs >= BAD_SIGNAL_THRESHOLD_MS

                        // This emits on every sample, and the outer subscription filters repeats
                        // with distinctUntilChanged.
                        badSignalDetected.onNext(badSignal)
                    }
            )
        }

        fun stopMonitoring() {
            disposables.clear()
            // Clearing disposes the combined subscription, which drops the buffer held by its
            // closure.
            disposables = CompositeDisposable()
        }

        companion object {
            /**
             * How many MS of bad signal condition must
             * exist within the window to revoke confidence
             * in signal?
             */
            const val BAD_SIGNAL_THRESHOLD_MS = 22000L

            /**
             * How wide is the "window" of time over which
             * we hope to tolerate a lack of continuous signal?
             */
            const val WINDOW_MS = 30000L // 30 seconds
        }

    }

    data class SignalQualityTime(
            val timeMs: Long,
            val isGood: Boolean,
    )

    class TimeProvider {
        /**
         * Timestamps follow the device wall clock, so window spans assume that clock does not
         * jump.
         */
        fun getTimeMs() = Date().time
        /**
         * The emitted tick value is ignored by the combiner. The clock only forces a new sample
         * every 100 ms when quality and connection stay unchanged.
         */
        val clock: Observable<Long> = Observable.interval(100L, TimeUnit.MILLISECONDS)
    }
}
