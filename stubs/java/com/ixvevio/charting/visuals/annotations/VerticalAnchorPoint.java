/*
 * Stand-in for com.ixvevio.charting.visuals.annotations.VerticalAnchorPoint, part of the com.ixvevio charting library the app's graphs use, which no
 * registry serves: which side of an annotation sits at its y.
 */
package com.ixvevio.charting.visuals.annotations;

public enum VerticalAnchorPoint {
    Top, Center, Bottom
}
