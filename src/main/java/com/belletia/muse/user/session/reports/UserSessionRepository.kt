/*
 * Keeps a local store of completed user sessions in step with a paged cloud session list, and
 * exposes the stored sessions as reactive streams. refresh() deletes the remotely synchronized
 * sessions and refills from the first page, while loadNextPage() appends the page that the stored
 * continuation URL points to. Both report progress through loadingState and save the next-page URL
 * after each response. That URL is shared state, written under one lock. A flag preference is
 * cleared while a refresh rewrites storage and set again once the writes finish, and shutdown()
 * disposes any request still running.
 */
package com.belletia.muse.user.session.reports

import android.os.Build
import com.f2prateek.rx.preferences2.Preference
import com.belletia.muse.app.services.Device
import com.belletia.muse.app.services.cloud.AuthTokenAccessor
import com.belletia.muse.app.services.getAuthorization
import com.belletia.muse.djinni.PlatformInternetReachability
import com.belletia.muse.user.UserScope
import com.belletia.muse.user.preferences.BooleanPref
import com.belletia.muse.user.preferences.PreferenceBoolName
import com.belletia.muse.user.session.reports.SessionsApi.GetMeSessionsResponse
import com.belletia.muse.utils.logNonFatal
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject

@UserScope
class UserSessionRepository @Inject constructor(internal val storage: SessionRepositoryStorage,
                                                private val sessionsApi: SessionsApi,
                                                private val authTokenAccessor: AuthTokenAccessor,
                                                private val internetReachability: PlatformInternetReachability,
                                                internal val sessionFactory: UserSessionFactory,
                                                @PreferenceBoolName(pref = BooleanPref.STORING_REFRESH_FROM_CLOUD)
                                                val hasFetchedSessionsSuccessfully: Preference<Boolean>
) {

    companion object {
        private val TAG = UserSessionRepository::class.simpleName!!
        private const val DEFAULT_PAGE_LIMIT = 20
    }

    /**
     * Continuation URL for the next page. When it is null or empty, loadNextPage starts again from
     * the first page.
     */
    private var nextUrl: String? = null
    private val nextUrlLock = Object()

    private val disposableBag = CompositeDisposable()

    /**
     * New pages reach observers through this storage stream, not through the network calls, which
     * only write to storage. Newest first.
     */
    @get:JvmName("sessionsDateDescendingFlowable")
    val sessionsDateDescending: Flowable<List<UserSession>> = storage.completedSessions

    fun getSessionsDateDescending(): Flowable<List<UserSession>> = sessionsDateDescending

    /**
     * Starts stale so the first refresh always hits the server.
     */
    private var isStale = true

    /**
     * Starts at IDLE, and as a BehaviorSubject it replays the current state to each new
     * subscriber.
     */
    val loadingState: BehaviorSubject<PageLoadingState>
            = BehaviorSubject.createDefault(PageLoadingState.IDLE)

    fun getNextUrl(): String? {
        return nextUrl
    }

    fun getStoringRefreshFromCloudSession(): Observable<Boolean> {
        return hasFetchedSessionsSuccessfully.asObservable()
    }

    fun shutdown() {
        // clear() disposes running requests but leaves the bag usable, so later refresh or
        // loadNextPage calls can still add to it.
        disposableBag.clear()
    }

    fun refresh(forceRefresh: Boolean) {
        if (!isStale && !forceRefresh) {
            return
        }

        // State moves to REFRESHING, then to REFRESHING_NO_INTERNET with no request sent, or to
        // IDLE or REFRESHING_ERROR when the request ends.
        loadingState.onNext(PageLoadingState.REFRESHING)

        if (!internetReachability.isReachable) {
            loadingState.onNext(PageLoadingState.REFRESHING_NO_INTERNET)
            return
        }

        // Cleared before the request so repeated non-forced calls do not start another; an error
        // sets it back.
        isStale = false

        // Always asks for the first page of DEFAULT_PAGE_LIMIT (20) sessions and ignores the
        // stored nextUrl.
        val responseObservable = sessionsApi.getMeSessions(getAuthorization(authTokenAccessor),
                DEFAULT_PAGE_LIMIT, "", "")
                .flatMap { response ->
                    val createdSessions = response.sessions.map {
                        sessionFactory.createUserSession(it).apply {
                            // Marking them synchronized lets the delete step of a later refresh
                            // remove them again.
                            synchronizedRemotely = true
                        }
                    }

                    // The flag is cleared and nextUrl reset as soon as the response arrives. The
                    // flag goes back to true only if both storage steps complete, so after a
                    // failed write it stays false.
                    return@flatMap hasFetchedSessionsSuccessfully.set(false).run {
                        setNextUrl(null as String?)
                        // Deleting first and inserting second keeps the new page from being wiped
                        // by its own refresh.
                        storage.createDeleteAllSynchronizedRemotelySessionsCompletable()
                        .andThen(storage.createCreateSessionsCompletable(createdSessions))
                        .doOnComplete {
                            hasFetchedSessionsSuccessfully.set(true)
                        }
                    }.andThen(Observable.just(response))
                }

        // The response is emitted only after the storage writes complete, so the next-page URL is
        // saved only for pages that were actually stored.
        val subscription = responseObservable
                .doOnNext { setNextUrl(it) }
                .subscribe({
                }, {
                    // Failures from the request and from either storage step all end here.
                    e -> logNonFatal(e)
                    isStale = true
                    loadingState.onNext(PageLoadingState.REFRESHING_ERROR)
                }, {
                    loadingState.onNext(PageLoadingState.IDLE)
                })

        disposableBag.add(subscription)
    }

    fun deleteOldSynchronizedRemotelySessions() {
        storage.deleteOldSynchronizedRemotelySessions(DEFAULT_PAGE_LIMIT)
    }

    fun deleteAllSynchronizedRemotelySessions() {
        // If the delete throws, the flag and nextUrl keep their old values and the error is only
        // logged.
        try {
            storage.deleteAllSynchronizedRemotelySessions()

            hasFetchedSessionsSuccessfully.set(false)
            setNextUrl(null as String?)
        } catch (e: Exception) {
            logNonFatal(e)
        }
    }

    fun createGetSessionAndSaveMaybe(sessionId: String): Maybe<UserSession> {
        // Fetches one session by id, builds it, marks it synchronized, writes it through an update
        // and then emits it. singleOrError turns an empty response into an error.
        return sessionsApi.getMeSessionsSession(getAuthorization(authTokenAccessor),
                sessionId, "muse", "25.0", "android",
                Build.VERSION.RELEASE, Build.MODEL,
                Device.INSTANCE.macAddress())
                .map { it.session }
                .map { sessionFactory.createUserSession(it) }
                .singleOrError()
                .flatMapMaybe {
                    it.synchronizedRemotely = true
                    return@flatMapMaybe storage.createUpdateSessionsCompletable(listOf(it))
                            .andThen(Maybe.just(it))
                }
    }

    fun getCompletedSessions(): List<UserSession> {
        return storage.loadCompletedSessions()
    }

    fun getSession(utcTimestamp: Long): UserSession?
        = storage.getSession(utcTimestamp)

    fun createSessionFlowable(utcTimestamp: Long): Flowable<UserSession> {
        return storage.createSessionFlowable(utcTimestamp)
    }

    fun isSessionSynchronizedRemotely(utcTimestamp: Long): Boolean {
        return storage.isSessionSynchronizedRemotely(utcTimestamp)
    }

    fun getSessionId(utcTimestamp: Long): String? {
        return storage.getSessionId(utcTimestamp)
    }

    fun createReadSessionMaybe(utcTimestamp: Long): Maybe<UserSession>
        = storage.createReadSessionMaybe(utcTimestamp)

    fun loadNextPage() {
        // Same state pattern as refresh, using the LOADING_NEXT_PAGE states.
        loadingState.onNext(PageLoadingState.LOADING_NEXT_PAGE)

        if (!internetReachability.isReachable) {
            loadingState.onNext(PageLoadingState.LOADING_NEXT_PAGE_NO_INTERNET)
            return
        }

        val responseObservable: Observable<GetMeSessionsResponse>
        // The URL is read and the request is chosen under the lock, so a concurrent setNextUrl
        // cannot change the URL between the empty check and its use.
        synchronized(nextUrlLock) {
            // For example, a null or "" URL gives the same first-page request as refresh, and any
            // other value is followed as it is.
            if (nextUrl.isNullOrEmpty()) {
                responseObservable = sessionsApi.getMeSessions(getAuthorization(authTokenAccessor),
                        DEFAULT_PAGE_LIMIT, "", "")
            } else {
                responseObservable = sessionsApi.getSessions(getAuthorization(authTokenAccessor),
                        nextUrl!!)
            }
        }

        val subscription = responseObservable
                .flatMap { response ->
                    val createdSessions = response.sessions.map {
                        sessionFactory.createUserSession(it).apply {
                            synchronizedRemotely = true
                        }
                    }

                    // Appends without deleting and leaves hasFetchedSessionsSuccessfully unchanged,
                    // unlike refresh.
                    storage.createCreateSessionsCompletable(createdSessions)
                            .andThen(Observable.just(response))
                }
                .doOnNext { setNextUrl(it) }
                .subscribe({
                              },
                {
                    e -> logNonFatal(e)
                    loadingState.onNext(PageLoadingState.LOADING_NEXT_PAGE_ERROR)
                }
                , {
                    loadingState.onNext(PageLoadingState.IDLE)
                })

        disposableBag.add(subscription)
    }

    private fun setNextUrl(response: GetMeSessionsResponse) {
        // If the response has no nextURL, the stored URL becomes null, so the next loadNextPage
        // restarts from the first page.
        setNextUrl(response.nextURL)
    }

    /**
     * Public, so callers can reset or set the pagination point. Every write goes through the same
     * lock used by loadNextPage.
     */
    fun setNextUrl(nextUrl: String?) {
        synchronized(nextUrlLock) {
            this.nextUrl = nextUrl
        }
    }

    /**
     * Counts come straight from storage, so sessions not yet stored are not included.
     */
    fun getSessionWithMuseCount(): Long {
        return storage.getSessionsWithMuseCount()
    }
}
