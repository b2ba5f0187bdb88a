/*
 * Merges stored server day summaries with local sessions recorded since the last successful
 * summaries sync, and refreshes those stored summaries from the network. Local sessions pass the
 * exclusion rule and are then filtered against the last-updated timestamp preference. The factory
 * combines the surviving sessions with the stored summaries into daySummaries. refresh saves the
 * fetched days and only then writes a new timestamp, which re-runs the filter through
 * combineLatest. Completion checks look in storage first and then at the same unsynced local
 * sessions.
 */
package com.belletia.muse.user.session.day_summaries

import com.f2prateek.rx.preferences2.Preference
import com.belletia.muse.app.services.getAuthorization
import com.belletia.muse.app.services.cloud.AuthTokenAccessor
import com.belletia.muse.djinni.PlatformInternetReachability
import com.belletia.muse.djinni.SessionType
import com.belletia.muse.user.RefreshingState
import com.belletia.muse.user.UserScope
import com.belletia.muse.user.preferences.LongPref
import com.belletia.muse.user.preferences.PreferenceLongName
import com.belletia.muse.user.session.LocalSessionExclusionRule
import com.belletia.muse.user.session.reports.TypeConverter
import com.belletia.muse.user.session.reports.UserSession
import com.belletia.muse.user.session.reports.UserSessionRepository
import com.belletia.muse.utils.appAcceptLanguage
import com.belletia.muse.utils.logNonFatal

import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject

import javax.inject.Inject

@UserScope
class UserMeditationDaySummaryRepository(
    private val storage: UserMeditationDayStorage,
    private val summariesApi: SummariesApi,
    private val authTokenAccessor: AuthTokenAccessor,
    private val internetReachability: PlatformInternetReachability,
    private val userMeditationDaySummaryFactory: UserMeditationDaySummaryFactory,
    private val lastUpdatedSecondsSinceEpoch: Preference<Long>,
    private val typeConverter: TypeConverter,
    private val sessionsRepo: UserSessionRepository
) {

    /**
     * Injected constructor that builds its own TypeConverter, while the primary constructor
     * accepts one from the caller.
     */
    @Inject
    constructor(
        storage: UserMeditationDayStorage,
        summariesApi: SummariesApi,
        authTokenAccessor: AuthTokenAccessor,
        internetReachability: PlatformInternetReachability,
        userMeditationDaySummaryFactory: UserMeditationDaySummaryFactory,
        @PreferenceLongName(pref = LongPref.DAY_SUMMARIES_LAST_UPDATED_SECONDS_SINCE_EPOCH)
        lastUpdatedSecondsSinceEpoch: Preference<Long>,
        sessionsRepo: UserSessionRepository
    ) : this(
        storage,
        summariesApi,
        authTokenAccessor,
        internetReachability,
        userMeditationDaySummaryFactory,
        lastUpdatedSecondsSinceEpoch,
        TypeConverter(),
        sessionsRepo
    )

    private val disposables = CompositeDisposable()
    /**
     * Starts at IDLE. A refresh that gets past the staleness check emits REFRESHING and then ends
     * at IDLE, NO_INTERNET or ERROR, and new subscribers receive the latest state first.
     */
    val refreshingState: BehaviorSubject<RefreshingState> = BehaviorSubject.createDefault(RefreshingState.IDLE)
    private val unsyncedSessions: Flowable<List<UserSession>>
    val daySummaries: Flowable<List<UserMeditationDaySummary>>
    /**
     * Starts true so the first non-forced refresh always runs.
     */
    private var isStale = true

    init {
        val allLocalSessions = sessionsRepo.getSessionsDateDescending().map {
            LocalSessionExclusionRule.apply(it)
        }

        // combineLatest emits nothing until this and the session stream have each emitted at least
        // once.
        val lastUpdatedFlowable = lastUpdatedSecondsSinceEpoch.asObservable().toFlowable(BackpressureStrategy.LATEST)

        // Example: with lastUpdated 1000, a session at utcTimestamp 1000 is dropped and one at
        // 1001 is kept.
        unsyncedSessions = Flowable.combineLatest(
            allLocalSessions,
            lastUpdatedFlowable
        ) { allSessions: List<UserSession>, lastUpdated: Long ->
            allSessions.filter(filterLocalSessions(lastUpdated))
        }

        // Recomputed whenever the stored summaries or the unsynced session list change.
        daySummaries = Flowable.combineLatest(
            storage.getDaySummaries(),
            unsyncedSessions
        ) { summaries: List<UserMeditationDaySummary>, localSessions: List<UserSession> ->
            userMeditationDaySummaryFactory.combine(summaries, localSessions)
        }
    }

    /**
     * Disposes any in-flight refresh; the container stays usable, so refresh can still be called
     * afterwards.
     */
    fun shutdown() {
        disposables.clear()
    }

    /**
     * Skips the work unless the data is stale or the caller forces it.
     */
    fun refresh(forceRefresh: Boolean) {
        if (!isStale && !forceRefresh) {
            return
        }

        refreshingState.onNext(RefreshingState.REFRESHING)

        // Returns before isStale is cleared, so a later non-forced refresh tries again.
        if (!internetReachability.isReachable) {
            refreshingState.onNext(RefreshingState.NO_INTERNET)
            return
        }

        // Cleared before the request starts, so a non-forced refresh that arrives while this one
        // is in flight returns early.
        isStale = false
        val disposable = summariesApi.getMeSummaries(
            getAuthorization(authTokenAccessor), appAcceptLanguage()
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .flatMapCompletable { response ->
                val updatedSeconds = System.currentTimeMillis() / 1000
                // The timestamp is stored once the save completes, and each new value re-filters
                // unsyncedSessions, so local sessions at or before this second stop counting as
                // unsynced from then on.
                storage.createSaveSummariesCompletable(response.summaries.days)
                    .doOnComplete { lastUpdatedSecondsSinceEpoch.set(updatedSeconds) }
            }
            .subscribe({ refreshingState.onNext(RefreshingState.IDLE) }, {
                // Marks the data stale again so the next non-forced refresh retries; the timestamp
                // is left unchanged.
                isStale = true
                refreshingState.onNext(RefreshingState.ERROR)
            })

        disposables.add(disposable)
    }

    fun deleteAllDaySummaries() {
        // Any exception from storage is logged as non-fatal and not rethrown.
        try {
            storage.deleteAllSummaries()
        } catch (e: Exception) {
            e.logNonFatal()
        }
    }

    // Keeps only sessions recorded after the last summaries update.
    private fun filterLocalSessions(lastUpdated: Long): (UserSession) -> Boolean {
        return { userSession -> userSession.utcTimestamp > lastUpdated }
    }

    /**
     * Returns true as soon as any requested type is complete. SLEEP is never found complete in
     * storage, and an empty argument list falls through to false.
     */
    fun isMeditationSessionCompleteOfTypes(
        vararg sessionTypes: SessionType
    ): Boolean {
        sessionTypes.forEach { sessionType ->
            val completed = when (sessionType) {
                SessionType.TIMED -> storage.isTimerSessionComplete()
                SessionType.HEART -> storage.isHeartSessionComplete()
                SessionType.MIND -> storage.isMindSessionComplete()
                SessionType.GUIDED -> storage.isGuidedSessionComplete()
                SessionType.BODY -> storage.isBodySessionComplete()
                SessionType.BREATH -> storage.isBreathSessionComplete()
                SessionType.FRONTAL_OXYGENATION -> storage.isFoxSessionComplete()
                SessionType.SLEEP -> false
            }
            if (completed) return true
        }

        // Reads the timestamp synchronously and applies the same exclusion rule and filter as
        // unsyncedSessions. This counts sessions the stored summaries do not yet include.
        val isUnsyncedSessionComplete =
            LocalSessionExclusionRule.apply(sessionsRepo.getCompletedSessions())
                .filter(filterLocalSessions(lastUpdatedSecondsSinceEpoch.get()))
                .any {
                    sessionTypes.contains(it.sessionType(typeConverter))
                }

        if (isUnsyncedSessionComplete) return true

        return false
    }

    companion object {
        private val TAG = UserMeditationDaySummaryRepository::class.simpleName!!
    }

}
