/*
 * Turns a guided-content deeplink into intent options, passing its collection ID and a null third
 * slot.
 */
package com.belletia.muse.app

import com.belletia.muse.MainActivity

data class GuidedDeeplink(val type: String, val collectionID: String?) : Deeplink() {
    override fun toIntentOptions(showProductInfo: Boolean) = MainActivity.IntentOptions(type, collectionID, null, showProductInfo)
}
