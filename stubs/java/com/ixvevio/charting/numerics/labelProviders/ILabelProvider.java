/*
 * Stand-in for com.ixvevio.charting.numerics.labelProviders.ILabelProvider, part of the com.ixvevio charting library the app's graphs use, which no
 * registry serves: turns an axis value into its label text.
 */
package com.ixvevio.charting.numerics.labelProviders;

public interface ILabelProvider {
    CharSequence formatLabel(Comparable dataValue);

    CharSequence formatCursorLabel(Comparable dataValue);
}
