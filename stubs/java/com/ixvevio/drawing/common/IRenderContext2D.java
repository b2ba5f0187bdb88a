/*
 * Stand-in for com.ixvevio.drawing.common.IRenderContext2D, part of the com.ixvevio charting library the app's graphs use, which no
 * registry serves: the render context handed to drawing code (nothing draws here).
 */
package com.ixvevio.drawing.common;

public interface IRenderContext2D {
}
