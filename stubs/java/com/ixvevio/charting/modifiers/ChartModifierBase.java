/*
 * Stand-in for com.ixvevio.charting.modifiers.ChartModifierBase, part of the com.ixvevio charting library the app's graphs use, which no
 * registry serves: the base of the chart modifiers.
 */
package com.ixvevio.charting.modifiers;

public abstract class ChartModifierBase implements IChartModifier {
}
