/*
 * Stand-in for com.ixvevio.charting.visuals.renderableSeries.FastLineRenderableSeries, part of the com.ixvevio charting library the app's graphs use, which no
 * registry serves: a line through the data points.
 */
package com.ixvevio.charting.visuals.renderableSeries;

public class FastLineRenderableSeries extends XyRenderableSeriesBase {
}
