/*
 * Body statistics collected by BusymindDataTracker.
 */
package com.belletia.muse.djinni;

/** Body results of a session so far, in seconds. */
public final class BodyData {

    /*package*/ final int secondsRelaxed;

    /*package*/ final int secondsActive;

    public BodyData(
            int secondsRelaxed,
            int secondsActive) {
        this.secondsRelaxed = secondsRelaxed;
        this.secondsActive = secondsActive;
    }

    public int getSecondsRelaxed() {
        return secondsRelaxed;
    }

    public int getSecondsActive() {
        return secondsActive;
    }

    @Override
    public String toString() {
        return "BodyData{"
                + "secondsRelaxed=" + secondsRelaxed + ","
                + "secondsActive=" + secondsActive
                + "}";
    }
}
