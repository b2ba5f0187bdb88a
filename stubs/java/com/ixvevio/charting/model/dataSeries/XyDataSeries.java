/*
 * Stand-in for com.ixvevio.charting.model.dataSeries.XyDataSeries, part of the com.ixvevio charting library the app's graphs use, which no
 * registry serves: x and y values of a line or mountain series, kept as given.
 */
package com.ixvevio.charting.model.dataSeries;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class XyDataSeries<TX extends Comparable<TX>, TY extends Comparable<TY>> implements IDataSeries {

    private final List<TX> xValues = new ArrayList<>();
    private final List<TY> yValues = new ArrayList<>();

    public XyDataSeries(Class<TX> xType, Class<TY> yType) {
    }

    public void append(TX x, TY y) {
        xValues.add(x);
        yValues.add(y);
    }

    public void append(Iterable<TX> x, Iterable<TY> y) {
        Iterator<TY> ys = y.iterator();
        for (TX value : x) {
            append(value, ys.next());
        }
    }

    @Override
    public List<TX> getXValues() {
        return xValues;
    }

    public List<TY> getYValues() {
        return yValues;
    }

    @Override
    public List<List<? extends Comparable<?>>> getYValueLists() {
        List<List<? extends Comparable<?>>> lists = new ArrayList<>();
        lists.add(yValues);
        return lists;
    }
}
