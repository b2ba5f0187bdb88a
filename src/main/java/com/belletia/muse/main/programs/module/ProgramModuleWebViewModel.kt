/*
 * Connects a program module web view screen to the command executor and the user's program
 * storage. On construction it subscribes to the executor's web view command and callback streams
 * and republishes them as LiveData. It loads saved form data on request and passes the remaining
 * calls straight to the executor. Every subscription goes into one CompositeDisposable, which is
 * cleared when the ViewModel is cleared.
 */
package com.belletia.muse.main.programs.module

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.belletia.muse.user.content.programs.ProgramUserStorage
import com.belletia.muse.utils.LiveEvent
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class ProgramModuleWebViewModel @Inject constructor(
  private val programUserStorage: ProgramUserStorage,
  private val commandExecutor: CommandExecutor
) : ViewModel() {

    private val mutableFormData = MutableLiveData<Map<*, *>>()
    private val disposables = CompositeDisposable()
    private val mutableWebviewCommand = MutableLiveData<WebviewCommand>()
    /**
     * Each callback is wrapped in a new LiveEvent before it is published.
     */
    private val mutableCommandCallback = MutableLiveData<LiveEvent<CommandExecutor.CommandCallback>>()

    val formData: LiveData<Map<*, *>>
        get() = mutableFormData

    val webviewCommand: LiveData<WebviewCommand>
        get() = mutableWebviewCommand

    val commandCallback: LiveData<LiveEvent<CommandExecutor.CommandCallback>>
        get() = mutableCommandCallback

    init {
        // This sets value directly instead of posting it, so these streams must emit on the main
        // thread, because LiveData allows setValue only there.
        commandExecutor.webviewCommand.subscribe {
            mutableWebviewCommand.value = it
        }.also {
            disposables.add(it)
        }

        commandExecutor.commandCallback.subscribe {
            mutableCommandCallback.value = LiveEvent(it)
        }.also {
            disposables.add(it)
        }
    }

    override fun onCleared() {
        super.onCleared()
        // clear disposes both the init subscriptions and any form data subscriptions, so no stream
        // writes into this LiveData after the ViewModel is gone.
        disposables.clear()
    }

    fun logModuleStart(programId: String, moduleId: String) {
        commandExecutor.logModuleStart(programId, moduleId)
    }

    /**
     * Each call adds another subscription that lives until onCleared. postValue lets the storage
     * emit on any thread.
     */
    fun loadFormData(programId: String, moduleId: String) {
        programUserStorage
            .getFormData(programId, moduleId)
            .subscribe { formData ->
                mutableFormData.postValue(formData)
            }.also {
                disposables.add(it)
            }
    }

    /**
     * The raw JSON and the module identifiers are passed on unchanged, and any result comes back
     * through the executor's streams subscribed in init.
     */
    fun executeCommandFromJson(jsonString: String, programId: String, moduleId: String) {
        commandExecutor.executeCommandFromJson(jsonString, programId, moduleId)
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
