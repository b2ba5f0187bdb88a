/*
 * Stand-in for com.ixvevio.charting.model.AxisCollection, part of the com.ixvevio charting library the app's graphs use, which no
 * registry serves: the x or y axes of a surface.
 */
package com.ixvevio.charting.model;

import com.ixvevio.charting.visuals.IxveVioSurface;
import com.ixvevio.charting.visuals.axes.IAxis;

public class AxisCollection extends SurfaceCollection<IAxis> {

    public AxisCollection(IxveVioSurface surface) {
        super(surface);
    }

    @Override
    protected void attach(IAxis axis) {
        axis.setParentSurface(surface);
    }

    @Override
    protected void detach(IAxis axis) {
        axis.setParentSurface(null);
    }
}
