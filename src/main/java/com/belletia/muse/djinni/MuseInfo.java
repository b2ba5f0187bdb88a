/*
 * Immutable value holding a Muse's name, MAC address and model, returned in lists of discovered
 * Muses and by status monitors.
 */
package com.belletia.muse.djinni;

/**
 * MuseInfo represents a single Muse that we can connect to.
 */
public final class MuseInfo {
    @Override
    public String toString() {
        // All three fields appear, so null ones print as the text null.
        return "MuseInfo{name=" + name + ",macAddress=" + macAddress + ",model=" + model + "}";
    }

    /*package*/ final String name;
    /*package*/ final String macAddress;
    /*package*/ final MuseDeviceModel model;

    /**
     * Stores the arguments as given, with no null checks; the fields are final, so they never
     * change afterwards.
     */
    public MuseInfo(
            String name,
            String macAddress,
            MuseDeviceModel model) {
        this.name = name;
        this.macAddress = macAddress;
        this.model = model;

    }

    public String getName() {
        return name;
    }
    public String getMacAddress() {
        return macAddress;
    }
    public MuseDeviceModel getModel() {
        return model;
    }

}
