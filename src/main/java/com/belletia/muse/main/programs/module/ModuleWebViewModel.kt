/*
 * Connects a command executor and program storage to the UI through LiveData. The init block
 * subscribes to the executor's app-to-web command and callback streams and republishes each item
 * into LiveData, with callbacks wrapped in LiveEvent. Form data arrives only after loadFormData is
 * called. Every subscription goes into one CompositeDisposable, which onCleared clears. The
 * remaining methods pass straight through to the shared executor.
 */
package com.belletia.muse.main.programs.module

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.belletia.muse.main.webview.AppToWebCommand
import com.belletia.muse.main.webview.CommandExecutor
import com.belletia.muse.main.webview.CommandExecutor.CommandCallback
import com.belletia.muse.user.content.programs.ProgramUserStorage
import com.belletia.muse.utils.LiveEvent

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

class ModuleWebViewModel @Inject constructor(
    private val programUserStorage: ProgramUserStorage,
    private val commandExecutor: CommandExecutor
) : ViewModel() {

    /**
     * Holds the latest form map from storage and has a null value until a loadFormData
     * subscription emits.
     */
    private val mutableFormData: MutableLiveData<Map<*, *>> = MutableLiveData()
    private val mutableAppToWebCommand: MutableLiveData<AppToWebCommand> = MutableLiveData()
    private val mutableCommandCallback: MutableLiveData<LiveEvent<CommandCallback>> = MutableLiveData()
    private val disposables = CompositeDisposable()

    val formData: LiveData<Map<*, *>>
        get() = mutableFormData

    val appToWebCommand: LiveData<AppToWebCommand>
        get() = mutableAppToWebCommand

    val commandCallback: LiveData<LiveEvent<CommandCallback>>
        get() = mutableCommandCallback

    /**
     * Subscribing here rather than on observe means items emitted before any observer attaches are
     * still kept, since LiveData replays its latest value to new observers.
     */
    init {
        disposables.add(
            commandExecutor.appToWebCommand.subscribe {
                // Assigning value directly requires the stream to emit on the main thread, because
                // LiveData.setValue throws on other threads.
                mutableAppToWebCommand.value = it
            }
        )
        disposables.add(
            commandExecutor.commandCallback.subscribe {
                mutableCommandCallback.value = LiveEvent(it)
            }
        )
    }

    override fun onCleared() {
        super.onCleared()
        // Clearing disposes every subscription, including those from loadFormData, so the executor
        // and storage streams stop writing into this model.
        disposables.clear()
    }

    fun setContext(context: CommandExecutor.Context) {
        // This overwrites whatever context the executor already held, so the last caller's context
        // wins.
        commandExecutor.context = context
    }

    fun logModuleStart(programId: String, moduleId: String) {
        commandExecutor.logModuleStart(programId, moduleId)
    }

    fun loadFormData(programId: String, moduleId: String) {
        // Each call adds another subscription, and earlier ones stay alive until onCleared.
        disposables.add(
            programUserStorage.getFormData(programId, moduleId).subscribe {
                // postValue accepts calls from any thread and schedules the update on the main
                // thread.
                mutableFormData.postValue(it)
            }
        )
    }

    fun executeCommandFromJson(jsonString: String) {
        commandExecutor.executeCommandFromJson(jsonString)
    }

    fun connectMuse(museName: String) {
        commandExecutor.connectMuse(museName)
    }

    fun restartDisconnectionMonitor() {
        commandExecutor.restartDisconnectionMonitor()
    }

    fun resumeDisconnectionMonitor() {
        commandExecutor.resumeDisconnectionMonitor()
    }

    fun pauseDisconnectionMonitor() {
        commandExecutor.pauseDisconnectionMonitor()
    }

    fun cleanUpRunningServices() {
        commandExecutor.cleanupRunningServices()
    }

}
