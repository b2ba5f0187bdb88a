package com.valsaza.libmuse.internal;

/**
 * Names six signal quality states: good, disconnection and bad-signal alerts, and ignored ones.
 */
public enum SignalQualityState {
    GOOD,
    DISCONNECTION_PREALERT,
    BAD_SIGNAL_ALERT,
    DISCONNECTION_ALERT,
    BAD_SIGNAL_IGNORED,
    DISCONNECTION_IGNORED
}
