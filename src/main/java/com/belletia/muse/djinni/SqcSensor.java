/*
 * Six sensor identifiers: four left/right back/front positions, plus PPG and DRL_REF.
 */
package com.belletia.muse.djinni;

public enum SqcSensor {
    LEFT_BACK,
    LEFT_FRONT,
    RIGHT_BACK,
    RIGHT_FRONT,
    PPG,
    DRL_REF,
}
