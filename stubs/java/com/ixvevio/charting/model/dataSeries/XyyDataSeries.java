/*
 * Stand-in for com.ixvevio.charting.model.dataSeries.XyyDataSeries, part of the com.ixvevio charting library the app's graphs use, which no
 * registry serves: x values with two y values each, for a band series, kept as given.
 */
package com.ixvevio.charting.model.dataSeries;

import java.util.ArrayList;
import java.util.List;

public class XyyDataSeries<TX extends Comparable<TX>, TY extends Comparable<TY>> extends XyDataSeries<TX, TY> {

    private final List<TY> y1Values = new ArrayList<>();

    public XyyDataSeries(Class<TX> xType, Class<TY> yType) {
        super(xType, yType);
    }

    public void append(TX x, TY y, TY y1) {
        append(x, y);
        y1Values.add(y1);
    }

    public List<TY> getY1Values() {
        return y1Values;
    }

    @Override
    public List<List<? extends Comparable<?>>> getYValueLists() {
        List<List<? extends Comparable<?>>> lists = super.getYValueLists();
        lists.add(y1Values);
        return lists;
    }
}
