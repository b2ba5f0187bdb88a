/*
 * Four sensor positions, split by side and by back or front.
 */
package com.belletia.muse.session.signal_quality_check.usqc

enum class UsqcSensor {
    LEFT_BACK,
    LEFT_FRONT,
    RIGHT_BACK,
    RIGHT_FRONT
}
