/*
 * One sample of the session chart: a value and its seconds offset, plus a PointF and a visible
 * flag that SessionLineChartCalculations fills in during layout.
 */
package com.belletia.muse.me.sessions;

import android.graphics.PointF;

public class SessionLineChartData {
    private PointF pointF;
    private double value;
    private int secondsFromBeginning;
    private boolean isVisible;

    public SessionLineChartData(int secondsFromBeginning, double value) {
        this.secondsFromBeginning = secondsFromBeginning;
        this.value = value;
        // The PointF is created once and mutated through getPointF, so every holder sees the
        // laid-out position.
        pointF = new PointF(0, 0);
        isVisible = false;
    }


    public double getValue() {
        return value;
    }

    public PointF getPointF() {
        return pointF;
    }

    public boolean isVisible() {
        return isVisible;
    }

    public void setIsVisible(boolean visible) {
        isVisible = visible;
    }

    @Override
    public String toString() {
        return "SessionLineChartData{" +
                "pointF=" + pointF +
                ", value=" + value +
                ", secondsFromBeginning=" + secondsFromBeginning +
                '}';
    }
}
