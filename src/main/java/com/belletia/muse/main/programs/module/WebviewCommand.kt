/*
 * Defines the messages sent to a web view. Each message is a data class whose default `command`
 * string names it, and the inherited `toJson` turns the whole object into JSON, so `command` and
 * every other property become fields. Callers only construct a command and call `toJson`.
 */
package com.belletia.muse.main.programs.module

import com.google.gson.Gson

interface WebviewCommand {
    /**
     * Gson reflects on the runtime class, so each subclass's own properties are written. A new
     * Gson instance is made on every call.
     */
    fun toJson(): String = Gson().toJson(this)

    data class BackToWebview(val command: String = "backToWebView") : WebviewCommand

    data class LoadScreens(
        val command: String = "loadScreens",
        val startScreen: Int,
        val endScreen: Int,
        val backOnFirstScreenEnabled: Boolean,
    ) : WebviewCommand

    /**
     * `Map<*, *>` accepts any key and value types, and Gson chooses their JSON form at runtime.
     */
    data class LoadFormData(val command: String = "loadFormData", val formData: Map<*, *>) :
        WebviewCommand

    data class GoBack(val command: String = "goBack") : WebviewCommand

    data class OnBluetoothAccessSuccess(val command: String = "onBluetoothAccessSuccess") :
        WebviewCommand

    /**
     * Each `DiscoveredMuse` becomes an object with `name` and `museModel` inside a JSON array.
     */
    data class OnMuseDiscoveryListUpdated(val command: String = "onMuseDiscoveryListUpdated", val muses: List<DiscoveredMuse>) :
        WebviewCommand {

        data class DiscoveredMuse(
            val name: String,
            val museModel: String,
        )
    }

    data class OnMuseConnectionUpdate(
        val command: String = "onMuseConnectionUpdate",
        val success: Boolean
    ) : WebviewCommand

    data class OnAttemptingMuseConnection(val command: String = "onAttemptingMuseConnection") :
        WebviewCommand

    data class GoToSection(val command: String = "goToSection", val sectionName: String, val isBackButtonExit: Boolean): WebviewCommand

    data class SendNfb(val command: String = "sendNfb", val nfb: List<Float>): WebviewCommand

    data class OnMuseDisconnectionMonitorUpdate(val command: String = "onMuseDisconnectionMonitorUpdate", val museConnected: Boolean):
        WebviewCommand

    data class OnPingReceived(val command: String = "onPingReceived", val pingSentEpochTimeMs: Long, val pingReceivedEpochTimeMs: Long):
        WebviewCommand

    /**
     * `result` and `screen` are strings, filled from the nested enums' `webValue`. For example,
     * `Result.NEXT.webValue` yields "next". Storing the enums themselves would make Gson emit
     * constant names such as "NEXT".
     */
    data class OnShowNativeScreenResult(val command: String = "onShowNativeScreenResult", val result: String, val screen: String): WebviewCommand {
        enum class Result {
            NEXT,
            BACK,
            ;

            val webValue: String
                get() {
                    // The `when` is exhaustive, so adding a constant without a branch fails to
                    // compile.
                    return when (this) {
                        NEXT -> "next"
                        BACK -> "back"
                    }
                }
        }

        enum class Screen {
            PRACTICE_REMINDER,
            SQC,
            ;

            val webValue: String
                get() {
                    return when (this) {
                        PRACTICE_REMINDER -> "practiceReminder"
                        SQC -> "sqc"
                    }
                }
        }
    }

    data class StartContent(val command: String = "startContent"): WebviewCommand

}
