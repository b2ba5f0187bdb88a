/*
 * Stand-in for com.ixvevio.charting.visuals.renderableSeries.hitTest.HitTestInfo, part of the com.ixvevio charting library the app's graphs use, which no
 * registry serves: the result of hit-testing a series.
 */
package com.ixvevio.charting.visuals.renderableSeries.hitTest;

public class HitTestInfo {

    public boolean isHit;
}
