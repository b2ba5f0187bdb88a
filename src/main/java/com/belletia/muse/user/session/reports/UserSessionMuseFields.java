/*
 * Leaf field names for the muse section. UserSessionFields.MUSE repeats them as literals prefixed
 * "muse.", for example "muse.macAddress".
 */
package com.belletia.muse.user.session.reports;

public final class UserSessionMuseFields {
    public static final String MAC_ADDRESS = "macAddress";
    public static final String SERIAL_NUMBER = "serialNumber";
    public static final String FABRIC_BAND_SERIAL_NUMBER =
            "fabricBandSerialNumber";
    public static final String FIRMWARE_VERSION = "firmwareVersion";
}
