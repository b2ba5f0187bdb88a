/*
 * Stand-in for com.ixvevio.data.model.DateRange, part of the com.ixvevio charting library the app's graphs use, which no
 * registry serves: a range of dates.
 */
package com.ixvevio.data.model;

import java.util.Date;
import java.util.Objects;

public class DateRange implements IRange<Date> {

    private final Date min;
    private final Date max;

    public DateRange(Date min, Date max) {
        this.min = min;
        this.max = max;
    }

    @Override
    public Date getMin() {
        return min;
    }

    @Override
    public Date getMax() {
        return max;
    }

    @Override
    public Date getDiff() {
        return new Date(max.getTime() - min.getTime());
    }

    @Override
    public double getMinAsDouble() {
        return min.getTime();
    }

    @Override
    public double getMaxAsDouble() {
        return max.getTime();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof DateRange && min.equals(((DateRange) o).min) && max.equals(((DateRange) o).max);
    }

    @Override
    public int hashCode() {
        return Objects.hash(min, max);
    }

    @Override
    public String toString() {
        return "DateRange{" + min + ", " + max + "}";
    }
}
