/*
 * Session events: calibration start and end, a detected bad signal, and UNKNOWN.
 */
package com.belletia.muse.djinni;

public enum SessionEvent {
    UNKNOWN,
    CALIBRATION_BEGAN,
    CALIBRATION_END,
    BAD_SIGNAL_DETECTED;

}
