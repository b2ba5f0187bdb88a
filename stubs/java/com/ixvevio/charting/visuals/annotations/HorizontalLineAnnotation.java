/*
 * Stand-in for com.ixvevio.charting.visuals.annotations.HorizontalLineAnnotation, part of the com.ixvevio charting library the app's graphs use, which no
 * registry serves: a horizontal line across the chart at y1.
 */
package com.ixvevio.charting.visuals.annotations;

import android.content.Context;

public class HorizontalLineAnnotation extends LineAnnotation {

    private int horizontalGravity;

    public HorizontalLineAnnotation(Context context) {
        super(context);
    }

    public int getHorizontalGravity() {
        return horizontalGravity;
    }

    public void setHorizontalGravity(int horizontalGravity) {
        this.horizontalGravity = horizontalGravity;
    }

    /** A horizontal line at y1, from x1 to x2 (the full width when they are unset). */
    @Override
    public void placeAt(float px1, float py1, float px2, float py2, int surfaceWidth) {
        float left = Float.isNaN(px1) ? 0 : px1;
        float right = Float.isNaN(px2) ? surfaceWidth : px2;
        super.placeAt(left, py1, right, py1, surfaceWidth);
    }
}
