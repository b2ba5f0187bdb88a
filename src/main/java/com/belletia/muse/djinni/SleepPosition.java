/*
 * Defines five sleep positions as a fixed set of enum constants.
 */
package com.belletia.muse.djinni;

public enum SleepPosition {

    FRONT,

    RIGHT,

    BACK,

    LEFT,

    SITTING;
}
