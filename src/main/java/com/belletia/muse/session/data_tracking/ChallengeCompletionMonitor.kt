/*
 * Checks the current session's results against the user's next challenge requirement and records
 * the level once that requirement is met. startMonitoring combines the requirement fetch with the
 * session stream on the main thread, and each time either source emits, the latest pair is
 * checked. Only the first match stores the next challenge and the completed level.
 * updateNextChallenge then passes the stored challenge to the repository, and stopMonitoring drops
 * the subscriptions.
 */
package com.belletia.muse.session.data_tracking

import com.belletia.muse.session.SessionScope
import com.belletia.muse.user.session.challenges.Challenge
import com.belletia.muse.user.session.challenges.ChallengesApi
import com.belletia.muse.user.session.challenges.UserChallengesRepository
import com.belletia.muse.user.session.reports.UserSession
import com.belletia.muse.user.session.reports.UserSessionRepository
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import javax.inject.Inject

@SessionScope
class ChallengeCompletionMonitor @Inject constructor(
    private val challengesRepository: UserChallengesRepository,
    private val sessionsRepository: UserSessionRepository,
    private val config: DataTrackingConfig
) {

    /**
     * Null until a requirement is met, then holds that requirement's level.
     */
    var completedChallengeLevel: Int? = null
        private set

    private var nextChallenge: Challenge? = null
    private var disposable = CompositeDisposable()

    fun startMonitoring() {
        // Clears any earlier subscription, so repeated calls never leave two combinations running.
        stopMonitoring()

        val challengesFlowable =
            challengesRepository.createGetChallengeCompletionRequirementsSingle(
                config.rawStartDatetimeLocalWithTimezone, config.sessionType
            ).toObservable()
                .observeOn(AndroidSchedulers.mainThread())

        val completedSessionFlowable =
            sessionsRepository.createSessionFlowable(config.utcTimestamp)
                .toObservable()
                .observeOn(AndroidSchedulers.mainThread())

        // combineLatest emits nothing until both sources have emitted once; the combiner returns
        // Unit and works only through its side effects.
        disposable.add(
            Observable.combineLatest(
                challengesFlowable,
                completedSessionFlowable,
                BiFunction { response: ChallengesApi.MeChallengesChallengeCompletionRequirementsResponse, session: UserSession ->
                    val nextChallenge = response.current?.nextChallenge
                    val requirement = response.current?.resultRequirement
                    if (response.current?.canComplete == true
                        && nextChallenge != null && requirement != null
                        && this.nextChallenge == null
                        && isChallengeComplete(requirement, session)) {
                        this.nextChallenge = nextChallenge
                        completedChallengeLevel = requirement.level
                    }
                }
            )
                .subscribe()
        )
    }

    private fun isChallengeComplete(
        requirement: ChallengesApi.ChallengeResultRequirement,
        session: UserSession
    ): Boolean {
        return when {
            // Missing or unknown variables count as not complete; for points with a threshold of
            // 100 and no stats, 0 >= 100 gives false.
            requirement.threshold == null || requirement.variable == null -> false

            requirement.variable == "points" -> {
                (session.stats?.points ?: 0) >= requirement.threshold
            }

            requirement.variable == "seconds" -> {
                session.completedSeconds >= requirement.threshold
            }

            requirement.variable == "sessions" -> {
                // The session being checked counts as one, so a threshold of 0 or 1 is met and a
                // threshold of 2 or more is not.
                requirement.threshold <= 1
            }

            requirement.variable == "birds" -> {
                (session.stats?.birdCount ?: 0) >= requirement.threshold
            }

            else -> {
                false
            }
        }
    }

    fun stopMonitoring() {
        disposable.clear()
        disposable = CompositeDisposable()
    }

    fun updateNextChallenge() {
        nextChallenge?.let { challengesRepository.setCurrentChallenge(it) }
    }
}
