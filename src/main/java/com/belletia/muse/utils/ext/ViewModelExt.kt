/*
 * isMuseS decides whether a headband is a Muse S by device model or by a name prefix. The SDK's
 * MuseModel has its own isMuseS (MuseModelExt.kt).
 */
package com.belletia.muse.utils.ext

import com.belletia.muse.djinni.DiscoveredMuse
import com.belletia.muse.djinni.MuseDeviceModel

/**
 * The name check ignores case, so "MuseS-1234" matches whatever its model is.
 */
fun DiscoveredMuse.isMuseS() =
    model == MuseDeviceModel.MU_04
            || model == MuseDeviceModel.MU_05
            || name.startsWith("muses", ignoreCase = true)
