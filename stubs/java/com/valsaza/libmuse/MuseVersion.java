/*
 * Stand-in for the headband maker's SDK (com.valsaza.libmuse): the version a connected headband
 * reports.
 */
package com.valsaza.libmuse;

public final class MuseVersion {

    private final String firmwareVersion;

    public MuseVersion(String firmwareVersion) {
        this.firmwareVersion = firmwareVersion;
    }

    public String getFirmwareVersion() {
        return firmwareVersion;
    }
}
