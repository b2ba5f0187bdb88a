/*
 * Decides whether signal quality lets the session go on, either with every conveyor sensor full or
 * with a sticky minimum kept across calls.
 */
package com.belletia.muse.session.sqc

import com.belletia.muse.muse.SqcConfiguration
import com.belletia.muse.muse.SqcSensor

class SqcPassRequirementsChecker {
    private val prevGoodSensors = hashSetOf<SqcSensor>()

    /**
     * Sensors missing from the conveyor list are ignored, so an empty map passes; a conveyor
     * sensor passes once its progress is not below 1.0.
     */
    fun areAllSensorsGood(
        sqcConfiguration: SqcConfiguration,
        progress: Map<SqcSensor, Double>
    ): Boolean =
        progress.all {
            (!sqcConfiguration.getSqcConveyorSensors().contains(it.key) || !(it.value < 1.0))
        }

    /**
     * Additions run before removals, so a sensor with both maps at 1.0 ends up out. Example:
     * LEFT_BACK progress 1.0 gives true; later progress 0.4 stays true; antiprogress 1.0 then
     * gives false.
     */
    fun areMinSensorsGood(progress: Map<SqcSensor, Double?>, antiprogress: Map<SqcSensor, Double?>): Boolean {
        prevGoodSensors.addAll(
            listOf(
                SqcSensor.EEG_RIGHT_BACK,
                SqcSensor.EEG_LEFT_BACK,
                SqcSensor.PPG
            )
                .associateWith { progress[it] }
                .filterValues { it is Double && it >= 1.0 }.keys
        )
        prevGoodSensors.removeAll(
            listOf(
                SqcSensor.EEG_RIGHT_BACK,
                SqcSensor.EEG_LEFT_BACK,
                SqcSensor.PPG
            )
                .associateWith { antiprogress[it] }
                .filterValues { it is Double && it >= 1.0 }.keys
        )
        // PPG is tracked in the set but only the two back EEG sensors decide the result.
        return (prevGoodSensors.contains(SqcSensor.EEG_LEFT_BACK)
                || prevGoodSensors.contains(SqcSensor.EEG_RIGHT_BACK))
    }

}
