package com.belletia.muse.muse

import io.reactivex.Observable

/**
 * The signal quality streams of the headband's sensors, as the monitor reads them.
 */
interface SignalQualityProcessor {
    fun startProcessing()

    fun stopProcessing()

    val eegConveyorValues: Observable<Map<SqcSensor, SignalQuality>>

    val eegSensorIndicatorValues: Observable<Map<SqcSensor, Double>>

    val ppgConveyorValue: Observable<Boolean>

    val fnirsSensorIndicatorValues: Observable<Map<SqcSensor, Double>>

    val ppgSensorIndicatorValue: Observable<Boolean>

    val heartbeatDetected: Observable<Boolean>

    val drlRefGood: Observable<Boolean>
}
