/*
 * Holds the settings of one real-time model: a name, an integer hop size, a hop input type string
 * and a list of integer parameters, all fixed at construction and read back through getters or
 * toString.
 */
package com.valsaza.libmuse.internal;

import java.util.ArrayList;

public final class RealtimeModel {

    final String name;
    final int hopSize;
    final String hopInputType;
    final ArrayList<Integer> fmodParameters;

    public RealtimeModel(String name, int hopSize, String hopInputType, ArrayList<Integer> fmodParameters) {
        this.name = name;
        this.hopSize = hopSize;
        this.hopInputType = hopInputType;
        // The list is stored by reference, not copied, so later changes the caller makes to it
        // show up in getFmodParameters and toString.
        this.fmodParameters = fmodParameters;
    }

    public String getName()
    {
        return name;
    }

    public int getHopSize()
    {
        return hopSize;
    }

    public String getHopInputType()
    {
        return hopInputType;
    }

    public ArrayList<Integer> getFmodParameters()
    {
        return fmodParameters;
    }

    @Override
    public String toString()
    {
        return "RealtimeModel{" +
                "name=" + name + "," +
                "hopSize=" + hopSize + "," +
                "hopInputType=" + hopInputType + "," +
                "fmodParameters=" + fmodParameters +
        "}";
    }
}
