/*
 * The model number that the headband SDK's Busymind takes for a Muse model.
 */
package com.belletia.muse.utils.ext

import com.belletia.muse.djinni.MuseDeviceModel

/**
 * The model's position in MuseDeviceModel, whose order is shared with the native side.
 */
fun MuseDeviceModel.getMuseModelInternal(): Int = ordinal
