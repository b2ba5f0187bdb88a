package com.belletia.muse.djinni;

/** Denotes the state of the session when the interruption occurs. */
public enum InterruptSessionState {
    /** Signal Quality Check. */
    SQC,
    /** Calibration. */
    CALIBRATION,
    /** Instructions */
    INSTRUCTIONS,
    /** Exercise. */
    EXERCISE,
}
