/*
 * Mind statistics collected by BusymindDataTracker.
 */
package com.belletia.muse.djinni;

/** Mind results of a session so far, in seconds and counts. */
public final class MindData {

    /*package*/ final int secondsCalm;

    /*package*/ final int secondsNeutral;

    /*package*/ final int secondsActive;

    /*package*/ final int birdCount;

    /*package*/ final int recoveryCount;

    /**
     * Stores the five values as given; nothing checks that the three second counts are
     * non-negative or add up to the session length, or relates the bird and recovery counts to
     * them.
     */
    public MindData(
            int secondsCalm,
            int secondsNeutral,
            int secondsActive,
            int birdCount,
            int recoveryCount) {
        this.secondsCalm = secondsCalm;
        this.secondsNeutral = secondsNeutral;
        this.secondsActive = secondsActive;
        this.birdCount = birdCount;
        this.recoveryCount = recoveryCount;
    }

    public int getSecondsCalm() {
        return secondsCalm;
    }

    public int getSecondsNeutral() {
        return secondsNeutral;
    }

    /**
     * This value is kept apart from BodyData's secondsActive; each reaches the caller through its
     * own getter of BusymindDataTracker.
     */
    public int getSecondsActive() {
        return secondsActive;
    }

    public int getBirdCount() {
        return birdCount;
    }

    public int getRecoveryCount() {
        return recoveryCount;
    }

    @Override
    public String toString() {
        // Prints the fields in declaration order; for example 40, 15 and 5 seconds with 2 and 3
        // counts give
        // MindData{secondsCalm=40,secondsNeutral=15,secondsActive=5,birdCount=2,recoveryCount=3}.
        return "MindData{"
                + "secondsCalm=" + secondsCalm + ","
                + "secondsNeutral=" + secondsNeutral + ","
                + "secondsActive=" + secondsActive + ","
                + "birdCount=" + birdCount + ","
                + "recoveryCount=" + recoveryCount
                + "}";
    }
}
