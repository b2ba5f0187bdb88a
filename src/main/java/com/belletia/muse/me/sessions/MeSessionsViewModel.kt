/*
 * Feeds the sessions screen with the user's sessions grouped by day, the page loading state, and
 * the loading of one chosen session. In init it subscribes to the repository's loading-state and
 * session streams and copies them into LiveData, grouping consecutive same-day sessions.
 * fetchSession takes one of two paths. For a remotely synchronized session it waits until the
 * repository stops refreshing, then fetches by id; otherwise it reads locally by timestamp. The
 * result goes into loadedSession and the outcome into sessionLoadingState, and cancelFetch and
 * onCleared dispose the pending work.
 */
package com.belletia.muse.me.sessions

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.belletia.muse.djinni.SessionReport
import com.belletia.muse.user.meditation_day_summary.UserMeditationDaySummaryRepository
import com.belletia.muse.user.metrics.UserMetricsRepository
import com.belletia.muse.user.session.PageLoadingState
import com.belletia.muse.user.session.UserRemoteSessionSynchronizer
import com.belletia.muse.user.session.UserSession
import com.belletia.muse.user.session.UserSessionRepository
import com.belletia.muse.utils.ext.isSameDay
import com.belletia.muse.utils.logError
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import retrofit2.HttpException
import java.net.UnknownHostException
import javax.inject.Inject

class MeSessionsViewModel @Inject constructor(
    private val metricsRepo: UserMetricsRepository,
    private val daySummaryRepo: UserMeditationDaySummaryRepository,
    internal val sessionRepo: UserSessionRepository,
    private val remoteSessionSynchronizer: UserRemoteSessionSynchronizer?
) : ViewModel() {

    /**
     * Each LiveData starts with an empty list or IDLE, so observers get a value before the
     * repository emits anything.
     */
    private val mutableSessions by lazy {
        MutableLiveData<List<List<UserSession>>>().apply { value = listOf() }
    }
    private val mutablePageLoadingState by lazy {
        MutableLiveData<PageLoadingState>().apply { value = PageLoadingState.IDLE }
    }
    private val mutableSessionLoadingState by lazy {
        MutableLiveData<SessionLoadingState>().apply { value = SessionLoadingState.IDLE }
    }

    private var loadedSession: UserSession? = null
    private var loadedReport: SessionReport? = null
    /**
     * This is kept apart from disposableBag so that cancelFetch can stop only the in-flight
     * single-session load.
     */
    private var ongoingSessionLoading: Disposable? = null

    private val disposableBag = CompositeDisposable()

    init {
        // skipWhile drops refreshing errors only until the first other state arrives; from then on
        // every state, later errors included, is forwarded. postValue lets these emissions come in
        // on any thread.
        disposableBag.addAll(
            sessionRepo.loadingState
                .skipWhile {
                    // Skip leading refreshing errors
                    it == PageLoadingState.REFRESHING_ERROR || it == PageLoadingState.REFRESHING_NO_INTERNET
                }
                .subscribe {
                    mutablePageLoadingState.postValue(it)
                },
            sessionRepo.sessions.subscribe {
                mutableSessions.postValue(groupSessions(it))
            },
        )
    }

    /**
     * The loaded session's timestamp is used first, then loadedReport's; the value is null when
     * neither is set.
     */
    val sessionUtcTimestamp: Long?
        get() = if (loadedSession != null) {
            loadedSession?.utcTimestamp
        } else {
            loadedReport?.utcTimestamp()
        }

    val sessions: LiveData<List<List<UserSession>>>
        get() = mutableSessions

    val pageLoadingState: LiveData<PageLoadingState>
        get() = mutablePageLoadingState

    val sessionLoadingState: LiveData<SessionLoadingState>
        get() = mutableSessionLoadingState

    override fun onCleared() {
        super.onCleared()
        ongoingSessionLoading?.dispose()
        disposableBag.clear()
    }

    /**
     * After disposal no late callback runs, so a result that arrives later cannot overwrite the
     * IDLE state set here.
     */
    fun cancelFetch() {
        ongoingSessionLoading?.dispose()
        mutableSessionLoadingState.value = SessionLoadingState.IDLE
    }

    fun deleteOldSynchronizedRemotelySessions() {
        sessionRepo.deleteOldSynchronizedRemotelySessions()
    }

    fun fetchSession(utcTimestamp: Long) {
        ongoingSessionLoading?.dispose()
        mutableSessionLoadingState.value = SessionLoadingState.LOADING
        if (sessionRepo.isSessionSynchronizedRemotely(utcTimestamp)) {
            val sessionId = sessionRepo.getSessionId(utcTimestamp)
            if (sessionId != null) {
                // Only the first non-REFRESHING loading state starts the request, and take(1)
                // limits it to one fetch by id. An empty Maybe completes without either callback
                // running.
                ongoingSessionLoading = sessionRepo.loadingState
                    .filter { it != PageLoadingState.REFRESHING }
                    .take(1)
                    .flatMapMaybe { sessionRepo.createGetSessionMaybe(sessionId) }
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        { session ->
                            loadedSession = session
                            mutableSessionLoadingState.value = SessionLoadingState.SUCCESS
                        },
                        { error ->
                            logError(TAG, "", error)
                            // For example, UnknownHostException gives NO_INTERNET_ERROR, HTTP 503
                            // gives SERVER_ERROR, and HTTP 404 or any other error gives
                            // UNKNOWN_ERROR.
                            mutableSessionLoadingState.value = when (error) {
                                is UnknownHostException -> SessionLoadingState.NO_INTERNET_ERROR
                                is HttpException -> {
                                    if (error.code() >= 500)
                                        SessionLoadingState.SERVER_ERROR
                                    else SessionLoadingState.UNKNOWN_ERROR
                                }
                                else -> SessionLoadingState.UNKNOWN_ERROR
                            }
                        }
                    )
            } else {
                // A remotely synchronized session without an id fails at once, without any request
                // being made.
                mutableSessionLoadingState.value = SessionLoadingState.UNKNOWN_ERROR
            }
        } else {
            // On the local read path every error maps to UNKNOWN_ERROR, with no network cases.
            ongoingSessionLoading = sessionRepo.createReadSessionMaybe(utcTimestamp)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { session ->
                        loadedSession = session
                        mutableSessionLoadingState.value = SessionLoadingState.SUCCESS
                    },
                    { error ->
                        logError(TAG, "", error)
                        mutableSessionLoadingState.value = SessionLoadingState.UNKNOWN_ERROR
                    },
                    {
                        mutableSessionLoadingState.value = SessionLoadingState.UNKNOWN_ERROR
                    }
                )
        }
    }

    fun refresh() {
        sessionRepo.refresh()
        metricsRepo.refresh()
        daySummaryRepo.refresh()
        // The synchronizer is optional and is skipped when it is null.
        remoteSessionSynchronizer?.refresh()
    }

    fun loadNextPage() {
        sessionRepo.loadNextPage()
    }

    /**
     * Sums completedSeconds over the list; for example, sessions of 300 and 600 give 900, and an
     * empty list gives 0.
     */
    fun calculateDailyCompletedSeconds(sessions: List<UserSession>): Int {
        var dailyCompletedSeconds = 0
        sessions.forEach { session ->
            dailyCompletedSeconds += session.completedSeconds
        }
        return dailyCompletedSeconds
    }

    /**
     * Only neighbouring sessions are compared, so each day comes out whole only when the input is
     * ordered by start time. Starts on Mon, Mon, Tue give [[Mon, Mon], [Tue]], but Mon, Tue, Mon
     * give three groups. Empty input gives an empty list.
     */
    private fun groupSessions(sessions: List<UserSession>): List<List<UserSession>> {
        val sessionsByDay = mutableListOf<List<UserSession>>()
        val sessionsForTheDay = mutableListOf<UserSession>()
        var prevSession: UserSession? = null
        sessions.forEach { session ->
            if (prevSession != null &&
                !isSameDay(
                    session.startDatetimeLocalWithTimezone,
                    prevSession!!.startDatetimeLocalWithTimezone
                )
            ) { // group by day
                // The day's list is copied because sessionsForTheDay is cleared and reused for the
                // next day.
                sessionsByDay.add(ArrayList(sessionsForTheDay))
                sessionsForTheDay.clear()
            }
            sessionsForTheDay.add(session)
            prevSession = session
        }
        // The last day is never closed by a day change inside the loop, so it is added here.
        if (sessionsForTheDay.isNotEmpty()) {
            sessionsByDay.add(ArrayList(sessionsForTheDay))
        }
        return sessionsByDay
    }

    companion object {

        private val TAG = MeSessionsViewModel::class.simpleName!!
    }
}
