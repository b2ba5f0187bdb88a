/*
 * Keeps a user's metrics current by merging stored server metrics with recent local sessions and
 * by fetching new metrics on demand. The metrics stream combines what storage holds with sessions
 * recorded after the last successful fetch time, which is kept in a preference. A refresh writes
 * both that time and the fetched metrics, so each write makes metrics emit again. Fetch progress
 * is published through refreshingState, and shutdown cancels fetches still running.
 */
package com.belletia.muse.user.metrics

import com.f2prateek.rx.preferences2.Preference
import com.belletia.muse.djinni.PlatformInternetReachability
import com.belletia.muse.services.cloud.AuthTokenAccessor
import com.belletia.muse.services.cloud.swagger_client.api.MemetricsApi
import com.belletia.muse.services.cloud.swagger_client.model.GetMeMetricsSchemaMetrics
import com.belletia.muse.services.getAuthorization
import com.belletia.muse.user.RefreshingState
import com.belletia.muse.user.UserScope
import com.belletia.muse.user.preferences.LongPref
import com.belletia.muse.user.preferences.PreferenceLongName
import com.belletia.muse.user.session.UserSession
import com.belletia.muse.user.session.UserSessionRepository
import com.belletia.muse.utils.deviceAcceptLanguage
import com.belletia.muse.utils.logNonFatal
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Consumer
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject

@UserScope
class UserMetricsRepository(
        private val meMetricsApi: MemetricsApi,
        private val authTokenAccessor: AuthTokenAccessor,
        private val internetReachability: PlatformInternetReachability,
        private val storage: UserMetricsStorage,

        private val userMetricsFactory: UserMetricsFactory,

        private val lastUpdatedSecondsSinceEpoch: Preference<Long>,

        sessions: Flowable<List<UserSession>>

) {

    private val disposableBag = CompositeDisposable()

    val refreshingState: BehaviorSubject<RefreshingState>

    /**
     * Injected entry point: picks the shared-preferences storage and the preference for the last
     * metrics update, and takes only the session stream from the repository.
     */
    @Inject constructor(meMetricsApi: MemetricsApi,
                        authTokenAccessor: AuthTokenAccessor,
                        internetReachability: PlatformInternetReachability,
                        storage: UserMetricsSharedPreferencesStorage,

                        userMetricsFactory: UserMetricsFactory,

                        @PreferenceLongName(pref = LongPref.METRICS_LAST_UPDATED_SECONDS_SINCE_EPOCH)
                        lastUpdatedSecondsSinceEpoch: Preference<Long>,

                        sessionRepo: UserSessionRepository)
            : this(meMetricsApi,
                    authTokenAccessor,
                    internetReachability,
                    storage,
                    userMetricsFactory,
                    lastUpdatedSecondsSinceEpoch,
                    sessionRepo.sessions)

    init {
        // Starts at IDLE or NO_INTERNET depending on reachability at creation; as a
        // BehaviorSubject it hands the latest state to each new subscriber.
        refreshingState = BehaviorSubject.createDefault(if (internetReachability.isReachable()) RefreshingState.IDLE else RefreshingState.NO_INTERNET)
    }

    /**
     * Sessions newer than the last fetch, so not yet counted in the stored metrics, recomputed
     * when either the list or the timestamp changes. With lastUpdated 1000, a session stamped 1001
     * is kept and one stamped 1000 is dropped, since the test is strict.
     */
    private val localSessions: Flowable<List<UserSession>> =
            Flowable.combineLatest(sessions,
                    lastUpdatedSecondsSinceEpoch.asObservable().toFlowable(BackpressureStrategy.LATEST),
                    BiFunction {
                        sessionList: List<UserSession>,
                        lastUpdated ->
                        sessionList.filter { it.utcTimestamp > lastUpdated }
                    })

    /**
     * Emits nothing until storage and localSessions have each emitted once, then the factory folds
     * the remaining sessions into the stored metrics on every change of either.
     */
    val metrics: Flowable<UserMetrics> =
            Flowable.combineLatest(storage.getMetricsObservable().toFlowable(BackpressureStrategy.MISSING),
                    localSessions,
                    BiFunction<UserMetrics, List<UserSession>, UserMetrics> {
                        metrics, offlineSessions -> userMetricsFactory.addSessions(metrics, offlineSessions)
                    })

    fun shutdown() {
        disposableBag.clear()
    }

    /**
     * True once metrics have been saved at least once, whatever their content.
     */
    fun isValid(): Boolean {
        return !storage.isMetricsEmpty()
    }

    /**
     * Always emits REFRESHING first, then ends in NO_INTERNET, ERROR or IDLE.
     */
    fun refresh() {
        refreshingState.onNext(RefreshingState.REFRESHING)

        if (!internetReachability.isReachable()) {
            refreshingState.onNext(RefreshingState.NO_INTERNET)
            return
        }

        val disposable: Disposable =
                meMetricsApi.getMeMetrics(getAuthorization(authTokenAccessor), deviceAcceptLanguage(), "")
                        .map { it.metrics }
                        .map { metrics: GetMeMetricsSchemaMetrics -> userMetricsFactory.createUserMetrics(metrics) }
                        .subscribe(
                                Consumer {
                                    // Stamps the fetch time in seconds before saving, so sessions
                                    // older than the fetch leave localSessions; each of the two
                                    // writes triggers its own metrics emission.
                                    lastUpdatedSecondsSinceEpoch.set(System.currentTimeMillis() / 1000)
                                    storage.getMetricsConsumer().accept(it)
                                },
                                Consumer {
                                    // Errors are logged and shown as ERROR, and the stored metrics
                                    // and timestamp stay unchanged.
                                    logNonFatal(it)
                                    refreshingState.onNext(RefreshingState.ERROR)
                                },
                                Action { refreshingState.onNext(RefreshingState.IDLE) }
                        )
        // Held in the bag so shutdown can dispose a request still in flight; clear leaves the bag
        // usable for later refreshes.
        disposableBag.add(disposable)
    }

    companion object {
        private val TAG: String? = UserMetricsRepository::class.simpleName
    }
}
