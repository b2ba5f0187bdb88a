/*
 * Stand-in for com.ixvevio.charting.visuals.annotations.AnnotationSurfaceEnum, part of the com.ixvevio charting library the app's graphs use, which no
 * registry serves: the layer an annotation sits on.
 */
package com.ixvevio.charting.visuals.annotations;

public enum AnnotationSurfaceEnum {
    AboveChart, BelowChart
}
