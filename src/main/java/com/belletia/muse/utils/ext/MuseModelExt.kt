/*
 * Whether the headband SDK's model of a connected headband is a Muse S: MU_04 and MU_05, as for a
 * discovered headband's model.
 */
package com.belletia.muse.utils.ext

import com.valsaza.libmuse.MuseModel

fun MuseModel.isMuseS() = this == MuseModel.MU_04 || this == MuseModel.MU_05
