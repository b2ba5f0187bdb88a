/*
 * Keeps one program's metadata in step with the server and local storage, and reaches its modules'
 * files through the module repository. A metadata refresh writes the API result into content
 * storage, and the program stream reads it back from storage, so callers see updates through that
 * stream rather than from the refresh call. All refresh subscriptions go into one composite, so
 * shutdown cancels every pending refresh together.
 */
package com.belletia.muse.user.content.programs

import android.content.Context
import com.belletia.muse.R
import com.belletia.muse.app.services.Reachability
import com.belletia.muse.user.RefreshingState
import com.belletia.muse.user.content.DownloadStatus
import com.belletia.muse.user.content.modules.ModuleRepository
import com.belletia.muse.user.content.modules.ProgramModule
import com.belletia.muse.utils.LocaleResolver
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject

/**
 * One instance serves one program id, and every storage call and file path below is keyed by it.
 */
class ProgramRepository(
        private val programId: String,
        private val storage: ProgramContentStorage,
        private val programApi: ProgramApi,
        private val reachability: Reachability,
        private val context: Context,
        private val moduleRepository: ModuleRepository,
        programUserStorage: ProgramUserStorage
) {


    /**
     * Starts IDLE and returns to IDLE only after a refresh succeeds; a failed refresh leaves it at
     * ERROR or NO_INTERNET until the next refresh.
     */
    val metadataRefreshingState = BehaviorSubject.createDefault(RefreshingState.IDLE)!!
    /**
     * Emits the stored program each time it changes, and nothing while it is not stored.
     */
    @get:JvmName("programFlowable")
    val programRx: Flowable<Program> = storage.getProgram(programId)

    fun getProgramRx(): Flowable<Program> = programRx

    /**
     * The ids of the program's modules that the user has completed.
     */
    val completedModulesRx: Observable<Set<String>> = programUserStorage.getCompletedModules(programId).toObservable()

    private val disposableBag = CompositeDisposable()
    /**
     * Cleared only by a successful refresh, so after a failed refresh the next non-forced call
     * tries again.
     */
    private var metadataStale = true

    fun setMetadataStale(stale: Boolean) {
        metadataStale = stale
    }

    /**
     * Clear disposes the current subscriptions but leaves the composite usable, so new work can
     * still be started afterwards.
     */
    fun shutdown() {
        disposableBag.clear()
    }

    fun refreshStaleMetadata(forceRefresh: Boolean) {
        if (!metadataStale && !forceRefresh)
            return

        metadataRefreshingState.onNext(RefreshingState.REFRESHING)

        val disposable = programApi.getProgram(
                context.getString(R.string.muse_content_access_token),
                programId,
                LocaleResolver.getPreferredLanguage())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMapCompletable { response ->
                    if (response.program == null) {
                        storage.deleteProgram(programId)
                    } else {
                        storage.saveProgram(response.program)
                    }

                }
                .subscribe(
                        {
                            metadataStale = false
                            metadataRefreshingState.onNext(RefreshingState.IDLE)
                        },
                        {
                            // Failures are classified by reachability at the time of the error:
                            // any failure while offline is reported as NO_INTERNET, otherwise as
                            // ERROR.
                            if (reachability.isReachable()) {
                                metadataRefreshingState.onNext(RefreshingState.ERROR)
                            } else {
                                metadataRefreshingState.onNext(RefreshingState.NO_INTERNET)
                            }
                        })
        disposableBag.add(disposable)
    }

    fun checkAssetsExist(module: ProgramModule): Boolean = moduleRepository.checkAssetsExist(programId, module)

    fun download(module: ProgramModule): Flowable<DownloadStatus>? = moduleRepository.download(programId, module)

    fun getDownloadStatusRx(module: ProgramModule): Flowable<DownloadStatus>? =
            moduleRepository.getDownloadStatusRx(programId, module)

    fun delete(module: ProgramModule) = moduleRepository.delete(programId, module)

    /**
     * The path of the module's entry page; empty when the module has no asset.
     */
    fun getAssetPath(module: ProgramModule): String = moduleRepository.getAssetPath(programId, module) ?: ""
}
