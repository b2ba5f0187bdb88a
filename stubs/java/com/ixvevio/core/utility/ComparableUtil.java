/*
 * Stand-in for com.ixvevio.core.utility.ComparableUtil, part of the com.ixvevio charting library the app's graphs use, which no
 * registry serves: turns chart values into numbers.
 */
package com.ixvevio.core.utility;

import java.util.Date;

public final class ComparableUtil {

    private ComparableUtil() {}

    /** A date as its milliseconds since 1970, a number as itself; anything else is NaN. */
    public static double toDouble(Comparable value) {
        if (value instanceof Date) {
            return ((Date) value).getTime();
        }
        if (value instanceof Number) {
            return ((Number) value).doubleValue();
        }
        return Double.NaN;
    }
}
