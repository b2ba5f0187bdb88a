/*
 * Stand-in for com.ixvevio.charting.visuals.renderableSeries.FastMountainRenderableSeries, part of the com.ixvevio charting library the app's graphs use, which no
 * registry serves: a line with the area down to its zero line filled.
 */
package com.ixvevio.charting.visuals.renderableSeries;

import com.ixvevio.drawing.common.BrushStyle;

public class FastMountainRenderableSeries extends XyRenderableSeriesBase {

    private BrushStyle areaStyle;
    private double zeroLineY;

    public BrushStyle getAreaStyle() {
        return areaStyle;
    }

    public void setAreaStyle(BrushStyle areaStyle) {
        this.areaStyle = areaStyle;
    }

    public double getZeroLineY() {
        return zeroLineY;
    }

    public void setZeroLineY(double zeroLineY) {
        this.zeroLineY = zeroLineY;
    }
}
