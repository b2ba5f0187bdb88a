/*
 * Holds a model's name, hop size, hop input type and FMOD parameter list exactly as given to the
 * constructor, with no checks.
 */
package com.belletia.muse.djinni;

import java.util.ArrayList;

public final class  RealTimeModel {
    final String name;
    /**
     * Boxed Integer, so it can be null, and unboxing it without a check would throw.
     */
    final Integer hopSize;
    final String hopInputType;
    /**
     * Integer values, whereas PureDataProcessor.updateParameters works on Float lists.
     */
    final ArrayList<Integer> fmodParameters;
    public RealTimeModel(
            String name,
            Integer hopSize,
            String hopInputType,
            ArrayList<Integer> fmodParameters) {
        this.name = name;
        this.hopSize = hopSize;
        this.hopInputType = hopInputType;
        this.fmodParameters = fmodParameters;
    }
    public String getName() { return name; }
    public Integer getHopSize() { return hopSize; }
    public String getHopInputType() { return hopInputType; }
    /**
     * Returns the stored list itself rather than a copy.
     */
    public ArrayList<Integer> getFmodParameters() { return fmodParameters; }
    @Override
    public String toString() {
        return "RealTimeModel{" +
                "name=" + name +
                "," + "hopSize=" + hopSize +
                "," + "hopInputType=" + hopInputType +
                "," + "fmodParameters=" + fmodParameters +
        "}";
    }
}
