/*
 * Turns JSON command strings from a web-based program module into native actions. Each string is
 * parsed into a map and dispatched on its "command" field. The result is a CommandCallback for the
 * native host, a WebviewCommand sent back to the page, a headband, discovery or monitor call, or a
 * call on the webview session. The two BehaviorSubjects are the only outputs, and new subscribers
 * first receive the latest value. Shared state is one CompositeDisposable and one optional session
 * adapter: startSession creates the adapter once, endSession releases it, and session-only
 * commands do nothing while it is null.
 */
package com.belletia.muse.main.programs.module

import android.util.Log
import com.google.gson.Gson
import com.belletia.muse.app.Analytics
import com.belletia.muse.djinni.MuseDeviceModel
import com.belletia.muse.djinni.MuseDeviceSelector
import com.belletia.muse.main.muse.MuseConnector
import com.belletia.muse.main.programs.module.CommandExecutor.CommandCallback.EnableConsoleLogging
import com.belletia.muse.main.programs.module.CommandExecutor.CommandCallback.OnCompleted
import com.belletia.muse.main.programs.module.CommandExecutor.CommandCallback.OnExit
import com.belletia.muse.main.programs.module.CommandExecutor.CommandCallback.OnHeadbandConnected
import com.belletia.muse.main.programs.module.CommandExecutor.CommandCallback.OnRequestBluetoothAccess
import com.belletia.muse.main.programs.module.CommandExecutor.CommandCallback.OnSessionEnded
import com.belletia.muse.main.programs.module.CommandExecutor.CommandCallback.OnSessionStarted
import com.belletia.muse.main.programs.module.CommandExecutor.CommandCallback.SetMuseStatusIndicatorVisible
import com.belletia.muse.main.programs.module.CommandExecutor.CommandCallback.ShowHeadbandDisconnectedDialog
import com.belletia.muse.main.programs.module.CommandExecutor.CommandCallback.ShowPracticeReminders
import com.belletia.muse.main.programs.module.CommandExecutor.CommandCallback.ShowSqc
import com.belletia.muse.main.programs.module.WebviewCommand.OnAttemptingMuseConnection
import com.belletia.muse.main.programs.module.WebviewCommand.OnMuseConnectionUpdate
import com.belletia.muse.main.programs.module.WebviewCommand.OnMuseDisconnectionMonitorUpdate
import com.belletia.muse.main.programs.module.WebviewCommand.OnMuseDiscoveryListUpdated
import com.belletia.muse.main.programs.module.WebviewCommand.OnPingReceived
import com.belletia.muse.session.muse.MonitoringState
import com.belletia.muse.session.muse.MuseDisconnectionMonitor
import com.belletia.muse.user.content.programs.ProgramUserStorage
import com.belletia.muse.user.session.reports.UserSessionMuse
import com.belletia.muse.utils.logNonFatal
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject
import java.time.DayOfWeek
import javax.inject.Inject

class CommandExecutor @Inject constructor(
    private val programUserStorage: ProgramUserStorage,
    private val museConnector: MuseConnector,
    private val museDisconnectionMonitor: MuseDisconnectionMonitor,
    private val museDeviceSelector: MuseDeviceSelector,
    private val webviewSessionAdapterFactory: WebviewSessionAdapter.Factory
) {

    /**
     * Holds the monitor-status subscription made in init, plus one subscription per discovery
     * command and per connection attempt. clear() disposes them all, but the container stays
     * usable for later additions.
     */
    private val disposables = CompositeDisposable()

    /**
     * Events for the native screen. Because this is a BehaviorSubject, a subscriber that attaches
     * late still receives the most recent event, for example an earlier OnExit.
     */
    val commandCallback: BehaviorSubject<CommandCallback> = BehaviorSubject.create()
    /**
     * Messages for the web page, such as monitor status, discovery lists, connection results and
     * ping replies.
     */
    val webviewCommand: BehaviorSubject<WebviewCommand> = BehaviorSubject.create()

    /**
     * Non-null only between startSession and endSession. Writing annotations and toggling NFB
     * processing depend on it and are skipped when it is null.
     */
    private var webviewSessionAdapter: WebviewSessionAdapter? = null

    init {
        // The subscription starts at construction, so every status the monitor emits is forwarded,
        // whether or not a web command has enabled monitoring yet.
        setupMuseDisconnectionMonitorService()
    }

    /**
     * Monitors the Muse headband connection and executes corresponding callback and webview command
     */
    private fun setupMuseDisconnectionMonitorService() {
        // Each status goes to the page first as connected = !disconnected. The native side then
        // gets either the disconnected dialog, named by the currently selected device, or
        // OnHeadbandConnected.
        disposables.add(
            museDisconnectionMonitor.disconnectionStatus.subscribe { status ->
                webviewCommand.onNext(OnMuseDisconnectionMonitorUpdate(connected = !status.disconnected))
                if (status.disconnected) {
                    commandCallback.onNext(ShowHeadbandDisconnectedDialog(museDeviceSelector.getMuseName()))
                } else {
                    commandCallback.onNext(OnHeadbandConnected)
                }
            }
        )
    }

    /**
     * Stops monitoring first. Next, endSession emits OnSessionEnded if a session was open, and
     * only then are subscriptions disposed. That includes the one made in init, which nothing here
     * re-creates, so later status changes are no longer forwarded.
     */
    fun cleanupRunningServices() {
        museDisconnectionMonitor.stopMonitoring()
        endSession()

        disposables.clear()
    }

    fun logModuleStart(programId: String, moduleId: String) {
        // MODULE_START is one of the two events for which logEvent keeps the program id in the
        // metadata.
        logEvent(Analytics.ProgramsEvent.MODULE_START, programId, moduleId)
    }

    /**
     * @param jsonString A machine-readable string representing an actionable command from the web.
     * Expected format: {"command":"name_of_command", *{string_key:value_data_type}}
     */
    fun executeCommandFromJson(jsonString: String, programId: String, moduleId: String) {
        var jsonMap: Map<*, *>
        try {
            // With Map as the target, Gson returns string keys, and every JSON number comes back
            // as a Double. The number casts further down rely on this.
            jsonMap = Gson().fromJson(jsonString, Map::class.java)
        } catch (e: Exception) {
            // Malformed JSON is logged as a non-fatal error and the command is dropped, so neither
            // subject emits anything.
            logNonFatal(e)
            return
        }

        // A missing, non-string or unknown command value matches no branch and is silently
        // ignored.
        when (jsonMap[COMMAND_KEY] as? String) {
            // A missing or non-boolean "enabled" value is treated as false.
            ENABLE_CONSOLE_LOGGING_COMMAND -> commandCallback.onNext(EnableConsoleLogging((jsonMap[ENABLED_KEY] as? Boolean) ?:false))
            REQUEST_BLUETOOTH_ACCESS_COMMAND -> commandCallback.onNext(OnRequestBluetoothAccess)
            SHOW_NATIVE_SCREEN -> {
                // Any screen value other than the two handled here does nothing.
                when (jsonMap[SCREEN_KEY] as? String) {
                    SCREEN_SQC -> commandCallback.onNext(ShowSqc)
                    SCREEN_PRACTICE_REMINDER -> showPracticeReminders(jsonMap)
                }
            }
            LOG_SCREEN_VIEW_COMMAND -> {
               (jsonMap[SCREEN_NAME_KEY] as? String)?.let {
                   // The screen name comes from the page, but the logged class name is fixed.
                   Analytics.instance.logScreenViewTracking(it, "ProgramModuleWebViewFragment")
               }
            }
            WRITE_SESSION_FILE_ANNOTATION_COMMAND -> {
                val annotationType = jsonMap[ANNOTATION_TYPE_KEY] as? String
                val annotationJson = jsonMap[ANNOTATION_JSON_KEY] as? Map<*, *>
                // Both the type string and the JSON object are required. The object is serialized
                // back to a JSON string before it is written, and nothing is written without an
                // open session.
                if (annotationType != null && annotationJson != null) {
                    webviewSessionAdapter?.writeAnnotation(key = annotationType, value = Gson().toJson(annotationJson))
                }
            }

            LOG_EVENT_COMMAND -> {
                val eventName: String? = jsonMap[EVENT_NAME_KEY] as? String
                val eventAttributes: MutableMap<Any, Any> = mutableMapOf()

                // A missing or non-object attributes value becomes an empty map, so the event is
                // still logged with no attributes.
                val eventAttributesMap = jsonMap[EVENT_ATTRIBUTES_KEY] as? Map<*, *> ?: emptyMap<Any, Any>()
                // Entries with a null key, a null value or a non-string key are dropped, and
                // values keep Gson's types. For example, {"level":3,"note":null} yields only level
                // -> 3.0.
                eventAttributesMap.forEach {
                    it.key?.let { key ->
                        it.value?.let { value ->
                            if (key is String) {
                                eventAttributes[key] = value
                            }
                        }
                    }
                }

                // Without an event name nothing is logged, and the collected attributes are
                // discarded.
                eventName?.let {
                    Analytics.instance.logWebViewEvent(it, eventAttributes)
                }
            }
            END_SESSION_COMMAND -> endSession()
            START_SESSION_COMMAND -> startSession(programId, moduleId)
            START_HEADBAND_DISCOVERY_COMMAND -> {
                // Discovery is switched on first. Each call then adds another subscription, and
                // every emission of the device list is sent to the page as names and type labels.
                museConnector.turnOnDiscovery()
                disposables.add(museConnector.muses.subscribe { discoveredMuses ->
                    webviewCommand.onNext(
                        OnMuseDiscoveryListUpdated(
                            discoveredMuses = discoveredMuses.map { discoveredMuse ->
                                OnMuseDiscoveryListUpdated.DiscoveredMuse(
                                    name = discoveredMuse.name,
                                    type = when (discoveredMuse.model) {
                                        // This `when` is an expression over the model enum, so it
                                        // must cover every model. Adding a model to the enum stops
                                        // compilation here until it is assigned "muse2" or
                                        // "museS".
                                        MuseDeviceModel.GL_01, MuseDeviceModel.AMHL_01,
                                        MuseDeviceModel.MU_01, MuseDeviceModel.MU_02, MuseDeviceModel.MU_03 -> "muse2"
                                        MuseDeviceModel.MU_04, MuseDeviceModel.MU_05 -> "museS"
                                    }
                                )
                            }
                        )
                    )
                })
            }
            SAVE_FORM_DATA_COMMAND -> {
                (jsonMap[FORM_DATA_KEY] as? Map<*, *>)?.let {
                    // Form data is stored per program and module pair, and only when "formData" is
                    // a JSON object.
                    programUserStorage.setFormData(
                        programId = programId,
                        moduleId = moduleId,
                        formData = it
                    )
                }
            }
            ENABLE_MUSE_DISCONNECTION_MONITOR_COMMAND -> {
                // Only a Boolean true starts monitoring. A missing value, false or a string "true"
                // all fall through to stopMonitoring.
                if (jsonMap[ENABLED_KEY] == true) {
                    museDisconnectionMonitor.startMonitoring(DISCONNECTED_SECS)
                } else {
                    museDisconnectionMonitor.stopMonitoring()
                }
            }
            PING_COMMAND -> {
                val sentEpochTimeMs: Long =
                    jsonMap[SENT_EPOCH_TIME_MS_KEY]?.let { (it as Double).toLong() } ?: 0
                // The reply pairs the time the page reports it sent the ping with this device's
                // clock at receipt.
                webviewCommand.onNext(
                    OnPingReceived(
                        sentEpochTimeMs = sentEpochTimeMs,
                        receivedEpochTimeMs = System.currentTimeMillis()
                    )
                )
            }
            SET_SIGNAL_QUALITY_INDICATOR_VISIBILITY_COMMAND -> {
                commandCallback.onNext(
                    SetMuseStatusIndicatorVisible(
                        visible = jsonMap[VISIBLE_KEY] as? Boolean ?: false
                    )
                )
            }
            SET_SESSION_NFB_PROCESSING_ENABLED -> {
                val enabled = jsonMap[ENABLED_KEY] as? Boolean ?: false
                // Both subjects are passed in so the adapter can emit on them directly. Without an
                // open session the command has no effect.
                webviewSessionAdapter?.setSessionNfbProcessingEnabled(
                    enabled,
                    commandCallback,
                    webviewCommand
                )
            }
            REQUEST_MUSE_CONNECTION_COMMAND -> {
                val name = jsonMap[NAME_KEY] as? String
                name?.let {
                    // Unlike connectMuse, this path does not emit OnAttemptingMuseConnection
                    // before the attempt starts.
                    startConnectionAttempt(name)
                }
            }
            EXIT_COMMAND -> {
                // Exit and completion both log MODULE_END, with the program id, before telling the
                // native side.
                logEvent(Analytics.ProgramsEvent.MODULE_END, programId, moduleId)
                commandCallback.onNext(OnExit)
            }
            ERROR_COMMAND -> (jsonMap[MESSAGE_KEY] as? String)?.let {
                // The message is wrapped in an exception type so the warning log carries it with a
                // stack trace. No callback is emitted.
                Log.w("WebView", ProgramModuleWebException(it))
            }
            COMPLETED_COMMAND -> {
                logEvent(Analytics.ProgramsEvent.MODULE_END, programId, moduleId)
                commandCallback.onNext(OnCompleted)
            }
            // Video events are logged without a program id, because logEvent keeps it only for
            // module start and end.
            ON_VIDEO_PLAY_COMMAND -> logEvent(Analytics.ProgramsEvent.MODULE_VIDEO, programId, moduleId)
        }
    }

    /**
     * Calls ShowPracticeReminder CallbackCommand
     *
     * @param jsonMap Map<*, *> from JSON with following values:
     * Map<String, *{string_key:value_data_type}>
     * {"daysSelected", array of booleans}
     */
    private fun showPracticeReminders(jsonMap: Map<*,*>) {
        // A missing or non-list value yields null, which leads to an empty reminder map below.
        val daysSelected: List<Boolean>? = (jsonMap[DAYS_SELECTED_KEY] as? List<*>)?.map { it as Boolean }
        // Index 0 is Sunday, indices 1..6 are Monday..Saturday
        val reminders: Map<DayOfWeek, Boolean> = daysSelected?.mapIndexed { index, selection ->
            if (index < 1) {
                DayOfWeek.SUNDAY to selection
            } else {
                // DayOfWeek.of uses ISO numbering, 1 = MONDAY through 7 = SUNDAY, so indices 1..6
                // map directly. A list of seven [true,false,false,false,false,false,true] gives
                // SUNDAY and SATURDAY true. An eighth entry at index 7 would map to SUNDAY again.
                DayOfWeek.of(index) to selection
            }
        }?.toMap() ?: emptyMap()

        // The callback is emitted even when the map is empty.
        commandCallback.onNext(ShowPracticeReminders(reminders))
    }

    /**
     * @param programId The web-specified identifier for the Program that is currently in progress.
     * @param moduleId The web-specified identifier for the Module that is currently in progress.
     */
    private fun startSession(programId: String, moduleId: String) {
        // If a session has not been started already
        if (webviewSessionAdapter == null) {
            // Repeated startSession commands while a session is open do nothing and emit nothing,
            // so the first program and module ids are the ones kept.
            webviewSessionAdapter = webviewSessionAdapterFactory.startWebviewSession(programId, moduleId)
            // The callback carries whatever device the adapter reports, which may be null.
            commandCallback.onNext(OnSessionStarted(sessionMuse = webviewSessionAdapter?.getMuse()))
        }
    }

    private fun endSession() {
        if (webviewSessionAdapter != null) {
            // The adapter is ended and the field cleared before OnSessionEnded is emitted, so a
            // subscriber reacting to that event finds no open session. Ending twice emits only
            // once.
            webviewSessionAdapter?.endSession()
            webviewSessionAdapter = null
            commandCallback.onNext(OnSessionEnded)
        }
    }

    fun connectMuse(museName: String) {
        // This is the native entry point for connecting. It tells the page that an attempt is
        // starting, then follows the same path as the web request.
        webviewCommand.onNext(OnAttemptingMuseConnection())
        startConnectionAttempt(museName)
    }

    private fun startConnectionAttempt(name: String) {
        // Every attempt result is forwarded to the page. On failure the dialog uses the name
        // carried by the attempt result.
        disposables.add(museConnector.createConnectionAttempt(name).subscribe { connectionAttempt ->
            webviewCommand.onNext(OnMuseConnectionUpdate(connectionSuccessful = connectionAttempt.connectionSuccessful))
            if (!connectionAttempt.connectionSuccessful) {
                commandCallback.onNext(ShowHeadbandDisconnectedDialog(museName = connectionAttempt.museName))
            }
        })
    }

    fun restartDisconnectionMonitor() {
        // It is restarted with the same timeout used by every start call in this class.
        museDisconnectionMonitor.restartMonitoring(DISCONNECTED_SECS)
    }

    fun resumeDisconnectionMonitor() {
        // Guarded so that resuming only restarts a monitor that is paused, never one that was
        // stopped or never started.
        if (museDisconnectionMonitor.monitoringStateValue == MonitoringState.PAUSED) {
            museDisconnectionMonitor.startMonitoring(DISCONNECTED_SECS)
        }
    }

    fun pauseDisconnectionMonitor() {
        // Guarded so that stopMonitoring is called only while the monitor is actively monitoring.
        if (museDisconnectionMonitor.monitoringStateValue == MonitoringState.MONITORING) {
            museDisconnectionMonitor.stopMonitoring()
        }
    }

    /**
     * Used only to give the "error" command's warning log a message and a stack trace.
     */
    private class ProgramModuleWebException(message: String) : RuntimeException(message)

    /**
     * Events delivered to the native host through commandCallback. Singleton objects carry no
     * data; data classes carry the parsed values.
     */
    sealed class CommandCallback {

        /**
         * Emitted for showNativeScreen when the screen is "sqc".
         */
        object ShowSqc : CommandCallback()

        /**
         * Emitted for the "exit" command after MODULE_END is logged.
         */
        object OnExit : CommandCallback()

        /**
         * Emitted for the "completed" command after MODULE_END is logged.
         */
        object OnCompleted : CommandCallback()

        /**
         * JSON Example:
         * {
         *      "command": "setSignalQualityIndicatorVisibility",
         *      "visible": true
         * }
         */
        data class SetMuseStatusIndicatorVisible(val visible: Boolean) : CommandCallback()

        /**
         * JSON Example:
         * {
         *     "command": "requestBluetoothAccess"
         * }
         */
        object OnRequestBluetoothAccess : CommandCallback()

        /**
         * JSON Example:
         * {
         *     "command":"enableMuseDisconnectionMonitor",
         *     "enabled":true
         * }
         */
        data class ShowHeadbandDisconnectedDialog(
            val museName: String
        ) : CommandCallback()

        /**
         * Emitted for every monitor status that does not report a disconnection.
         */
        object OnHeadbandConnected : CommandCallback()

        /**
         * JSON Example:
         * {
         *     "command":"enableConsoleLogging",
         *     "enabled": true
         * }
         */
        data class EnableConsoleLogging(val enabled :Boolean) : CommandCallback()

        object ShowOngoingSessionNotification : CommandCallback()

        /**
         * JSON Example:
         * {
         *     "command": "showNativeScreen",
         *     "screen": "practiceReminder",
         *     "daysSelected": array<Boolean>(7)
         * }
         */
        data class ShowPracticeReminders(val daysSelected: Map<DayOfWeek, Boolean>) : CommandCallback()

        /** Used to notify the Program activity that the session has started */
        data class OnSessionStarted(val sessionMuse: UserSessionMuse?) : CommandCallback()

        /**
         * Emitted only by endSession, and only when a session was open.
         */
        object OnSessionEnded : CommandCallback()
    }

    companion object {
        private const val ANNOTATION_JSON_KEY = "annotationJson"
        private const val ANNOTATION_TYPE_KEY = "annotationType"
        /**
         * Every command and key name here must match, exactly and case-sensitively, the strings
         * the web page sends.
         */
        private const val COMMAND_KEY = "command"
        private const val COMPLETED_COMMAND = "completed"
        private const val DAYS_SELECTED_KEY = "daysSelected"
        private const val ENABLED_KEY = "enabled"
        private const val ENABLE_CONSOLE_LOGGING_COMMAND = "enableConsoleLogging"
        private const val END_SESSION_COMMAND = "endSession"
        private const val EVENT_ATTRIBUTES_KEY = "eventAttributes"
        private const val EVENT_NAME_KEY = "eventName"
        private const val ERROR_COMMAND = "error"
        private const val EXIT_COMMAND = "exit"
        private const val FORM_DATA_KEY = "formData"
        private const val LOG_EVENT_COMMAND = "logEvent"
        private const val MESSAGE_KEY = "message"
        private const val NAME_KEY = "name"
        private const val ON_VIDEO_PLAY_COMMAND = "onVideoPlay"
        private const val PING_COMMAND = "ping"
        private const val REQUEST_MUSE_CONNECTION_COMMAND = "requestMuseConnection"
        private const val SAVE_FORM_DATA_COMMAND = "saveFormData"
        private const val START_HEADBAND_DISCOVERY_COMMAND = "startHeadbandDiscovery"
        private const val SET_SESSION_NFB_PROCESSING_ENABLED = "setSessionNfbProcessingEnabled"
        private const val SCREEN_KEY = "screen"
        private const val SCREEN_SQC = "sqc"
        private const val SCREEN_PRACTICE_REMINDER = "practiceReminder"
        private const val SHOW_NATIVE_SCREEN = "showNativeScreen"
        private const val SENT_EPOCH_TIME_MS_KEY = "sentEpochTimeMs"
        private const val START_SESSION_COMMAND = "startSession"
        private const val REQUEST_BLUETOOTH_ACCESS_COMMAND = "requestBluetoothAccess"
        private const val SCREEN_NAME_KEY = "screenName"
        private const val ENABLE_MUSE_DISCONNECTION_MONITOR_COMMAND = "enableMuseDisconnectionMonitor"
        private const val SET_SIGNAL_QUALITY_INDICATOR_VISIBILITY_COMMAND = "setSignalQualityIndicatorVisibility"
        private const val LOG_SCREEN_VIEW_COMMAND = "logScreenView"
        private const val VISIBLE_KEY = "visible"
        private const val WRITE_SESSION_FILE_ANNOTATION_COMMAND = "writeSessionFileAnnotation"
        /**
         * The same value is passed to every startMonitoring and restartMonitoring call in this
         * class.
         */
        private const val DISCONNECTED_SECS = 15

        private fun logEvent(event: Analytics.ProgramsEvent, programId: String?, moduleId: String) {
            // True for both MODULE_START and MODULE_END, despite the name. Only these two events
            // keep the program id.
            val moduleStart = (event == Analytics.ProgramsEvent.MODULE_START || event == Analytics.ProgramsEvent.MODULE_END)
            Analytics.instance.logProgramsEvent(
                event,
                Analytics.instance.getProgramsEventMetaData(
                    moduleId,
                    if (moduleStart) {
                        // For example, MODULE_VIDEO gets metadata built from the module id and
                        // null, while MODULE_END gets the module id and the program id.
                        programId
                    } else {
                        null
                    }
                )
            )
        }
    }
}
