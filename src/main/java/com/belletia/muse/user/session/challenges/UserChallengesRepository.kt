/*
 * Keeps the user's current challenge in a preference and refreshes it from the challenges API.
 * Progress is published through a refreshing-state subject that observers receive on the main
 * thread. refreshCurrentChallenge skips requests unless a staleness flag or a force allows them,
 * stores any returned challenge, and turns failures into ERROR or NO_INTERNET. Its subscriptions
 * are collected so shutdown can cancel them, while past challenges and completion requirements are
 * returned as Singles for the caller to subscribe to.
 */
package com.belletia.muse.user.session.challenges

import com.f2prateek.rx.preferences2.Preference
import com.belletia.muse.app.services.cloud.AuthTokenAccessor
import com.belletia.muse.app.services.getAuthorization
import com.belletia.muse.djinni.PlatformInternetReachability
import com.belletia.muse.djinni.SessionType
import com.belletia.muse.user.RefreshingState
import com.belletia.muse.user.UserScope
import com.belletia.muse.utils.appAcceptLanguage
import com.belletia.muse.utils.logNonFatal

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject

import javax.inject.Inject

@UserScope
class UserChallengesRepository
    @Inject constructor(
            private val authTokenAccessor: AuthTokenAccessor,
            private val challengesApi: ChallengesApi,
            private val currentChallengePref: Preference<Challenge>,
            private val internetReachability: PlatformInternetReachability) {

    // Reads straight from the preference, so both refresh results and setCurrentChallenge reach
    // subscribers.
    val currentChallenge: Observable<Challenge>
        get() = currentChallengePref.asObservable()

    // Starts at IDLE and, being a BehaviorSubject, replays the latest state to each new
    // subscriber.
    private val mutableCurrentChallengeRefreshingState = BehaviorSubject.createDefault(RefreshingState.IDLE)

    val currentChallengeRefreshingState: Observable<RefreshingState>
        get() = mutableCurrentChallengeRefreshingState.observeOn(AndroidSchedulers.mainThread())

    private val disposable = CompositeDisposable()

    // True until a refresh starts. Only a failure while the network is reachable sets it back, so
    // a later unforced refresh retries.
    private var isStale = true

    fun shutdown() {
        // clear disposes pending requests but keeps the container usable, so refreshes can start
        // again afterwards.
        disposable.clear()
    }

    fun refreshCurrentChallenge(forceRefresh: Boolean) {
        // Example: after one successful refresh, refreshCurrentChallenge(false) returns here
        // without a request, while refreshCurrentChallenge(true) goes on.
        if (!isStale && !forceRefresh) return

        mutableCurrentChallengeRefreshingState.onNext(RefreshingState.REFRESHING)
        // Cleared before the request, so a second unforced call made while this one is in flight
        // does not start a duplicate.
        isStale = false

        val currentChallenge =
                challengesApi.getCurrentChallenge(getAuthorization(authTokenAccessor), appAcceptLanguage())

        val disposable = currentChallenge.subscribe(
            { meChallengesCurrentResponse ->
                val current = meChallengesCurrentResponse.current
                // A response without a current challenge leaves the stored one unchanged but still
                // ends in IDLE.
                if (current != null) {
                    currentChallengePref.set(current)
                }

                mutableCurrentChallengeRefreshingState.onNext(RefreshingState.IDLE)
            },
            {
                // With no network the flag stays false, so after NO_INTERNET only a forced refresh
                // retries.
                if (internetReachability.isReachable()) {
                    isStale = true
                    mutableCurrentChallengeRefreshingState.onNext(RefreshingState.ERROR)
                } else {
                    mutableCurrentChallengeRefreshingState.onNext(RefreshingState.NO_INTERNET)
                }
            })
        // Refers to the class field, because the local val shadows the name.
        this.disposable.add(disposable)
    }

    // A null past list becomes an empty one. No request runs until the Single is subscribed.
    fun createGetPastChallengesSingle(): Single<List<Challenge>> =
            challengesApi.getPastChallenges(getAuthorization(authTokenAccessor), appAcceptLanguage())
                    .map { response -> response.past ?: emptyList() }

    fun setCurrentChallenge(challenge: Challenge) {
        currentChallengePref.set(challenge)
    }

    // Errors still reach the subscriber. They are logged as non-fatal only when the network is
    // reachable, so offline failures go unreported.
    fun createGetChallengeCompletionRequirementsSingle(startTime: String, sessionType: SessionType):
            Single<ChallengesApi.MeChallengesChallengeCompletionRequirementsResponse> =
            challengesApi.getChallengeCompletionRequirements(
                    getAuthorization(authTokenAccessor),
                    appAcceptLanguage(),
                    startTime,
                    ChallengesApi.toString(sessionType))
                    .doOnError { if (internetReachability.isReachable()) logNonFatal(it) }
}
