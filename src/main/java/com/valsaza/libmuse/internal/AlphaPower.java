/*
 * Immutable value holder: the constructor stores eight values once, the getters hand each one back
 * unchanged, and toString prints them all in declaration order. Two fields are primitive ints and
 * six are boxed Doubles, so only the Doubles can be absent.
 */
package com.valsaza.libmuse.internal;

public final class AlphaPower {
    /**
     * Fields are final and package-private, so code in this package may read them directly without
     * the getters, but nothing can reassign them after construction.
     */
    final int resultOrdinal;
    final int remainingCalibrationSessions;
    /**
     * Boxed Double, so this field and the five power fields below may hold null; unboxing a null
     * into a double throws NullPointerException, so callers should check first.
     */
    final Double alphaPower;
    final Double lowAlphaPower;
    final Double highAlphaPower;
    final Double alphaPowerNormalized;
    final Double lowAlphaPowerNormalized;
    final Double highAlphaPowerNormalized;

    /**
     * Stores each argument as given, with no null, range or consistency checks.
     */
    public AlphaPower(
            int resultOrdinal,
            int remainingCalibrationSessions,
            Double alphaPower,
            Double lowAlphaPower,
            Double highAlphaPower,
            Double alphaPowerNormalized,
            Double lowAlphaPowerNormalized,
            Double highAlphaPowerNormalized
            ) {
        this.resultOrdinal = resultOrdinal;
        this.remainingCalibrationSessions = remainingCalibrationSessions;
        this.alphaPower = alphaPower;
        this.lowAlphaPower = lowAlphaPower;
        this.highAlphaPower = highAlphaPower;
        this.alphaPowerNormalized = alphaPowerNormalized;
        this.lowAlphaPowerNormalized = lowAlphaPowerNormalized;
        this.highAlphaPowerNormalized = highAlphaPowerNormalized;
    }

    public int getResultOrdinal() {
        return this.resultOrdinal;
    }

    public int getRemainingCalibrationSessions() {
        return this.remainingCalibrationSessions;
    }

    public Double getAlphaPower() {
        return this.alphaPower;
    }

    public Double getLowAlphaPower() {
        return this.lowAlphaPower;
    }

    public Double getHighAlphaPower() {
        return this.highAlphaPower;
    }

    public Double getAlphaPowerNormalized() {
        return this.alphaPowerNormalized;
    }

    public Double getLowAlphaPowerNormalized() {
        return this.lowAlphaPowerNormalized;
    }

    public Double getHighAlphaPowerNormalized() {
        return this.highAlphaPowerNormalized;
    }

    @Override
    public String toString() {
        // String concatenation renders a null Double as "null", so this never throws on absent
        // values; for example, a null alphaPower yields "alphaPower=null," in the output.
        return "AlphaPower{"
                + "resultOrdinal=" + this.resultOrdinal + ","
                + "remainingCalibrationSessions=" + this.remainingCalibrationSessions + ","
                + "alphaPower=" + this.alphaPower + ","
                + "lowAlphaPower=" + this.lowAlphaPower + ","
                + "highAlphaPower=" + this.highAlphaPower + ","
                + "alphaPowerNormalized=" + this.alphaPowerNormalized + ","
                + "lowAlphaPowerNormalized=" + this.lowAlphaPowerNormalized + ","
                + "highAlphaPowerNormalized=" + this.highAlphaPowerNormalized
                + "}";
    }

}
