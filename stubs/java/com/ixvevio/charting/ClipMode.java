/*
 * Stand-in for com.ixvevio.charting.ClipMode, part of the com.ixvevio charting library the app's graphs use, which no
 * registry serves: how far panning may go past the data.
 */
package com.ixvevio.charting;

public enum ClipMode {
    None, ClipAtExtents
}
