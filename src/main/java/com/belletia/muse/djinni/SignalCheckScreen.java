/*
 * Two values naming which signal check screen is meant.
 */
package com.belletia.muse.djinni;

public enum SignalCheckScreen {
    ESSENTIAL_FLOW,
    SIGNAL_QUALITY_CHECK
}
