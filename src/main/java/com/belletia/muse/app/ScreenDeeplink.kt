/*
 * Turns a screen deeplink into intent options carrying only the type, with both IDs null.
 */
package com.belletia.muse.app

import com.belletia.muse.MainActivity

data class ScreenDeeplink(val type: String) : Deeplink() {
    override fun toIntentOptions(showProductInfo: Boolean) = MainActivity.IntentOptions(type, null, null, showProductInfo)
}
