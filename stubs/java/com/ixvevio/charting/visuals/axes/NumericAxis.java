/*
 * Stand-in for com.ixvevio.charting.visuals.axes.NumericAxis, part of the com.ixvevio charting library the app's graphs use, which no
 * registry serves: an axis of numbers.
 */
package com.ixvevio.charting.visuals.axes;

import android.content.Context;

import com.ixvevio.data.model.DoubleRange;
import com.ixvevio.data.model.IRange;

public class NumericAxis extends AxisBase<Double> {

    private Double majorDelta;

    public NumericAxis(Context context) {
        super(context);
    }

    public void setMajorDelta(Double majorDelta) {
        this.majorDelta = majorDelta;
    }

    @Override
    protected Double fromDouble(double value) {
        return value;
    }

    @Override
    protected IRange<Double> defaultRange() {
        return new DoubleRange(0.0, 10.0);
    }

    @Override
    protected IRange<Double> newRange(Double min, Double max) {
        return new DoubleRange(min, max);
    }
}
