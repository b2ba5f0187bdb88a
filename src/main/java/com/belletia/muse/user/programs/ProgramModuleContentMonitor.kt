/*
 * Downloads, deletes and checks a program module together with its optional journey content, and
 * reports one merged download status. Module files go through ProgramRepository, and the journey
 * named by journeyId goes through FmodContentRepository. Both status streams are joined with
 * combineLatest, merged by combineProgress and deduplicated.
 */
package com.belletia.muse.user.programs

import com.belletia.muse.user.fmod_content.FmodContentRepository
import com.belletia.muse.user.fmod_content.JourneysItem
import com.belletia.muse.utils.ContentError
import com.belletia.muse.utils.LoadingProgress

import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Observable

class ProgramModuleContentMonitor(
    private val fmodContentRepo: FmodContentRepository,
    private val programRepo: ProgramRepository
) {

    /**
     * Modules without a journeyId count their journey part as present, so only the module files
     * decide the result.
     */
    fun checkAssetsExist(module: ProgramModule): Boolean {
        val fmodJourneyExists = module.journeyId?.let { fmodContentRepo.isJourneyDownloaded(it) } ?: true
        return programRepo.checkFilesExist(module) && fmodJourneyExists
    }

    fun download(module: ProgramModule): Flowable<DownloadStatus> {
        val journeyId = module.journeyId
        if (journeyId != null) {
            val journeysItem = getModuleJourneysItem(journeyId)
            // A journeyId missing from the cached journeys list starts neither download and emits
            // a single UNKNOWN error.
            if (journeysItem != null) {
                fmodContentRepo.downloadItem(journeysItem)
                return getDownloadStatus(programRepo.downloadProgramModule(module), journeyId)
            } else {
                return Flowable.just(DownloadStatus.Error(ContentError.UNKNOWN))
            }
        }
        return getDownloadStatus(programRepo.downloadProgramModule(module), journeyId)
    }

    fun delete(module: ProgramModule) {
        module.journeyId?.let {
            val journeysItem = getModuleJourneysItem(it)
            if (journeysItem != null) {
                fmodContentRepo.deleteContent(journeysItem)
            }
        }
        programRepo.deleteFiles(module)
    }

    /**
     * Reads the journeys list the repository holds now; returns null when none is loaded or no
     * entry has this id.
     */
    private fun getModuleJourneysItem(journeyId: String): JourneysItem? {
        val journeys = fmodContentRepo.getJourneys().value ?: return null
        return journeys.firstOrNull { it.id == journeyId }
    }

    /**
     * Present files give one Success item; otherwise this is null when the repository reports no
     * ongoing download.
     */
    fun getDownloadStatus(module: ProgramModule): Flowable<DownloadStatus>? {
        val ongoingDownload = if (programRepo.checkFilesExist(module)) {
            Observable.just<DownloadStatus>(DownloadStatus.Success)
        } else {
            programRepo.getOngoingDownload(module)
        }
        return ongoingDownload?.let {
            getDownloadStatus(it, module.journeyId)
        }
    }

    private fun getDownloadStatus(
        ongoingDownload: Observable<DownloadStatus>,
        journeyId: String?
    ): Flowable<DownloadStatus> {
        // combineLatest emits only after both sides have emitted; a module without a journey uses
        // one empty wrapper because RxJava items cannot be null.
        return Flowable.combineLatest<DownloadStatus, OptionalDownloadStatus, DownloadStatus>(
            ongoingDownload.toFlowable(BackpressureStrategy.LATEST),
            if (journeyId != null) mapToDownloadStatus(journeyId).map { OptionalDownloadStatus(it) } else Flowable.just(
                OptionalDownloadStatus(null)
            ),
            { programStatus: DownloadStatus, journeyStatus: OptionalDownloadStatus ->
                if (journeyStatus.downloadStatus != null) {
                    combineProgress(programStatus, journeyStatus.downloadStatus)
                } else {
                    combineProgress(programStatus)
                }
            })
            .distinctUntilChanged()
    }

    private fun mapToDownloadStatus(journeyId: String): Flowable<DownloadStatus> {
        // The default applies only if the progress stream completes without ever holding this
        // journey's entry.
        return Flowable.combineLatest(
            fmodContentRepo.progress
                .filter { progressMap -> progressMap.containsKey(journeyId) }
                .map { progressMap -> progressMap[journeyId]!! }
                .toFlowable(BackpressureStrategy.LATEST)
                .defaultIfEmpty(LoadingProgress(0, null)),
            fmodContentRepo.getJourneyFlowable(journeyId),
            { progress, journey ->
                when {
                    // A downloaded journey wins over stale progress, an error over percentage, and
                    // 100 percent before the flag is set means files are still unpacking.
                    journey.journey?.isDownloaded == true -> DownloadStatus.Success
                    progress.error != null -> DownloadStatus.Error(progress.error)
                    progress.progressPercentage == 100 -> DownloadStatus.DecompressingFiles
                    else -> DownloadStatus.Downloading(progress.progressPercentage)
                }
            })
    }

    /**
     * Averages the parts as percentages, e.g. Downloading(40) with Success gives (40+100)*100/200
     * = Downloading(70); any Error wins outright, then any Downloading, then DecompressingFiles.
     */
    private fun combineProgress(vararg status: DownloadStatus): DownloadStatus {
        val progress = status.map {
            when (it) {
                DownloadStatus.Success -> 100
                DownloadStatus.DecompressingFiles -> 100
                is DownloadStatus.Downloading -> it.progress
                is DownloadStatus.Error -> 0
            }
        }.sum()
        val totalProgress = status.size * 100

        val error = status.firstOrNull { it is DownloadStatus.Error }
        return when {
            error != null -> error
            status.any { it is DownloadStatus.Downloading } -> DownloadStatus.Downloading(100 * progress / totalProgress)
            status.any { it is DownloadStatus.DecompressingFiles } -> DownloadStatus.DecompressingFiles
            else -> DownloadStatus.Success
        }
    }

    /**
     * Lets a possibly absent journey status travel through combineLatest.
     */
    private data class OptionalDownloadStatus(val downloadStatus: DownloadStatus?)
}
