/*
 * Chooses the signal quality configuration from the headband model and session type, and lists the
 * sensors shown for each configuration.
 */
package com.belletia.muse.muse

import com.belletia.muse.djinni.MuseDeviceModel

enum class SqcConfiguration {
    EEG, EEG_PPG,
    EEG_PPG_FNIRS, EEG_PPG_ATHENA;

    fun getSqcConveyorSensors(): Set<SqcSensor> =
        when (this) {
            EEG -> setOf(
                SqcSensor.EEG_LEFT_BACK,
                SqcSensor.EEG_LEFT_FRONT,
                SqcSensor.EEG_RIGHT_FRONT,
                SqcSensor.EEG_RIGHT_BACK,
                SqcSensor.DRL_REF
            )

            EEG_PPG -> setOf(
                SqcSensor.EEG_LEFT_BACK,
                SqcSensor.EEG_LEFT_FRONT,
                SqcSensor.EEG_RIGHT_FRONT,
                SqcSensor.EEG_RIGHT_BACK,
                SqcSensor.DRL_REF,
                SqcSensor.PPG
            )

            // The fNIRS and Athena configurations list the same sensors as EEG, without PPG.
            EEG_PPG_FNIRS, EEG_PPG_ATHENA -> setOf(
                SqcSensor.EEG_LEFT_BACK,
                SqcSensor.EEG_LEFT_FRONT,
                SqcSensor.EEG_RIGHT_FRONT,
                SqcSensor.EEG_RIGHT_BACK,
                SqcSensor.DRL_REF
            )
        }

    companion object {
        fun getConfiguration(
            model: MuseDeviceModel?,
            isSleepSession: Boolean
        ): SqcConfiguration =
            when (model) {
                // A null model falls back to the EEG-only configuration.
                MuseDeviceModel.GL_01, MuseDeviceModel.MU_02, MuseDeviceModel.MU_01, null -> EEG
                MuseDeviceModel.AMHL_01, MuseDeviceModel.MU_03, MuseDeviceModel.MU_04, MuseDeviceModel.MU_06, MuseDeviceModel.MU_05 ->
                    EEG_PPG

                // MS_03 is the only model whose configuration depends on isSleepSession.
                MuseDeviceModel.MS_03 -> if (isSleepSession) EEG_PPG_ATHENA else EEG_PPG_FNIRS
            }
    }
}
