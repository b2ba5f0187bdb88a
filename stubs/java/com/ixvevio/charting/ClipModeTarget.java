/*
 * Stand-in for com.ixvevio.charting.ClipModeTarget, part of the com.ixvevio charting library the app's graphs use, which no
 * registry serves: the range a modifier clips to.
 */
package com.ixvevio.charting;

public enum ClipModeTarget {
    VisibleRangeLimit
}
