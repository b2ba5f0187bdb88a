/*
 * Stand-in for com.ixvevio.charting.visuals.synchronization.IxveVioVerticalGroup, part of the com.ixvevio charting library the app's graphs use, which no
 * registry serves: a group of surfaces stacked one above the other.
 */
package com.ixvevio.charting.visuals.synchronization;

import com.ixvevio.charting.visuals.IxveVioSurface;

import java.util.ArrayList;
import java.util.List;

public class IxveVioVerticalGroup {

    private final List<IxveVioSurface> surfaces = new ArrayList<>();

    /** Surfaces of a group line up their y axes, one above the other. */
    public void addSurfaceToGroup(IxveVioSurface surface) {
        surfaces.add(surface);
    }
}
