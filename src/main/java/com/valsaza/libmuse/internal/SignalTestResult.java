package com.valsaza.libmuse.internal;

/**
 * Names three outcomes of a signal test: good, poor or no signal.
 */
public enum SignalTestResult {
    GOOD_SIGNAL,
    POOR_SIGNAL,
    NO_SIGNAL
}
