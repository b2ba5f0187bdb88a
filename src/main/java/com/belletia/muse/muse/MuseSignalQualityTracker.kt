/*
 * Measures how long each headband sensor takes to reach full signal quality, using one Firebase
 * Performance trace and one analytics event per sensor. startMuseSignalQualityTracking watches the
 * DRL reference stream. When that stream turns good and no run is active, every trace starts and
 * sensor progress is combined with a 20-minute timer. A sensor's trace stops when its progress
 * reaches 1.0, and once all sensors are done or the timer fires, onFinished stops the rest and
 * ends the run. The running, timedOut and startTimeMilliSecs fields and runningMap are shared
 * across these callbacks and reset at the start of each run.
 */
package com.belletia.muse.muse

import com.google.firebase.ktx.Firebase
import com.google.firebase.perf.ktx.performance
import com.google.firebase.perf.metrics.Trace
import com.belletia.muse.app.Analytics
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class MuseSignalQualityTracker @Inject internal constructor(
    private val museSignalQualityMonitor: MuseSignalQualityMonitor,
    private val museConnector: MuseConnector
) {

    internal val sqTracesMap: Map<Analytics.SqcSensor, Trace> by lazy {
        Analytics.SqcSensor.values().associateWith { createSQTrace(it) }.toMutableMap()
    }

    private var drlDisposable: CompositeDisposable? = null
    /**
     * Observable.timer emits a single 0L after the delay and is cold, so each run's subscription
     * starts its own 20-minute countdown.
     */
    private val timer = Observable.timer(MAX_SIGNAL_QUALITY_TRACKING_MINUTES, TimeUnit.MINUTES)
    private var progressTimerDisposable: CompositeDisposable? = null
    private var startTimeMilliSecs = 0L
    private var timedOut = false
    private var running = false

    /**
     * Records whether each trace has started, so start and stop act at most once per trace per
     * run.
     */
    private val runningMap: MutableMap<Trace, Boolean> by lazy {
        sqTracesMap.values.associateWith { false }.toMutableMap()
    }

    /**
     * DRL_REF and the fNIRS sensors have no trace, but their progress still counts toward
     * doneAnalyzing below.
     */
    internal fun SqcSensor.toAnalyticsSqcSensor(): Analytics.SqcSensor? = when (this) {
        SqcSensor.EEG_LEFT_BACK -> Analytics.SqcSensor.LEFT_BACK
        SqcSensor.EEG_LEFT_FRONT -> Analytics.SqcSensor.LEFT_FRONT
        SqcSensor.EEG_RIGHT_FRONT -> Analytics.SqcSensor.RIGHT_FRONT
        SqcSensor.EEG_RIGHT_BACK -> Analytics.SqcSensor.RIGHT_BACK
        SqcSensor.PPG -> Analytics.SqcSensor.PPG
        SqcSensor.DRL_REF, SqcSensor.FNIRS_LEFT,
        SqcSensor.FNIRS_RIGHT -> null
    }

    private fun createSQTrace(sensor: Analytics.SqcSensor): Trace =
        Firebase.performance.newTrace(sensor.getAttributeValue())

    fun startMuseSignalQualityTracking() {
        drlDisposable = CompositeDisposable()

        val disposable = museSignalQualityMonitor
            .signalQualityProcessor
            .drlRefGood
            .distinctUntilChanged()
            .subscribe { drlRefGood: Boolean ->
                if (drlRefGood && !running) {
                    progressTimerDisposable = CompositeDisposable()
                    timedOut = false
                    running = true
                    startTimeMilliSecs = System.currentTimeMillis()
                    sqTracesMap.forEach { (_, sqTrace) -> start(sqTrace) }

                    // startWith(1) lets combineLatest evaluate progress at once instead of waiting
                    // 20 minutes for the timer. For example, at 20 minutes with PPG at 0.8, time
                    // is 0 and doneAnalyzing is false, so timedOut becomes true and the run
                    // finishes.
                    val progressDisposable = Observable.combineLatest(
                        museSignalQualityMonitor.sensorSignalQualityProgress,
                        timer.startWith(TIMER_START_VALUE)
                    ) { progressMap, time ->
                        var doneAnalyzing = true
                        progressMap.forEach { (museSensor, signalQualityProgress) ->
                            if (signalQualityProgress == 1.0) {
                                museSensor.toAnalyticsSqcSensor()?.let { analyticsSqcSensor ->
                                    sqTracesMap[analyticsSqcSensor]?.let { sqTrace ->
                                        stop(sqTrace, analyticsSqcSensor)
                                    }
                                }
                            } else {
                                doneAnalyzing = false
                            }
                        }
                        timedOut = !doneAnalyzing && time == TIMER_STOP_VALUE
                        doneAnalyzing || timedOut
                    }.subscribe(
                        { doneAnalyzing ->
                            if (doneAnalyzing) {
                                onFinished()
                            }
                        }
                    )
                    progressTimerDisposable?.add(progressDisposable)
                }
            }
        drlDisposable?.add(disposable)

    }

    fun start(trace: Trace) {
        // A trace that is not from sqTracesMap is absent from runningMap and makes this lookup
        // throw.
        val running = runningMap[trace]!!
        if (!running) {
            runningMap[trace] = true
            trace.start()
        }
    }

    fun stop(trace: Trace, sensor: Analytics.SqcSensor) {
        val running = runningMap[trace]!!
        if (running) {
            runningMap[trace] = false
            // Missing serial numbers are recorded as unknown in both the trace and the event.
            val serialNumber =
                museConnector.museSelector.selectedMuse.museConfiguration.serialNumber ?: "unknown"
            val fabricSerialNumber = museConnector.museSelector.fabricBandSerialNumber ?: "unknown"
            val timedOut = timedOut
            trace.putAttribute("museSerialNumber", serialNumber)
            trace.putAttribute("fabricSerialNumber", fabricSerialNumber)
            trace.putAttribute("timedOut", timedOut.toString())
            trace.stop()
            // Milliseconds from when DRL turned good until this sensor stopped.
            val timeToStart = System.currentTimeMillis() - startTimeMilliSecs
            Analytics.instance.logMuseSignalQualityTracker(
                sensor,
                serialNumber,
                fabricSerialNumber,
                timedOut,
                timeToStart
            )
        }
    }

    /**
     * stop's guard skips traces that are already stopped, so only traces still running are logged
     * here, with the current timedOut value.
     */
    internal fun onFinished() {
        progressTimerDisposable?.clear()
        progressTimerDisposable = null
        sqTracesMap.forEach { (sensor, sqTrace) -> stop(sqTrace, sensor) }
        running = false
    }

    fun stopMuseSignalQualityTracking() {
        drlDisposable?.clear()
        drlDisposable = null
    }

    companion object {
        /**
         * The stop value 0 is what Observable.timer emits, and the start value 1 only needs to
         * differ from it.
         */
        private const val MAX_SIGNAL_QUALITY_TRACKING_MINUTES = 20L
        private const val TIMER_START_VALUE = 1L
        private const val TIMER_STOP_VALUE = 0L
    }
}
