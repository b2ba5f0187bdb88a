/*
 * Builds the user's current weekly goal from the goal held in UserGoalStorage plus the completed
 * seconds of local sessions newer than the last successful server refresh and inside the goal's
 * seven-day UTC window. refreshCurrentGoal fetches the goal, saves it to storage and then stamps
 * lastUpdatedSecondsSinceEpoch, which the reactive stream uses to skip sessions the fetched
 * progress already covers. Refresh progress goes out through
 * currentGoalRefreshingState.
 */
package com.belletia.muse.user.session.goals

import com.f2prateek.rx.preferences2.Preference
import com.belletia.muse.app.services.cloud.AuthTokenAccessor
import com.belletia.muse.app.services.getAuthorization
import com.belletia.muse.djinni.PlatformInternetReachability
import com.belletia.muse.djinni.SessionType
import com.belletia.muse.user.RefreshingState
import com.belletia.muse.user.UserScope
import com.belletia.muse.user.preferences.LongPref
import com.belletia.muse.user.preferences.PreferenceLongName
import com.belletia.muse.user.session.reports.TypeConverter
import com.belletia.muse.user.session.reports.UserSession
import com.belletia.muse.user.session.reports.UserSessionRepository
import com.belletia.muse.utils.appAcceptLanguage
import com.belletia.muse.utils.logNonFatal
import io.reactivex.BackpressureStrategy
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject
import org.threeten.bp.LocalDate
import org.threeten.bp.ZoneId

@UserScope
class UserGoalRepository(
        private val goalsApi: GoalsApi,
        private val authTokenAccessor: AuthTokenAccessor,
        private val internetReachability: PlatformInternetReachability,
        private val goalStorage: UserGoalStorage,
        private val lastUpdatedSecondsSinceEpoch: Preference<Long>,
        private val typeConverter: TypeConverter,
        private val sessionRepo: UserSessionRepository
) {
    /**
     * Holds refresh subscriptions; clear in shutdown cancels any in-flight request but leaves the
     * bag usable for later refreshes.
     */
    private val disposableBag = CompositeDisposable()

    /**
     * Injection entry point; it creates a fresh TypeConverter for the session type checks.
     */
    @Inject
    constructor(
            goalsApi: GoalsApi,
            authTokenAccessor: AuthTokenAccessor,
            internetReachability: PlatformInternetReachability,
            goalStorage: UserGoalStorage,
            @PreferenceLongName(pref = LongPref.GOAL_LAST_UPDATED_SECONDS_SINCE_EPOCH) lastUpdatedSecondsSinceEpoch: Preference<Long>,
            sessionRepo: UserSessionRepository
    ) : this(goalsApi, authTokenAccessor, internetReachability, goalStorage, lastUpdatedSecondsSinceEpoch, TypeConverter(), sessionRepo)

    fun shutdown() {
        disposableBag.clear()
    }

    @get:JvmName("currentGoalFlowable")
    val currentGoal: Flowable<UserGoal>
    val currentGoalRefreshingState: BehaviorSubject<RefreshingState>

    /**
     * Recomputed whenever the session list or the last-updated time changes, so a successful
     * refresh immediately drops sessions at or before the new timestamp.
     */
    private val localSessions: Flowable<List<UserSession>> = Flowable.combineLatest(
            sessionRepo.sessionsDateDescending,
            lastUpdatedSecondsSinceEpoch.asObservable().toFlowable(BackpressureStrategy.LATEST),
            BiFunction<List<UserSession>, Long, List<UserSession>> { sessions, lastUpdated ->
                sessions.filter(filterLocalSessions(lastUpdated))
            }
    )

    private val persistedUserGoal: Flowable<UserGoal> =
            goalStorage.goalObservable.toFlowable(BackpressureStrategy.MISSING)

    init {
        // combineLatest emits nothing until both storage and localSessions have emitted once, then
        // re-emits on any change to the goal, the sessions or the last-updated time.
        currentGoal = Flowable.combineLatest(
                persistedUserGoal,
                localSessions,
                BiFunction<UserGoal, List<UserSession>, UserGoal> { goal, sessions ->
                    aggregateSessionsIntoCurrentGoal(goal, sessions)
                }
        )
        currentGoalRefreshingState = BehaviorSubject.createDefault(if(internetReachability.isReachable) RefreshingState.IDLE else RefreshingState.NO_INTERNET)
    }

    /**
     * Starts stale so the first refresh always hits the server.
     */
    private var isStale = true

    fun refreshCurrentGoal(forceRefresh: Boolean) {
        if (!isStale && !forceRefresh) {
            return
        }

        // REFRESHING is published even when offline, then replaced at once by NO_INTERNET, or
        // later by IDLE on completion or ERROR on failure.
        currentGoalRefreshingState.onNext(RefreshingState.REFRESHING)

        if (!internetReachability.isReachable) {
            currentGoalRefreshingState.onNext(RefreshingState.NO_INTERNET)
            return
        }

        isStale = false
        val meGoalsCurrent = goalsApi.getCurrentGoal(getAuthorization(authTokenAccessor), appAcceptLanguage())
        disposableBag.add(
                meGoalsCurrent
                        .map { response ->
                            response.current ?: UserGoal.EMPTY_GOAL
                        }
                        .subscribe(
                                {
                                    saveUserGoal(it)
                                    // Runs only after the fetched goal has been saved, so the
                                    // timestamp advances once storage holds the fetched goal.
                                    currentGoalRefreshingState.onNext(RefreshingState.IDLE)
                                    // The millisecond clock is truncated to whole seconds, e.g.
                                    // 12999 ms becomes 12.
                                    lastUpdatedSecondsSinceEpoch.set(System.currentTimeMillis()/1000)
                                },
                                {
                                    // Failure leaves both the stored goal and the timestamp
                                    // unchanged, so local sessions keep being added to the old
                                    // goal.
                                    logNonFatal(it)
                                    isStale = true
                                    currentGoalRefreshingState.onNext(RefreshingState.ERROR)
                                }
                        )
        )
    }

    /**
     * A response without a past list gives an empty list.
     */
    fun createPastGoalsSingle() : Single<List<UserGoal>> {
        val meGoalsPast = goalsApi.getPastGoals(getAuthorization(authTokenAccessor), appAcceptLanguage())
        return meGoalsPast
                .map { response ->
                    response.past ?: listOf()
                }
    }

    /**
     * A response without a next goal gives EMPTY_GOAL.
     */
    fun createGetNextGoalSingle(): Single<UserGoal> =
            goalsApi.getNextGoal(getAuthorization(authTokenAccessor), appAcceptLanguage())
                    .map { it.next ?: UserGoal.EMPTY_GOAL }

    fun createSetNextGoalCompletable(goalSeconds: Int): Completable =
            goalsApi.putNextGoal(getAuthorization(authTokenAccessor), appAcceptLanguage(), goalSeconds)

    fun saveUserGoal(goal: UserGoal) {
        goalStorage.goalConsumer.accept(goal)
    }

    fun getCurrentGoal(): Flowable<UserGoal> = currentGoal

    private fun aggregateSessionsIntoCurrentGoal(curGoal: UserGoal, sessions: List<UserSession>): UserGoal {
        // Stored progress is the base, and only sessions inside the half-open window [start, end)
        // add to it.
        val goalWeekRange = getGoalWeekRange(curGoal.startDate)

        var progressSeconds = curGoal.progressSeconds
        sessions.forEach { session ->
            if ((session.utcTimestamp >= goalWeekRange.first) && (session.utcTimestamp < goalWeekRange.second)) {
                progressSeconds += session.completedSeconds
            }
        }

        return UserGoal(curGoal.goalSeconds, progressSeconds, curGoal.startDate)
    }

    /**
     * Gives the epoch seconds at UTC midnight of the start date and exactly seven days later, e.g.
     * a start date at epoch day 0 gives (0, 604800).
     */
    private fun getGoalWeekRange(startDate: LocalDate): Pair<Long, Long> {
        val startEpoch = startDate.atStartOfDay(ZoneId.of("UTC")).toEpochSecond()
        val endEpoch = startDate.plusDays(7).atStartOfDay(ZoneId.of("UTC")).toEpochSecond()

        return Pair(startEpoch, endEpoch)
    }

    /**
     * Keeps only sessions strictly newer than lastUpdated, so a session stamped in the same second
     * as a refresh counts as already included. SLEEP sessions are always dropped.
     */
    private fun filterLocalSessions(lastUpdated: Long): (UserSession) -> Boolean {
        return { session: UserSession ->
            session.utcTimestamp > lastUpdated &&
            session.sessionType(typeConverter) != SessionType.SLEEP
        }
    }
}
