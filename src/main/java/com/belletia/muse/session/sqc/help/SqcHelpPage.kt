/*
 * Defines four help pages, picks those a headband's check needs, and maps each one, through
 * extension properties, to a string resource for its text and a drawable for its picture. Both
 * mappings are exhaustive when expressions with no else, so a new page will not compile until it
 * has both resources.
 */
package com.belletia.muse.session.sqc.help

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.belletia.muse.R
import com.belletia.muse.muse.SqcConfiguration
import com.belletia.muse.muse.SqcSensor
import com.belletia.muse.user.session.reports.MuseModel

enum class SqcHelpPage {
    FIT, RELAX, SENSOR, OBSTRUCTION;

    companion object {
        /**
         * The sensor page is shown only for headbands whose check includes the PPG sensor.
         */
        fun getHelpPages(museModel: MuseModel): List<SqcHelpPage> =
            if (SqcConfiguration.getConfiguration(museModel.museDeviceModel, false)
                    .getSqcConveyorSensors().contains(SqcSensor.PPG)
            ) {
                listOf(FIT, RELAX, SENSOR, OBSTRUCTION)
            } else {
                listOf(FIT, RELAX, OBSTRUCTION)
            }
    }
}

@get:StringRes
val SqcHelpPage.description: Int
    get() = when (this) {
        SqcHelpPage.FIT -> R.string.session_flow_usqc_help_message1
        SqcHelpPage.RELAX -> R.string.session_flow_usqc_help_message2
        SqcHelpPage.SENSOR -> R.string.session_flow_usqc_help_message3
        SqcHelpPage.OBSTRUCTION -> R.string.session_flow_usqc_help_message4
    }

@get:DrawableRes
val SqcHelpPage.image: Int
    get() = when (this) {
        SqcHelpPage.FIT -> R.drawable.img_usqc_help_fit
        SqcHelpPage.RELAX -> R.drawable.img_usqc_help_relax
        SqcHelpPage.SENSOR -> R.drawable.img_usqc_help_sensor
        SqcHelpPage.OBSTRUCTION -> R.drawable.img_usqc_help_obstruction
    }
