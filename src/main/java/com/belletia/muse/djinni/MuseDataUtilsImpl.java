/*
 * The core's Muse data utilities: the seconds a session's time series spent in each range of
 * values, and the whole percentages of a list of counts. Both share out their total by the
 * largest remainders, so the seconds add up to the seconds counted and the percentages to 100.
 */
package com.belletia.muse.djinni;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;

public final class MuseDataUtilsImpl extends MuseDataUtils {

    /** All 0 when the counts add up to 0. */
    public static ArrayList<Long> calcPercentages(ArrayList<Long> data) {
        long total = 0;
        for (Long value : data) total += value;
        double[] shares = new double[data.size()];
        for (int i = 0; i < shares.length && total != 0; i++) {
            shares[i] = data.get(i) * 100.0 / total;
        }
        return shareOut(shares);
    }

    /**
     * The time ranges are the ranges' bounds in ascending order; range i runs from bound i up to,
     * not including, bound i + 1, and the last range includes its upper bound. The samples spread
     * evenly over the given seconds; a sample in no range (or NaN) counts in none.
     */
    public static ArrayList<Long> calcSecondsPerRange(
            ArrayList<Double> data, long ranges, ArrayList<Double> timeRanges) {
        double[] shares = new double[Math.max(0, timeRanges.size() - 1)];
        for (Double value : data) {
            for (int i = 0; i < shares.length; i++) {
                boolean last = i == shares.length - 1;
                if (value >= timeRanges.get(i)
                        && (value < timeRanges.get(i + 1) || last && value <= timeRanges.get(i + 1))) {
                    shares[i] += (double) ranges / data.size();
                    break;
                }
            }
        }
        return shareOut(shares);
    }

    /**
     * Whole numbers adding up to the shares' rounded sum: each share's floor, plus one for each of
     * the largest remainders (the first of equal ones).
     */
    private static ArrayList<Long> shareOut(double[] shares) {
        double sum = 0;
        long[] whole = new long[shares.length];
        Integer[] byRemainder = new Integer[shares.length];
        for (int i = 0; i < shares.length; i++) {
            sum += shares[i];
            whole[i] = (long) Math.floor(shares[i]);
            byRemainder[i] = i;
        }
        Arrays.sort(byRemainder, Comparator.comparingDouble(i -> whole[i] - shares[i]));
        long left = Math.round(sum) - Arrays.stream(whole).sum();
        for (int k = 0; k < left; k++) whole[byRemainder[k]]++;
        ArrayList<Long> result = new ArrayList<>();
        for (long value : whole) result.add(value);
        return result;
    }
}
