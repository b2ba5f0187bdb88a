/*
 * Stand-in for com.ixvevio.charting.visuals.annotations.IAnnotation, part of the com.ixvevio charting library the app's graphs use, which no
 * registry serves: something drawn over or under a chart.
 */
package com.ixvevio.charting.visuals.annotations;

public interface IAnnotation {
}
