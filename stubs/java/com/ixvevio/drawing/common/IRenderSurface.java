/*
 * Stand-in for com.ixvevio.drawing.common.IRenderSurface, part of the com.ixvevio charting library the app's graphs use, which no
 * registry serves: the surface a chart renders on.
 */
package com.ixvevio.drawing.common;

public interface IRenderSurface {
}
