/*
 * Stand-in for com.ixvevio.charting.visuals.renderableSeries.FastBandRenderableSeries, part of the com.ixvevio charting library the app's graphs use, which no
 * registry serves: two lines (y and y1 of an Xyy series) with the band between them filled.
 */
package com.ixvevio.charting.visuals.renderableSeries;

import com.ixvevio.drawing.common.BrushStyle;
import com.ixvevio.drawing.common.PenStyle;

public class FastBandRenderableSeries extends XyRenderableSeriesBase {

    private PenStyle strokeY1Style;
    private BrushStyle fillBrushStyle;
    private BrushStyle fillY1BrushStyle;

    public PenStyle getStrokeY1Style() {
        return strokeY1Style;
    }

    public void setStrokeY1Style(PenStyle strokeY1Style) {
        this.strokeY1Style = strokeY1Style;
    }

    public BrushStyle getFillBrushStyle() {
        return fillBrushStyle;
    }

    public void setFillBrushStyle(BrushStyle fillBrushStyle) {
        this.fillBrushStyle = fillBrushStyle;
    }

    public BrushStyle getFillY1BrushStyle() {
        return fillY1BrushStyle;
    }

    public void setFillY1BrushStyle(BrushStyle fillY1BrushStyle) {
        this.fillY1BrushStyle = fillY1BrushStyle;
    }
}
