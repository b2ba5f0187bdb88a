/*
 * Holds one day's calm and session values and its date, plus five rectangles that
 * MeBarChartCalculations fills: the day's slot, the calm and session bar segments, and the month
 * and day label bands. Values and date are fixed at creation. The areas are mutable objects whose
 * coordinates are overwritten on each layout pass, and the first-visible-day flag is set from the
 * same package.
 */
package com.belletia.muse.main.me.history_cell;

import com.belletia.muse.R;
import com.belletia.muse.utils.shared_views.Area;

import java.text.DateFormatSymbols;

public class MeBarChartData {
    private final double calmTime;
    private final double sessionTime;
    /**
     * Month is 1-based; getMonthName reads the short month names at index month - 1.
     */
    private final int month;
    private final int year;
    private final int day;
    private final Area totalArea;
    private final Area barCalmTimeArea;
    private final Area barSessionTimeArea;
    private final Area barMonthNameArea;
    private final Area barDayNameArea;
    /**
     * Short month names of the default locale, fetched separately for each instance.
     */
    private final String[] monthNames;
    private final int barChartColor;
    private boolean firstVisibleDayInMonth = false;

    /**
     * Takes month, year, day in that order, unlike the factory methods, which accept day, month,
     * year and reorder them.
     */
    private MeBarChartData(double calmTime, double sessionTime, int month, int year, int day, int barChartColor) {
        this.calmTime = calmTime;
        this.sessionTime = sessionTime;
        this.month = month;
        this.year = year;
        this.day = day;
        this.totalArea = new Area(0, 0, 0, 0);
        this.barCalmTimeArea = new Area(0, 0, 0, 0);
        this.barSessionTimeArea = new Area(0, 0, 0, 0);
        this.barMonthNameArea = new Area(0, 0, 0, 0);
        this.barDayNameArea = new Area(0, 0, 0, 0);
        this.monthNames = new DateFormatSymbols().getShortMonths();
        this.barChartColor = barChartColor;
    }

    /**
     * Uses the colour resource R.color.teal as the bar colour.
     */
    public static MeBarChartData create(
            double calmTime,
            double sessionTime,
            int day,
            int month,
            int year) {
        return create(
                calmTime,
                sessionTime,
                day,
                month,
                year,
                R.color.teal);
    }

    public static MeBarChartData create(
            double calmTime,
            double sessionTime,
            int day,
            int month,
            int year,
            int barChartColor) {
        return new MeBarChartData(calmTime,
                sessionTime,
                month,
                year,
                day,
                barChartColor);
    }

    public double getCalmTime() {
        return calmTime;
    }

    public double getSessionTime() {
        return sessionTime;
    }

    public int getMonth() {
        return this.month;
    }

    public String getMonthName() {
        // Month 1 maps to index 0; a month of 0 throws ArrayIndexOutOfBoundsException.
        return this.monthNames[this.month - 1];
    }

    public int getYear() {
        return this.year;
    }

    public int getDay() {
        return day;
    }

    /**
     * Package-private, so slot bounds are set only by code in this package, such as the layout
     * calculations.
     */
    Area getTotalArea() {
        return totalArea;
    }

    public Area getBarCalmTimeArea() {
        return barCalmTimeArea;
    }

    public Area getBarSessionTimeArea() {
        return barSessionTimeArea;
    }

    public Area getBarMonthNameArea() {
        return barMonthNameArea;
    }

    public Area getBarDayNameArea() {
        return barDayNameArea;
    }

    public int getBarChartColor() {
        return barChartColor;
    }

    public boolean isFirstVisibleDayInMonth() {
        return firstVisibleDayInMonth;
    }

    /**
     * MeBarChartCalculations only passes true, so once set the flag stays set for this object.
     */
    void setFirstVisibleDayInMonth(boolean firstVisibleDayInMonth) {
        this.firstVisibleDayInMonth = firstVisibleDayInMonth;
    }

    @Override
    public String toString() {
        return "MeBarChartData{" +
                "calmTime=" + calmTime +
                ", sessionTime=" + sessionTime +
                ", month=" + month +
                ", year=" + year +
                ", day=" + day +
                "\n, totalArea=" + totalArea +
                "\n, barCalmTimeArea=" + barCalmTimeArea +
                "\n, barSessionTimeArea=" + barSessionTimeArea +
                "\n, barMonthNameArea=" + barMonthNameArea +
                "\n, barDayNameArea=" + barDayNameArea +
                '}';
    }
}
