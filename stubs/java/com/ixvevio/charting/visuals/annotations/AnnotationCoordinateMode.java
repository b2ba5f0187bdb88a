/*
 * Stand-in for com.ixvevio.charting.visuals.annotations.AnnotationCoordinateMode, part of the com.ixvevio charting library the app's graphs use, which no
 * registry serves: whether an annotation's x and y are data values or fractions (0 to 1) of the chart.
 */
package com.ixvevio.charting.visuals.annotations;

public enum AnnotationCoordinateMode {
    Absolute, Relative, RelativeX, RelativeY
}
