/*
 * Stand-in for com.ixvevio.extensions.builders.XyDataSeriesBuilder, part of the com.ixvevio charting library the app's graphs use, which no
 * registry serves: builds an x-y data series.
 */
package com.ixvevio.extensions.builders;

import com.ixvevio.charting.model.dataSeries.XyDataSeries;

public class XyDataSeriesBuilder<TX extends Comparable<TX>, TY extends Comparable<TY>> {

    private final Class<TX> xType;
    private final Class<TY> yType;

    XyDataSeriesBuilder(Class<TX> xType, Class<TY> yType) {
        this.xType = xType;
        this.yType = yType;
    }

    public XyDataSeries<TX, TY> build() {
        return new XyDataSeries<>(xType, yType);
    }
}
