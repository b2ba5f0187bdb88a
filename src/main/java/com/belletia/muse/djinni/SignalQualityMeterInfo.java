/*
 * Immutable value describing one segment of a signal quality meter: start and end portions, a
 * quality value, an inner radius and a circle width. Fields are final and set only by the
 * constructor, which checks no ranges. The getters return the fields and toString prints them. It
 * defines no equals or hashCode, so two instances compare by identity.
 */
package com.belletia.muse.djinni;

public final class SignalQualityMeterInfo {
    final double startPortion;
    final double endPortion;
    final double signalQuality;
    final double innerRadius;
    final double circleWidth;

    public SignalQualityMeterInfo(double startPortion, double endPortion, double signalQuality, double innerRadius, double circleWidth) {
        this.startPortion = startPortion;
        this.endPortion = endPortion;
        this.signalQuality = signalQuality;
        this.innerRadius = innerRadius;
        this.circleWidth = circleWidth;
    }

    public double getStartPortion() {
        return startPortion;
    }

    public double getEndPortion() {
        return endPortion;
    }

    public double getSignalQuality() {
        return signalQuality;
    }

    public double getInnerRadius() {
        return innerRadius;
    }

    public double getCircleWidth() {
        return circleWidth;
    }

    @Override
    public String toString() {
        // For example, arguments 0.0, 0.25, 1.0, 40.0, 8.0 give
        // SignalQualityMeterInfo{startPortion=0.0,endPortion=0.25,signalQuality=1.0,innerRadius=40.0,circleWidth=8.0}.
        return "SignalQualityMeterInfo{" +
                "startPortion=" + startPortion +
                ",endPortion=" + endPortion +
                ",signalQuality=" + signalQuality +
                ",innerRadius=" + innerRadius +
                ",circleWidth=" + circleWidth +
                "}";
    }

}
