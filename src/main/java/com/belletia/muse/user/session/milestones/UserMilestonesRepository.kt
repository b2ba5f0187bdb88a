/*
 * Keeps the user's latest milestone in a stored preference, refreshes it from the milestones API,
 * and offers a separate fetch of all milestones. refreshLatestMilestone moves a refresh-state
 * subject through REFRESHING to IDLE, ERROR or NO_INTERNET, and observers read that state on the
 * main thread. A fetched milestone reaches observers only through the preference. The isStale flag
 * gates repeat refreshes, and shutdown clears the held request subscriptions.
 */
package com.belletia.muse.user.session.milestones

import com.f2prateek.rx.preferences2.Preference
import com.belletia.muse.app.services.cloud.AuthTokenAccessor
import com.belletia.muse.app.services.getAuthorization
import com.belletia.muse.djinni.PlatformInternetReachability
import com.belletia.muse.user.RefreshingState
import com.belletia.muse.user.UserScope
import com.belletia.muse.utils.appAcceptLanguage
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject

@UserScope
class UserMilestonesRepository @Inject constructor(
        private val authTokenAccessor: AuthTokenAccessor,
        private val milestonesApi: MilestonesApi,
        private val latestMilestonePref: Preference<Milestone>,
        private val internetReachability: PlatformInternetReachability) {

    private val mutableLatestMilestoneRefreshingState: BehaviorSubject<RefreshingState> = BehaviorSubject.createDefault(RefreshingState.IDLE)
    private val disposable = CompositeDisposable()
    /**
     * Starts true so the first refresh always runs. Only a failure while the network is reachable
     * sets it back, so an offline failure is not retried unless forceRefresh is passed.
     */
    private var isStale = true

    val latestMilestone: Observable<Milestone> get() = latestMilestonePref.asObservable()

    val latestMilestoneRefreshingState: Observable<RefreshingState>
        get() = mutableLatestMilestoneRefreshingState.observeOn(AndroidSchedulers.mainThread())

    fun shutdown() {
        disposable.clear()
    }

    fun refreshLatestMilestone(forceRefresh: Boolean) {
        if (!isStale && !forceRefresh) return

        mutableLatestMilestoneRefreshingState.onNext(RefreshingState.REFRESHING)
        // Cleared before the request starts, so further non-forced calls return at once while it
        // is in flight.
        isStale = false

        val subscription = milestonesApi.getLatestMilestone(
                authTokenAccessor.getAuthorization(), appAcceptLanguage()).subscribe(
                {
                    // A null body or null milestone leaves the stored value untouched, but the
                    // state still ends in IDLE.
                    it.body()?.milestone?.let { latestMilestonePref.set(it) }
                    mutableLatestMilestoneRefreshingState.onNext(RefreshingState.IDLE)
                },
                {
                    // Only a reachable network makes the failure a real error worth retrying
                    if (internetReachability.isReachable()) {
                        isStale = true
                        mutableLatestMilestoneRefreshingState.onNext(RefreshingState.ERROR)
                    }
                    else {
                        mutableLatestMilestoneRefreshingState.onNext(RefreshingState.NO_INTERNET)
                    }
                }
        )

        disposable.add(subscription)
    }

    /**
     * Nothing is requested until the caller subscribes, and a null list from the server is mapped
     * to an empty one.
     */
    fun createGetAllMilestonesSingle(): Single<List<Milestone>> {
        return milestonesApi.getAllMilestones(
                authTokenAccessor.getAuthorization(), appAcceptLanguage()).map { it.milestones ?: listOf() }
    }
}
