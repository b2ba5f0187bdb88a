/*
 * Stand-in for com.ixvevio.charting.visuals.axes.AxisTickLabelStyle, part of the com.ixvevio charting library the app's graphs use, which no
 * registry serves: the gravity and margins of an axis's tick labels.
 */
package com.ixvevio.charting.visuals.axes;

public class AxisTickLabelStyle {

    public final int gravity;
    public final int leftMargin, topMargin, rightMargin, bottomMargin;

    public AxisTickLabelStyle(int gravity, int leftMargin, int topMargin, int rightMargin, int bottomMargin) {
        this.gravity = gravity;
        this.leftMargin = leftMargin;
        this.topMargin = topMargin;
        this.rightMargin = rightMargin;
        this.bottomMargin = bottomMargin;
    }
}
