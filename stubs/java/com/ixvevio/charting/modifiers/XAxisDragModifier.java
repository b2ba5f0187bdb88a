/*
 * Stand-in for com.ixvevio.charting.modifiers.XAxisDragModifier, part of the com.ixvevio charting library the app's graphs use, which no
 * registry serves: dragging the x axis pans or scales it (no gestures are handled here).
 */
package com.ixvevio.charting.modifiers;

public class XAxisDragModifier extends AxisDragModifierBase {
}
