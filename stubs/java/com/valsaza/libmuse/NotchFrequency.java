/*
 * Stand-in for the headband maker's SDK (com.valsaza.libmuse): the mains notch filter settings.
 * The simulated headband records the one it is given.
 */
package com.valsaza.libmuse;

public enum NotchFrequency {
    NOTCH_NONE,
    NOTCH_50HZ,
    NOTCH_60HZ
}
