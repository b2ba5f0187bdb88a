/*
 * Logs which app the user picked from the share chooser. The system sends this broadcast after a
 * choice, with the chosen component attached. Its short flattened name is tested against fixed
 * substrings, in order, and the matched label, or "unknown", goes to the share analytics event.
 */
package com.belletia.muse.main.me.settings.share

import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import com.belletia.muse.app.Analytics

/**
 * Receive result and make distinction between different social application.
 * While user chooses a social application then sending the text, status of choice will be received.
 */
class ApplicationSelectorReceiver : BroadcastReceiver() {

    override fun onReceive(
        context: Context,
        intent: Intent
    ) {
        val chosenComponent = intent.getParcelableExtra<ComponentName>(Intent.EXTRA_CHOSEN_COMPONENT)
        // Nothing is logged when the extra is missing. The checks are case-sensitive and the first
        // match wins, so a name containing both "facebook" and "messaging" is logged as
        // "facebook".
        chosenComponent?.flattenToShortString()?.let { fullyQualifiedClassName ->
            val appName =
                when {
                    fullyQualifiedClassName.contains(FACEBOOK_APP_NAME) -> FACEBOOK_APP_NAME
                    fullyQualifiedClassName.contains(TWITTER_APP_NAME) -> TWITTER_APP_NAME
                    // Names containing "android.gm" are grouped under the "email" label.
                    fullyQualifiedClassName.contains(EMAIL_APP_NAME) or fullyQualifiedClassName.contains(
                        ANDROID_GM_APP_NAME
                    ) -> EMAIL_APP_NAME
                    fullyQualifiedClassName.contains(SMS_NAME) -> "sms"
                    fullyQualifiedClassName.contains(WHATSAPP_APP_NAME) -> WHATSAPP_APP_NAME
                    else -> "unknown"
                }
            Analytics.getInstance().logShare30(appName)
        }
    }

    companion object {
        private const val FACEBOOK_APP_NAME = "facebook"
        private const val TWITTER_APP_NAME = "twitter"
        private const val EMAIL_APP_NAME = "email"
        private const val SMS_NAME = "messaging"
        private const val ANDROID_GM_APP_NAME = "android.gm"
        private const val WHATSAPP_APP_NAME = "whatsapp"
    }
}
