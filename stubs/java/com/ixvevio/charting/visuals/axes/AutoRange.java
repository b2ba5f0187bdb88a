/*
 * Stand-in for com.ixvevio.charting.visuals.axes.AutoRange, part of the com.ixvevio charting library the app's graphs use, which no
 * registry serves: Always makes an axis follow its data.
 */
package com.ixvevio.charting.visuals.axes;

public enum AutoRange {
    Always, Never
}
