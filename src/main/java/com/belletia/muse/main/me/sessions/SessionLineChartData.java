/*
 * Holds one chart sample: its time offset and value, fixed at construction, plus a point and a
 * visibility flag that layout code sets later. The point starts at (0, 0) and the flag at false.
 */
package com.belletia.muse.main.me.sessions;

import android.graphics.PointF;

public class SessionLineChartData {
    private final PointF pointF;
    private final double value;
    private final int secondsFromBeginning;
    private boolean isVisible;

    public SessionLineChartData(int secondsFromBeginning, double value) {
        this.secondsFromBeginning = secondsFromBeginning;
        this.value = value;
        pointF = new PointF(0, 0);
        this.isVisible = false;
    }

    public double getValue() {
        return value;
    }

    /**
     * Returns the live point, so setting it moves this sample in place.
     */
    public PointF getPointF() {
        return pointF;
    }

    public boolean isVisible() {
        return isVisible;
    }

    public void setIsVisible(boolean isVisible) {
        this.isVisible = isVisible;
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
