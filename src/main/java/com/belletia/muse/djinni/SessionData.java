/*
 * Session totals collected by BusymindDataTracker.
 */
package com.belletia.muse.djinni;

/** Overall results of a session so far. */
public final class SessionData {

    /*package*/ final int completedSeconds;

    /*package*/ final int musePoints;

    /**
     * Stores both totals as given, with no range check; the fields are final, so changed totals
     * need a new instance.
     */
    public SessionData(
            int completedSeconds,
            int musePoints) {
        this.completedSeconds = completedSeconds;
        this.musePoints = musePoints;
    }

    public int getCompletedSeconds() {
        return completedSeconds;
    }

    public int getMusePoints() {
        return musePoints;
    }

    @Override
    public String toString() {
        // Prints both fields with no spaces, e.g. SessionData{completedSeconds=90,musePoints=12}.
        return "SessionData{"
                + "completedSeconds=" + completedSeconds + ","
                + "musePoints=" + musePoints
                + "}";
    }
}
