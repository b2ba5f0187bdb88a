/*
 * Stand-in for com.ixvevio.drawing.common.FontStyle, part of the com.ixvevio charting library the app's graphs use, which no
 * registry serves: the typeface, size and colour of chart text.
 */
package com.ixvevio.drawing.common;

import android.graphics.Typeface;

public class FontStyle {

    public final Typeface typeface;
    public final float textSize;
    public final int textColor;
    public final boolean antiAliasing;

    public FontStyle(Typeface typeface, float textSize, int textColor, boolean antiAliasing) {
        this.typeface = typeface;
        this.textSize = textSize;
        this.textColor = textColor;
        this.antiAliasing = antiAliasing;
    }
}
