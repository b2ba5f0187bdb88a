/*
 * Carries the display settings of one slider as an immutable value: two labels, a value range, a
 * default and whether to show the current value. The constructor stores them as given and the
 * getters return them.
 */
package com.belletia.muse.djinni;

public final class SliderSettings {

    final String lowLabel;

    final String highLabel;

    /**
     * The numeric fields are boxed, so any of them may be null, and the constructor does not check
     * that the default lies between min and max.
     */
    final Float minValue;

    final Float maxValue;

    final Float defaultValue;

    final Boolean currentValueVisible;

    public SliderSettings(
            String lowLabel,
            String highLabel,
            Float minValue,
            Float maxValue,
            Float defaultValue,
            Boolean currentValueVisible) {
        this.lowLabel = lowLabel;
        this.highLabel = highLabel;
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.defaultValue = defaultValue;
        this.currentValueVisible = currentValueVisible;
    }

    public String getLowLabel() {
        return lowLabel;
    }

    public String getHighLabel() {
        return highLabel;
    }

    public Float getMinValue() {
        return minValue;
    }

    public Float getMaxValue() {
        return maxValue;
    }

    public Float getDefaultValue() {
        return defaultValue;
    }

    public Boolean getCurrentValueVisible() {
        return currentValueVisible;
    }

    @Override
    public String toString() {
        // Null fields appear as the text null.
        return "SliderSettings{" +
                "lowLabel=" + lowLabel + "," +
                "highLabel=" + highLabel + "," +
                "minValue=" + minValue + "," +
                "maxValue=" + maxValue + "," +
                "defaultValue=" + defaultValue + "," +
                "currentValueVisible=" + currentValueVisible +
        "}";
    }

}
