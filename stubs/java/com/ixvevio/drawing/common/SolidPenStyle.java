/*
 * Stand-in for com.ixvevio.drawing.common.SolidPenStyle, part of the com.ixvevio charting library the app's graphs use, which no
 * registry serves: a stroke of one colour, optionally dashed.
 */
package com.ixvevio.drawing.common;

public class SolidPenStyle extends PenStyle {

    public SolidPenStyle(int color, boolean antiAliasing, float thickness, float[] strokeDashArray) {
        super(color, antiAliasing, thickness, strokeDashArray);
    }
}
