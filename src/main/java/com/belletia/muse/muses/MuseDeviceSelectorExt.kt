/*
 * Reports whether the selected headband model has PPG, matching every model value; when no model
 * is selected, the answer is false.
 */
package com.belletia.muse.muses

import com.belletia.muse.djinni.MuseDeviceModel
import com.belletia.muse.djinni.MuseDeviceSelector

fun MuseDeviceSelector.isMuseWithPpg() =
    when (this.selectedMuseModel) {
        MuseDeviceModel.AMHL_01 -> true
        MuseDeviceModel.MU_02 -> false
        MuseDeviceModel.MU_01 -> false
        MuseDeviceModel.MU_03 -> true
        MuseDeviceModel.MU_04 -> true
        MuseDeviceModel.MU_05 -> true
        MuseDeviceModel.GL_01 -> false
        null -> false
    }
