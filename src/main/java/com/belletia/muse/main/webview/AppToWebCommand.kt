/*
 * Turns native events into JSON messages for the webview. Each command is a data class
 * implementing AppToWebCommand. Its first property, command, defaults to the name the web layer
 * dispatches on, and its other properties form the payload. Callers build an instance and call
 * toJson. No state is shared between commands, and nothing here sends the string.
 */
package com.belletia.muse.main.webview

import com.google.gson.Gson

/**
 * App-to-web commands for the webview—method names and values
 * are contracted with the web layer.
 */
sealed interface AppToWebCommand {

    /**
     * Gson reads the runtime class of this, so every property of the subclass, including the
     * defaulted command, becomes a JSON key. A new Gson is created on every call.
     */
    fun toJson(): String {
        return Gson().toJson(this)
    }

    /**
     * startScreen and endScreen are passed through as plain Ints, with no range or ordering check
     * here.
     */
    data class LoadScreens(
        val command: String = "loadScreens",
        val startScreen: Int,
        val endScreen: Int,
        val backOnFirstScreenEnabled: Boolean
    ): AppToWebCommand

    /**
     * Gson writes each map entry as a JSON member, using the string form of its key.
     */
    data class LoadFormData(
        val command: String = "loadFormData",
        val formData: Map<*, *>
    ): AppToWebCommand

    data class LoadSharedData(
        val command: String = "loadSharedData",
        val sharedData: Map<*, *>
    ): AppToWebCommand

    data class GoToSection(
        val command: String = "goToSection",
        val sectionName: String,
        val isBackButtonExit: Boolean
    ): AppToWebCommand

    data class OnMuseDiscoveryListUpdated(
        val command: String = "onMuseDiscoveryListUpdated",
        val muses: List<DiscoveredMuse>
    ): AppToWebCommand {

        // muse Model values directly contracted with the web layer
        companion object {
            /**
             * These are static constants rather than instance fields, so they never appear in the
             * JSON. museModel is a free String that callers fill from them.
             */
            const val MUSE_2 = "muse2"
            const val MUSE_S = "museS"
            const val MUSE_S_ATHENA = "museSAthena"
        }

        data class DiscoveredMuse(
            val name: String,
            val museModel: String
        )
    }

    data class OnAttemptingMuseConnection(
        val command: String = "onAttemptingMuseConnection"
    ): AppToWebCommand

    data class OnMuseConnectionUpdate(
        val command: String = "onMuseConnectionUpdate",
        val success: Boolean
    ): AppToWebCommand

    data class OnMuseDisconnectionMonitorUpdate(
        val command: String = "onMuseDisconnectionMonitorUpdate",
        val museConnected: Boolean
    ): AppToWebCommand

    /**
     * result and screen are plain Strings so the JSON carries the webValue. Passing the
     * enums would serialize their constant names, such as "NEXT" rather than "next".
     */
    data class OnShowNativeScreenResult(
        val command: String = "onShowNativeScreenResult",
        val result: String,
        val screen: String
    ): AppToWebCommand {

        // values directly contracted with the web layer
        enum class Result {
            NEXT,
            BACK,
            ;

            /**
             * The when has no else branch, so adding a constant fails to compile until it is given
             * a webValue.
             */
            val webValue: String get() = when (this) {
                NEXT -> "next"
                BACK -> "back"
            }
        }

        enum class Screen {
            PRACTICE_REMINDER,
            SQC,
            SESSION_REVIEW,
            AI,
            PROGRAM,
            ;

            /**
             * This when is exhaustive too; for example, Screen.SQC.webValue yields "sqc" for the
             * screen property.
             */
            val webValue: String get() = when (this) {
                PRACTICE_REMINDER -> "practiceReminder"
                SQC -> "sqc"
                SESSION_REVIEW -> "sessionReview"
                AI -> "ai"
                PROGRAM -> "program"
            }
        }
    }


    data class SendUserId(
        val command: String = "sendUserId",
        val userId: String
    ): AppToWebCommand

    data class BackToWebview(
        val command: String = "backToWebView"
    ): AppToWebCommand

    /**
     * Each Float becomes a JSON number in an array, in list order.
     */
    data class SendNfb(
        val command: String = "sendNfb",
        val nfb: List<Float>
    ): AppToWebCommand


    data class StartContent(
        val command: String = "startContent"
    ): AppToWebCommand

    data class OnBluetoothAccessSuccess(
        val command: String = "onBluetoothAccessSuccess"
    ): AppToWebCommand

    data class OpenSettings(
        val command: String = "openSettings"
    ): AppToWebCommand

    data class GoBack(
        val command: String = "goBack"
    ): AppToWebCommand

    /**
     * Both stamps are epoch milliseconds sent as they are; for example, 1000 and 1250 go out
     * unchanged, and no difference is computed here.
     */
    data class OnPingReceived(
        val command: String = "onPingReceived",
        val pingSentEpochTimeMs: Long,
        val pingReceivedEpochTimeMs: Long
    ): AppToWebCommand
}
