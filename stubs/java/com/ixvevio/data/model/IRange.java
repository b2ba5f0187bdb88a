/*
 * Stand-in for com.ixvevio.data.model.IRange, part of the com.ixvevio charting library the app's graphs use, which no
 * registry serves: a min..max range of axis values.
 */
package com.ixvevio.data.model;

public interface IRange<T extends Comparable<T>> {
    T getMin();

    T getMax();

    /** max - min, in the range's own type (for dates, a Date that many milliseconds after 1970). */
    T getDiff();

    double getMinAsDouble();

    double getMaxAsDouble();
}
