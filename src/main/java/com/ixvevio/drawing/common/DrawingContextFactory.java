/*
 * Holds one shared instance of each drawing context, built once when the class loads, so every
 * caller that reads a constant gets the same object.
 */
package com.ixvevio.drawing.common;

public class DrawingContextFactory {

	public static final IDrawingContext LINES_DRAWING_CONTEXT = new LinesDrawingContext();
	public static final IDrawingContext LINES_STRIP_DRAWING_CONTEXT = new LinesStripDrawingContext();
	public static final IDrawingContext TRIANGLES_STRIP_DRAWING_CONTEXT = new TrianglesStripDrawingContext();
	public static final IDrawingContext FILL_RECTS_DRAWING_CONTEXT = new FillRectsDrawingContext();
	public static final IDrawingContext DRAW_RECTS_DRAWING_CONTEXT = new DrawRectsDrawingContext();
}
