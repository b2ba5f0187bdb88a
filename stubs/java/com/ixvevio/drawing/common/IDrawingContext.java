/*
 * Stand-in for com.ixvevio.drawing.common.IDrawingContext, part of the com.ixvevio charting library the app's graphs use, which no
 * registry serves: the drawing contexts DrawingContextFactory names (nothing draws here).
 */
package com.ixvevio.drawing.common;

public interface IDrawingContext {
}
