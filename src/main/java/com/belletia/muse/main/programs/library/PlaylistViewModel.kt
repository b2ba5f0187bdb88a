/*
 * Keeps three streams for a playlist screen: the module rows, a refreshing flag and download
 * errors. loadPlaylist rebuilds the whole row list on each playlist emission. downloadItem changes
 * single rows in that list through updateItem, so it has nothing to change until loadPlaylist has
 * emitted once. refreshMetadata only moves the refreshing flag. All LiveData writes happen on the
 * main thread through observeOn, and onCleared stops every subscription.
 */
package com.belletia.muse.main.programs.library

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.belletia.muse.djinni.InternetReachability
import com.belletia.muse.main.programs.program.ProgramModuleContentItem
import com.belletia.muse.main.programs.program.ProgramType
import com.belletia.muse.user.content.ContentLoaderStatus
import com.belletia.muse.user.content.DownloadStatus
import com.belletia.muse.user.content.playlists.Playlist
import com.belletia.muse.user.content.playlists.PlaylistRepository
import com.belletia.muse.user.muse_account.UserMuseAccountRepository
import com.belletia.muse.utils.ContentError
import com.belletia.muse.utils.LiveEvent
import com.belletia.muse.utils.logNonFatal
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import javax.inject.Inject

/**
 * The modules of a playlist, newest first, each with its download state; lockable ones are locked
 * without an active subscription. A module that is not on the device can be downloaded from here.
 */
class PlaylistViewModel @Inject constructor(
    private val playlistRepository: PlaylistRepository,
    private val userSubscriptionRepository: UserMuseAccountRepository,
    private val reachability: Observable<InternetReachability>
) : ViewModel() {

    /**
     * Replaced whole on each emission or row change; a row is identified by its program id
     * together with its module id.
     */
    private val mutableContentList = MutableLiveData<List<ProgramModuleContentItem>>()
    val contentList: LiveData<List<ProgramModuleContentItem>> get() = mutableContentList

    /**
     * Starts false, so the screen shows no indicator until refreshMetadata runs.
     */
    private val mutableRefreshing = MutableLiveData(false)
    val refreshing: LiveData<Boolean> get() = mutableRefreshing

    /**
     * Pairs the failed row with its cause so the screen can start that same row again.
     */
    private val mutableDownloadError = MutableLiveData<LiveEvent<Pair<ProgramModuleContentItem, ContentError>>>()
    val downloadError: LiveData<LiveEvent<Pair<ProgramModuleContentItem, ContentError>>>
        get() = mutableDownloadError

    /**
     * Kept apart from disposables so a new loadPlaylist drops only the old playlist stream,
     * without cancelling downloads or refreshes.
     */
    private var playlistDisposable: Disposable? = null
    private val disposables = CompositeDisposable()

    override fun onCleared() {
        super.onCleared()
        playlistDisposable?.dispose()
        // Stops downloads and refreshes from writing LiveData after the screen is gone.
        disposables.clear()
    }

    /**
     * Follows the playlist until the next call; each module starts as downloaded when its files are
     * on the device.
     */
    fun loadPlaylist(playlist: Playlist) {
        // Disposing first keeps the previous playlist from overwriting the rows of the new one.
        playlistDisposable?.dispose()
        playlistDisposable = playlistRepository.getPlaylistModules(playlist)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ modules ->
                val subscribed = userSubscriptionRepository.isSubscribed()
                // Subscription is read once per emission; for example, an unsubscribed user gets a
                // lockable module locked, and a subscribed user gets it unlocked. Each emission
                // resets a row that is mid-download to DOWNLOADED or AVAILABLE, depending on
                // whether its files exist.
                mutableContentList.value = modules.map { (programId, module) ->
                    val downloaded = playlistRepository.checkAssetsExist(programId, module)
                    // Playlist rows are never completed or progressively locked, and are always
                    // shown as COURSE.
                    ProgramModuleContentItem(
                        programId = programId,
                        module = module,
                        contentLoaderStatus = if (downloaded) ContentLoaderStatus.DOWNLOADED else ContentLoaderStatus.AVAILABLE,
                        contentLoaderPercentage = if (downloaded) 100 else 0,
                        isCompleted = false,
                        isSubscriptionLocked = !subscribed && module.isLockable,
                        isProgressiveLocked = false,
                        programType = ProgramType.COURSE
                    )
                }
            }, { logNonFatal(it) })
    }

    /**
     * Asks the server for the playlist's module details again; offline, only the refresh indicator
     * shows and hides.
     */
    fun refreshMetadata(playlist: Playlist) {
        // Set before reachability answers, so the indicator shows and hides even offline.
        mutableRefreshing.value = true
        // take(1) uses only the current reachability value, so a later network change does not
        // start another refresh.
        disposables.add(reachability.take(1)
            .flatMapCompletable { state ->
                if (state == InternetReachability.NOT_REACHABLE) {
                    Completable.complete()
                } else {
                    // The refresh's completion or failure decides when the indicator clears.
                    playlistRepository.createRefreshRx(playlist)
                }
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ mutableRefreshing.value = false }, {
                // Failures clear the indicator too, so it cannot stay on.
                mutableRefreshing.value = false
                logNonFatal(it)
            }))
    }

    /**
     * Shows the download's progress on the item's row; a failure goes to downloadError with the
     * item, so the screen can offer to try again.
     */
    fun downloadItem(item: ProgramModuleContentItem) {
        // A null download leaves the row unchanged and reports no error.
        val download = playlistRepository.download(item.programId, item.module) ?: return
        disposables.add(download
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ status ->
                val (contentLoaderStatus, percentage) = when (status) {
                    is DownloadStatus.Downloading -> Pair(ContentLoaderStatus.DOWNLOADING, status.progress)
                    is DownloadStatus.DecompressingFiles -> Pair(ContentLoaderStatus.DOWNLOADING, 100)
                    is DownloadStatus.Success -> Pair(ContentLoaderStatus.DOWNLOADED, 100)
                    is DownloadStatus.Error -> {
                        // An Error status arrives as a value, not a stream failure; the row goes
                        // back to AVAILABLE at 0 so it can be downloaded again.
                        mutableDownloadError.value = LiveEvent(Pair(item, status.cause))
                        Pair(ContentLoaderStatus.AVAILABLE, 0)
                    }
                }
                // Copies the item passed in, not the current list row; for example, Downloading
                // with progress 40 gives DOWNLOADING at 40.
                updateItem(item.copy(contentLoaderStatus = contentLoaderStatus, contentLoaderPercentage = percentage))
            }, {
                logNonFatal(it)
                // A failed stream has no cause from the repository, so it is reported as UNKNOWN.
                mutableDownloadError.value = LiveEvent(Pair(item, ContentError.UNKNOWN))
                updateItem(item.copy(contentLoaderStatus = ContentLoaderStatus.AVAILABLE, contentLoaderPercentage = 0))
            }))
    }

    /**
     * Swaps every row whose program and module ids match; when the list is null or nothing
     * matches, the list stays as it was.
     */
    private fun updateItem(updated: ProgramModuleContentItem) {
        mutableContentList.value = mutableContentList.value?.map {
            if (it.programId == updated.programId && it.module.id == updated.module.id) updated else it
        }
    }
}
