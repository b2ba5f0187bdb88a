/*
 * Stand-in for com.ixvevio.charting.visuals.renderableSeries.XyRenderableSeriesBase, part of the com.ixvevio charting library the app's graphs use, which no
 * registry serves: what x-y series have in common. It keeps
 * its data and styles and hit-tests its points against the surface's axes; it draws nothing.
 */
package com.ixvevio.charting.visuals.renderableSeries;

import com.ixvevio.charting.model.dataSeries.IDataSeries;
import com.ixvevio.charting.visuals.IxveVioSurface;
import com.ixvevio.charting.visuals.pointmarkers.IPointMarker;
import com.ixvevio.charting.visuals.renderableSeries.hitTest.DefaultXySeriesInfoProvider;
import com.ixvevio.charting.visuals.renderableSeries.hitTest.HitTestInfo;
import com.ixvevio.charting.visuals.renderableSeries.hitTest.ISeriesInfoProvider;
import com.ixvevio.drawing.common.PenStyle;

import java.util.List;

public abstract class XyRenderableSeriesBase implements IRenderableSeries {

    private IxveVioSurface parentSurface;
    private IDataSeries dataSeries;
    private PenStyle strokeStyle;
    private IPointMarker pointMarker;
    private ISeriesInfoProvider seriesInfoProvider = new DefaultXySeriesInfoProvider();

    @Override
    public IDataSeries getDataSeries() {
        return dataSeries;
    }

    public void setDataSeries(IDataSeries dataSeries) {
        this.dataSeries = dataSeries;
        if (parentSurface != null) {
            parentSurface.requestLayout();
        }
    }

    @Override
    public void setParentSurface(IxveVioSurface surface) {
        parentSurface = surface;
    }

    public PenStyle getStrokeStyle() {
        return strokeStyle;
    }

    public void setStrokeStyle(PenStyle strokeStyle) {
        this.strokeStyle = strokeStyle;
    }

    public IPointMarker getPointMarker() {
        return pointMarker;
    }

    public void setPointMarker(IPointMarker pointMarker) {
        this.pointMarker = pointMarker;
    }

    public ISeriesInfoProvider getSeriesInfoProvider() {
        return seriesInfoProvider;
    }

    public void setSeriesInfoProvider(ISeriesInfoProvider seriesInfoProvider) {
        this.seriesInfoProvider = seriesInfoProvider;
    }

    /** Hit when a data point lies within the radius of x, y (pixels on the surface). */
    public void hitTest(HitTestInfo hitTestInfo, float x, float y, float hitTestRadius) {
        hitTestInfo.isHit = false;
        if (parentSurface == null || dataSeries == null) {
            return;
        }
        List<? extends Comparable<?>> xValues = dataSeries.getXValues();
        for (List<? extends Comparable<?>> yValues : dataSeries.getYValueLists()) {
            for (int i = 0; i < Math.min(xValues.size(), yValues.size()); i++) {
                float px = parentSurface.xToPixel(xValues.get(i), false);
                float py = parentSurface.yToPixel(yValues.get(i), false);
                if (Math.hypot(px - x, py - y) <= hitTestRadius) {
                    hitTestInfo.isHit = true;
                    return;
                }
            }
        }
    }
}
