/*
 * Breath statistics collected by BusymindDataTracker.
 */
package com.belletia.muse.djinni;

/** Breath results of a session so far, in seconds. */
public final class BreathData {

    /*package*/ final int secondsHigh;

    /*package*/ final int secondsMedium;

    /*package*/ final int secondsLow;

    /**
     * Stores the three durations exactly as given, with no check that they are non-negative or
     * that they add up to any session length.
     */
    public BreathData(
            int secondsHigh,
            int secondsMedium,
            int secondsLow) {
        this.secondsHigh = secondsHigh;
        this.secondsMedium = secondsMedium;
        this.secondsLow = secondsLow;
    }

    public int getSecondsHigh() {
        return secondsHigh;
    }

    public int getSecondsMedium() {
        return secondsMedium;
    }

    public int getSecondsLow() {
        return secondsLow;
    }

    @Override
    public String toString() {
        // Lists the fields in declaration order; for example high 12, medium 30 and low 5 print as
        // BreathData{secondsHigh=12,secondsMedium=30,secondsLow=5}.
        return "BreathData{"
                + "secondsHigh=" + secondsHigh + ","
                + "secondsMedium=" + secondsMedium + ","
                + "secondsLow=" + secondsLow
                + "}";
    }
}
