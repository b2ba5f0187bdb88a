/*
 * Stand-in for com.ixvevio.charting.numerics.tickProviders.TickProviderBase, part of the com.ixvevio charting library the app's graphs use, which no
 * registry serves: the base of the tick providers; it knows its axis.
 */
package com.ixvevio.charting.numerics.tickProviders;

import com.ixvevio.charting.visuals.axes.IAxis;
import com.ixvevio.core.model.DoubleValues;

public abstract class TickProviderBase implements ITickProvider {

    private IAxis axis;

    @Override
    public void init(IAxis axis) {
        this.axis = axis;
    }

    /** The axis the provider belongs to. */
    public IAxis getAxis() {
        return axis;
    }

    public double getCurrentVisibleRangeMin() {
        return axis.getVisibleRange().getMinAsDouble();
    }

    public double getCurrentVisibleRangeMax() {
        return axis.getVisibleRange().getMaxAsDouble();
    }

    /** Fills the tick lists; the stand-in draws no axis, so there are no computed ticks to add. */
    protected void updateTicks(DoubleValues minorTicks, DoubleValues majorTicks) {
    }
}
