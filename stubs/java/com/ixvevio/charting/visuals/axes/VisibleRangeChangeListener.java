/*
 * Stand-in for com.ixvevio.charting.visuals.axes.VisibleRangeChangeListener, part of the com.ixvevio charting library the app's graphs use, which no
 * registry serves: told when an axis's visible range changes.
 */
package com.ixvevio.charting.visuals.axes;

import com.ixvevio.data.model.IRange;

public interface VisibleRangeChangeListener {
    void onVisibleRangeChanged(IAxis axis, IRange oldRange, IRange newRange, boolean isAnimating);
}
