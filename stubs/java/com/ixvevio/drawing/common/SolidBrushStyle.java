/*
 * Stand-in for com.ixvevio.drawing.common.SolidBrushStyle, part of the com.ixvevio charting library the app's graphs use, which no
 * registry serves: a fill of one colour.
 */
package com.ixvevio.drawing.common;

public class SolidBrushStyle extends BrushStyle {

    public final int color;

    public SolidBrushStyle(int color) {
        this.color = color;
    }
}
