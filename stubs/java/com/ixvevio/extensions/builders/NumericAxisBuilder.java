/*
 * Stand-in for com.ixvevio.extensions.builders.NumericAxisBuilder, part of the com.ixvevio charting library the app's graphs use, which no
 * registry serves: builds a numeric axis.
 */
package com.ixvevio.extensions.builders;

import com.ixvevio.charting.visuals.axes.NumericAxis;
import com.ixvevio.data.model.DoubleRange;
import com.ixvevio.data.model.IRange;

public class NumericAxisBuilder extends AxisBuilder<Double, NumericAxis, NumericAxisBuilder> {

    NumericAxisBuilder(NumericAxis axis) {
        super(axis);
    }

    public NumericAxisBuilder withMajorDelta(Double majorDelta) {
        axis.setMajorDelta(majorDelta);
        return this;
    }

    @Override
    protected IRange<Double> range(Double min, Double max) {
        return new DoubleRange(min, max);
    }
}
