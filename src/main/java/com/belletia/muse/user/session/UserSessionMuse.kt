/*
 * Records for Realm the headband used in a session: MAC address, serial numbers and firmware
 * version as strings. The model is derived from the serial number rather than stored.
 */
package com.belletia.muse.user.session

import com.belletia.muse.user.session.reports.MuseModel
import io.realm.RealmObject

open class UserSessionMuse(
    macAddress: String? = null,
    serialNumber: String? = null,
    fabricBandSerialNumber: String? = null,
    firmwareVersion: String? = null
) : RealmObject() {
    /**
     * museModel has only a getter and no backing field, so it is recomputed on each read. For
     * example, a serial starting with 4 gives MU_03, and a null serial gives null.
     */
    var macAddress: String?
    var serialNumber: String?
    var fabricBandSerialNumber: String?
    var firmwareVersion: String?

    val museModel: MuseModel?
        get() = serialNumber?.let { fromMuseSerialNumber(it) }

    init {
        this.macAddress = macAddress
        this.serialNumber = serialNumber
        this.fabricBandSerialNumber = fabricBandSerialNumber
        this.firmwareVersion = firmwareVersion
    }

    override fun toString(): String =
        "macAddress: $macAddress\n" +
                "serialNumber: $serialNumber\n" +
                "fabricBandSerialNumber: $fabricBandSerialNumber\n" +
                "firmwareVersion: $firmwareVersion\n"
}
