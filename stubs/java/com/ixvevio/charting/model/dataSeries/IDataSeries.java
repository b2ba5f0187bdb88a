/*
 * Stand-in for com.ixvevio.charting.model.dataSeries.IDataSeries, part of the com.ixvevio charting library the app's graphs use, which no
 * registry serves: the data of a series.
 */
package com.ixvevio.charting.model.dataSeries;

import java.util.List;

public interface IDataSeries {
    List<? extends Comparable<?>> getXValues();

    /** The y values, and for series with two y values per x, the second ones too. */
    List<List<? extends Comparable<?>>> getYValueLists();
}
