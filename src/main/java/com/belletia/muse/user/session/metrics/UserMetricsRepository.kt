/*
 * Exposes a live UserMetrics stream built from stored server metrics plus local sessions, and
 * refreshes the stored metrics from the metrics API. The metrics flowable recombines the latest
 * stored snapshot with the latest session list through UserMetricsFactory whenever either changes.
 * refresh fetches on the io scheduler. On success it records the update time in LocalSessions and
 * writes the result to storage, which feeds back into metrics, while refreshingState reports
 * progress and failures.
 */
package com.belletia.muse.user.session.metrics

import com.f2prateek.rx.preferences2.Preference
import com.belletia.muse.app.services.cloud.AuthTokenAccessor
import com.belletia.muse.app.services.getAuthorization
import com.belletia.muse.djinni.PlatformInternetReachability
import com.belletia.muse.user.RefreshingState
import com.belletia.muse.user.UserScope
import com.belletia.muse.user.preferences.LongPref
import com.belletia.muse.user.preferences.PreferenceLongName
import com.belletia.muse.user.session.reports.UserSession
import com.belletia.muse.user.session.reports.UserSessionRepository
import com.belletia.muse.utils.appAcceptLanguage
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject

@UserScope
class UserMetricsRepository(
        private val metricsApi: MetricsApi,
        private val authTokenAccessor: AuthTokenAccessor,
        private val internetReachability: PlatformInternetReachability,
        private val storage: UserMetricsStorage,
        private val userMetricsFactory: UserMetricsFactory,
        private val localSessions: LocalSessions) {
    private val disposableBag = CompositeDisposable()

    /**
     * Injection entry point: wraps the last-updated preference and the date-descending session
     * stream in a LocalSessions.
     */
    @Inject
    constructor(
            metricsApi: MetricsApi,
            authTokenAccessor: AuthTokenAccessor,
            internetReachability: PlatformInternetReachability,
            storage: UserMetricsSharedPreferencesStorage,
            userMetricsFactory: UserMetricsFactory,
            @PreferenceLongName(LongPref.METRICS_LAST_UPDATED_SECONDS_SINCE_EPOCH)
            lastUpdatedSecondsSinceEpoch: Preference<Long>,
            sessionRepo: UserSessionRepository
    ): this(
            metricsApi,
            authTokenAccessor,
            internetReachability,
            storage,
            userMetricsFactory,
            LocalSessions(lastUpdatedSecondsSinceEpoch, sessionRepo.getSessionsDateDescending())
    )

    /**
     * Disposes every pending request; the bag stays usable, so later refresh calls still work.
     */
    fun shutdown() {
        disposableBag.clear()
    }

    /**
     * Starts at NO_INTERNET rather than IDLE when the network is unreachable at construction.
     */
    val refreshingState: BehaviorSubject<RefreshingState> =
            BehaviorSubject.createDefault(if (internetReachability.isReachable) RefreshingState.IDLE else RefreshingState.NO_INTERNET)

    val metrics: Flowable<UserMetrics>

    private var isStale = true

    init {
        val metricsPublisher = storage.metricsObservable.toFlowable(BackpressureStrategy.MISSING)
        val localSessionsPublisher = localSessions.sessions

        // combineLatest emits nothing until both sources have emitted at least once.
        this.metrics = Flowable.combineLatest(metricsPublisher, localSessionsPublisher,
                BiFunction<UserMetrics, List<UserSession>, UserMetrics> {
                    previousMetrics, newerSessions -> userMetricsFactory.addSessions(previousMetrics, newerSessions)
                })
    }

    fun refresh(forceRefresh: Boolean) {
        // Once a fetch has started or succeeded, further calls are ignored unless forced.
        if (!isStale && !forceRefresh) {
            return
        }

        refreshingState.onNext(RefreshingState.REFRESHING)

        // isStale is left true here, so the next call tries again.
        if (!internetReachability.isReachable) {
            refreshingState.onNext(RefreshingState.NO_INTERNET)
            return
        }

        // Cleared before the request, so calls made while it is in flight return early; the error
        // path sets it back.
        isStale = false

        val single = metricsApi
                .getMetrics(authTokenAccessor.getAuthorization(),
                        appAcceptLanguage())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

        val disposable = single.subscribe({
            // The update time is recorded before the new metrics are written to storage.
            result -> localSessions.setLastUpdatedSecondsSinceEpoch()
            storage.metricsConsumer.accept(result.metrics)
            refreshingState.onNext(RefreshingState.IDLE)
        }, { error ->
            isStale = true
            refreshingState.onNext(RefreshingState.ERROR)
        })

        // Held so shutdown can dispose the request.
        disposableBag.add(disposable)
    }

    companion object {
        private val TAG = UserMetricsRepository::class.java.simpleName
    }
}
