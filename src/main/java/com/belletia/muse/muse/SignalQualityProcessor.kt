package com.belletia.muse.muse

import io.reactivex.Observable

/**
 * Only drlRefGood is non-null; every other stream, and the values it emits, may be null.
 */
interface SignalQualityProcessor {
    fun startProcessing()

    fun stopProcessing()

    val eegConveyorValues: Observable<MutableMap<SqcSensor, SignalQuality>?>?

    val eegSensorIndicatorValues: Observable<MutableMap<SqcSensor, Double?>?>?

    val ppgConveyorValue: Observable<Boolean?>?

    val fnirsSensorIndicatorValues: Observable<MutableMap<SqcSensor, Double?>?>?

    val ppgSensorIndicatorValue: Observable<Boolean?>?

    val heartbeatDetected: Observable<Boolean?>?

    val drlRefGood: Observable<Boolean>
}
