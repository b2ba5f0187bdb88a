/*
 * Heart statistics collected by BusymindDataTracker.
 */
package com.belletia.muse.djinni;

/** Heart results of a session so far, in beats per minute. */
public final class HeartData {

    /*package*/ final int averageBpmMin;

    /*package*/ final int averageBpmMax;

    public HeartData(
            int averageBpmMin,
            int averageBpmMax) {
        this.averageBpmMin = averageBpmMin;
        this.averageBpmMax = averageBpmMax;
    }

    public int getAverageBpmMin() {
        return averageBpmMin;
    }

    public int getAverageBpmMax() {
        return averageBpmMax;
    }

    @Override
    public String toString() {
        return "HeartData{"
                + "averageBpmMin=" + averageBpmMin + ","
                + "averageBpmMax=" + averageBpmMax
                + "}";
    }
}
