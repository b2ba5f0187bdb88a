/*
 * Stand-in for com.ixvevio.drawing.common.IAssetManager2D, part of the com.ixvevio charting library the app's graphs use, which no
 * registry serves: the asset manager handed to drawing code (nothing draws here).
 */
package com.ixvevio.drawing.common;

public interface IAssetManager2D {
}
