/*
 * Stand-in for com.ixvevio.charting.numerics.labelProviders.NumericLabelProvider, part of the com.ixvevio charting library the app's graphs use, which no
 * registry serves: labels of a numeric axis.
 */
package com.ixvevio.charting.numerics.labelProviders;

import com.ixvevio.charting.visuals.axes.NumericAxis;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class NumericLabelProvider extends LabelProviderBase<NumericAxis> {

    public NumericLabelProvider() {
        super(NumericAxis.class);
    }

    /** The number with at most two decimals. */
    @Override
    public CharSequence formatLabel(double dataValue) {
        return new DecimalFormat("0.##", DecimalFormatSymbols.getInstance(Locale.ROOT)).format(dataValue);
    }
}
