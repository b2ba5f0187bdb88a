/*
 * Defines the fixed set of status messages shown during a neurofeedback session. getText turns
 * each one into display text, from string resources for fixed states or from the text a
 * ContentMessage carries.
 */
package com.belletia.muse.session.realtime_neurofeedback

import android.content.Context
import com.belletia.muse.R

sealed class NfbMessage {
    object BadSignalMessage: NfbMessage()
    object DisconnectedMessage: NfbMessage()
    object DataTrackingPaused: NfbMessage()
    object SensingMessage: NfbMessage()
    object SessionInProgress: NfbMessage()
    class ContentMessage(val message: String): NfbMessage()

    companion object {
        /**
         * The when covers every subclass and has no else, so adding a new subclass will not
         * compile until it gets a branch here.
         */
        fun getText(context: Context, message: NfbMessage): String = when(message) {
            BadSignalMessage -> context.getString(
                R.string.session_exercise_messaging_bad_signal_quality)
            is ContentMessage -> message.message
            DisconnectedMessage -> context.getString(
                R.string.session_exercise_messaging_headband_disconnection)
            SensingMessage -> context.getString(
                R.string.session_exercise_messaging_default_with_muse_status)
            SessionInProgress -> context.getString(
                R.string.session_exercise_messaging_default_without_muse_status)
            DataTrackingPaused -> context.getString(
                R.string.session_exercise_messaging_data_tracking_paused)
        }
    }
}
