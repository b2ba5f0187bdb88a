/*
 * Keeps a user's per-day meditation summaries by joining cloud summaries stored locally with local
 * sessions recorded after the last cloud refresh. refresh() downloads summaries, replaces the
 * stored set and stamps the refresh time. That stamp feeds the local-session filter, so sessions
 * before it are treated as already counted in the cloud data. refreshingState reports the progress
 * of each refresh. daySummaries emits the merged result whenever either source changes.
 */
package com.belletia.muse.user.meditation_day_summary

import com.f2prateek.rx.preferences2.Preference
import com.belletia.muse.djinni.PlatformInternetReachability
import com.belletia.muse.djinni.SessionType
import com.belletia.muse.djinni.SessionType.BODY
import com.belletia.muse.djinni.SessionType.BREATH
import com.belletia.muse.djinni.SessionType.GUIDED
import com.belletia.muse.djinni.SessionType.HEART
import com.belletia.muse.djinni.SessionType.MIND
import com.belletia.muse.djinni.SessionType.TIMED
import com.belletia.muse.services.getAuthorization
import com.belletia.muse.services.cloud.AuthTokenAccessor
import com.belletia.muse.services.cloud.swagger_client.api.MesummariesApi
import com.belletia.muse.user.RefreshingState
import com.belletia.muse.user.RefreshingState.ERROR
import com.belletia.muse.user.RefreshingState.IDLE
import com.belletia.muse.user.RefreshingState.NO_INTERNET
import com.belletia.muse.user.RefreshingState.REFRESHING
import com.belletia.muse.user.UserScope
import com.belletia.muse.user.preferences.LongPref
import com.belletia.muse.user.preferences.PreferenceLongName
import com.belletia.muse.user.session.TypeConverter
import com.belletia.muse.user.session.UserSession
import com.belletia.muse.user.session.UserSessionRepository
import com.belletia.muse.utils.deviceAcceptLanguage
import com.belletia.muse.utils.logNonFatal

import io.reactivex.BackpressureStrategy.LATEST
import io.reactivex.Flowable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import io.reactivex.subjects.BehaviorSubject

import javax.inject.Inject

@UserScope
class UserMeditationDaySummaryRepository
constructor(
    private val storage: UserMeditationDayStorage,
    private val meSummariesApi: MesummariesApi,
    private val authTokenAccessor: AuthTokenAccessor,
    private val internetReachability: PlatformInternetReachability,
    private val userMeditationDaySummaryFactory: UserMeditationDaySummaryFactory,
    private val lastUpdatedSecondsSinceEpoch: Preference<Long>,
    private val typeConverter: TypeConverter,
    private val sessionsRepo: UserSessionRepository
) {

    // Injection entry point: binds the preference holding the day-summaries refresh time and
    // supplies a new TypeConverter.
    @Inject constructor(
        storage: UserMeditationDayStorage,
        meSummariesApi: MesummariesApi,
        authTokenAccessor: AuthTokenAccessor,
        internetReachability: PlatformInternetReachability,
        userMeditationDaySummaryFactory: UserMeditationDaySummaryFactory,
        @PreferenceLongName(LongPref.DAY_SUMMARIES_LAST_UPDATED_SECONDS_SINCE_EPOCH) lastUpdatedSecondsSinceEpoch: Preference<Long>,
        session: UserSessionRepository
    ) : this(
        storage,
        meSummariesApi,
        authTokenAccessor,
        internetReachability,
        userMeditationDaySummaryFactory,
        lastUpdatedSecondsSinceEpoch,
        TypeConverter(),
        session
    )

    companion object {
        private val TAG = UserMeditationDaySummaryRepository::class.simpleName!!
    }

    // Holds refresh subscriptions; shutdown() clears them, disposing any refresh still in
    // progress.
    private val disposables = CompositeDisposable()

    // Starts IDLE and replays the latest state to new subscribers.
    val refreshingState: BehaviorSubject<RefreshingState> = BehaviorSubject.createDefault(IDLE)

    val daySummaries: Flowable<List<UserMeditationDaySummary>>

    // Re-filters whenever the session list or the refresh stamp changes, so a new refresh drops
    // sessions the cloud now covers.
    private val localSessions: Flowable<List<UserSession>> =
        Flowable.combineLatest(sessionsRepo.sessions, lastUpdatedSecondsSinceEpoch.asObservable().toFlowable(LATEST),
            BiFunction<List<UserSession>, Long, List<UserSession>> { sessions, lastUpdate -> sessions.filter(filterLocalSessions(lastUpdate)) })

    fun shutdown() {
        disposables.clear()
    }

    // Becomes true only after a refresh has stored cloud data, and false again after
    // deleteAllDaySummaries succeeds.
    fun isValid(): Boolean {
        return storage.isStoringRefreshFromCloud
    }

    // Emits REFRESHING first, then exactly one of NO_INTERNET, IDLE or ERROR when the attempt
    // ends.
    fun refresh() {
        refreshingState.onNext(REFRESHING)

        if (!internetReachability.isReachable) {
            refreshingState.onNext(NO_INTERNET)
            return
        }

        disposables.add(meSummariesApi.getMeSummaries(authTokenAccessor.getAuthorization(),
            deviceAcceptLanguage(), "")
            .map { it.summaries.days }
            .map { userMeditationDaySummaryFactory.createUserMeditationDaySummary(it) }.flatMapCompletable { summaries ->
                val refreshedAt = System.currentTimeMillis() / 1000
                // Deleting before saving replaces the stored summaries instead of adding to them.
                storage.createDeleteAllSummariesCompletable().andThen(storage.createSaveSummariesCompletable(summaries))
                    .doOnComplete { lastUpdatedSecondsSinceEpoch.set(refreshedAt) }
            }.subscribe({
                // Set only after both delete and save complete; any error along the chain goes to
                // the error branch instead.
                storage.isStoringRefreshFromCloud = true
                refreshingState.onNext(IDLE)
            }) {
                logNonFatal(it)
                refreshingState.onNext(ERROR)
            })
    }

    // Any exception is logged and swallowed; the flag stays unchanged if the delete throws.
    fun deleteAllDaySummaries() {
        try {
            storage.deleteAllSummaries()
            storage.isStoringRefreshFromCloud = false
        } catch (ex: Exception) {
            logNonFatal(ex)
        }

    }

    // Keeps only local sessions recorded after the last cloud refresh
    private fun filterLocalSessions(lastUpdate: Long) = { session: UserSession ->
        session.utcTimestamp > lastUpdate
    }

    // Returns true if any requested type is complete, first by the stored per-type flags and
    // otherwise by local sessions after the refresh stamp. Types without a flag count as not
    // complete there. An empty argument list gives false.
    fun isMeditationSessionCompleteOfTypes(vararg sessionTypes: SessionType): Boolean {
        sessionTypes.forEach { type ->
            val isSessionComplete = when (type) {
                TIMED -> storage.isTimerSessionComplete
                HEART -> storage.isHeartSessionComplete
                MIND -> storage.isMindSessionComplete
                GUIDED -> storage.isGuidedSessionComplete
                BODY -> storage.isBodySessionComplete
                BREATH -> storage.isBreathSessionComplete
                else -> false
            }
            if (isSessionComplete) {
                return true
            }
        }

        // Uses the same strict comparison as localSessions, so a session stamped exactly at the
        // refresh time is excluded.
        val sessionExists = sessionsRepo.getCompletedSessions()
            .filter(filterLocalSessions(lastUpdatedSecondsSinceEpoch.get()))
            .any { session -> sessionTypes.contains(session.sessionType(typeConverter)) }

        return sessionExists
    }

    // Runs after the field initializers above it, so localSessions already exists. combineLatest
    // emits nothing until both storage and localSessions have emitted once.
    init {
        daySummaries = Flowable.combineLatest(storage.daySummaries,
            localSessions,
                BiFunction { meSummaries: List<UserMeditationDaySummary>, localSessions:
                List<UserSession> ->
                    userMeditationDaySummaryFactory.combine(meSummaries, localSessions)
                })
    }
}
