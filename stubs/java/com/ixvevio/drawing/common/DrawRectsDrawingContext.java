/*
 * Stand-in for com.ixvevio.drawing.common.DrawRectsDrawingContext, part of the com.ixvevio charting library the app's graphs use, which no
 * registry serves: one of the drawing contexts DrawingContextFactory names.
 */
package com.ixvevio.drawing.common;

public class DrawRectsDrawingContext implements IDrawingContext {
}
