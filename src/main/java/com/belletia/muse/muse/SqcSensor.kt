/*
 * Sensors covered by quality checks: four EEG, PPG, DRL reference and two fNIRS.
 */
package com.belletia.muse.muse

enum class SqcSensor {
    EEG_LEFT_BACK, EEG_LEFT_FRONT, EEG_RIGHT_FRONT, EEG_RIGHT_BACK, PPG, DRL_REF, FNIRS_LEFT,
    FNIRS_RIGHT
}
