/*
 * Stand-in for com.ixvevio.charting.visuals.axes.DateAxis, part of the com.ixvevio charting library the app's graphs use, which no
 * registry serves: an axis of dates.
 */
package com.ixvevio.charting.visuals.axes;

import android.content.Context;

import com.ixvevio.data.model.DateRange;
import com.ixvevio.data.model.IRange;

import java.util.Calendar;
import java.util.Date;

public class DateAxis extends AxisBase<Date> implements IDateAxis {

    private String subDayTextFormatting;
    private AxisTickLabelStyle axisTickLabelStyle;

    public DateAxis(Context context) {
        super(context);
    }

    public String getSubDayTextFormatting() {
        return subDayTextFormatting;
    }

    public void setSubDayTextFormatting(String subDayTextFormatting) {
        this.subDayTextFormatting = subDayTextFormatting;
    }

    public AxisTickLabelStyle getAxisTickLabelStyle() {
        return axisTickLabelStyle;
    }

    public void setAxisTickLabelStyle(AxisTickLabelStyle axisTickLabelStyle) {
        this.axisTickLabelStyle = axisTickLabelStyle;
    }

    @Override
    protected Date fromDouble(double value) {
        return new Date((long) value);
    }

    /** Today, from midnight to midnight. */
    @Override
    protected IRange<Date> defaultRange() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        Date start = calendar.getTime();
        calendar.add(Calendar.DAY_OF_MONTH, 1);
        return new DateRange(start, calendar.getTime());
    }

    @Override
    protected IRange<Date> newRange(Date min, Date max) {
        return new DateRange(min, max);
    }
}
