/*
 * Turns sensor readings from a signal-quality processor into fixed-length per-sensor conveyor
 * queues that advance at a fixed frame rate, and publishes queue snapshots, progress and
 * antiprogress fractions and contact strengths through BehaviorSubjects. Processor streams only
 * set each updater's latestValue and patch contact strengths. The frame clock subscription turns
 * elapsed time into whole frames of that value and republishes every snapshot. A connection state
 * other than CONNECTED forces every sensor to BAD with zero contact. startMonitoring must run
 * before anything flows, stopMonitoring tears the wiring down, and restart only resets queue
 * contents.
 */
package com.belletia.muse.muse

import com.valsaza.libmuse.ConnectionState
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject
import org.threeten.bp.Instant
import java.util.Collections
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton

@Singleton class MuseSignalQualityMonitor internal constructor(
    val signalQualityProcessor: SignalQualityProcessor,
    private val museConnectionState: Observable<ConnectionState>,
    private val frameRateEpochMillisClock: Observable<Long>
) {

    /**
     * Fill times set each queue's length in frames at FPS 30: EEG 3000 ms gives 90 frames, PPG
     * 5500 ms gives 165 and DRL_REF 1000 ms gives 30.
     */
    companion object {

        const val EEG_FILL_MILLIS = 3000L
        const val BLACKCOMB_PPG_FILL_MILLIS = 5500L
        const val SLEEP_MUSE_PPG_FILL_MILLIS = 3000L
        const val DRL_REF_FILL_MILLIS = 1000L
        const val FPS = 30
    }

    /**
     * Null until startMonitoring; the setup methods add through ?., so they do nothing while this
     * is null.
     */
    private var disposable: CompositeDisposable? = null

    /**
     * Holds one entry per SqcSensor, which is why the !! lookups below cannot fail;
     * setPpgFillMillis replaces the whole map.
     */
    private var signalQualityQueueUpdaters = SqcSensor.values()
            .map {
                it to SignalQualityQueueUpdater(
                    FPS,
                    when (it) {
                        SqcSensor.DRL_REF -> DRL_REF_FILL_MILLIS
                        SqcSensor.PPG -> BLACKCOMB_PPG_FILL_MILLIS
                        else -> EEG_FILL_MILLIS
                    }.toLong()
                )
            }
            .toMap()
    /**
     * Seeded from the initial updaters, so subscribers first see all-BAD queues, progress 0.0 and
     * antiprogress 1.0.
     */
    val sensorSignalQualityQueues = BehaviorSubject.createDefault(
            SqcSensor.values().map { it to signalQualityQueueUpdaters[it]!!.queue }.toMap()
    )
    val sensorSignalQualityProgress = BehaviorSubject.createDefault(
            SqcSensor.values().map { it to signalQualityQueueUpdaters[it]!!.progress }.toMap()
    )
    val sensorSignalQualityAntiprogress = BehaviorSubject.createDefault(
            SqcSensor.values().map { it to signalQualityQueueUpdaters[it]!!.antiprogress }.toMap()
    )
    /**
     * Every sensor starts at 0.0; updateContactStrengths merges partial updates into this map.
     */
    val sensorContactStrengths = BehaviorSubject.createDefault(
            SqcSensor.values().map { it to 0.0 }.toMap()
    )
    val heartbeatDetected = BehaviorSubject.createDefault(false)
    /**
     * Read each time the PPG combineLatest lambdas run, so a change takes effect at the next
     * emission.
     */
    var eegSensorSignalQualityProxiesForPpgSignalQuality = false

    /**
     * 1000L / FPS is integer division, giving 33 ms ticks; updateQueue works from real elapsed
     * epoch time, so tick drift does not skew frame counts.
     */
    @Inject constructor(
            signalQualityProcessor: BusymindSignalQualityProcessor,
            museConnector: MuseConnector
    ) : this(
            signalQualityProcessor,
            museConnector.museConnectionState,
            Observable.interval(1000L / FPS, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                    .map { Instant.now().toEpochMilli() })

    /**
     * Rebuilds every updater, not just PPG, so EEG and DRL_REF queues and timing are reset too;
     * for example 6000 ms gives a 180-frame PPG queue.
     */
    fun setPpgFillMillis(ppgMillis: Long) {
        signalQualityQueueUpdaters = SqcSensor.values()
                .map {
                    it to SignalQualityQueueUpdater(
                        FPS,
                        when (it) {
                            SqcSensor.DRL_REF -> DRL_REF_FILL_MILLIS
                            SqcSensor.PPG -> ppgMillis
                            else -> EEG_FILL_MILLIS
                        }.toLong()
                    )
                }
                .toMap()
        sensorSignalQualityQueues.onNext(
                SqcSensor.values().map { it to signalQualityQueueUpdaters[it]!!.queue }.toMap()
        )
        sensorSignalQualityProgress.onNext(
                SqcSensor.values().map { it to signalQualityQueueUpdaters[it]!!.progress }.toMap()
        )
        sensorSignalQualityAntiprogress.onNext(
                SqcSensor.values()
                        .map { it to signalQualityQueueUpdaters[it]!!.antiprogress }
                        .toMap()
        )
    }

    /**
     * The CompositeDisposable must exist before the setup calls add to it, and the processor
     * starts last so every subscription is in place first.
     */
    fun startMonitoring() {
        disposable = CompositeDisposable()
        setupBluetoothDisconnectionMonitoring()
        setupSignalQualityUpdatesAtAnimationFrameRate()
        setupSignalQualityQueueUpdates()
        signalQualityProcessor.startProcessing()
    }

    private fun setupBluetoothDisconnectionMonitoring() {
        disposable?.add(
                museConnectionState
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe {
                            // Any state but CONNECTED counts as a drop, so every queue is fed BAD
                            // from the next frame onward.
                            if (it != ConnectionState.CONNECTED) {
                                SqcSensor.values().forEach { sensor ->
                                    signalQualityQueueUpdaters[sensor]?.latestValue =
                                            SignalQuality.BAD
                            }
                            updateContactStrengths(SqcSensor.values().map { it to 0.0 }.toMap())
                        }
                    })
    }

    private fun setupSignalQualityUpdatesAtAnimationFrameRate() {
        // Each tick advances every queue first and then publishes, so the progress maps below
        // reflect the same tick.
        disposable?.add(frameRateEpochMillisClock.subscribe { currentEpochMillis ->

            sensorSignalQualityQueues.onNext(
                    SqcSensor.values().map { sensor ->
                        sensor to signalQualityQueueUpdaters[sensor]!!.
                                also { it.updateQueue(currentEpochMillis) }.queue
                        }.toMap())

            sensorSignalQualityProgress.onNext(
                    SqcSensor.values()
                            .map { it to signalQualityQueueUpdaters[it]!!.progress }
                            .toMap()
            )
            sensorSignalQualityAntiprogress.onNext(
                    SqcSensor.values()
                            .map { it to signalQualityQueueUpdaters[it]!!.antiprogress }
                            .toMap()
            )
        })
    }

    private fun setupSignalQualityQueueUpdates() {

        // One boolean drives both DRL_REF contact strength (1.0 or 0.0) and its queue quality.
        disposable?.add(signalQualityProcessor.drlRefGood.subscribe { value ->
            updateContactStrengths(mapOf(SqcSensor.DRL_REF to if (value) 1.0 else 0.0))
            signalQualityQueueUpdaters[SqcSensor.DRL_REF]?.let {
                it.latestValue = if (value) SignalQuality.GOOD else SignalQuality.BAD
            }
        })

        // Entries for sensors absent from the updater map are skipped through ?.
        disposable?.add(
                signalQualityProcessor.eegConveyorValues.subscribe { values ->
                    values?.forEach { entry ->
                        signalQualityQueueUpdaters[entry.key]?.latestValue = entry.value
                    }
                })

        disposable?.add(
                signalQualityProcessor.fnirsSensorIndicatorValues.subscribe {
                    updateContactStrengths(it)
                })

        disposable?.add(
                signalQualityProcessor.eegSensorIndicatorValues.subscribe {
                    updateContactStrengths(it)
                })

        // startWith lets combineLatest emit before both sources have produced a value; the lambda
        // only sets latestValue, so the bare subscribe() just keeps it running.
        disposable?.add(Observable.combineLatest(
                    signalQualityProcessor.eegConveyorValues.startWith(
                            mapOf<SqcSensor, SignalQuality>()
                    ),
                    signalQualityProcessor.ppgConveyorValue.startWith(false),
                    { eegConveyorValues, ppgConveyorValue ->
                        val signalQualityQueueUpdater = signalQualityQueueUpdaters[SqcSensor.PPG]
                                ?: return@combineLatest
                        // With proxying on, PPG counts as good only when every EEG sensor is good
                        val signalQuality = if (eegSensorSignalQualityProxiesForPpgSignalQuality) {
                            // With proxying, for example ppg false and EEG {A: GOOD, B: BAD} finds
                            // B and gives BAD, all-GOOD gives GOOD, and an empty map gives BAD.
                            if (ppgConveyorValue) SignalQuality.GOOD
                            else if (eegConveyorValues.isEmpty()) SignalQuality.BAD
                            else eegConveyorValues.entries.firstOrNull {
                                it.value != SignalQuality.GOOD
                            }?.let { SignalQuality.BAD } ?: SignalQuality.GOOD
                        } else {
                            if (ppgConveyorValue) SignalQuality.GOOD else SignalQuality.BAD
                        }
                        signalQualityQueueUpdater.latestValue = signalQuality
                    })
                .subscribe())

        // There is no startWith here, so PPG contact strength stays unchanged until both indicator
        // streams have emitted.
        disposable?.add(
                Observable.combineLatest(
                    signalQualityProcessor.eegSensorIndicatorValues,
                    signalQualityProcessor.ppgSensorIndicatorValue,
                    { eegSensorIndicatorValues, ppgSensorIndicatorValue ->

                        val contactStrength = if (eegSensorSignalQualityProxiesForPpgSignalQuality) {
                            // Unlike the quality path, an empty EEG map counts as full contact
                            // here; indicators {0.8, 1.0} find 0.8 < 1 and give 0.0.
                            ppgSensorIndicatorValue ||
                                    eegSensorIndicatorValues.isEmpty() ||
                                    eegSensorIndicatorValues.entries.firstOrNull {
                                        it.value < 1
                                    } == null
                        } else {
                            ppgSensorIndicatorValue
                        }.let { if (it) 1.0 else 0.0 }
                        updateContactStrengths(mapOf(SqcSensor.PPG to contactStrength))
                    })
                .subscribe())

        disposable?.add(
                signalQualityProcessor.heartbeatDetected.subscribe {
                    // Emitting true then false makes a one-shot pulse, and the subject rests at
                    // false.
                    heartbeatDetected.onNext(true)
                    heartbeatDetected.onNext(false)
                })
    }

    fun stopMonitoring() {
        signalQualityProcessor.stopProcessing()
        // clear disposes the subscriptions, and nulling the field makes later setup adds no-ops
        // until the next startMonitoring.
        disposable?.clear()
        disposable = null
    }

    /**
     * Queue snapshots are not republished here; they reach subscribers on the next clock tick
     * while monitoring runs.
     */
    fun restart() {
        signalQualityQueueUpdaters.forEach { entry ->
            entry.value.restartQueue()
        }
        sensorSignalQualityProgress.onNext(
                SqcSensor.values()
                        .map { it to signalQualityQueueUpdaters[it]!!.progress }
                        .toMap()
        )
        sensorSignalQualityAntiprogress.onNext(
                SqcSensor.values().map { it to signalQualityQueueUpdaters[it]!!.antiprogress }.toMap()
        )
    }

    private fun updateContactStrengths(update: Map<SqcSensor, Double>) {
        // Copies the current map and overwrites only the keys in update; with no current value it
        // returns without emitting.
        val strengths = sensorContactStrengths.value?.let {
            val extended = it.toMutableMap()
            update.forEach { updateEntry ->
                extended[updateEntry.key] = updateEntry.value
            }
            extended
        } ?: return
        sensorContactStrengths.onNext(strengths)
    }

    private class SignalQualityQueueUpdater(framesPerSecond: Int, conveyorFillTimeMillis: Long) {


        /**
         * Counts consecutive frames of GOOD (progress) or BAD (antiprogress), capped at the queue
         * length, as fractions from 0.0 to 1.0.
         */
        val progress get() = progressCount.toDouble() / framesToFillConveyor
        val antiprogress get() = antiprogressCount.toDouble() / framesToFillConveyor
        /**
         * For example, 3000 ms / 1000 * 30 = 90 frames.
         */
        private val framesToFillConveyor = (conveyorFillTimeMillis.toDouble() / 1000 * framesPerSecond).toInt()
        /**
         * For example, 3000 / 90 is about 33.33 ms per frame.
         */
        private val millisPerFrame = conveyorFillTimeMillis.toDouble() / framesToFillConveyor
        var queue = SignalQualityQueue(Collections.nCopies(framesToFillConveyor, SignalQuality.BAD))
        var latestValue = SignalQuality.BAD
        /**
         * Null before the first update, so that call measures zero elapsed time.
         */
        private var prevTime: Long? = null
        private var accumulatedTime: Long? = null
        private var progressCount = 0
        private var antiprogressCount = framesToFillConveyor

        /**
         * Example: prevTime 1000, accumulatedTime 10 and now 1060 give 70 ms, so 70 / 33.33 writes
         * 2 frames and carries 70 - 66 = 4 ms.
         */
        fun updateQueue(currentEpochMillis: Long) {
            val timeTikcingForward = (accumulatedTime ?: 0L) + currentEpochMillis -
                    (prevTime ?: currentEpochMillis)
            prevTime = currentEpochMillis
            val mostRecentConveyorFramesToWrite = (timeTikcingForward / millisPerFrame).toInt()
            // Captured once so every frame written in this batch shares one value.
            val recentSignalQuality = latestValue
            repeat(mostRecentConveyorFramesToWrite) { queue.enqueue(recentSignalQuality) }
            // time not yet covered by a whole frame carries over to the next update
            accumulatedTime = timeTikcingForward -
                    (mostRecentConveyorFramesToWrite * millisPerFrame).toLong()
            // With no frame written, the counts stay unchanged; GOOD grows progress and zeroes
            // antiprogress, BAD does the opposite, and any other value zeroes both.
            if (mostRecentConveyorFramesToWrite > 0) {
                progressCount =
                        if (recentSignalQuality == SignalQuality.GOOD) Math.min(progressCount + mostRecentConveyorFramesToWrite, framesToFillConveyor)
                        else 0
                antiprogressCount =
                        if (recentSignalQuality == SignalQuality.BAD) Math.min(antiprogressCount + mostRecentConveyorFramesToWrite, framesToFillConveyor)
                        else 0
            }
        }

        /**
         * Clearing both timestamps keeps the next update from backfilling the time spent before
         * the restart.
         */
        fun restartQueue() {
            queue = SignalQualityQueue(Collections.nCopies(framesToFillConveyor, SignalQuality.BAD))
            latestValue = SignalQuality.BAD
            progressCount = 0
            antiprogressCount = framesToFillConveyor
            accumulatedTime = null
            prevTime = null
        }
    }
}
