/*
 * Maps a device serial number to a model, and each model to a numeric code, a Muse S flag and the
 * matching MuseDeviceModel. All three properties use exhaustive whens, so a new constant needs an
 * entry in each.
 */
package com.belletia.muse.user.session.reports

import com.belletia.muse.djinni.MuseDeviceModel

enum class MuseModel {
    MU_01,
    MU_02,
    MU_03,
    MU_04,
    MU_05,
    MU_06,
    MS_03,
    GL_01,
    AMHL_01;

    companion object {
        /**
         * Only the first character decides, except after '4', where the second character splits
         * MU_03 ('0' to '2') from MU_06. For example, "41…" gives MU_03 and "47…" gives MU_06. An
         * empty string or an unlisted leading character such as '8' returns null.
         */
        fun fromMuseSerialNumber(serialNumber: String): MuseModel? =
            when (serialNumber.firstOrNull()) {
                '1' -> MU_01
                '2' -> MU_02
                '3' -> GL_01
                '4' -> when (serialNumber[1]) {
                    '0','1','2' -> MU_03
                    else -> MU_06
                }
                '5' -> MU_04
                '6' -> MU_05
                '7' -> MS_03
                '9' -> AMHL_01
                else -> null
            }
    }

    /**
     * Codes 0 to 6 follow declaration order from MU_01 to MS_03. GL_01 and AMHL_01 jump to 51 and
     * 54, so the code is not the ordinal.
     */
    val museModelInternal: Int
        get() = when (this) {
            MU_01    -> 0  //  0x00 MU_01
            MU_02    -> 1  //  0x01 MU_02
            MU_03    -> 2  //  0x02 MU_03
            MU_04    -> 3  //  0x03 MU_04
            MU_05    -> 4  //  0x04 MU_05
            MU_06    -> 5  //  0x05 MU_06
            MS_03    -> 6  //  0x06 MS_03

            GL_01    -> 51 // 0x33 GL_01
            AMHL_01  -> 54 // 0x36 AMHL_01
        }

    /**
     * True for MU_04, MU_05 and MS_03 only.
     */
    val isMuseS: Boolean
        get() = when (this) {
            MU_04     -> true
            MU_05     -> true
            MS_03     -> true

            MU_01     -> false
            MU_02     -> false
            MU_03     -> false
            MU_06     -> false

            GL_01     -> false
            AMHL_01   -> false
        }

    /**
     * Maps one to one by name onto the djinni MuseDeviceModel enum.
     */
    val museDeviceModel get() = when(this) {
        MU_01    -> MuseDeviceModel.MU_01
        MU_02    -> MuseDeviceModel.MU_02
        MU_03    -> MuseDeviceModel.MU_03
        MU_04    -> MuseDeviceModel.MU_04
        MU_05    -> MuseDeviceModel.MU_05
        MU_06    -> MuseDeviceModel.MU_06
        MS_03    -> MuseDeviceModel.MS_03

        GL_01    -> MuseDeviceModel.GL_01
        AMHL_01  -> MuseDeviceModel.AMHL_01
    }
}
