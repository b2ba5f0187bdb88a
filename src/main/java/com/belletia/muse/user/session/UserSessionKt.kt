/*
 * Maps a Muse serial number to a MuseModel by its first character alone, returning null for an
 * empty string or an unlisted character.
 */
@file:JvmName("UserSessionKt")

package com.belletia.muse.user.session

import com.belletia.muse.user.session.reports.MuseModel

fun fromMuseSerialNumber(serialNumber: String): MuseModel? =
    when (serialNumber.firstOrNull()) {
        '1' -> MuseModel.MU_01
        '2' -> MuseModel.MU_02
        '3' -> MuseModel.GL_01
        '4' -> MuseModel.MU_03
        '5' -> MuseModel.MU_04
        '6' -> MuseModel.MU_05
        '9' -> MuseModel.AMHL_01
        else -> null
    }
