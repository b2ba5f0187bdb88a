/*
 * Lists the kinds of status message shown during a session and turns each one into display text.
 * Fixed states are singleton objects, and free text is carried by ContentMessage.
 */
package com.belletia.muse.session.neurofeedback

import android.content.Context
import com.belletia.muse.R

sealed class NfbMessage {
    object SessionInProgress : NfbMessage()
    object BadSignalMessage : NfbMessage()
    object DisconnectedMessage : NfbMessage()
    object SensingMessage : NfbMessage()
    object DataTrackingPaused: NfbMessage()
    class ContentMessage(val message: String) : NfbMessage()

    companion object {
        /**
         * The when has no else branch, so it must cover every subclass of the sealed class. Adding
         * a new message type will fail to compile until a branch is added here. ContentMessage
         * returns its text unchanged, and every other case reads a string resource through the
         * given context.
         */
        fun getText(context: Context, message: NfbMessage): String {
            return when (message) {
                is BadSignalMessage -> context.getString(R.string.session_exercise_messaging_bad_signal_quality)
                is ContentMessage -> message.message
                is DisconnectedMessage -> context.getString(R.string.session_exercise_messaging_headband_disconnection)
                is SensingMessage -> context.getString(R.string.session_exercise_messaging_default_with_muse_status)
                is SessionInProgress -> context.getString(R.string.session_exercise_messaging_default_without_muse_status)
                is DataTrackingPaused -> context.getString(R.string.session_exercise_messaging_data_tracking_paused)
            }
        }
    }
}
