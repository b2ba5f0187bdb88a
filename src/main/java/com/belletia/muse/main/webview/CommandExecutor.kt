/*
 * Turns JSON messages from a web page into native actions and pushes results back through two Rx
 * subjects. executeCommandFromJson parses each message into an untyped map and switches on its
 * "command" string. Native work goes to program storage, the headband connector, the disconnection
 * monitor and the ongoing web session. Replies to the page go out on appToWebCommand, and requests
 * for the host screen go out on commandCallback. Every subscription the executor opens is held in
 * one CompositeDisposable until cleanupRunningServices clears it, and the context property decides
 * which commands can touch module storage or log module events.
 */
package com.belletia.muse.main.webview

import android.util.Log
import com.google.gson.Gson
import com.belletia.muse.app.Analytics
import com.belletia.muse.app.Analytics.ProgramsEvent
import com.belletia.muse.app.Analytics.ProgramsEvent.MODULE_END
import com.belletia.muse.app.Analytics.ProgramsEvent.MODULE_START
import com.belletia.muse.app.Analytics.ProgramsEvent.MODULE_VIDEO
import com.belletia.muse.djinni.MuseDeviceModel
import com.belletia.muse.main.webview.AppToWebCommand.OnAttemptingMuseConnection
import com.belletia.muse.main.webview.AppToWebCommand.OnMuseConnectionUpdate
import com.belletia.muse.main.webview.AppToWebCommand.OnMuseDisconnectionMonitorUpdate
import com.belletia.muse.main.webview.AppToWebCommand.OnShowNativeScreenResult.Screen
import com.belletia.muse.main.webview.CommandExecutor.CommandCallback.EnableConsoleLogging
import com.belletia.muse.main.webview.CommandExecutor.CommandCallback.HideLoadingIndicator
import com.belletia.muse.main.webview.CommandExecutor.CommandCallback.OnCompleted
import com.belletia.muse.main.webview.CommandExecutor.CommandCallback.OnExit
import com.belletia.muse.main.webview.CommandExecutor.CommandCallback.OnHeadbandDisconnected
import com.belletia.muse.main.webview.CommandExecutor.CommandCallback.OnRequestBluetoothAccess
import com.belletia.muse.main.webview.CommandExecutor.CommandCallback.OnSessionEnded
import com.belletia.muse.main.webview.CommandExecutor.CommandCallback.OnSessionStarted
import com.belletia.muse.main.webview.CommandExecutor.CommandCallback.SetMuseStatusIndicatorVisible
import com.belletia.muse.main.webview.CommandExecutor.CommandCallback.ShowFullscreenAi
import com.belletia.muse.main.webview.CommandExecutor.CommandCallback.ShowHeadbandDisconnectedDialog
import com.belletia.muse.main.webview.CommandExecutor.CommandCallback.ShowLoadingIndicator
import com.belletia.muse.main.webview.CommandExecutor.CommandCallback.ShowMaxDataTrackingTimeReached
import com.belletia.muse.main.webview.CommandExecutor.CommandCallback.ShowPracticeReminders
import com.belletia.muse.main.webview.CommandExecutor.CommandCallback.ShowProgram
import com.belletia.muse.main.webview.CommandExecutor.CommandCallback.ShowSessionReview
import com.belletia.muse.main.webview.CommandExecutor.CommandCallback.ShowSqc
import com.belletia.muse.main.webview.CommandExecutor.Context.Generic
import com.belletia.muse.main.webview.CommandExecutor.Context.ProgramModule
import com.belletia.muse.main.webview.WebViewSessionAdapter.SetNfbAudioParameters
import com.belletia.muse.muse.MuseConnector
import com.belletia.muse.session.muse.MonitoringState
import com.belletia.muse.session.muse.MuseDisconnectionMonitor
import com.belletia.muse.user.UserId
import com.belletia.muse.user.content.programs.ProgramUserStorage
import com.belletia.muse.user.session.reports.UserRemoteSessionSynchronizer
import com.belletia.muse.user.session.reports.UserSessionMuse
import com.belletia.muse.utils.logNonFatal
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.disposables.CompositeDisposable
import java.time.DayOfWeek
import javax.inject.Inject

class CommandExecutor @Inject constructor(
    @UserId private val userId: String,
    private val programUserStorage: ProgramUserStorage,
    private val museConnector: MuseConnector,
    private val museDisconnectionMonitor: MuseDisconnectionMonitor,
    private val webViewSessionAdapterManager: WebViewSessionAdapter.Manager,
    private val remoteSessionSynchronizer: UserRemoteSessionSynchronizer,
) {
    /**
     * Starts as Generic; only a ProgramModule context lets saveFormData, startSession and the
     * module analytics events act, so the host must set it before the page sends those commands.
     */
    var context: Context = Generic
    /**
     * Requests for the host screen. Being a BehaviorSubject, it replays its latest value to each
     * new subscriber, so a host that subscribes late still gets the last request.
     */
    val commandCallback = BehaviorSubject.create<CommandCallback>()
    /**
     * Messages for the web page, also a BehaviorSubject, so a newly attached page listener first
     * receives the most recent message.
     */
    val appToWebCommand = BehaviorSubject.create<AppToWebCommand>()

    /**
     * Holds every subscription opened here, including the disconnection monitor subscription from
     * init, until cleanupRunningServices clears them.
     */
    private val disposables = CompositeDisposable()

    init {
        // Runs once per instance, so after cleanupRunningServices has cleared the disposables,
        // disconnection updates are no longer forwarded by this executor.
        setupMuseDisconnectionMonitorService()
    }

    private fun setupMuseDisconnectionMonitorService() {
        disposables.add(museDisconnectionMonitor.disconnectionStatus.subscribe {
            // Every status emission is forwarded to the page with the flag inverted, so
            // disconnected=true becomes museConnected=false.
            appToWebCommand.onNext(OnMuseDisconnectionMonitorUpdate(museConnected = !it.disconnected))
            if (it.disconnected)
                commandCallback.onNext(OnHeadbandDisconnected)
        })
    }

    /**
     * Stops the monitor, ends any ongoing session (emitting OnSessionEnded only if one exists),
     * then disposes all subscriptions. clear() leaves the container usable, so later subscriptions
     * are accepted again.
     */
    fun cleanupRunningServices() {
        museDisconnectionMonitor.stopMonitoring()
        endSession()
        disposables.clear()
    }

    fun logModuleStart(programId: String, moduleId: String) {
        // Module start always carries the program id; see logEvent for which events drop it.
        logEvent(MODULE_START, programId, moduleId)
    }

    /**
     * Parsing failures are logged as non-fatal and the message is dropped. A missing, non-string
     * or unrecognised "command" matches no branch and does nothing. Gson turns JSON numbers in an
     * untyped map into Double, which is why numeric fields are read as Double further down.
     */
    fun executeCommandFromJson(jsonString: String) {
        val jsonMap: Map<String, Any> = try {
            Gson().fromJson(jsonString, Map::class.java) as Map<String, Any>
        } catch (e: Exception) {
            logNonFatal(e)
            return
        }

        when (jsonMap["command"] as? String) {
            "enableConsoleLogging" -> {
                // A missing or non-boolean "enabled" counts as false; the same default applies to
                // the other "enabled" and "visible" flags below.
                val enabled: Boolean = jsonMap["enabled"] as? Boolean ?: false
                commandCallback.onNext(EnableConsoleLogging(enabled))
            }

            "saveSharedData" -> {
                // A missing or non-object "sharedData" is ignored silently.
                val sharedData = jsonMap["sharedData"] as? Map<String, Any>
                if (sharedData != null) {
                    programUserStorage.setSharedFormData(sharedData)
                }
            }

            "requestSharedData" -> {
                // Each request adds another subscription, and every emission of the stored data is
                // sent to the page as LoadSharedData.
                disposables.add(programUserStorage.getSharedFormData().subscribe {
                    appToWebCommand.onNext(AppToWebCommand.LoadSharedData(sharedData = it))
                })
            }

            "saveFormData" -> {
                // Copying the mutable property into a local lets Kotlin smart-cast it to
                // ProgramModule. Form data is dropped when no module context is set.
                val context = context
                if (context is ProgramModule) {
                    val formData: Map<String, Any>? = jsonMap["formData"] as? Map<String, Any>
                    if (formData != null) {
                        programUserStorage.setFormData(
                            context.programId,
                            context.moduleId,
                            formData,
                        )
                    }
                }
            }

            "requestUserId" -> appToWebCommand.onNext(AppToWebCommand.SendUserId(userId = userId))

            "startSession" -> {
                val context = context
                if (context is ProgramModule) {
                    // A ProgramModule context is required; in a Generic context the command is
                    // ignored.
                    startSession(context.programId, context.moduleId)
                }
            }

            "endSession" -> endSession()

            "startHeadbandDiscovery" -> {
                // Each request turns discovery on and adds one more subscription. Every emission
                // of the discovered list is mapped and sent whole to the page.
                museConnector.turnOnDiscovery()
                disposables.add(museConnector.muses.subscribe {
                    val list =
                        it.map { AppToWebCommand.OnMuseDiscoveryListUpdated.DiscoveredMuse(
                            it.name,
                            when (it.model) {
                                // This when is an expression with no else branch, so it must name
                                // every MuseDeviceModel value; adding a model to the enum means
                                // adding it to one of these groups.
                                MuseDeviceModel.AMHL_01,
                                MuseDeviceModel.GL_01,
                                MuseDeviceModel.MU_01,
                                MuseDeviceModel.MU_03,
                                MuseDeviceModel.MU_06,
                                MuseDeviceModel.MU_02 -> { "muse2" }
                                MuseDeviceModel.MU_04,
                                MuseDeviceModel.MU_05 -> { "museS" }
                                MuseDeviceModel.MS_03 -> { "museSAthena" }
                            },
                        ) }
                    appToWebCommand.onNext(AppToWebCommand.OnMuseDiscoveryListUpdated(muses = list))
                })
            }

            "completed" -> {
                val context = context
                if (context is ProgramModule)
                    // MODULE_END is logged only inside a module context, but OnCompleted is
                    // emitted in every context.
                    logEvent(MODULE_END, context.programId, context.moduleId)
                commandCallback.onNext(OnCompleted)
            }

            "exit" -> {
                val context = context
                if (context is ProgramModule)
                    // Same as completed: the end event is logged only for a module, and OnExit is
                    // emitted in every context.
                    logEvent(MODULE_END, context.programId, context.moduleId)
                commandCallback.onNext(OnExit)
            }

            "error" -> {
                val message: String? = jsonMap["message"] as? String
                if (message != null) {
                    // Wrapping the text in an exception lets Log.w record it with a stack trace.
                    // Messages that are missing or not strings are ignored.
                    Log.w("WebView", ProgramModuleWebException(message))
                }
            }

            "setSignalQualityIndicatorVisibility" -> {
                val visible: Boolean = jsonMap["visible"] as? Boolean ?: false
                commandCallback.onNext(SetMuseStatusIndicatorVisible(visible))
            }

            "logEvent" -> {
                val eventName: String? = jsonMap["eventName"] as? String
                // Only entries with String keys and non-null values are kept, so a JSON null
                // attribute is dropped rather than passed to analytics.
                val eventAttributes = mutableMapOf<String, Any>()
                (jsonMap["eventAttributes"] as? Map<*, *>)?.forEach { (key, value) ->
                    if (key is String && value != null) eventAttributes[key] = value
                }
                // Without an event name nothing is logged, even when attributes are present.
                if (eventName != null) {
                    Analytics.instance.logWebViewEvent(eventName, eventAttributes)
                }
            }

            "requestMuseConnection" -> {
                // Unlike connectMuse, this path does not send OnAttemptingMuseConnection before
                // starting.
                val name: String? = jsonMap["name"] as? String
                if (name != null) {
                    startConnectionAttempt(name)
                }
            }

            "onVideoPlay" -> {
                val context = context
                if (context is ProgramModule)
                    // MODULE_VIDEO is logged without a program id; see logEvent.
                    logEvent(MODULE_VIDEO, context.programId, context.moduleId)
            }

            "enableMuseDisconnectionMonitor" -> {
                // Only a JSON true starts monitoring; false, a missing key or any other value
                // stops it.
                if (jsonMap["enabled"] == true) {
                    museDisconnectionMonitor
                        .startMonitoring(DISCONNECTED_SECS)
                } else {
                    museDisconnectionMonitor.stopMonitoring()
                }
                (jsonMap["signalQualityIndicatorVisible"] as? Boolean)?.let {
                    commandCallback.onNext(SetMuseStatusIndicatorVisible(it))
                }
            }

            "requestBluetoothAccess" -> {
                commandCallback.onNext(OnRequestBluetoothAccess)
            }

            "startNfbAudioPlayer" -> {
                // This and the other audio player commands do nothing when no web session is
                // ongoing.
                webViewSessionAdapterManager.ongoingWebSession?.startNfbAudioPlayer()
            }

            "pauseNfbAudioPlayer" -> {
                webViewSessionAdapterManager.ongoingWebSession?.pauseNfbAudioPlayer()
            }

            "resumeNfbAudioPlayer" -> {
                webViewSessionAdapterManager.ongoingWebSession?.resumeNfbAudioPlayer()
            }

            "stopNfbAudioPlayer" -> {
                webViewSessionAdapterManager.ongoingWebSession?.stopNfbAudioPlayer()
            }

            "setNfbAudioParameters" -> {
                // This command is parsed a second time from the raw string into a typed class. If
                // that parse fails, the failure is logged and nothing is applied.
                val command: SetNfbAudioParameters = try {
                    Gson().fromJson(jsonString, SetNfbAudioParameters::class.java)
                } catch (e: Exception) {
                    logNonFatal(e)
                    return
                }
                webViewSessionAdapterManager.ongoingWebSession?.setNfbAudioParameters(command.update)
            }

            "setSessionNfbProcessingEnabled" -> {
                val session = webViewSessionAdapterManager.ongoingWebSession
                val enabled: Boolean = jsonMap["enabled"] as? Boolean ?: false
                session?.setSessionNfbProcessingEnabled(enabled, appToWebCommand)
            }

            "setSessionDataTrackingEnabled" -> {
                val enabled: Boolean = jsonMap["enabled"] as? Boolean ?: false
                // The flag and the listener below are applied only to a session that exists at
                // this moment.
                webViewSessionAdapterManager.ongoingWebSession
                    ?.setSessionDataTrackingEnabled(enabled)

                // Emits ShowMaxDataTrackingTimeReached once, on the first true value. Each call to
                // this command adds another such one-shot subscription.
                webViewSessionAdapterManager.ongoingWebSession?.maxDataTrackingTimeReached
                    ?.filter { maxTimeReached -> maxTimeReached }
                    ?.take(1)
                    ?.subscribe {
                        commandCallback.onNext(ShowMaxDataTrackingTimeReached)
                    }
                    ?.let { disposables.add(it) }
            }

            "writeSessionFileAnnotation" -> {
                val annotationType = jsonMap["annotationType"] as? String
                // Both fields are required. The map is re-serialised with Gson, so a number that
                // arrived as 3 is written back as 3.0, since Gson read it as a Double.
                val annotationJson = jsonMap["annotationJson"] as? Map<String, Any>

                if (annotationType != null && annotationJson != null) {
                    val session = webViewSessionAdapterManager.ongoingWebSession
                    val annotationJsonString = Gson().toJson(annotationJson)
                    session?.writeAnnotation(annotationType, annotationJsonString)
                }
            }

            "setFrameAnnotationsEnabled" -> {
                val session = webViewSessionAdapterManager.ongoingWebSession
                val enabled: Boolean = jsonMap["enabled"] as? Boolean ?: false
                session?.setFrameAnnotationsEnabled(enabled)
            }

            "showNativeScreen" -> {
                // An unknown or missing screen value matches nothing and is ignored.
                when (jsonMap["screen"] as? String) {
                    Screen.SQC.webValue ->
                        commandCallback.onNext(ShowSqc)
                    Screen.PRACTICE_REMINDER.webValue ->
                        showPracticeReminders(jsonMap)
                    Screen.SESSION_REVIEW.webValue ->
                        showSessionReview()
                    Screen.AI.webValue ->
                        showFullscreenAi(jsonMap)
                    Screen.PROGRAM.webValue ->
                        showProgram(jsonMap)
                }
            }

            "logScreenView" -> {
                (jsonMap["screenName"] as? String)?.let { screenName ->
                    Analytics.instance.logScreenViewTracking(screenName, "ModuleWebViewFragment")
                }
            }

            "ping" -> {
                // Gson delivers the number as a Double, which is truncated to Long, for example
                // 1234.9 becomes 1234. A missing value gives 0, and the page gets both the sent
                // and the received time so it can measure the round trip.
                val sentEpochTimeMs: Long = (jsonMap["sentEpochTimeMs"] as Double?)?.toLong() ?: 0L
                appToWebCommand.onNext(
                    AppToWebCommand.OnPingReceived(pingSentEpochTimeMs = sentEpochTimeMs, pingReceivedEpochTimeMs = System.currentTimeMillis())
                )
            }
        }
    }

    /**
     * programId is kept only for MODULE_START and MODULE_END, so other events such as MODULE_VIDEO
     * are logged with a null program. A null moduleId is sent as an empty string.
     */
    private fun logEvent(event: ProgramsEvent, programId: String?, moduleId: String?) {
        Analytics.instance.logProgramsEvent(
            event,
            Analytics.instance.getProgramsEventMetaData(
                moduleId ?: "",
                if (event == MODULE_START || event == MODULE_END) programId else null,
            ),
        )
    }

    /**
     * Each list entry must be a Boolean, because the cast has no fallback. A missing or non-list
     * "daysSelected" gives an empty map. For example, [true, false, true] maps to Sunday=true,
     * Monday=false, Tuesday=true.
     */
    private fun showPracticeReminders(jsonMap: Map<String, Any>) {
        // Index 0 is Sunday, the following indices use ISO day numbering.
        val daysSelected = (jsonMap["daysSelected"] as? List<*>)?.let { daysIterable ->
            daysIterable
                .map { it as Boolean }
                .mapIndexed { dayIndex, isSelected ->
                    when {
                        // DayOfWeek.of takes ISO numbers 1 to 7, so indices 1 to 6 become Monday
                        // to Saturday. An index above 7 makes DayOfWeek.of throw.
                        dayIndex < 1 -> DayOfWeek.SUNDAY
                        else -> DayOfWeek.of(dayIndex)
                    } to isSelected
                }.toMap()
        } ?: mapOf()

        commandCallback.onNext(
            ShowPracticeReminders(daysSelected),
        )
    }

    private fun showFullscreenAi(jsonMap: Map<String, Any>) {
        // A missing endpoint is passed on as an empty string rather than skipping the callback.
        val aiEndpoint = jsonMap["endpoint"] as? String ?: ""
        commandCallback.onNext(ShowFullscreenAi(aiEndpoint))
    }

    private fun showProgram(jsonMap: Map<String, Any>) {
        val programId = jsonMap["programId"] as? String ?: ""
        // programId falls back to an empty string, while moduleId stays nullable so the host can
        // open a program without a module.
        val moduleId = jsonMap["moduleId"] as? String
        commandCallback.onNext(ShowProgram(programId = programId, moduleId = moduleId))
    }

    private fun showSessionReview() {
        // Without an ongoing session nothing is shown, not even the loading indicator.
        val session = webViewSessionAdapterManager.ongoingWebSession ?: return
        commandCallback.onNext(ShowLoadingIndicator)
        // Waits for the first true value only, so the review opens once saving has finished. The
        // loading indicator stays up until then.
        val subscription = session.finishedSavingProgress
            .filter { finished -> finished }
            .take(1)
            .subscribe {
                // The upload is permitted and a refresh requested before the review opens, both
                // keyed by the session timestamp, and the indicator is hidden before
                // ShowSessionReview is emitted.
                remoteSessionSynchronizer.permitUpload(session.utcTimestamp)
                remoteSessionSynchronizer.refresh()
                commandCallback.onNext(HideLoadingIndicator)
                commandCallback.onNext(ShowSessionReview(session.utcTimestamp))
            }
        disposables.add(subscription)
    }

    private fun startSession(programId: String, moduleId: String) {
        // A second startSession while a session is running is ignored and emits nothing.
        if (webViewSessionAdapterManager.ongoingWebSession == null) {
            webViewSessionAdapterManager.startWebviewSession(programId, moduleId)
            // The muse is read from the session the manager has just started and may be null.
            commandCallback.onNext(
                OnSessionStarted(webViewSessionAdapterManager.ongoingWebSession?.muse),
            )
        }
    }

    private fun endSession() {
        // OnSessionEnded is emitted only when a session was ongoing, so repeated endSession calls
        // emit nothing.
        if (webViewSessionAdapterManager.ongoingWebSession != null) {
            webViewSessionAdapterManager.ongoingWebSession?.endSession()
            commandCallback.onNext(OnSessionEnded)
        }
    }

    /**
     * The public entry point first tells the page that an attempt is under way, then shares the
     * connection logic with the requestMuseConnection command.
     */
    fun connectMuse(museName: String) {
        appToWebCommand.onNext(OnAttemptingMuseConnection())
        startConnectionAttempt(museName)
    }

    private fun startConnectionAttempt(name: String) {
        // Each attempt adds a subscription. Every update is forwarded to the page, and each
        // unsuccessful update also asks the host to show the disconnected dialog.
        disposables.add(museConnector.createConnectionAttempt(name).subscribe {
            with(it) {
                appToWebCommand.onNext(OnMuseConnectionUpdate(success = connectionSuccessful))
                if (!connectionSuccessful) {
                    // Inside with(it), museName is resolved against the emitted update first,
                    // before the enclosing class.
                    commandCallback.onNext(ShowHeadbandDisconnectedDialog(museName))
                }
            }
        })
    }

    fun restartDisconnectionMonitor() {
        // Unlike resume, this restarts without checking the current monitoring state.
        museDisconnectionMonitor.restartMonitoring(DISCONNECTED_SECS)
    }

    fun resumeDisconnectionMonitor() {
        val monitorState = museDisconnectionMonitor.monitoringStateValue
        // Monitoring starts again only from PAUSED. Other states, for example a monitor stopped by
        // the web page, are left alone.
        if (monitorState == MonitoringState.PAUSED) {
            museDisconnectionMonitor.startMonitoring(DISCONNECTED_SECS)
        }
    }

    fun pauseDisconnectionMonitor() {
        val monitorState = museDisconnectionMonitor.monitoringStateValue
        // Stops only while actively monitoring, so pausing a monitor that is not monitoring does
        // nothing.
        if (monitorState == MonitoringState.MONITORING) {
            museDisconnectionMonitor.stopMonitoring()
        }
    }

    /**
     * Tells executeCommandFromJson whether the page runs inside a program module. Module-specific
     * commands read programId and moduleId from ProgramModule.
     */
    sealed class Context {
        object Generic: Context()
        data class ProgramModule(val programId: String, val moduleId: String): Context()
    }

    /**
     * Requests emitted on commandCallback for the host screen to carry out.
     */
    sealed class CommandCallback {
        object OnExit: CommandCallback()
        object OnCompleted: CommandCallback()
        object OnHeadbandDisconnected: CommandCallback()
        object ShowLoadingIndicator: CommandCallback()
        object HideLoadingIndicator: CommandCallback()
        object ShowSqc: CommandCallback()
        object ShowMaxDataTrackingTimeReached: CommandCallback()
        object OnSessionEnded: CommandCallback()
        object OnRequestBluetoothAccess: CommandCallback()

        data class EnableConsoleLogging(val enabled: Boolean): CommandCallback()
        data class ShowFullscreenAi(val endpoint: String): CommandCallback()
        data class SetMuseStatusIndicatorVisible(val visible: Boolean): CommandCallback()
        data class ShowSessionReview(val utcTimestamp: Long): CommandCallback()
        data class OnSessionStarted(val sessionMuse: UserSessionMuse?): CommandCallback()
        data class ShowPracticeReminders(val daysSelected: Map<DayOfWeek, Boolean>): CommandCallback()
        data class ShowHeadbandDisconnectedDialog(val museName: String): CommandCallback()
        data class ShowProgram(val programId: String, val moduleId: String?): CommandCallback()
    }

    /**
     * Used only to give web-reported error messages a throwable for logging.
     */
    private class ProgramModuleWebException(message: String): RuntimeException(message)

    companion object {
        /**
         * Passed to startMonitoring and restartMonitoring whenever monitoring is started from this
         * class.
         */
        private const val DISCONNECTED_SECS = 15
    }
}
