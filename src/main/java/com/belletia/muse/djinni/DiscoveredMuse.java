/*
 * A discovered headband as the connection screens list it.
 */
package com.belletia.muse.djinni;

import com.valsaza.libmuse.ConnectionState;

/** A headband found by the scan, with its connection state. */
public final class DiscoveredMuse {

    /*package*/ final String name;

    /*package*/ final String macAddress;

    /*package*/ final MuseDeviceModel model;

    /*package*/ final ConnectionState connectionState;

    /**
     * Stores the four values as given, without null checks; the fields are final, so reporting a
     * changed connection state takes a new instance.
     */
    public DiscoveredMuse(
            String name,
            String macAddress,
            MuseDeviceModel model,
            ConnectionState connectionState) {
        this.name = name;
        this.macAddress = macAddress;
        this.model = model;
        this.connectionState = connectionState;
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

    public ConnectionState getConnectionState() {
        return connectionState;
    }

    @Override
    public String toString() {
        // String concatenation prints a null field as null; for example an unnamed headband with
        // no address gives DiscoveredMuse{name=null,macAddress=null,model=...,connectionState=...}
        // with the model and state in their own toString forms.
        return "DiscoveredMuse{"
                + "name=" + name + ","
                + "macAddress=" + macAddress + ","
                + "model=" + model + ","
                + "connectionState=" + connectionState
                + "}";
    }
}
