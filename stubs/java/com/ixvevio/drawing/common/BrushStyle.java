/*
 * Stand-in for com.ixvevio.drawing.common.BrushStyle, part of the com.ixvevio charting library the app's graphs use, which no
 * registry serves: how an area is filled.
 */
package com.ixvevio.drawing.common;

public abstract class BrushStyle {
}
