/*
 * Stand-in for com.ixvevio.charting.visuals.renderableSeries.tooltips.XySeriesTooltip, part of the com.ixvevio charting library the app's graphs use, which no
 * registry serves: the tooltip text view of an x-y series.
 */
package com.ixvevio.charting.visuals.renderableSeries.tooltips;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.PointF;
import android.widget.TextView;

import com.ixvevio.charting.visuals.renderableSeries.hitTest.XySeriesInfo;

public class XySeriesTooltip extends TextView implements ISeriesTooltip {

    private int tooltipBackgroundColor;
    private int tooltipStroke;
    private int tooltipTextColor;

    public XySeriesTooltip(Context context, XySeriesInfo<?> seriesInfo) {
        super(context);
    }

    /** Shows the x and y values of the data point. */
    protected void internalUpdate(XySeriesInfo<?> seriesInfo) {
        setText("X: " + seriesInfo.getXValue() + "\nY: " + seriesInfo.getYValue());
    }

    /** Marks the data point under the tooltip (nothing is drawn here). */
    protected void onDrawTooltipOverlay(Canvas canvas, PointF xyCoordinate, int color) {
    }

    public int getTooltipBackgroundColor() {
        return tooltipBackgroundColor;
    }

    public void setTooltipBackgroundColor(int tooltipBackgroundColor) {
        this.tooltipBackgroundColor = tooltipBackgroundColor;
    }

    public int getTooltipStroke() {
        return tooltipStroke;
    }

    public void setTooltipStroke(int tooltipStroke) {
        this.tooltipStroke = tooltipStroke;
    }

    public int getTooltipTextColor() {
        return tooltipTextColor;
    }

    public void setTooltipTextColor(int tooltipTextColor) {
        this.tooltipTextColor = tooltipTextColor;
        setTextColor(tooltipTextColor);
    }
}
