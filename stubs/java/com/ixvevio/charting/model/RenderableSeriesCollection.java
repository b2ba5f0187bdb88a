/*
 * Stand-in for com.ixvevio.charting.model.RenderableSeriesCollection, part of the com.ixvevio charting library the app's graphs use, which no
 * registry serves: the series of a surface.
 */
package com.ixvevio.charting.model;

import com.ixvevio.charting.visuals.IxveVioSurface;
import com.ixvevio.charting.visuals.renderableSeries.IRenderableSeries;

public class RenderableSeriesCollection extends SurfaceCollection<IRenderableSeries> {

    public RenderableSeriesCollection(IxveVioSurface surface) {
        super(surface);
    }

    @Override
    protected void attach(IRenderableSeries series) {
        series.setParentSurface(surface);
    }

    @Override
    protected void detach(IRenderableSeries series) {
        series.setParentSurface(null);
    }
}
