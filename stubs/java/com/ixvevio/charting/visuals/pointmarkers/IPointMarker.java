/*
 * Stand-in for com.ixvevio.charting.visuals.pointmarkers.IPointMarker, part of the com.ixvevio charting library the app's graphs use, which no
 * registry serves: what marks a series' data points.
 */
package com.ixvevio.charting.visuals.pointmarkers;

public interface IPointMarker {
}
