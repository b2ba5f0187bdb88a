/*
 * Stand-in for com.ixvevio.charting.visuals.axes.IAxis, part of the com.ixvevio charting library the app's graphs use, which no
 * registry serves: an axis of a chart surface.
 */
package com.ixvevio.charting.visuals.axes;

import com.ixvevio.charting.visuals.IxveVioSurface;
import com.ixvevio.data.model.IRange;

public interface IAxis {
    IRange getVisibleRange();

    void setVisibleRange(IRange visibleRange);

    /** The range that shows all the data (the visible range when there is none). */
    IRange getMaximumRange();

    /** The extent of the data of the surface's series along this axis, or null without data. */
    IRange getDataRange();

    String getTextFormatting();

    void setTextFormatting(String textFormatting);

    /** Called by the surface's axis collection when the axis is added or removed. */
    void setParentSurface(IxveVioSurface surface);
}
