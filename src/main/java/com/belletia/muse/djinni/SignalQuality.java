/*
 * Three signal-quality levels, used as map values in updateEegConveyors.
 */
package com.belletia.muse.djinni;

public enum SignalQuality {
    GOOD,
    MEDIOCRE,
    BAD,
}
