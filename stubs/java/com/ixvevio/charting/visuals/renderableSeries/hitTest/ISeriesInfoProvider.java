/*
 * Stand-in for com.ixvevio.charting.visuals.renderableSeries.hitTest.ISeriesInfoProvider, part of the com.ixvevio charting library the app's graphs use, which no
 * registry serves: makes the tooltips of a series.
 */
package com.ixvevio.charting.visuals.renderableSeries.hitTest;

public interface ISeriesInfoProvider {
}
