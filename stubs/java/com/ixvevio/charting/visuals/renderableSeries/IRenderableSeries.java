/*
 * Stand-in for com.ixvevio.charting.visuals.renderableSeries.IRenderableSeries, part of the com.ixvevio charting library the app's graphs use, which no
 * registry serves: a series shown on a chart.
 */
package com.ixvevio.charting.visuals.renderableSeries;

import com.ixvevio.charting.model.dataSeries.IDataSeries;
import com.ixvevio.charting.visuals.IxveVioSurface;

public interface IRenderableSeries {
    IDataSeries getDataSeries();

    void setParentSurface(IxveVioSurface surface);
}
