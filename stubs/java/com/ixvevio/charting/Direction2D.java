/*
 * Stand-in for com.ixvevio.charting.Direction2D, part of the com.ixvevio charting library the app's graphs use, which no
 * registry serves: the direction a modifier acts in.
 */
package com.ixvevio.charting;

public enum Direction2D {
    XDirection
}
