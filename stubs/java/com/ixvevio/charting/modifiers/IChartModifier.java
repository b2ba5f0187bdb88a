/*
 * Stand-in for com.ixvevio.charting.modifiers.IChartModifier, part of the com.ixvevio charting library the app's graphs use, which no
 * registry serves: a touch behaviour of a chart surface.
 */
package com.ixvevio.charting.modifiers;

public interface IChartModifier {
}
