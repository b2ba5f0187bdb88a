/*
 * String constants naming the device-identity fields; UserSessionFields.MUSE repeats them with a
 * "muse." prefix.
 */
package com.belletia.muse.user.session;

public final class UserSessionMuseFields {
    public static final String MAC_ADDRESS = "macAddress";
    public static final String FABRIC_BAND_SERIAL_NUMBER = "fabricBandSerialNumber";
    public static final String SERIAL_NUMBER = "serialNumber";
    public static final String FIRMWARE_VERSION = "firmwareVersion";
}
