/*
 * Records which headband a session used, persisted through Realm. The model is not stored; it is
 * derived from the serial number on each read.
 */
package com.belletia.muse.user.session.reports

import io.realm.RealmObject

open class UserSessionMuse(
    var macAddress: String? = null,
    var serialNumber: String? = null,
    var fabricBandSerialNumber: String? = null,
    var firmwareVersion: String? = null,
): RealmObject() {
    override fun toString() =
    "macAddress: ${macAddress}\n" +
    "serialNumber: ${serialNumber}\n" +
    "fabricBandSerialNumber: ${fabricBandSerialNumber}\n" +
    "firmwareVersion: ${firmwareVersion}\n"

    val museModel: MuseModel?
        get() = serialNumber?.let {
            MuseModel.fromMuseSerialNumber(it)
        }

}
