/*
 * Stand-in for com.ixvevio.charting.visuals.renderableSeries.tooltips.ISeriesTooltip, part of the com.ixvevio charting library the app's graphs use, which no
 * registry serves: a tooltip shown for a series.
 */
package com.ixvevio.charting.visuals.renderableSeries.tooltips;

public interface ISeriesTooltip {
}
