/*
 * Headband model identifiers as constants; declaration order fixes each ordinal.
 */
package com.belletia.muse.user.session

enum class MuseModel {
    MU_01,
    MU_02,
    GL_01,
    MU_03,
    MU_04,
    MU_05,
    AMHL_01
}
