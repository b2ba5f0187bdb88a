/*
 * Stand-in for com.ixvevio.charting.visuals.annotations.HorizontalAnchorPoint, part of the com.ixvevio charting library the app's graphs use, which no
 * registry serves: which side of an annotation sits at its x.
 */
package com.ixvevio.charting.visuals.annotations;

public enum HorizontalAnchorPoint {
    Left, Center, Right
}
