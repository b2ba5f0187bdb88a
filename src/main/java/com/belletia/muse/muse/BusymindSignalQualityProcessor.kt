/*
 * Turns each neurofeedback packet from BusymindMonitor into per-sensor signal-quality values and
 * pushes them into BehaviorSubjects, so a new subscriber gets the latest state at once.
 * startProcessing subscribes to nfbPacketsRx on the Android main thread and keeps the subscription
 * in a CompositeDisposable created on demand. stopProcessing clears that container and drops it.
 * For each packet the DRL, EEG indicator, fNIRS, EEG conveyor, PPG and heartbeat subjects are
 * updated in that order. debugOn, lenientSqcEnabled and museModel are read afresh for every
 * packet.
 */
package com.belletia.muse.muse

import com.valsaza.libmuse.MuseModel
import com.belletia.muse.utils.ext.isMuseS
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class BusymindSignalQualityProcessor @Inject constructor(
    private val busymind: BusymindMonitor,
) : SignalQualityProcessor {

    override val drlRefGood: BehaviorSubject<Boolean> = BehaviorSubject.create()
    override val eegConveyorValues: BehaviorSubject<Map<SqcSensor, SignalQuality>> = BehaviorSubject.create()
    override val eegSensorIndicatorValues: BehaviorSubject<Map<SqcSensor, Double>> = BehaviorSubject.create()
    override val ppgConveyorValue: BehaviorSubject<Boolean> = BehaviorSubject.create()
    override val ppgSensorIndicatorValue: BehaviorSubject<Boolean> = BehaviorSubject.create()
    override val heartbeatDetected: BehaviorSubject<Boolean> = BehaviorSubject.create()
    override val fnirsSensorIndicatorValues: BehaviorSubject<Map<SqcSensor, Double>> = BehaviorSubject.create()

    /**
     * While true, every packet is ignored, so all subjects keep their last values.
     */
    var debugOn: Boolean = false
    var museModel: MuseModel? = null
    /**
     * Has effect only together with museModel being a Muse S; it then selects the unmirrored noise
     * array.
     */
    var lenientSqcEnabled: Boolean = false

    private var disposable: CompositeDisposable? = null

    override fun startProcessing() {
        // Subscription is kept so that stopProcessing can end it
        (disposable ?: CompositeDisposable().also { disposable = it }).add(
            busymind.nfbPacketsRx
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { packet ->
                    if (debugOn) return@subscribe

                    drlRefGood.onNext(packet.isDrlGood)

                    // Only channel indices 0 to 3 map to sensors, so mapIndexedNotNull drops any
                    // further channels.
                    eegSensorIndicatorValues.onNext(
                        packet.noisePerChannelAlpha
                            .mapIndexedNotNull { index, value -> index.toSqcSensor()?.let { it to value } }
                            .toMap(),
                    )

                    // fNIRS values are published only for optics packets, with index 0 as left and
                    // index 1 as right.
                    if (packet.isProcOptics) {
                        fnirsSensorIndicatorValues.onNext(
                            mapOf(
                                SqcSensor.FNIRS_LEFT to packet.isFnirsGood[0],
                                SqcSensor.FNIRS_RIGHT to packet.isFnirsGood[1],
                            ),
                        )
                    }

                    // A null museModel fails the isMuseS check, so the mirrored array is used even
                    // when lenient mode is on.
                    val noisePerChannel = if (lenientSqcEnabled && museModel?.isMuseS() == true) {
                        packet.noisePerChannel
                    } else {
                        packet.noisePerChannelMirrored
                    }
                    eegConveyorValues.onNext(
                        noisePerChannel
                            .mapIndexedNotNull { index, value -> index.toSqcSensor()?.let { it to value.toSignalQuality() } }
                            .toMap(),
                    )

                    ppgSensorIndicatorValue.onNext(packet.isPpgGood)

                    // The PPG conveyor changes only on heart updates, and heartbeatDetected only
                    // ever emits true.
                    if (packet.isHeartUpdated) {
                        ppgConveyorValue.onNext(packet.contiguousHeartBeatCount > 0)
                        if (packet.heartBeatDetected) {
                            heartbeatDetected.onNext(true)
                        }
                    }
                },
        )
    }

    override fun stopProcessing() {
        // Nulling the field makes the next startProcessing create a fresh container.
        disposable?.clear()
        disposable = null
    }

    private fun Int.toSqcSensor(): SqcSensor? = when (this) {
        0 -> SqcSensor.EEG_LEFT_BACK
        1 -> SqcSensor.EEG_LEFT_FRONT
        2 -> SqcSensor.EEG_RIGHT_FRONT
        3 -> SqcSensor.EEG_RIGHT_BACK
        else -> null
    }

    /**
     * Codes 1 and 2 map to GOOD and MEDIOCRE, and any other code, such as 0 or 3, becomes BAD.
     */
    private fun Int.toSignalQuality(): SignalQuality = when (this) {
        1 -> SignalQuality.GOOD
        2 -> SignalQuality.MEDIOCRE
        else -> SignalQuality.BAD
    }
}
