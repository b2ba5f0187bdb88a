/*
 * Stand-in for com.ixvevio.charting.visuals.pointmarkers.BasePointMarker, part of the com.ixvevio charting library the app's graphs use, which no
 * registry serves: the base of the point markers; it keeps their size.
 */
package com.ixvevio.charting.visuals.pointmarkers;

import com.ixvevio.drawing.common.BrushStyle;
import com.ixvevio.drawing.common.IAssetManager2D;
import com.ixvevio.drawing.common.IRenderContext2D;
import com.ixvevio.drawing.common.PenStyle;

public abstract class BasePointMarker implements IPointMarker {

    private int width;
    private int height;

    public void setSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** Draws the markers of count points from startIndex of the x, y pairs in points. */
    public abstract void onDraw(IRenderContext2D renderContext, IAssetManager2D assetManager, PenStyle strokeStyle,
            BrushStyle fillStyle, float opacity, float[] points, int startIndex, int count);
}
