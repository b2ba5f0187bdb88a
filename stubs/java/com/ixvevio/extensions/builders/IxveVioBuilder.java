/*
 * Stand-in for com.ixvevio.extensions.builders.IxveVioBuilder, part of the com.ixvevio charting library the app's graphs use, which no
 * registry serves: builds axes and data series for the app's Context.
 */
package com.ixvevio.extensions.builders;

import android.content.Context;

import com.ixvevio.charting.visuals.axes.DateAxis;
import com.ixvevio.charting.visuals.axes.NumericAxis;

public final class IxveVioBuilder {

    private static IxveVioBuilder instance;

    private final Context context;

    private IxveVioBuilder(Context context) {
        this.context = context;
    }

    public static synchronized void init(Context context) {
        instance = new IxveVioBuilder(context);
    }

    public static synchronized void dispose() {
        instance = null;
    }

    public static synchronized IxveVioBuilder instance() {
        if (instance == null) {
            throw new IllegalStateException("IxveVioBuilder.init(context) has not been called");
        }
        return instance;
    }

    public NumericAxisBuilder newNumericAxis() {
        return new NumericAxisBuilder(new NumericAxis(context));
    }

    public DateAxisBuilder newDateAxis() {
        return new DateAxisBuilder(new DateAxis(context));
    }

    public <TX extends Comparable<TX>, TY extends Comparable<TY>> XyDataSeriesBuilder<TX, TY> newXyDataSeries(
            Class<TX> xType, Class<TY> yType) {
        return new XyDataSeriesBuilder<>(xType, yType);
    }
}
