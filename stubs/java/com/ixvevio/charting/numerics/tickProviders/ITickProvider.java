/*
 * Stand-in for com.ixvevio.charting.numerics.tickProviders.ITickProvider, part of the com.ixvevio charting library the app's graphs use, which no
 * registry serves: computes where an axis's ticks go.
 */
package com.ixvevio.charting.numerics.tickProviders;

import com.ixvevio.charting.visuals.axes.IAxis;

public interface ITickProvider {
    void init(IAxis axis);
}
