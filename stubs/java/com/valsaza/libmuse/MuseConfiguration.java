/*
 * Stand-in for the headband maker's SDK (com.valsaza.libmuse): what a connected headband reports
 * about itself.
 */
package com.valsaza.libmuse;

public final class MuseConfiguration {

    private final MusePreset preset;
    private final String serialNumber;
    private final double batteryPercentRemaining;

    public MuseConfiguration(MusePreset preset, String serialNumber, double batteryPercentRemaining) {
        this.preset = preset;
        this.serialNumber = serialNumber;
        this.batteryPercentRemaining = batteryPercentRemaining;
    }

    public MusePreset getPreset() {
        return preset;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public double getBatteryPercentRemaining() {
        return batteryPercentRemaining;
    }
}
