/*
 * Keeps the locally stored program listings in step with the remote program API, and hands out one
 * per-program repository for each program id. A refresh marks every cached program repository
 * stale and publishes REFRESHING. It then fetches with the saved content tag filters, saves or
 * clears the stored listings on the main thread, and publishes IDLE, ERROR or NO_INTERNET. The
 * metadataStale flag skips refreshes unless one is forced. shutdown disposes pending fetches and
 * shuts down every program repository created so far.
 */
package com.belletia.muse.user.programs

import android.content.Context
import com.f2prateek.rx.preferences2.Preference
import com.belletia.muse.R
import com.belletia.muse.services.Reachability
import com.belletia.muse.user.RefreshingState
import com.belletia.muse.user.UserScope
import com.belletia.muse.utils.LocaleResolver
import com.belletia.muse.utils.logNonFatal
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject

@UserScope
class ProgramListingRepository @Inject constructor(
    private val storage: ProgramContentStorage,
    private val programApi: ProgramApi,
    private val reachability: Reachability,
    private val context: Context,
    private val programRepoFactory: ProgramRepositoryFactory,
    private val contentTagFilters: Preference<List<String>>
) {

    /**
     * Cache keyed by program id, filled lazily by getProgramRepository so each id maps to a single
     * instance.
     */
    val programRepositories = mutableMapOf<String, ProgramRepository>()
    /**
     * Starts as IDLE; as a BehaviorSubject it replays the latest state to each new subscriber.
     */
    val refreshingState = BehaviorSubject.createDefault(RefreshingState.IDLE)
    private val disposableBag = CompositeDisposable()
    /**
     * Cleared only after a successful save, so a failed fetch leaves the next unforced call free
     * to retry.
     */
    var metadataStale: Boolean = true

    val programs: Flowable<List<ProgramListing>>
        get() = storage.programListings.defaultIfEmpty(listOf())

    fun shutdown() {
        disposableBag.clear()
        programRepositories.forEach { (_, repo) -> repo.shutdown() }
    }

    fun refreshStaleMetadata(forceRefresh: Boolean) {
        if (!metadataStale && !forceRefresh) return

        // Children are marked stale before the fetch, so each program reloads its own metadata on
        // its next refresh.
        programRepositories.forEach { (_, repo) -> repo.metadataStale = true }

        refreshingState.onNext(RefreshingState.REFRESHING)

        val contentTags = contentTagFilters.get()

        val disposable = programApi
            .getPrograms(
                contentTags.joinToString(","),
                context.getString(R.string.muse_content_access_token),
                LocaleResolver.preferredLanguage
            )
            .observeOn(AndroidSchedulers.mainThread())
            .flatMapCompletable {
                // A null programs field wipes the stored listings instead of keeping the old ones.
                if (it.programs == null)
                    storage.deleteAllProgramListings()
                else
                    storage.saveProgramListings(it.programs)
            }
            .subscribe(
                {
                    metadataStale = false
                    refreshingState.onNext(RefreshingState.IDLE)
                },
                {
                    // Failures are logged only while the network is reachable; otherwise they
                    // surface as NO_INTERNET.
                    if (reachability.isReachable) {
                        logNonFatal(it)
                        refreshingState.onNext(RefreshingState.ERROR)
                    }
                    else {
                        refreshingState.onNext(RefreshingState.NO_INTERNET)
                    }
                }
            )

        disposableBag.add(disposable)
    }

    /**
     * Get-or-create: repeated calls with the same id return the same instance.
     */
    fun getProgramRepository(programId: String): ProgramRepository {
        var repo = programRepositories[programId]
        if (repo == null) {
            repo = programRepoFactory.createRepo(programId)
            programRepositories[programId] = repo
        }
        return repo
    }
}
