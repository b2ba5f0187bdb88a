/*
 * Fetches program listings, content layouts and content groups from the program API and saves them
 * to local storage. It also reports refresh progress through BehaviorSubjects, split by layout, by
 * content group and for today's programs. Each refresh entry point first waits for usable user
 * tags from refreshUserTags, then calls the API and writes the response through storage on the
 * main thread. On success or failure it updates the matching refreshing state. Sets of refreshed
 * keys and the todayProgramsRefreshed flag skip repeat refreshes unless forced, and
 * resetRefreshedContent and setTodayProgramsDirty clear them. Per-program repositories are created
 * lazily and kept in a map, which is also used to mark cached program metadata stale after listing
 * refreshes.
 */
package com.belletia.muse.user.content.programs

import android.content.Context
import com.f2prateek.rx.preferences2.Preference
import com.belletia.muse.R
import com.belletia.muse.app.services.Reachability
import com.belletia.muse.user.RefreshingState
import com.belletia.muse.user.UserScope
import com.belletia.muse.user.muse_account.UserMuseAccountRepository
import com.belletia.muse.utils.LocaleResolver
import com.belletia.muse.utils.logNonFatal
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import io.reactivex.subjects.BehaviorSubject
import io.realm.RealmList
import retrofit2.HttpException
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject

@UserScope
class ProgramListingRepository @Inject constructor(
    internal val storage: ProgramContentStorage,
    private val programApi: ProgramApi,
    private val reachability: Reachability,
    private val context: Context,
    private val programRepoFactory: ProgramRepositoryFactory,
    private val userTagsPref: Preference<List<String>>,
    private val userMuseAccountRepo: UserMuseAccountRepository
) {

    companion object {
        const val SLEEP_LAYOUT = "sleep"
        const val MEDITATE_LAYOUT = "meditate"
    }

    /**
     * Pairs the tags preference with the account repository's tag refresh state; userTags is null
     * when the preference has never been set, which lets refreshUserTags tell "not loaded yet"
     * apart from an empty tag list.
     */
    internal data class UserTagsState(
        val userTags: List<String>?,
        val meRefreshingState: RefreshingState
    )

    /**
     * Set to true only in the success callback of refreshStaleMetadataWithProgramIds, so a failed
     * refresh is retried on the next call.
     */
    private var todayProgramsRefreshed = false

    /**
     * Filled only by getProgramRepository and never pruned, so shutdown reaches every repository
     * handed out and later listing refreshes can flag their metadata stale.
     */
    private val programRepositoryMap = mutableMapOf<String, ProgramRepository>()
    val programRepositories: Map<String, ProgramRepository>
        get() = programRepositoryMap

    /**
     * Each update emits a new map built from the current value plus the changed keys; the empty
     * default keeps value non-null for the value!! reads in setRefreshingState.
     */
    val refreshingStatePerLayout = BehaviorSubject.createDefault(mapOf<String, RefreshingState>())
    val refreshingStatePerContentGroup = BehaviorSubject.createDefault(mapOf<String, RefreshingState>())
    val refreshingStateTodayPrograms = BehaviorSubject.createDefault(RefreshingState.IDLE)

    private val disposableBag = CompositeDisposable()

    /**
     * A layout id or content group id is added only after its refresh succeeds, so errors leave it
     * absent and the next non-forced call tries again.
     */
    private val layoutRefreshed = ConcurrentHashMap.newKeySet<String>()
    private val contentGroupsRefreshed = ConcurrentHashMap.newKeySet<String>()

    /**
     * Clearing the bag disposes in-flight refreshes so their callbacks no longer push states; the
     * repositories stay in the map after being shut down.
     */
    fun shutdown() {
        disposableBag.clear()
        programRepositoryMap.values.forEach { it.shutdown() }
    }

    fun getAllPrograms(programIds: List<String>): Flowable<List<Program>> {
        return storage.getAllPrograms(programIds)
    }

    fun setTodayProgramsDirty() {
        todayProgramsRefreshed = false
    }

    fun refreshStaleMetadataWithProgramIds(programIds: List<String>, forceRefresh: Boolean) {
        if (todayProgramsRefreshed && !forceRefresh) {
            return // already up to date
        }

        // The REFRESHING state is pushed before the tag wait, so observers see it even while the
        // account tags are still loading.
        refreshingStateTodayPrograms.onNext(RefreshingState.REFRESHING)

        val disposable = refreshUserTags(forceRefresh)
            .flatMapCompletable { (userTags, _) ->
                if (userTags == null) {
                    // Reached only once the account repository has stopped refreshing without ever
                    // setting the tags preference, because refreshUserTags filters out earlier
                    // emissions.
                    val error = IllegalArgumentException("User Groups not available")
                    logNonFatal(error)
                    return@flatMapCompletable Completable.error(error)
                }

                // Tags are sent comma-joined, e.g. ["a", "b"] becomes "a,b"; results are saved on
                // the main thread.
                return@flatMapCompletable programApi.getProgramsByIds(
                    userGroups = userTags.joinToString(","),
                    accessToken = context.getString(R.string.muse_content_access_token),
                    language = LocaleResolver.preferredLanguage,
                    body = ProgramApi.PostProgramDetailsBody(programIds)
                )
                    .observeOn(AndroidSchedulers.mainThread())
                    .flatMapCompletable {
                        // A response without programs saves nothing but still completes, so the
                        // refresh counts as successful.
                        if (it.programs != null) {
                            storage.saveAllPrograms(it.programs)
                        } else {
                            Completable.complete()
                        }
                    }
            }
            .subscribe(
                {
                    todayProgramsRefreshed = true
                    refreshingStateTodayPrograms.onNext(RefreshingState.IDLE)
                },
                {
                    // The error state is chosen from current reachability at failure time, not
                    // from the kind of exception.
                    if (reachability.isReachable()) {
                        refreshingStateTodayPrograms.onNext(RefreshingState.ERROR)
                    } else {
                        refreshingStateTodayPrograms.onNext(RefreshingState.NO_INTERNET)
                    }
                }
            )

        disposableBag.add(disposable)
    }

    fun resetRefreshedContent() {
        layoutRefreshed.clear()
        contentGroupsRefreshed.clear()
    }

    fun getProgramListingsWithContentGroups(contentGroups: List<String>): Flowable<List<ProgramListing>> {
        return storage.getProgramListingsWithContentGroups(contentGroups)
    }

    fun getContentGroupsFlowable(layoutId: String): Flowable<Layout> {
        return storage.getContentLayout(layoutId)
    }

    fun getContentGroupFlowable(contentGroup: String): Flowable<ContentGroup> =
        storage.getContentGroup(contentGroup)

    /**
     * refreshTags is started before subscribing to the combined stream. combineLatest emits on
     * each change of the preference or the tag state. The filter drops emissions where tags are
     * unset and still REFRESHING, and take(1) ends after the first kept one. Example:
     * unset/REFRESHING is dropped, then unset/IDLE passes with null tags and fails downstream.
     */
    private fun refreshUserTags(forceRefresh: Boolean): Observable<UserTagsState> =
        with(userMuseAccountRepo) {
            refreshTags(forceRefresh)

            Observable.combineLatest(
                userTagsPref.asObservable(),
                tagRefreshingState,
                BiFunction { userTags, meRefreshingState ->
                    UserTagsState(
                        userTags = if (!userTagsPref.isSet) null else userTags,
                        meRefreshingState = meRefreshingState
                    )
                }
            ).filter {
                it.userTags != null ||
                        it.meRefreshingState != RefreshingState.REFRESHING
            }.take(1)
        }

    fun refreshStaleContentMetadata(layoutId: String, forceRefresh: Boolean) {
        // A layout counts as fresh only after a successful refresh; forceRefresh bypasses this and
        // also forces the tag refresh.
        if (layoutRefreshed.contains(layoutId) && !forceRefresh) {
            return // already up to date
        }

        setRefreshingState(layoutId, RefreshingState.REFRESHING)

        val disposable = refreshUserTags(forceRefresh)
            .flatMapCompletable { (userTags, _) ->
                    if (userTags == null) {
                        val error = IllegalArgumentException("User Groups not available")
                        logNonFatal(error)
                        return@flatMapCompletable Completable.error(error)
                    }
                    createGetContentLayoutCompletable(layoutId, userTags)
                }
            .subscribe(
                {
                    layoutRefreshed.add(layoutId)
                    setRefreshingState(layoutId, RefreshingState.IDLE)
                },
                {
                    if (reachability.isReachable()) {
                        setRefreshingState(layoutId, RefreshingState.ERROR)
                    } else {
                        setRefreshingState(layoutId, RefreshingState.NO_INTERNET)
                    }
                }
            )

        disposableBag.add(disposable)
    }

    private fun createGetContentLayoutCompletable(layoutId: String, userTags: List<String>): Completable {
        return programApi.getContentLayout(
            accessToken = context.getString(R.string.muse_content_access_token),
            contentLayoutId = layoutId,
            userGroups = userTags.joinToString(","),
            language = LocaleResolver.preferredLanguage
        )
            .observeOn(AndroidSchedulers.mainThread())
            .flatMapCompletable { response ->
            val contentGroupsIds = response.contentGroups?.map { it.id } ?: emptyList()

            val contentGroups = RealmList<ContentGroup>()
            response.contentGroups?.let {
                contentGroups.addAll(it)
            }

            // With no programs, listings tied to the response's content groups are deleted and the
            // layout itself is not saved.
            if (response.programs == null) {
                // make sure there aren't any program listings with the provided content groups as they are empty
                return@flatMapCompletable storage.deleteAllProgramListings(
                    contentGroupIds = contentGroupsIds)
            }

            // Set stale meta for programs that have already been cached
            response.programs.forEach { program ->
                programRepositoryMap[program.id]?.setMetadataStale(true)
            }

            // Listings are saved first and the layout is saved only after that write completes,
            // holding the groups returned in this response.
            return@flatMapCompletable storage.saveProgramListings(
                programListings = response.programs,
                contentGroups = contentGroupsIds
            ).andThen(storage.saveContentLayout(
                Layout(response.id, contentGroups)
            ))
        }
            .onErrorResumeNext { Completable.error(it) }
    }

    private fun setRefreshingState(layoutId: String, state: RefreshingState) {
        // Adding a Pair replaces any earlier entry for that layout, e.g. {"sleep": IDLE} becomes
        // {"sleep": REFRESHING}, while other layouts keep their states.
        refreshingStatePerLayout.onNext(refreshingStatePerLayout.value!! + Pair(layoutId, state))
    }

    fun refreshStaleMetadata(contentGroups: List<String>, forceRefresh: Boolean) {
        // An empty contentGroups list always passes containsAll, so it returns early unless
        // forced.
        if (contentGroupsRefreshed.containsAll(contentGroups) && !forceRefresh) {
            return // already up to date
        }

        setRefreshingState(contentGroups, RefreshingState.REFRESHING)

        val disposable = refreshUserTags(forceRefresh)
            .flatMapCompletable { (userTags, _) ->
                    if (userTags == null) {
                        val error = IllegalArgumentException("User Groups not available")
                        logNonFatal(error)
                        return@flatMapCompletable Completable.error(error)
                    }
                    createGetProgramsByContentGroupsCompletable(contentGroups, userTags)
                }
            .subscribe(
                {
                    // All requested groups are marked refreshed together, even those absent from
                    // the response.
                    contentGroupsRefreshed.addAll(contentGroups)
                    setRefreshingState(contentGroups, RefreshingState.IDLE)
                },
                {
                    if (reachability.isReachable()) {
                        setRefreshingState(contentGroups, RefreshingState.ERROR)
                    } else {
                        setRefreshingState(contentGroups, RefreshingState.NO_INTERNET)
                    }
                }
            )

        disposableBag.add(disposable)
    }

    private fun createGetProgramsByContentGroupsCompletable(contentGroups: List<String>, userTags: List<String>) =
        programApi.getProgramsByContentGroups(
            contentGroupIds = contentGroups.joinToString(","),
            userGroups = userTags.joinToString(","),
            accessToken = context.getString(R.string.muse_content_access_token),
            language = LocaleResolver.preferredLanguage
        )
            .observeOn(AndroidSchedulers.mainThread())
            .flatMapCompletable { response ->
                if (response.programs == null) {
                    // make sure there aren't any program listings with the provided content groups as they are empty
                    return@flatMapCompletable storage.deleteAllProgramListings(contentGroupIds = contentGroups)
                }

                // Set stale meta for programs that have already been cached
                response.programs.forEach { program ->
                    programRepositoryMap[program.id]?.setMetadataStale(true)
                }

                // Listings are stored under the requested group ids, then the returned content
                // groups are saved (none if the field is null).
                return@flatMapCompletable storage.saveProgramListings(
                    programListings = response.programs,
                    contentGroups = contentGroups
                ).andThen(storage.saveContentGroups(response.contentGroups ?: emptyList()))
            }
            .onErrorResumeNext {
                val response = (it as? HttpException)?.response()
                // A 404 is turned into deleting the requested groups' listings and completing
                // normally, so the caller marks those groups refreshed and IDLE.
                if (it is HttpException && response?.code() == 404) {
                    // a 404 means there is no content for these content groups, so drop their listings
                    return@onErrorResumeNext storage.deleteAllProgramListings(contentGroupIds = contentGroups)
                }
                return@onErrorResumeNext Completable.error(it)
            }

    /**
     * Every requested group gets the same state, e.g. ["a", "b"] with ERROR adds a→ERROR and
     * b→ERROR, overwriting their previous entries only.
     */
    private fun setRefreshingState(contentGroups: List<String>, state: RefreshingState) {
        refreshingStatePerContentGroup.onNext(
            refreshingStatePerContentGroup.value!! + contentGroups.associateWith { state }
        )
    }

    /**
     * Returns the cached instance for a known id; otherwise it creates one through the factory and
     * stores it, so repeated calls share one repository per program.
     */
    fun getProgramRepository(programId: String): ProgramRepository {
        val repo = programRepositoryMap[programId]

        return if (repo != null) {
            repo
        } else {
            val newRepo = programRepoFactory.createRepo(programId)
            programRepositoryMap[programId] = newRepo
            newRepo
        }
    }
}
