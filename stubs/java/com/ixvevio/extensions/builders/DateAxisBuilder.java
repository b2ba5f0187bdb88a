/*
 * Stand-in for com.ixvevio.extensions.builders.DateAxisBuilder, part of the com.ixvevio charting library the app's graphs use, which no
 * registry serves: builds a date axis.
 */
package com.ixvevio.extensions.builders;

import com.ixvevio.charting.visuals.axes.DateAxis;
import com.ixvevio.data.model.DateRange;
import com.ixvevio.data.model.IRange;

import java.util.Date;

public class DateAxisBuilder extends AxisBuilder<Date, DateAxis, DateAxisBuilder> {

    DateAxisBuilder(DateAxis axis) {
        super(axis);
    }

    @Override
    protected IRange<Date> range(Date min, Date max) {
        return new DateRange(min, max);
    }
}
