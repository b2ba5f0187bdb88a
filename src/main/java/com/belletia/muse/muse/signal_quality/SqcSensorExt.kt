/*
 * Places each SqcSensor on a ring as start and end angles in degrees. There is one layout for
 * headbands with PPG and another without. sweepAngle derives each arc's length from the other two.
 */
package com.belletia.muse.muse.signal_quality

import com.belletia.muse.muse.SqcSensor

/**
 * Defines the starting angle of the [SqcSensor] in degrees.
 */
fun SqcSensor.startAngle(hasPpg: Boolean): Float = if (hasPpg) {
    // Each when has no else branch, so a new SqcSensor constant must be added to every table here.
    when (this) {
        SqcSensor.EEG_LEFT_BACK -> 162f
        SqcSensor.EEG_LEFT_FRONT -> 205f
        SqcSensor.EEG_RIGHT_BACK -> 336f
        SqcSensor.EEG_RIGHT_FRONT -> 303f
        SqcSensor.PPG -> 288f
        SqcSensor.DRL_REF -> 247f
        SqcSensor.FNIRS_LEFT -> 0f
        SqcSensor.FNIRS_RIGHT -> 0f
    }
} else {
    when (this) {
        SqcSensor.EEG_LEFT_BACK -> 162f
        SqcSensor.EEG_LEFT_FRONT -> 205f
        SqcSensor.EEG_RIGHT_BACK -> 336f
        SqcSensor.EEG_RIGHT_FRONT -> 291f
        // Sensors absent from a layout get 0 at both ends, which gives a sweep of 0.
        SqcSensor.PPG -> 0f
        SqcSensor.DRL_REF -> 247f
        SqcSensor.FNIRS_LEFT -> 0f
        SqcSensor.FNIRS_RIGHT -> 0f
    }
}

/**
 * Defines the ending angle of the [SqcSensor] in degrees.
 */
fun SqcSensor.endAngle(hasPpg: Boolean): Float = if (hasPpg) {
    when (this) {
        SqcSensor.EEG_LEFT_BACK -> 204f
        SqcSensor.EEG_LEFT_FRONT -> 247f
        SqcSensor.EEG_RIGHT_BACK -> 378f
        SqcSensor.EEG_RIGHT_FRONT -> 335f
        SqcSensor.PPG -> 302f
        SqcSensor.DRL_REF -> 287f
        SqcSensor.FNIRS_LEFT -> 0f
        SqcSensor.FNIRS_RIGHT -> 0f
    }
} else {
    when (this) {
        SqcSensor.EEG_LEFT_BACK -> 204f
        SqcSensor.EEG_LEFT_FRONT -> 247f
        // 378 is past 360, so this arc runs from 336 round through 0 to 18.
        SqcSensor.EEG_RIGHT_BACK -> 378f
        SqcSensor.EEG_RIGHT_FRONT -> 335f
        SqcSensor.PPG -> 0f
        SqcSensor.DRL_REF -> 290f
        SqcSensor.FNIRS_LEFT -> 0f
        SqcSensor.FNIRS_RIGHT -> 0f
    }
}

/**
 * Sweep angle of the [SqcSensor] in degrees.
 */
fun SqcSensor.sweepAngle(hasPpg: Boolean) = endAngle(hasPpg) - startAngle(hasPpg)
