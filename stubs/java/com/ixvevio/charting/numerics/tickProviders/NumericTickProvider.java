/*
 * Stand-in for com.ixvevio.charting.numerics.tickProviders.NumericTickProvider, part of the com.ixvevio charting library the app's graphs use, which no
 * registry serves: the tick provider of a numeric axis.
 */
package com.ixvevio.charting.numerics.tickProviders;

public class NumericTickProvider extends TickProviderBase {
}
