/*
 * Turns a program deeplink into intent options, placing programID and moduleID in the second and
 * third IntentOptions slots.
 */
package com.belletia.muse.app

import com.belletia.muse.MainActivity

data class ProgramDeeplink(val type: String, val programID: String?, val moduleID: String?) : Deeplink() {
    override fun toIntentOptions(showProductInfo: Boolean) = MainActivity.IntentOptions(
        type,
        programID,
        moduleID,
        showProductInfo
    )
}
