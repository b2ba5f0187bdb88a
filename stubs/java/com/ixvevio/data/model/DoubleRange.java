/*
 * Stand-in for com.ixvevio.data.model.DoubleRange, part of the com.ixvevio charting library the app's graphs use, which no
 * registry serves: a range of numbers.
 */
package com.ixvevio.data.model;

import java.util.Objects;

public class DoubleRange implements IRange<Double> {

    private final Double min;
    private final Double max;

    public DoubleRange(Double min, Double max) {
        this.min = min;
        this.max = max;
    }

    @Override
    public Double getMin() {
        return min;
    }

    @Override
    public Double getMax() {
        return max;
    }

    @Override
    public Double getDiff() {
        return max - min;
    }

    @Override
    public double getMinAsDouble() {
        return min;
    }

    @Override
    public double getMaxAsDouble() {
        return max;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof DoubleRange && min.equals(((DoubleRange) o).min) && max.equals(((DoubleRange) o).max);
    }

    @Override
    public int hashCode() {
        return Objects.hash(min, max);
    }

    @Override
    public String toString() {
        return "DoubleRange{" + min + ", " + max + "}";
    }
}
