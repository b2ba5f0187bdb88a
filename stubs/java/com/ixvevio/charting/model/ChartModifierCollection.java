/*
 * Stand-in for com.ixvevio.charting.model.ChartModifierCollection, part of the com.ixvevio charting library the app's graphs use, which no
 * registry serves: the modifiers of a surface.
 */
package com.ixvevio.charting.model;

import com.ixvevio.charting.modifiers.IChartModifier;
import com.ixvevio.charting.visuals.IxveVioSurface;

public class ChartModifierCollection extends SurfaceCollection<IChartModifier> {

    public ChartModifierCollection(IxveVioSurface surface) {
        super(surface);
    }

    @Override
    protected void attach(IChartModifier modifier) {
    }

    @Override
    protected void detach(IChartModifier modifier) {
    }
}
