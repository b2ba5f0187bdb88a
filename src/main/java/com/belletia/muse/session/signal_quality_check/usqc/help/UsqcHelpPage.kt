/*
 * Defines four help pages and maps each one, through extension properties, to a string resource
 * for its text and a drawable for its picture. Both mappings are exhaustive when expressions with
 * no else, so a new page will not compile until it has both resources.
 */
package com.belletia.muse.session.signal_quality_check.usqc.help

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.belletia.muse.R

enum class UsqcHelpPage {
    FIT, RELAX, SENSOR, OBSTRUCTION
}

@get:StringRes
val UsqcHelpPage.description: Int
    get() = when (this) {
        UsqcHelpPage.FIT -> R.string.session_flow_usqc_help_message1
        UsqcHelpPage.RELAX -> R.string.session_flow_usqc_help_message2
        UsqcHelpPage.SENSOR -> R.string.session_flow_usqc_help_message3
        UsqcHelpPage.OBSTRUCTION -> R.string.session_flow_usqc_help_message4
    }

@get:DrawableRes
val UsqcHelpPage.image: Int
    get() = when (this) {
        UsqcHelpPage.FIT -> R.drawable.img_usqc_help_fit
        UsqcHelpPage.RELAX -> R.drawable.img_usqc_help_relax
        UsqcHelpPage.SENSOR -> R.drawable.img_usqc_help_sensor
        UsqcHelpPage.OBSTRUCTION -> R.drawable.img_usqc_help_obstruction
    }
