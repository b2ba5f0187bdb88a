/*
 * Derives a user's health state from a session repository. The loading and error streams map that
 * repository's loading state, and refresh only forwards to it. brainHealth combines a
 * fetch-success flag with the session list. Each session list is reduced to the first session with
 * an alpha peak and the first session with alpha power. Once a fetch has succeeded, any metric
 * that is still missing is filled with its calibrating default.
 */
package com.belletia.muse.user.session.health

import com.belletia.muse.main.health.HealthInsight
import com.belletia.muse.main.programs.ContentError
import com.belletia.muse.session.review.metrics.cognitive_performance.CognitivePerformance
import com.belletia.muse.user.UserScope
import com.belletia.muse.user.session.reports.AlphaPowerUserSession
import com.belletia.muse.user.session.reports.PageLoadingState
import com.belletia.muse.user.session.reports.UserSession
import com.belletia.muse.user.session.reports.UserSessionRepository

import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Observable

import javax.inject.Inject

@UserScope
class UserHealthRepository @Inject constructor(
    private val sessionsRepo: UserSessionRepository
) {

    fun refresh(forceRefresh: Boolean) = sessionsRepo.refresh(forceRefresh)

    /**
     * True only while REFRESHING; every other state, including the error states, maps to false.
     */
    val loading: Observable<Boolean> get() = sessionsRepo.loadingState.map { it == PageLoadingState.REFRESHING }

    /**
     * States other than the two errors and IDLE are dropped, so a reported error stays until the
     * state returns to IDLE, which emits NONE to clear it.
     */
    val error: Observable<ContentError> get() = sessionsRepo.loadingState
        .filter { it == PageLoadingState.REFRESHING_ERROR || it == PageLoadingState.REFRESHING_NO_INTERNET || it == PageLoadingState.IDLE }
        .map {
            when (it) {
                PageLoadingState.REFRESHING_ERROR -> ContentError.SERVER_ERROR
                PageLoadingState.REFRESHING_NO_INTERNET -> ContentError.OFFLINE_ERROR
                else -> ContentError.NONE
            }
        }

    /**
     * combineLatest waits until both the flag and the sessions have emitted at least once, then
     * re-emits whenever either one changes; LATEST keeps only the newest flag if downstream lags.
     */
    val brainHealth: Flowable<BrainHealth> get() = Flowable
        .combineLatest(
            sessionsRepo.hasFetchedSessionsSuccessfully.asObservable().toFlowable(BackpressureStrategy.LATEST),
            sessionsRepo.sessionsDateDescending.map { sessions -> buildBrainHealthFromSessions(sessions) }
        ) { hasFetchedSessionsSuccessfully: Boolean, brainHealth: BrainHealth ->

            if (hasFetchedSessionsSuccessfully) {
                replaceNullMetricsWithInitialState(brainHealth)
            } else {
                brainHealth
            }
        }

    // Fills missing metrics with their calibrating defaults once sessions have been fetched
    private fun replaceNullMetricsWithInitialState(brainHealth: BrainHealth): BrainHealth {
        val cognitivePerformance = brainHealth.cognitivePerformance ?: CognitivePerformance.createWithNoProgress()
        val brainRecharge = brainHealth.brainRecharge ?: AlphaPowerUserSession(
            result = AlphaPowerUserSession.Result.CALIBRATING.parsableValue,
            remainingCalibrationSessions = 10
        )
        val insightIds = brainHealth.insightIds ?: HealthInsight.createInsights(CognitivePerformance.Result.CALIBRATING)
            .map { it.name.stringVal }

        return BrainHealth(cognitivePerformance, brainRecharge, insightIds)
    }

    private fun buildBrainHealthFromSessions(sessions: List<UserSession>): BrainHealth {

        val alphaPeakSession = findHealthMetricFromSessions(
            sessions,
            { session -> session.alphaPeak?.alphaPeakHz != null },
            { session -> session.alphaPeak?.let { CognitivePerformance.create(it) } }
        )

        // Keeping the session lets the insights below come from the same session as the cognitive
        // performance.
        val (latestAlphaPeakSession, cognitivePerformance) = alphaPeakSession

        val latestAlphaPowerSession = findHealthMetricFromSessions(
            sessions,
            { session -> session.alphaPower?.alphaPower != null },
            { session -> session.alphaPower }
        )

        val (_, brainRecharge) = latestAlphaPowerSession
        val latestInsights = latestAlphaPeakSession?.alphaPeak?.insights

        return BrainHealth(cognitivePerformance, brainRecharge, latestInsights)
    }

    private fun <T> findHealthMetricFromSessions(
        sessions: List<UserSession>,
        metricFinder: (session:UserSession) -> Boolean,
        metricMapper: (session:UserSession) -> T
    ): Pair<UserSession?, T?> {

        val foundSession: UserSession? = sessions.find { metricFinder.invoke(it) }
        val foundMetric: T? = foundSession?.run {
            metricMapper.invoke(this)
        }

        // If the first matching session maps to null, both halves are null and later sessions are
        // not searched. For example, a session with an alphaPeakHz but a null mapper result gives
        // (null, null), which leaves both cognitive performance and insights null.
        return if (foundSession != null && foundMetric != null) {
            Pair<UserSession, T>(foundSession, foundMetric)
        } else {
            Pair(null, null)
        }
    }

}
