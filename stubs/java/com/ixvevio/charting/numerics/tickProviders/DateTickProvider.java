/*
 * Stand-in for com.ixvevio.charting.numerics.tickProviders.DateTickProvider, part of the com.ixvevio charting library the app's graphs use, which no
 * registry serves: the tick provider of a date axis.
 */
package com.ixvevio.charting.numerics.tickProviders;

public class DateTickProvider extends TickProviderBase {
}
