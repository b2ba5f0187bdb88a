/*
 * Refreshes one program's metadata and makes sure the files of its first module are on disk,
 * reporting the outcome through downloadStatus. downloadOnboardingContent triggers a refresh and
 * waits for the first state that is not REFRESHING. It then reads the program once and either
 * reports SUCCESS for assets already present or downloads and maps the download statuses. Every
 * subscription goes into one CompositeDisposable that is cleared in onCleared.
 */
package com.belletia.muse.main.onboarding

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.belletia.muse.user.RefreshingState
import com.belletia.muse.user.content.DownloadStatus
import com.belletia.muse.user.content.modules.ProgramModule
import com.belletia.muse.user.content.programs.Program
import com.belletia.muse.user.content.programs.ProgramListingRepository
import com.belletia.muse.utils.ContentError
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class OnboardingLoadingViewModel @Inject constructor(
    programListingRepository: ProgramListingRepository
) : ViewModel() {

    private val programRepo = programListingRepository.getProgramRepository(
        "MAGIC-1ST-USE-V6"
    )

    private val mutableDownloadStatus = MutableLiveData<OnboardingDownloadResult>()
    val downloadStatus: LiveData<OnboardingDownloadResult>
        get() = mutableDownloadStatus


    /**
     * clear() in onCleared disposes every subscription held here, so no status is posted after the
     * ViewModel is gone.
     */
    private val disposable = CompositeDisposable()

    override fun onCleared() {
        disposable.clear()
        super.onCleared()
    }

    fun downloadOnboardingContent() {
        // This local val shadows the field, which is why the add below goes through
        // this.disposable.
        val disposable = createGetUpdatedOnboardingProgramModuleMetadata().subscribe {
            // A null program and an empty module list both end as CLOUD_ERROR. Only the first
            // module is ever downloaded.
            val module = it?.programModules?.firstOrNull()
            if (it == null || module == null) {
                mutableDownloadStatus.value = OnboardingDownloadResult.CLOUD_ERROR
            } else {
                downloadOnboardingFiles(module)
            }
        }
        this.disposable.add(disposable)
    }

    private fun createGetUpdatedOnboardingProgramModuleMetadata(): Observable<Program> {
        // The refresh is requested before the state stream is read. The filter skips REFRESHING
        // values and take(1) keeps the first other value. For example, for REFRESHING, REFRESHING,
        // then a third state, only the third passes.
        programRepo.refreshStaleMetadata(true)
        val progress = programRepo.metadataRefreshingState
            .filter { it != RefreshingState.REFRESHING }
            .take(1)

        // The program is read once, and only after the state has left REFRESHING, so the chain
        // emits at most one Program.
        val newest = progress.flatMap {
            programRepo.programRx.toObservable().take(1)
        }
        return newest
    }

    private fun downloadOnboardingFiles(module: ProgramModule) {
        // Assets already on disk give SUCCESS without any download.
        if (programRepo.checkAssetsExist(module)) {
            mutableDownloadStatus.value = OnboardingDownloadResult.SUCCESS
            return
        }
        // download can return null. The ?.let below treats that case as CLOUD_ERROR.
        val disposable = programRepo.download(module)?.subscribe { status ->
            when (status) {
                DownloadStatus.DecompressingFiles -> {
                    // onboarding loading screen shouldn't show progress status
                }
                is DownloadStatus.Downloading -> {
                    // onboarding loading screen shouldn't show progress status
                }
                is DownloadStatus.Error -> {
                    // Only OFFLINE maps to NO_INTERNET_ERROR. Lack of disk space and unknown
                    // causes both surface as CLOUD_ERROR.
                    mutableDownloadStatus.value = when (status.cause) {
                        ContentError.OFFLINE -> OnboardingDownloadResult.NO_INTERNET_ERROR
                        ContentError.NO_DISK_SPACE -> OnboardingDownloadResult.CLOUD_ERROR
                        ContentError.UNKNOWN -> OnboardingDownloadResult.CLOUD_ERROR
                    }
                }
                DownloadStatus.Success -> {
                    mutableDownloadStatus.value = OnboardingDownloadResult.SUCCESS
                }
            }
        }
        disposable?.let { this.disposable.add(it) } ?: run {
            mutableDownloadStatus.value = OnboardingDownloadResult.CLOUD_ERROR
        }
    }


    /**
     * These are the only outcomes the fragment branches on. Progress states are never posted.
     */
    enum class OnboardingDownloadResult {
        SUCCESS,
        CLOUD_ERROR,
        NO_INTERNET_ERROR
    }
}
