/*
 * Holds a switch's default state as an immutable value; the boxed Boolean may be null, which
 * toString prints as null.
 */
package com.belletia.muse.djinni;

public final class SwitchSettings {

    final Boolean defaultValue;

    public SwitchSettings(Boolean defaultValue) {
        this.defaultValue = defaultValue;
    }

    public Boolean getDefaultValue() {
        return defaultValue;
    }

    @Override
    public String toString() {
        return "SwitchSettings{" +
                "defaultValue=" + defaultValue +
        "}";
    }

}
