/*
 * Backs a sessions screen that shows a paged, day-grouped session list and loads one chosen
 * session. In init it mirrors the repository's page loading state and regroups the date-descending
 * sessions into per-day lists whenever either the session list or the file-update stream emits.
 * fetchSession loads one session, either by a remote fetch-and-save once any refresh has finished
 * or from local storage, and stores it in loadedsession for the sessionType, sessionReviewType and
 * sessionUtcTimestamp getters. Subscriptions made in init live in disposableBag, while the
 * single-session load is held apart so a new fetch or cancelFetch can dispose it.
 */
package com.belletia.muse.main.me.sessions

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.belletia.muse.djinni.SessionType
import com.belletia.muse.user.session.files.UserSessionFileRepository
import com.belletia.muse.user.session.files.UserSessionId
import com.belletia.muse.user.session.reports.PageLoadingState
import com.belletia.muse.user.session.reports.UserRemoteSessionSynchronizer
import com.belletia.muse.user.session.reports.UserSession
import com.belletia.muse.user.session.reports.UserSessionRepository
import com.belletia.muse.utils.logError
import com.belletia.muse.utils.ext.isSameDay
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import java.net.UnknownHostException
import javax.inject.Inject
import retrofit2.HttpException

class MeSessionsViewModel @Inject constructor(
        private val sessionRepo: UserSessionRepository,
        private val remoteSessionSynchronizer: UserRemoteSessionSynchronizer?,
        private val fileRepo: UserSessionFileRepository
) : ViewModel() {

    companion object {
        private val TAG = MeSessionsViewModel::class.simpleName!!
    }

    private val disposableBag = CompositeDisposable()
    /**
     * Kept outside disposableBag so a new fetch or cancelFetch can drop only the pending
     * single-session load.
     */
    private var ongoingSessionLoading: Disposable? = null
    /**
     * Null until a fetch succeeds, so the getters below return null before then; a later failed
     * fetch leaves the last loaded session in place.
     */
    private var loadedsession: UserSession? = null

    val sessionType: SessionType? get() = loadedsession?.sessionType()
    val sessionReviewType: SessionReviewType?
        get() = loadedsession?.let {
            SessionReviewType.getSessionReviewType(it)
        }
    val sessionUtcTimestamp: Long? get() = loadedsession?.utcTimestamp

    /**
     * Each inner list holds the sessions of one day, newest day first; it starts as an empty outer
     * list.
     */
    private val mutableSessions = MutableLiveData<List<List<UserSession>>>(listOf())
    val sessions: LiveData<List<List<UserSession>>> = mutableSessions

    private val mutablePageLoadingState = MutableLiveData(PageLoadingState.IDLE)
    val pageLoadingState: LiveData<PageLoadingState> = mutablePageLoadingState


    private val mutableSessionLoadingState = MutableLiveData(SessionLoadingState.IDLE)
    val sessionLoadingState: LiveData<SessionLoadingState> = mutableSessionLoadingState

    init {
        // Only refresh-error states arriving before any other state are dropped; once a different
        // state passes, later errors are posted normally.
        val stateFlowable = sessionRepo.loadingState.skipWhile {
            it == PageLoadingState.REFRESHING_ERROR || it == PageLoadingState.REFRESHING_NO_INTERNET
        }

        disposableBag.add(stateFlowable.subscribe {
            mutablePageLoadingState.postValue(it)
        })

        // startWith gives combineLatest an immediate first value, so sessions are grouped as soon
        // as the session list emits; the value itself is ignored.
        val fileUpdatesStarted = fileRepo.sessionFileUpdates
                .observeOn(AndroidSchedulers.mainThread())
                .startWith("")

        val sessionFlowable = sessionRepo.sessionsDateDescending
                .observeOn(AndroidSchedulers.mainThread())

        // The combiner posts the grouped list as a side effect and returns Unit, so the
        // subscription below needs no handler.
        val groupedSessionsFlowable = Flowable.combineLatest(fileUpdatesStarted, sessionFlowable,
                BiFunction<String, List<UserSession>, Unit> { _, sessions ->
                    mutableSessions.postValue(groupSessions(sessions))
                })

        disposableBag.add(groupedSessionsFlowable.subscribe())
    }

    override fun onCleared() {
        super.onCleared()
        // The single-session load is not in the bag, so it has to be disposed on its own.
        ongoingSessionLoading?.dispose()
        disposableBag.clear()
    }

    fun cancelFetch() {
        ongoingSessionLoading?.dispose()
        // Uses value rather than postValue, so like fetchSession this must be called on the main
        // thread.
        mutableSessionLoadingState.value = SessionLoadingState.IDLE
    }

    fun deleteOldSynchronizedRemotelySessions() {
        sessionRepo.deleteOldSynchronizedRemotelySessions()
    }

    fun fetchSession(utcTimestamp: Long) {
        ongoingSessionLoading?.dispose()
        mutableSessionLoadingState.value = SessionLoadingState.LOADING

        // Remotely synchronized sessions are fetched over the network; all others are read
        // locally.
        if (sessionRepo.isSessionSynchronizedRemotely(utcTimestamp)) {
            val sessionId = sessionRepo.getSessionId(utcTimestamp)
            if (sessionId != null) {
                // wait while a refresh is still running
                ongoingSessionLoading = sessionRepo.loadingState
                        .filter { it != PageLoadingState.REFRESHING }
                        .take(1) // until there is something but refreshing
                        .flatMapMaybe<UserSession> {
                            // Runs once, on the first state that is not REFRESHING, so the fetch
                            // does not race a running refresh.
                            sessionRepo.createGetSessionAndSaveMaybe(sessionId)
                        }
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ userSession ->
                            loadedsession = userSession
                            mutableSessionLoadingState.value = SessionLoadingState.SUCCESS
                        }, { throwable ->
                            logError(TAG, "", throwable)
                            // For example, an HTTP 503 maps to SERVER_ERROR, a 404 to
                            // UNKNOWN_ERROR, and a failed host lookup to NO_INTERNET_ERROR.
                            mutableSessionLoadingState.value = when (throwable) {
                                is UnknownHostException -> SessionLoadingState.NO_INTERNET_ERROR
                                is HttpException -> {
                                    if (throwable.code() >= 500) {
                                        SessionLoadingState.SERVER_ERROR
                                    } else {
                                        SessionLoadingState.UNKNOWN_ERROR
                                    }
                                }
                                else -> {
                                    SessionLoadingState.UNKNOWN_ERROR
                                }
                            }
                        })
            } else {
                // A synchronized timestamp without a known id fails at once, with no request.
                mutableSessionLoadingState.value = SessionLoadingState.UNKNOWN_ERROR
            }
        } else {
            ongoingSessionLoading = sessionRepo.createReadSessionMaybe(utcTimestamp)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ userSession ->
                        loadedsession = userSession
                        mutableSessionLoadingState.value = SessionLoadingState.SUCCESS
                    }, { throwable ->
                        logError(TAG, "", throwable)
                        mutableSessionLoadingState.value = SessionLoadingState.UNKNOWN_ERROR
                    }, {
                        // Completing without an item means no local session matched the timestamp,
                        // which is also reported as UNKNOWN_ERROR.
                        mutableSessionLoadingState.value = SessionLoadingState.UNKNOWN_ERROR
                    })
        }
    }

    fun refresh(forceRefresh: Boolean) {
        sessionRepo.refresh(forceRefresh)
        // The synchronizer may be injected as null, in which case only the repository and the file
        // upload are triggered.
        remoteSessionSynchronizer?.refresh()
        fileRepo.triggerUpload()
    }

    fun loadNextPage() {
        sessionRepo.loadNextPage()
    }

    fun calculateDailyCompletedSeconds(sessions: List<UserSession>): Int {
        // For example, sessions of 300 and 120 completed seconds give 420; an empty list gives 0.
        return sessions.sumBy { it.completedSeconds }
    }

    /**
     * Splits the list into runs of consecutive same-day sessions, so unsorted input would put one
     * day into several groups.
     */
    private fun groupSessions(sessions: List<UserSession>): List<List<UserSession>> {
        val groupedSessions = mutableListOf<List<UserSession>>()
        val sessionsInDay = mutableListOf<UserSession>()
        var prevSession: UserSession? = null
        sessions.forEach { session ->
            if (prevSession != null) {
                if (!isSameDay(session.startDatetimeLocalWithTimezone,
                                prevSession?.startDatetimeLocalWithTimezone)) {
                    // assumes startTimeLocal is sorted descending
                    groupedSessions.add(sessionsInDay.toMutableList())
                    // The copy taken above is needed because this buffer is reused for the next
                    // day.
                    sessionsInDay.clear()
                }
            }
            sessionsInDay.add(session)
            prevSession = session
        }
        // Closes the last day's group; empty input yields an empty list.
        if (sessionsInDay.isNotEmpty()) {
            groupedSessions.add(sessionsInDay.toMutableList())
        }
        return groupedSessions
    }

    fun getFileUploadStatus(userSession: UserSession): SessionFileUploadStatus {
        val userSessionId = UserSessionId(userSession.utcTimestamp, userSession.id)
        if (!fileRepo.isFileExist(userSessionId)) {
            return SessionFileUploadStatus.NO_FILE
        }
        // A file that exists but is not uploading falls through to PENDING.
        if (fileRepo.isFileUploading(userSessionId)) {
            return SessionFileUploadStatus.UPLOADING
        }
        return SessionFileUploadStatus.PENDING
    }
}
