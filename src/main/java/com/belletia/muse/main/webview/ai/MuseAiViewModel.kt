/*
 * Connects the command executor's Rx streams to LiveData for the AI web screen, and passes
 * feature-flag and session queries through. The init block subscribes to both executor streams as
 * soon as the ViewModel is built. Each command is sent on to appToWebCommand, and each callback is
 * wrapped in a new LiveEvent. onCleared drops these subscriptions.
 */
package com.belletia.muse.main.webview.ai

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.belletia.muse.djinni.PlatformFeatureFlags
import com.belletia.muse.main.webview.AppToWebCommand
import com.belletia.muse.main.webview.CommandExecutor
import com.belletia.muse.session.SessionManager
import com.belletia.muse.utils.LiveEvent
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class MuseAiViewModel @Inject constructor(
    private val featureFlags: PlatformFeatureFlags,
    private val commandExecutor: CommandExecutor,
    private val sessionManager: SessionManager
) : ViewModel() {
    
    // LiveData for command execution
    private val mutableAppToWebCommand = MutableLiveData<AppToWebCommand>()
    val appToWebCommand: LiveData<AppToWebCommand> = mutableAppToWebCommand
    
    private val mutableCommandCallback = MutableLiveData<LiveEvent<CommandExecutor.CommandCallback>>()
    val commandCallback: LiveData<LiveEvent<CommandExecutor.CommandCallback>> = mutableCommandCallback
    
    private val disposables = CompositeDisposable()
    
    init {
        // Setting LiveData.value must happen on the main thread, so these streams are expected to
        // emit there.
        disposables.add(
            commandExecutor.appToWebCommand
                .subscribe { command ->
                    mutableAppToWebCommand.value = command
                }
        )
        
        disposables.add(
            commandExecutor.commandCallback
                .subscribe { callback ->
                    mutableCommandCallback.value = LiveEvent(callback)
                }
        )
    }
    
    fun isAiSettingsEnabled(): Boolean {
        // The false argument is the value used when the flag has no setting.
        return featureFlags.isFeatureFlagEnabled("ai_settings_enabled", false)
    }
    
    fun isSessionActive(): Boolean {
        // A session counts as active while a data tracking config is set
        return sessionManager.dataTrackingConfig != null
    }
    
    fun executeCommandFromJson(jsonString: String) {
        commandExecutor.executeCommandFromJson(jsonString)
    }
    
    fun endSession() {
        sessionManager.endSession()
    }
    
    override fun onCleared() {
        // Clearing disposes both subscriptions, so the executor no longer pushes into this
        // ViewModel's LiveData once the ViewModel is gone.
        disposables.clear()
        super.onCleared()
    }
}
