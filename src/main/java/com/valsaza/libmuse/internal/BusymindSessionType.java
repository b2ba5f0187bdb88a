/*
 * Lists the session types accepted by BusymindAlgorithm.setSessionType.
 */
package com.valsaza.libmuse.internal;

public enum BusymindSessionType {
    CALIBRATION,
    FEEDBACK,
    IDLE
}
