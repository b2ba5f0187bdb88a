/*
 * Turns the modules stored on this device into list items for the library screen, each marked as
 * downloaded at 100 percent with its file size. loadDownloadedContent subscribes to the repository
 * and publishes the mapped list on the main thread. refreshMetadata sends the shown module ids for
 * a refresh, toggles refreshing around it and reloads on success. deleteModule deletes and then
 * reloads. Every subscription goes into one CompositeDisposable, which is cleared in onCleared.
 */
package com.belletia.muse.main.programs.library

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.belletia.muse.main.programs.program.ProgramModuleContentItem
import com.belletia.muse.main.programs.program.ProgramType
import com.belletia.muse.user.content.ContentLoaderStatus
import com.belletia.muse.user.content.modules.ModuleRepository
import com.belletia.muse.user.muse_account.UserMuseAccountRepository
import com.belletia.muse.utils.logNonFatal
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

/**
 * The modules whose files are on this device, each with the space it takes; lockable ones are
 * locked without an active subscription.
 */
class DownloadedContentViewModel @Inject constructor(
    private val moduleRepository: ModuleRepository,
    private val userSubscriptionRepository: UserMuseAccountRepository
) : ViewModel() {

    private val mutableContentList = MutableLiveData<List<ProgramModuleContentItem>>()
    val contentList: LiveData<List<ProgramModuleContentItem>> get() = mutableContentList

    /**
     * Starts as false, so observers see a value before any refresh runs.
     */
    private val mutableRefreshing = MutableLiveData(false)
    val refreshing: LiveData<Boolean> get() = mutableRefreshing

    private val disposables = CompositeDisposable()

    override fun onCleared() {
        super.onCleared()
        // clear disposes every pending subscription, so no callback writes to the LiveData after
        // the ViewModel is gone.
        disposables.clear()
    }

    /**
     * Each call adds a new subscription, and earlier ones stay until they finish or are cleared.
     * Results are observed on the main thread because LiveData.value may only be set there.
     */
    fun loadDownloadedContent() {
        disposables.add(moduleRepository.getDownloadedModulesRx()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ modules ->
                val subscribed = userSubscriptionRepository.isSubscribed()
                // isSubscribed is read once per emission. For example, when the user is not
                // subscribed, a lockable module is locked and a non-lockable one is not. When
                // subscribed, nothing is locked. File size is queried per module during the
                // mapping.
                mutableContentList.value = modules.map { (programId, module) ->
                    ProgramModuleContentItem(
                        programId = programId,
                        module = module,
                        contentLoaderStatus = ContentLoaderStatus.DOWNLOADED,
                        contentLoaderPercentage = 100,
                        isCompleted = false,
                        isSubscriptionLocked = !subscribed && module.isLockable,
                        isProgressiveLocked = false,
                        programType = ProgramType.COURSE,
                        fileSizeBytes = moduleRepository.getDownloadedFileSizeBytes(programId, module)
                    )
                }
            }, { logNonFatal(it) }))
    }

    /**
     * Asks the server for the shown modules' details again, then shows the list anew.
     */
    fun refreshMetadata() {
        // Takes the ids from the list currently shown. Before the first load, this sends an empty
        // list.
        val moduleIds = mutableContentList.value?.map { it.module.id } ?: emptyList()
        // Set before subscribing. Both the success and the error branch set it back to false, so
        // the indicator does not stay on.
        mutableRefreshing.value = true
        disposables.add(moduleRepository.createRefreshRx(moduleIds)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                mutableRefreshing.value = false
                // Reloads only on success. On error, the old list stays shown.
                loadDownloadedContent()
            }, {
                mutableRefreshing.value = false
                logNonFatal(it)
            }))
    }

    fun deleteModule(downloadedModule: ModuleRepository.DownloadedModule) {
        // The delete runs synchronously on the calling thread before the reload, so the reload's
        // subscription starts after the delete has returned.
        moduleRepository.delete(downloadedModule.programId, downloadedModule.module)
        loadDownloadedContent()
    }
}
