/*
 * Pairs a list of timestamps with a list of samples in final fields, and its getters return those
 * same list objects.
 */
package com.valsaza.libmuse.internal;

import java.util.ArrayList;

/**
 * Volume ducking.
 */
public final class VolumeDucking {
    final ArrayList<Double> timestamps;
    final ArrayList<Double> samples;
    /**
     * The two lists are not compared, so their lengths may differ and either may be null.
     */
    public VolumeDucking(ArrayList<Double> timestamps, ArrayList<Double> samples) {
        this.timestamps = timestamps;
        this.samples = samples;
    }
    public ArrayList<Double> getTimestamps() { return timestamps; }
    public ArrayList<Double> getSamples() { return samples; }
    @Override
    public String toString() {
        return "VolumeDucking{" +
            "timestamps=" + timestamps +
            ",samples=" + samples +
            "}";
    }
}
