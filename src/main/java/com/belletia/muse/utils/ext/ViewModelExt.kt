/*
 * isMuseS decides whether a headband is a Muse S by device model or by a name prefix. The SDK's
 * MuseModel has its own isMuseS.
 */
package com.belletia.muse.utils.ext

import com.valsaza.libmuse.MuseModel
import com.belletia.muse.djinni.DiscoveredMuse
import com.belletia.muse.djinni.MuseDeviceModel

/**
 * The name check ignores case, so "MuseS-1234" matches whatever its model is.
 */
fun DiscoveredMuse.isMuseS() =
    model == MuseDeviceModel.MU_04
            || model == MuseDeviceModel.MU_05
            || name.startsWith("muses", ignoreCase = true)

/**
 * The SDK's model of a connected headband: MU_04 and MU_05 are Muse S, as for a discovered one.
 */
fun MuseModel.isMuseS() = this == MuseModel.MU_04 || this == MuseModel.MU_05
