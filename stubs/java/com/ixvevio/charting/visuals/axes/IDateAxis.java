/*
 * Stand-in for com.ixvevio.charting.visuals.axes.IDateAxis, part of the com.ixvevio charting library the app's graphs use, which no
 * registry serves: a date axis.
 */
package com.ixvevio.charting.visuals.axes;

public interface IDateAxis extends IAxis {
}
