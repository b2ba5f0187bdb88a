/*
 * Holds one named histogram: its bins, integer thresholds, lower and upper bin limits and the
 * session ids it covers. The fields are final and are read through getters, but each list is the
 * caller's own object, so changes made to it elsewhere show up here too.
 */
package com.valsaza.libmuse.internal;

import java.util.ArrayList;

/**
 * Histogram data.
 */
public final class HistogramData {
    final String name;
    final ArrayList<Double> bins;
    final ArrayList<Integer> thresholds;
    final double lowerBinLimit;
    final double upperBinLimit;
    final ArrayList<Long> sessionIds;
    /**
     * No argument is checked, so null lists or a lower limit above the upper one are stored as
     * given.
     */
    public HistogramData(String name, ArrayList<Double> bins, ArrayList<Integer> thresholds, double lowerBinLimit, double upperBinLimit, ArrayList<Long> sessionIds) {
        this.name = name;
        this.bins = bins;
        this.thresholds = thresholds;
        this.lowerBinLimit = lowerBinLimit;
        this.upperBinLimit = upperBinLimit;
        this.sessionIds = sessionIds;
    }
    public String getName() { return name; }
    /**
     * Returns the stored list itself, not a copy, so changes made through it change this object.
     */
    public ArrayList<Double> getBins() { return bins; }
    public ArrayList<Integer> getThresholds() { return thresholds; }
    public double getLowerBinLimit() { return lowerBinLimit; }
    public double getUpperBinLimit() { return upperBinLimit; }
    public ArrayList<Long> getSessionIds() { return sessionIds; }
    @Override
    public String toString() {
        // A null list prints as null and an empty one as [].
        return "HistogramData{" +
            "name=" + name +
            ",bins=" + bins +
            ",thresholds=" + thresholds +
            ",lowerBinLimit=" + lowerBinLimit +
            ",upperBinLimit=" + upperBinLimit +
            ",sessionIds=" + sessionIds +
            "}";
    }
}
