/*
 * Stand-in for com.ixvevio.drawing.common.PenStyle, part of the com.ixvevio charting library the app's graphs use, which no
 * registry serves: how a line is stroked.
 */
package com.ixvevio.drawing.common;

public abstract class PenStyle {

    public final int color;
    public final boolean antiAliasing;
    public final float thickness;
    public final float[] strokeDashArray;

    protected PenStyle(int color, boolean antiAliasing, float thickness, float[] strokeDashArray) {
        this.color = color;
        this.antiAliasing = antiAliasing;
        this.thickness = thickness;
        this.strokeDashArray = strokeDashArray;
    }
}
