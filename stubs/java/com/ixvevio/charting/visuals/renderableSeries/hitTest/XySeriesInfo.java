/*
 * Stand-in for com.ixvevio.charting.visuals.renderableSeries.hitTest.XySeriesInfo, part of the com.ixvevio charting library the app's graphs use, which no
 * registry serves: the data point of a series a tooltip tells of.
 */
package com.ixvevio.charting.visuals.renderableSeries.hitTest;

import com.ixvevio.charting.visuals.renderableSeries.XyRenderableSeriesBase;

public class XySeriesInfo<T extends XyRenderableSeriesBase> {

    private final T renderableSeries;
    private final Comparable xValue;
    private final Comparable yValue;

    public XySeriesInfo(T renderableSeries, Comparable xValue, Comparable yValue) {
        this.renderableSeries = renderableSeries;
        this.xValue = xValue;
        this.yValue = yValue;
    }

    public T getRenderableSeries() {
        return renderableSeries;
    }

    public Comparable getXValue() {
        return xValue;
    }

    public Comparable getYValue() {
        return yValue;
    }
}
