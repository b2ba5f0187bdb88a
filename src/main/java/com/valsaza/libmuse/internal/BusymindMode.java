/*
 * Four states accepted by setBusymindMode and reported through busymindStateDidChange.
 */
package com.valsaza.libmuse.internal;

public enum BusymindMode {
    CALIBRATION,
    FEEDBACK,
    IDLE,
    SIGNAL_TEST;
}
