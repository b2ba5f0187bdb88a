/*
 * Backs the session review screen. It loads one stored UserSession by timestamp, then exposes that
 * session's scores, durations, content details and visibility flags as getters. It also builds
 * legend, card and timeseries view models for each Graph that both the headband model and the
 * session type support. Construction only subscribes to streams that read no session state. Every
 * member that reads session needs loadSession to have returned true first, including the lazy
 * members, which keep their first value. loadSession then wires RxJava subscriptions that post
 * journal entries, average metrics, tooltips, subscription-locked metrics, insights and the AI
 * state into LiveData, and one CompositeDisposable plus the performance trace are released in
 * onCleared.
 */
package com.belletia.muse.session.review

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.firebase.ktx.Firebase
import com.google.firebase.perf.ktx.performance
import com.google.firebase.perf.metrics.Trace
import com.belletia.muse.app.Analytics
import com.belletia.muse.app.services.cloud.AuthTokenAccessor
import com.belletia.muse.djinni.JournalEmotion
import com.belletia.muse.djinni.PlatformFeatureFlags
import com.belletia.muse.djinni.PlatformInternetReachability
import com.belletia.muse.djinni.SessionAward
import com.belletia.muse.djinni.SessionAwardUtils
import com.belletia.muse.djinni.SessionType
import com.belletia.muse.djinni.SleepPosition
import com.belletia.muse.main.health.HealthInsight
import com.belletia.muse.main.health.LockableMetric
import com.belletia.muse.main.me.sessions.SessionReviewType
import com.belletia.muse.main.subscription.MusePaywallResultHandler
import com.belletia.muse.main.webview.CommandExecutor
import com.belletia.muse.session.data_tracking.ChallengeCompletionMonitor
import com.belletia.muse.session.data_tracking.neurofeedback.SleepPositionDataTracker
import com.belletia.muse.session.data_tracking.neurofeedback.SleepStageDataTracker
import com.belletia.muse.session.muse.MuseDeadBatteryMonitor
import com.belletia.muse.session.reflection.Mood
import com.belletia.muse.session.review.metrics.cognitive_performance.CognitivePerformance
import com.belletia.muse.session.review.metrics.neurofeedback.ColoredRange
import com.belletia.muse.session.review.metrics.neurofeedback.LegendViewModel
import com.belletia.muse.session.review.metrics.neurofeedback.LegendViewModel.DurationMarker
import com.belletia.muse.session.review.metrics.neurofeedback.LegendViewModel.MarkerMetric
import com.belletia.muse.session.review.metrics.neurofeedback.NeurofeedbackCardViewModel
import com.belletia.muse.session.review.metrics.neurofeedback.NeurofeedbackCardViewModel.HeaderMetric
import com.belletia.muse.session.review.metrics.neurofeedback.Timeseries
import com.belletia.muse.session.review.metrics.neurofeedback.TimeseriesView.MinMaxAnnotations
import com.belletia.muse.session.review.metrics.neurofeedback.TimeseriesViewModel
import com.belletia.muse.session.review.metrics.neurofeedback.XAxis
import com.belletia.muse.user.muse_account.SubscriptionState
import com.belletia.muse.user.muse_account.UserMuseAccountRepository
import com.belletia.muse.user.preferences.UserPreferencesRepository
import com.belletia.muse.user.preferences.UserPreferencesRepository.Flag
import com.belletia.muse.user.session.goals.UserGoal
import com.belletia.muse.user.session.goals.UserGoalRepository
import com.belletia.muse.user.session.metrics.UserMetrics
import com.belletia.muse.user.session.metrics.UserMetricsRepository
import com.belletia.muse.user.session.reports.AlphaPowerUserSession
import com.belletia.muse.user.session.reports.MuseModel
import com.belletia.muse.user.session.reports.ResultsMode
import com.belletia.muse.user.session.reports.UserRemoteSessionSynchronizer
import com.belletia.muse.user.session.reports.UserSession
import com.belletia.muse.user.session.reports.UserSessionJournalEntry
import com.belletia.muse.user.session.reports.UserSessionRepository
import com.belletia.muse.utils.LiveEvent
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import java.util.Date
import java.util.EnumMap
import javax.inject.Inject
import kotlin.math.max
import kotlin.math.min
import org.threeten.bp.OffsetDateTime

/**
 * museDeadBatteryMonitor and challengeCompletionMonitor may be null. With no battery monitor the
 * battery warning is never posted. With no challenge monitor, completedChallengeLevel is null and
 * updateNextChallenge does nothing. metricsRepo, goalRepo and featureFlags are used only while the
 * instance is built and are not kept as fields.
 */
@Suppress("TooManyFunctions")
class SessionReviewViewModel @Inject constructor(
    private val userPreferences: UserPreferencesRepository,
    private val internetReachability: PlatformInternetReachability,
    private val sessionRepo: UserSessionRepository,
    private val museAccountRepo: UserMuseAccountRepository,
    metricsRepo: UserMetricsRepository,
    goalRepo: UserGoalRepository,
    featureFlags: PlatformFeatureFlags,
    private val sessionSynchronizer: UserRemoteSessionSynchronizer,
    museDeadBatteryMonitor: MuseDeadBatteryMonitor?,
    private val challengeCompletionMonitor: ChallengeCompletionMonitor?,
    private val accessTokenAcessor: AuthTokenAccessor,
    private val commandExecutor: CommandExecutor,
) : ViewModel() {

    companion object {
        /**
         * Fallback y range for the brainwave power band graph, used only when no band holds a
         * finite sample; that graph labels its axis in dB.
         */
        const val MIN_POWER = -10.0
        const val MAX_POWER = 40.0

        /**
         * Fixed y range of the brain oxygenation graph, applied whatever the plotted samples are;
         * that graph labels its axis with the UM unit.
         */
        const val MIN_BRAIN_OXYGENATION = -7.0
        const val MAX_BRAIN_OXYGENATION = 7.0

        /**
         * A graph is offered only when both the headband model and the session type support it.
         * intersect keeps the order of the model's set, and that order carries through to
         * visibleGraphs. Example: an MU_01 headband in a BREATH session gives MIND and
         * BRAINWAVE_POWERBANDS; any TIMED session gives an empty set.
         */
        fun getVisibleGraphs(museModel: MuseModel, sessionType: SessionType): Set<Graph> =
            museModelGraphs(museModel) intersect sessionTypeGraphs(sessionType)

        /**
         * The when is exhaustive, so a new SessionType will not compile until it is mapped here.
         * TIMED sessions show no graphs at all.
         */
        private fun sessionTypeGraphs(sessionType: SessionType): Set<Graph> = when (sessionType) {
            SessionType.TIMED -> emptySet()
            SessionType.GUIDED, SessionType.MIND, SessionType.BODY, SessionType.HEART -> setOf(
                Graph.MIND, Graph.STILLNESS, Graph.HEART_RATE, Graph.BRAINWAVE_POWERBANDS, Graph.BRAIN_OXYGENATION
            )
            SessionType.BREATH -> setOf(
                Graph.MIND, Graph.STILLNESS, Graph.HEART_RATE, Graph.BREATH, Graph.BRAINWAVE_POWERBANDS,
                Graph.BRAIN_OXYGENATION
            )
            SessionType.SLEEP -> setOf(
                Graph.STILLNESS, Graph.HEART_RATE, Graph.BRAINWAVE_POWERBANDS, Graph.SLEEP_STAGES,
                Graph.SLEEP_POSITION, Graph.SLOW_WAVE_INTENSITY
            )
            SessionType.FRONTAL_OXYGENATION -> setOf(
                Graph.STILLNESS, Graph.HEART_RATE, Graph.BRAINWAVE_POWERBANDS, Graph.BRAIN_OXYGENATION, Graph.STRENGTH
            )
        }

        /**
         * The sets grow from the two-graph models up to MS_03, which is the only model here that
         * allows STRENGTH and BRAIN_OXYGENATION.
         */
        private fun museModelGraphs(museModel: MuseModel): Set<Graph> = when (museModel) {
            MuseModel.MU_01, MuseModel.MU_02, MuseModel.GL_01 -> setOf(
                Graph.MIND, Graph.BRAINWAVE_POWERBANDS
            )
            MuseModel.MU_03, MuseModel.MU_06, MuseModel.AMHL_01 -> setOf(
                Graph.MIND, Graph.BRAINWAVE_POWERBANDS, Graph.STILLNESS, Graph.HEART_RATE, Graph.BREATH
            )
            MuseModel.MU_04, MuseModel.MU_05 -> setOf(
                Graph.MIND, Graph.BRAINWAVE_POWERBANDS, Graph.STILLNESS, Graph.HEART_RATE, Graph.BREATH,
                Graph.SLEEP_STAGES, Graph.SLEEP_POSITION, Graph.SLOW_WAVE_INTENSITY,
            )
            MuseModel.MS_03 -> setOf(
                Graph.MIND, Graph.BRAINWAVE_POWERBANDS, Graph.STILLNESS, Graph.HEART_RATE, Graph.BREATH,
                Graph.SLEEP_STAGES, Graph.SLEEP_POSITION, Graph.SLOW_WAVE_INTENSITY, Graph.STRENGTH,
                Graph.BRAIN_OXYGENATION,
            )
        }
    }

    /**
     * Value of the AI panel, set in loadSession: LOCKED without an active subscription, LOAD once
     * the session is synchronized remotely, and UNAVAILABLE otherwise.
     */
    enum class AiState { LOCKED, LOAD, UNAVAILABLE }

    /**
     * Read once at construction, so a flag change does not reach an instance that already exists.
     */
    val aiVisible = featureFlags.isFeatureFlagEnabled("ai_enabled", false)
    private val mutableAiState: MutableLiveData<AiState> = MutableLiveData()
    val aiState: LiveData<AiState>
        get() = mutableAiState

    /**
     * Assigned only by loadSession. Reading it earlier throws
     * UninitializedPropertyAccessException, so nearly every getter below depends on a prior
     * successful load.
     */
    private lateinit var session: UserSession
    /**
     * Makes loadSession run its setup once per instance, so its subscriptions and the trace are
     * never duplicated.
     */
    private var sessionLoaded: Boolean = false
    /**
     * Started by startViewingTrace and stopped in onCleared; it stays null if no session ever
     * loads.
     */
    private var trace: Trace? = null

    /**
     * Latest value from metricsRepo, assigned on the main thread; it stays null until the first
     * emission.
     */
    var updatedMetrics: UserMetrics? = null
        private set
    /**
     * Latest goal from goalRepo, assigned on the main thread; it stays null until the first
     * emission.
     */
    var updatedGoal: UserGoal? = null
        private set
    private val mutableShowMuseBatteryWarning: MutableLiveData<LiveEvent<Any>> = MutableLiveData()
    /**
     * Holds every subscription made in init and loadSession, so onCleared can release them
     * together.
     */
    private val disposableBag: CompositeDisposable = CompositeDisposable()

    /**
     * Each callback from commandExecutor is wrapped in a LiveEvent before it is posted here.
     */
    private val mutableCommandCallback = MutableLiveData<LiveEvent<CommandExecutor.CommandCallback>>()
    val commandCallback: LiveData<LiveEvent<CommandExecutor.CommandCallback>>
        get() = mutableCommandCallback

    init {
        // None of the subscriptions in this block read session, so they can start at construction,
        // before any session is loaded.
        metricsRepo.metrics
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { metrics -> updatedMetrics = metrics }
            .also { disposableBag.add(it) }

        goalRepo.currentGoal
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { goal -> updatedGoal = goal }
            .also { disposableBag.add(it) }

        // Only a true emission posts a warning; false is ignored. With no monitor the whole chain
        // is skipped.
        museDeadBatteryMonitor?.deathFromBattery
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe { battery ->
                if (battery) mutableShowMuseBatteryWarning.postValue(LiveEvent(Any()))
            }
            ?.also { disposableBag.add(it) }

        // This chain has no observeOn. postValue hands the value to the main thread whichever
        // thread the callback arrives on.
        commandExecutor.commandCallback
            .subscribe { callback -> mutableCommandCallback.postValue(LiveEvent(callback)) }
            .also { disposableBag.add(it) }
    }

    override fun onCleared() {
        // The trace is stopped before the subscriptions are disposed. It exists only if
        // loadSession succeeded.
        trace?.stop()
        super.onCleared()
        disposableBag.dispose()
    }

    /**
     * A null token from the accessor is returned as an empty string.
     */
    val accessToken: String
        get() = accessTokenAcessor.loadAccessToken().orEmpty()

    val showMuseBatteryWarning: LiveData<LiveEvent<Any>>
        get() = mutableShowMuseBatteryWarning

    data class Journal(val note: String?, val emotion: JournalEmotion?)

    /**
     * Like most getters below, this reads session directly and throws if loadSession has not
     * succeeded.
     */
    val utcTimestamp: Long
        get() = session.utcTimestamp

    val sessionId: String
        get() = session.id.orEmpty()

    val isOnline: Boolean
        get() = internetReachability.isReachable

    /**
     * These lazies cache their first successful read for the lifetime of the instance. A read
     * before loadSession throws, and the value is computed again on the next read.
     */
    val sessionType: SessionType by lazy {
        session.sessionType()
    }

    val sessionReviewType: SessionReviewType by lazy {
        SessionReviewType.getSessionReviewType(session)
    }

    val resultsMode: ResultsMode by lazy {
        session.resultsMode()
    }

    /**
     * The featured graph is drawn apart from the others and is the one whose timeseries animates.
     * GUIDED sessions feature MIND only when a headband was used. TIMED, STUDY and LIVE_BRAINWAVE
     * feature nothing.
     */
    val featuredGraph: Graph? by lazy {
        when (sessionReviewType) {
            SessionReviewType.MIND -> Graph.MIND
            SessionReviewType.TIMED -> null
            SessionReviewType.BODY -> Graph.STILLNESS
            SessionReviewType.HEART -> Graph.HEART_RATE
            SessionReviewType.BREATH -> Graph.BREATH
            SessionReviewType.GUIDED -> if (isHeadbandSession) Graph.MIND else null
            SessionReviewType.SLEEP -> Graph.SLEEP_STAGES
            SessionReviewType.FRONTAL_OXYGENATION -> Graph.STRENGTH
            SessionReviewType.STUDY,
            SessionReviewType.LIVE_BRAINWAVE -> null
        }
    }

    // Graphs supported by the headband and session type that have data, excluding the featured one
    val visibleGraphs: List<Graph> by lazy {
        // Without a recorded headband model, no graph is listed. Each candidate stays only if its
        // series has samples. Example: a SLEEP session on MU_04 with an empty sleep position
        // series and SLEEP_STAGES featured yields BRAINWAVE_POWERBANDS, STILLNESS, HEART_RATE and
        // SLOW_WAVE_INTENSITY, in that order.
        session.muse?.museModel?.let { museModel ->
            getVisibleGraphs(museModel, sessionType)
                .filter { graph ->
                    when (graph) {
                        Graph.MIND -> mindTimeseries.isNotEmpty()
                        Graph.STILLNESS -> bodyTimeseries.isNotEmpty()
                        Graph.HEART_RATE -> heartTimeseries.isNotEmpty()
                        Graph.BREATH -> breathTimeseries.isNotEmpty()
                        Graph.SLEEP_STAGES -> sleepStagesTimeseries.isNotEmpty()
                        Graph.SLOW_WAVE_INTENSITY -> deepSleepIntensityTimeseries.isNotEmpty()
                        Graph.SLEEP_POSITION -> sleepPositionsTimeseries.isNotEmpty()
                        // filterValues drops empty bands first, so the map is non-empty only when
                        // at least one band has samples; the oxygenation check below works the
                        // same way.
                        Graph.BRAINWAVE_POWERBANDS -> powerBandTimeseries.filterValues { it.isNotEmpty() }.isNotEmpty()
                        Graph.STRENGTH -> strengthTimeseries.isNotEmpty()
                        Graph.BRAIN_OXYGENATION -> oxygenationTimeseries.filterValues { it.isNotEmpty() }.isNotEmpty()
                    }
                }
                .filter { it != featuredGraph }
        } ?: emptyList()
    }

    val isHeadbandSession: Boolean
        get() = session.usedMuse

    val contentRowVisible: Boolean
        get() {
            // Hidden when the content has no title, and always hidden for live brainwave and study
            // reviews.
            return !contentTitle.isNullOrEmpty() &&
                sessionReviewType != SessionReviewType.LIVE_BRAINWAVE &&
                sessionReviewType != SessionReviewType.STUDY
        }

    /**
     * True for sleep sessions, for sessions without a headband and for live brainwave reviews.
     */
    val sessionDetailsAppearsInHeader: Boolean
        get() = sessionType == SessionType.SLEEP || !isHeadbandSession || sessionReviewType == SessionReviewType.LIVE_BRAINWAVE

    val contentTeacherPhotoUrl: String?
        get() = session.content?.teacherImageUrl

    val contentGroupTitle: String
        get() = session.content?.groupTitle.orEmpty()

    val contentTitle: String?
        get() = session.content?.title

    val contentTechniques: List<String>
        get() = session.content?.techniques.orEmpty()

    /**
     * A session without presleep data reports Mood.NONE instead of null.
     */
    val mood: Mood
        get() = session.presleep?.mood ?: Mood.NONE

    val sleepScore: Int?
        get() = session.presleep?.sleepScore

    val sessionScore: Int?
        get() {
            // GUIDED and MIND report the calm percentage, and only with a headband. BODY, BREATH
            // and SLEEP report the relaxed, high-sync and sleep scores, and FRONTAL_OXYGENATION
            // reports its score. A missing sub-record gives 0 rather than null, except sleepScore,
            // which stays null without presleep data.
            return when (sessionReviewType) {
                SessionReviewType.GUIDED, SessionReviewType.MIND -> if (isHeadbandSession) mindCalmPercentage else null
                SessionReviewType.BODY -> bodyRelaxedPercentage
                SessionReviewType.BREATH -> breathHighSyncPercentage
                SessionReviewType.SLEEP -> sleepScore
                SessionReviewType.FRONTAL_OXYGENATION -> foxScore
                SessionReviewType.HEART,
                SessionReviewType.LIVE_BRAINWAVE,
                SessionReviewType.STUDY,
                SessionReviewType.TIMED -> null
            }
        }

    /**
     * Only headband sessions outside sleep results are shareable, and TIMED and
     * FRONTAL_OXYGENATION types are excluded.
     */
    val shareable: Boolean
        get() = (
            resultsMode != ResultsMode.SLEEP &&
                isHeadbandSession &&
                sessionType != SessionType.TIMED &&
                sessionType != SessionType.FRONTAL_OXYGENATION
            )

    val journalEntriesRowVisible: Boolean
        get() = sessionReviewType != SessionReviewType.STUDY &&
            sessionReviewType != SessionReviewType.LIVE_BRAINWAVE
    /**
     * Seeded lazily from the loaded session, with entries in the reverse of their stored order.
     * loadSession later posts fresh lists from the session flowable in the same reversed order.
     */
    private val mutableJournalEntries: MutableLiveData<List<UserSessionJournalEntry>> by lazy {
        MutableLiveData<List<UserSessionJournalEntry>>().apply {
            value = session.journalEntries?.asReversed().orEmpty()
        }
    }
    val journalEntries: LiveData<List<UserSessionJournalEntry>>
        get() = mutableJournalEntries

    val sessionStartDatetimeWithOffset: OffsetDateTime?
        get() = session.startDatetimeLocalWithTimezone

    val sessionStartDatetime: OffsetDateTime?
        get() = session.startDataTrackingDatetimeLocalWithTimezone

    val sessionEndDatetime: OffsetDateTime?
        get() = session.endDataTrackingDatetimeLocalWithTimezone

    /**
     * Returns completedSeconds, not the span between the two timestamps; the timestamps only
     * decide whether a duration exists. Example: with both timestamps set and completedSeconds 600
     * the result is 600, and with either timestamp missing it is null.
     */
    val sessionDurationSecs: Int?
        get() {
            val startDatetime = session.startDataTrackingDatetimeLocalWithTimezone
            val endDatetime = session.endDataTrackingDatetimeLocalWithTimezone

            return if (startDatetime != null && endDatetime != null) {
                completedSeconds
            } else {
                null
            }
        }

    val isSubtitleShowingDateOnly: Boolean
        get() {
            // Only sleep and live brainwave reviews return true.
            return when (sessionReviewType) {
                SessionReviewType.GUIDED,
                SessionReviewType.MIND,
                SessionReviewType.BODY,
                SessionReviewType.BREATH,
                SessionReviewType.FRONTAL_OXYGENATION,
                SessionReviewType.TIMED,
                SessionReviewType.HEART,
                SessionReviewType.STUDY -> false
                SessionReviewType.SLEEP,
                SessionReviewType.LIVE_BRAINWAVE -> true
            }
        }

    /**
     * Every graph's x axis starts here. A session without a data-tracking start falls back to its
     * general start time.
     */
    private val dataTrackingStart: OffsetDateTime?
        get() = session.startDataTrackingDatetimeLocalWithTimezone ?: session.startDatetimeLocalWithTimezone

    val startDatetimeLocalWithTimezone: OffsetDateTime?
        get() = session.startDatetimeLocalWithTimezone

    val completedSeconds: Int
        get() = session.completedSeconds

    val sessionLengthSeconds: Int?
        get() = session.selectedSessionLengthSeconds

    /**
     * The mind, body, breath and frontal oxygenation getters that follow treat a missing
     * sub-record as 0. Legends and card headers then show zero instead of failing.
     */
    private val mindActiveSeconds: Int
        get() = session.mind?.activeSeconds ?: 0

    private val mindNeutralSeconds: Int
        get() = session.mind?.neutralSeconds ?: 0

    private val mindCalmSeconds: Int
        get() = session.mind?.calmSeconds ?: 0

    private val mindCalmPercentage: Int
        get() = session.mind?.calmPercentage ?: 0

    private val bodyActiveSeconds: Int
        get() = session.body?.activeSeconds ?: 0

    private val bodyRelaxedSeconds: Int
        get() = session.body?.relaxedSeconds ?: 0

    private val bodyRelaxedPercentage: Int
        get() = session.body?.relaxedPercentage ?: 0

    private val breathHighSyncPercentage: Int
        get() = session.breath?.highSyncPercentage ?: 0

    private val breathHighHarmonySeconds: Int
        get() = session.breath?.highHarmonySeconds ?: 0

    private val breathMediumHarmonySeconds: Int
        get() = session.breath?.mediumHarmonySeconds ?: 0

    private val breathLowHarmonySeconds: Int
        get() = session.breath?.lowHarmonySeconds ?: 0

    private val foxScore: Int
        get() = session.frontalOxygenation?.score ?: 0

    private val foxHighSeconds: Int
        get() = session.frontalOxygenation?.highSeconds ?: 0

    private val foxMediumSeconds: Int
        get() = session.frontalOxygenation?.mediumSeconds ?: 0

    private val foxLowSeconds: Int
        get() = session.frontalOxygenation?.lowSeconds ?: 0

    /**
     * Time asleep counts deep, light and REM sleep but not awake time. Example: 3600 deep, 7200
     * light and 1800 REM seconds give 12600.
     */
    private val asleepSeconds: Int
        get() = (session.sleepStages?.deepSleepSeconds ?: 0) +
            (session.sleepStages?.lightSleepSeconds ?: 0) +
            (session.sleepStages?.remSleepSeconds ?: 0)

    private val sleepStagesAwakeSeconds: Int
        get() = session.sleepStages?.awakeSeconds ?: 0

    private val sleepStagesRemSeconds: Int
        get() = session.sleepStages?.remSleepSeconds ?: 0

    private val sleepStagesLightSeconds: Int
        get() = session.sleepStages?.lightSleepSeconds ?: 0

    private val sleepStagesDeepSeconds: Int
        get() = session.sleepStages?.deepSleepSeconds ?: 0

    private val sleepPositionsLongestPercentage: Int
        get() = session.sleepPositions?.longestPositionPercentage ?: 0

    private val sleepPositionsLongest: SleepPosition
        get() {
            val sleepPositions = session.sleepPositions
            // Picks the position with the most seconds. maxWithOrNull keeps the earliest of equal
            // maxima, so ties resolve in this list order; all zeros, as when sleepPositions is
            // null, give FRONT. The list always holds five entries, so the !! never meets null.
            return listOf(
                SleepPosition.FRONT to (sleepPositions?.frontPositionSeconds ?: 0),
                SleepPosition.RIGHT to (sleepPositions?.rightPositionSeconds ?: 0),
                SleepPosition.BACK to (sleepPositions?.backPositionSeconds ?: 0),
                SleepPosition.LEFT to (sleepPositions?.leftPositionSeconds ?: 0),
                SleepPosition.SITTING to (sleepPositions?.sittingPositionSeconds ?: 0),
            ).maxWithOrNull { a, b -> a.second.compareTo(b.second) }?.first!!
        }

    private val sleepPositionsSittingSeconds: Int
        get() = session.sleepPositions?.sittingPositionSeconds ?: 0

    private val sleepPositionsLeftSeconds: Int
        get() = session.sleepPositions?.leftPositionSeconds ?: 0

    private val sleepPositionsBackSeconds: Int
        get() = session.sleepPositions?.backPositionSeconds ?: 0

    private val sleepPositionsRightSeconds: Int
        get() = session.sleepPositions?.rightPositionSeconds ?: 0

    private val sleepPositionsFrontSeconds: Int
        get() = session.sleepPositions?.frontPositionSeconds ?: 0

    /**
     * Also used as the header value of the slow wave intensity card.
     */
    val deepSleepIntensityPoints: Int
        get() = session.presleep?.deepSleepIntensityPoints ?: 0

    val awardsRowVisible: Boolean
        get() = resultsMode != ResultsMode.SLEEP &&
            sessionAwards.isNotEmpty() &&
            sessionReviewType != SessionReviewType.LIVE_BRAINWAVE &&
            sessionReviewType != SessionReviewType.STUDY
    val sessionAwards: List<SessionAward>
        get() = SessionAwardUtils.toSessionAwards(ArrayList(session.stats?.awards.orEmpty()))

    private val averageHeartRate: Int by lazy {
        // Negative samples are dropped before averaging. If none remain, the average is NaN and
        // the result is 0. Example: samples -1, 60 and 71 average 65.5, which truncates to 65.
        heartTimeseries
            .filter { it >= 0 }
            .average().takeUnless { it.isNaN() }?.toInt() ?: 0
    }

    /**
     * The historical heart bounds are widened to Double for the graph annotations. Each is null
     * when the session has no heart record or lacks that bound.
     */
    private val heartHistoricalAbsMaxRate: Double?
        get() = session.heart?.historicalAbsMaxRate?.toDouble()

    private val heartHistoricalAbsMinRate: Double?
        get() = session.heart?.historicalAbsMinRate?.toDouble()

    private val heartHistoricalAvgMaxRate: Double?
        get() = session.heart?.historicalAvgMaxRate?.toDouble()

    private val heartHistoricalAvgMinRate: Double?
        get() = session.heart?.historicalAvgMinRate?.toDouble()

    /**
     * Historical heart annotations never show for sleep sessions, and they need a historical
     * average maximum.
     */
    private val isHeartHistoricalVisible: Boolean
        get() = sessionType != SessionType.SLEEP && session.heart?.historicalAvgMaxRate != null

    val meditationSessionStatsRowVisible: Boolean
        get() = resultsMode == ResultsMode.MEDITATE &&
            sessionReviewType != SessionReviewType.LIVE_BRAINWAVE &&
            sessionReviewType != SessionReviewType.STUDY
    val points: Int?
        get() = session.stats?.points

    val birdCount: Int?
        get() = session.stats?.birdCount

    val recoveryCount: Int?
        get() = session.stats?.recoveryCount

    /**
     * A new map of the five band series is built on every read, with a missing series as an empty
     * list. Callers that read it several times rebuild it each time.
     */
    private val powerBandTimeseries: Map<PowerBand, List<Double>>
        get() = mapOf(
            PowerBand.DELTA to (session.timeSeries?.delta ?: emptyList()),
            PowerBand.THETA to (session.timeSeries?.theta ?: emptyList()),
            PowerBand.ALPHA to (session.timeSeries?.alpha ?: emptyList()),
            PowerBand.BETA to (session.timeSeries?.beta ?: emptyList()),
            PowerBand.GAMMA to (session.timeSeries?.gamma ?: emptyList()),
        )

    /**
     * Built on every read, like the power band map. It holds the four oxygenation series, and a
     * missing series is an empty list.
     */
    private val oxygenationTimeseries: Map<Oxygenation, List<Double>>
        get() = mapOf(
            Oxygenation.LEFT_HBR to (session.timeSeries?.hbrLeft ?: emptyList()),
            Oxygenation.RIGHT_HBR to (session.timeSeries?.hbrRight ?: emptyList()),
            Oxygenation.LEFT_HBO to (session.timeSeries?.hboLeft ?: emptyList()),
            Oxygenation.RIGHT_HBO to (session.timeSeries?.hboRight ?: emptyList()),
        )

    private val mindTimeseries: List<Double>
        get() = session.timeSeries?.mindCalmDownSampled ?: emptyList()

    private val bodyTimeseries: List<Double>
        get() = session.timeSeries?.bodyMovementDownSampled ?: emptyList()

    private val heartTimeseries: List<Double>
        get() = session.timeSeries?.heartRateDownSampled ?: emptyList()

    private val breathTimeseries: List<Double>
        get() = session.timeSeries?.breathSyncDownSampled ?: emptyList()

    private val strengthTimeseries: List<Double>
        get() = session.timeSeries?.frontalOxygenation ?: emptyList()

    private val sleepStagesTimeseries: List<Double>
        get() = session.timeSeries?.sleepStagesDownSampled ?: emptyList()

    private val sleepPositionsTimeseries: List<Double>
        get() = session.timeSeries?.sleepPositionsDownSampled ?: emptyList()

    private val deepSleepIntensityTimeseries: List<Double>
        get() = session.timeSeries?.deepSleepIntensityDownSampled ?: emptyList()

    /**
     * Null when the session has no timeseries; the graph builders turn null into an empty list.
     */
    private val birdTimestampsSecondsSinceStart: List<Int>? get() = session.timeSeries?.birdTimestampsSecondsSinceStart

    private val recoveryTimestampsSecondsSinceStart: List<Int>? get() = session.timeSeries?.recoveryTimestampsSecondsSinceStart

    /**
     * Null when no challenge monitor was supplied.
     */
    val completedChallengeLevel: Int?
        get() = challengeCompletionMonitor?.completedChallengeLevel

    /**
     * Starts as an empty map, so observers get a value before loadSession subscribes.
     */
    private val mutableAverageMetrics = MutableLiveData<Map<Graph, Int>>(emptyMap())
    val averageMetrics: LiveData<Map<Graph, Int>>
        get() = mutableAverageMetrics

    private val mutableShowMetricTooltip =
        MutableLiveData<LiveEvent<Pair<Boolean, EnumMap<Graph, Int>>>>()
    val showMetricTooltip: LiveData<LiveEvent<Pair<Boolean, EnumMap<Graph, Int>>>>
        get() = mutableShowMetricTooltip

    private val mutableShowBandPowerTooltip =
        MutableLiveData<LiveEvent<Boolean>>()
    val showBandPowerTooltip: LiveData<LiveEvent<Boolean>>
        get() = mutableShowBandPowerTooltip

    /**
     * Each call returns a new handler bound to the account repository and the given feature.
     */
    fun createPaywallHandler(feature: Analytics.PaywallFeature) = MusePaywallResultHandler(museAccountRepo, feature)

    /**
     * Read once at construction, like aiVisible.
     */
    val brainHealthVisible = featureFlags.isFeatureFlagEnabled("brain_health_visible", true)

    private val mutableCognitivePerformanceState = MutableLiveData<LockableMetric<CognitivePerformance>>()
    val cognitivePerformance: LiveData<LockableMetric<CognitivePerformance>>
        get() = mutableCognitivePerformanceState

    private val mutableInsights = MutableLiveData<List<HealthInsight>>()
    val insights: LiveData<List<HealthInsight>>
        get() = mutableInsights

    private val mutableBrainRecharge = MutableLiveData<LockableMetric<AlphaPowerUserSession>>()
    val brainRecharge: LiveData<LockableMetric<AlphaPowerUserSession>>
        get() = mutableBrainRecharge

    val timeseriesVisibleStartDate: Date?
        get() = when (featuredGraph) {
            Graph.MIND -> createMindTimeseriesViewModel()
            else -> null
        }?.timeseriesList?.first()?.let { findFirstNonNanYValueDate(it) }

    // Null when the data already starts at the first sample
    private fun findFirstNonNanYValueDate(timeseries: Timeseries): Date? =
        timeseries.x.indices.firstOrNull { !timeseries.y[it].isNaN() }?.let {
            if (it > 0) timeseries.x[it] else null
        }

    /**
     * The heart legend carries no markers and only toggles the historical annotations. Slow wave,
     * power band and oxygenation graphs have no legend, so callers must handle null.
     */
    fun createLegendViewModel(graph: Graph): LegendViewModel? = when (graph) {
        Graph.MIND -> LegendViewModel(
            listOf(
                DurationMarker(MarkerMetric.MIND_ACTIVE, mindActiveSeconds),
                DurationMarker(MarkerMetric.MIND_NEUTRAL, mindNeutralSeconds),
                DurationMarker(MarkerMetric.MIND_CALM, mindCalmSeconds),
            ),
        )
        Graph.STILLNESS -> LegendViewModel(
            listOf(
                DurationMarker(MarkerMetric.STILLNESS_ACTIVE, bodyActiveSeconds),
                DurationMarker(MarkerMetric.STILLNESS_RELAXED, bodyRelaxedSeconds),
            ),
        )
        Graph.HEART_RATE -> LegendViewModel(showHeartHistorical = isHeartHistoricalVisible)
        Graph.BREATH -> LegendViewModel(
            listOf(
                DurationMarker(MarkerMetric.BREATH_LOW, breathLowHarmonySeconds),
                DurationMarker(MarkerMetric.BREATH_MEDIUM, breathMediumHarmonySeconds),
                DurationMarker(MarkerMetric.BREATH_HIGH, breathHighHarmonySeconds),
            ),
        )
        Graph.STRENGTH -> LegendViewModel(
            listOf(
                DurationMarker(MarkerMetric.STRENGTH_LOW, foxLowSeconds),
                DurationMarker(MarkerMetric.STRENGTH_MEDIUM, foxMediumSeconds),
                DurationMarker(MarkerMetric.STRENGTH_HIGH, foxHighSeconds),
            ),
        )
        Graph.SLEEP_STAGES -> LegendViewModel(
            listOf(
                DurationMarker(MarkerMetric.SLEEP_STAGES_AWAKE, sleepStagesAwakeSeconds),
                DurationMarker(MarkerMetric.SLEEP_STAGES_REM, sleepStagesRemSeconds),
                DurationMarker(MarkerMetric.SLEEP_STAGES_LIGHT, sleepStagesLightSeconds),
                DurationMarker(MarkerMetric.SLEEP_STAGES_DEEP, sleepStagesDeepSeconds),
            ),
        )
        // The upright marker reads the sitting seconds.
        Graph.SLEEP_POSITION -> LegendViewModel(
            listOf(
                DurationMarker(MarkerMetric.SLEEP_POSITION_UPRIGHT, sleepPositionsSittingSeconds),
                DurationMarker(MarkerMetric.SLEEP_POSITION_LEFT, sleepPositionsLeftSeconds),
                DurationMarker(MarkerMetric.SLEEP_POSITION_BACK, sleepPositionsBackSeconds),
                DurationMarker(MarkerMetric.SLEEP_POSITION_RIGHT, sleepPositionsRightSeconds),
                DurationMarker(MarkerMetric.SLEEP_POSITION_FRONT, sleepPositionsFrontSeconds),
            ),
        )
        Graph.SLOW_WAVE_INTENSITY -> null
        Graph.BRAINWAVE_POWERBANDS -> null
        Graph.BRAIN_OXYGENATION -> null
    }

    /**
     * Pairs each graph's timeseries view model with a header value and the kind of metric that
     * value is. The power band and oxygenation cards carry neither.
     */
    fun createNeurofeedbackCardViewModel(graph: Graph) =
        when (graph) {
            Graph.MIND -> NeurofeedbackCardViewModel(createMindTimeseriesViewModel(), graph, mindCalmPercentage, HeaderMetric.PERCENTAGE_CALM)
            Graph.STILLNESS -> NeurofeedbackCardViewModel(createStillnessTimeseriesViewModel(), graph, bodyRelaxedPercentage, HeaderMetric.PERCENTAGE_STILL)
            Graph.HEART_RATE -> NeurofeedbackCardViewModel(createHeartRateTimeseriesViewModel(), graph, averageHeartRate, HeaderMetric.AVERAGE_HEART_RATE)
            Graph.BREATH -> NeurofeedbackCardViewModel(createBreathTimeseriesViewModel(), graph, breathHighSyncPercentage, HeaderMetric.PERCENTAGE_HIGH_HARMONY)
            Graph.STRENGTH -> NeurofeedbackCardViewModel(createStrengthTimeseriesViewModel(), graph, foxScore, HeaderMetric.MAX_STRENGTH)
            // The sleep stages header is time asleep in seconds, which leaves out awake time.
            Graph.SLEEP_STAGES -> NeurofeedbackCardViewModel(createSleepStagesTimeseriesViewModel(), graph, asleepSeconds, HeaderMetric.TIME_ASLEEP)
            Graph.SLEEP_POSITION -> NeurofeedbackCardViewModel(
                createSleepPositionTimeseriesViewModel(),
                graph,
                sleepPositionsLongestPercentage,
                when (sleepPositionsLongest) {
                    SleepPosition.FRONT -> HeaderMetric.PERCENTAGE_FRONT
                    SleepPosition.RIGHT -> HeaderMetric.PERCENTAGE_RIGHT
                    SleepPosition.BACK -> HeaderMetric.PERCENTAGE_BACK
                    SleepPosition.LEFT -> HeaderMetric.PERCENTAGE_LEFT
                    SleepPosition.SITTING -> HeaderMetric.PERCENTAGE_UPRIGHT
                },
            )
            Graph.SLOW_WAVE_INTENSITY -> NeurofeedbackCardViewModel(createSlowWaveIntensityTimeseriesViewModel(), graph, deepSleepIntensityPoints, HeaderMetric.RESTORATION_POINTS)
            Graph.BRAINWAVE_POWERBANDS -> NeurofeedbackCardViewModel(createBrainwavePowerbandsTimeseriesViewModel(), graph, null, null)
            Graph.BRAIN_OXYGENATION -> NeurofeedbackCardViewModel(createBrainOxygenationTimeseriesViewModel(), graph, null, null)
        }

    /**
     * Bird and recovery markers appear only on the graph matching the review type, here GUIDED or
     * MIND. A mind graph in another review type gets empty marker lists.
     */
    @Suppress("MagicNumber", "LongMethod")
    private fun createMindTimeseriesViewModel(): TimeseriesViewModel {
        val xAxis = XAxis(graphXLabelling, dataTrackingStart, completedSeconds)
        val birdTimestampsSecondsSinceStart =
            if (sessionReviewType == SessionReviewType.GUIDED || sessionReviewType == SessionReviewType.MIND) {
                birdTimestampsSecondsSinceStart.orEmpty()
            } else {
                listOf()
            }
        val recoveryTimestampsSecondsSinceStart =
            if (sessionReviewType == SessionReviewType.GUIDED || sessionReviewType == SessionReviewType.MIND) {
                recoveryTimestampsSecondsSinceStart.orEmpty()
            } else {
                listOf()
            }

        // Values run from 0 to 1: calm up to 0.33, neutral up to 0.67, active above. The same
        // boundaries follow as the list of y positions. Example: a sample of 0.5 falls in the
        // neutral band. Timeseries.create receives a copy of the series.
        return TimeseriesViewModel(
            xAxis,
            Pair(0.0, 1.0),
            listOf(
                ColoredRange(MarkerMetric.MIND_CALM, 0.0, 0.33),
                ColoredRange(MarkerMetric.MIND_NEUTRAL, 0.33, 0.67),
                ColoredRange(MarkerMetric.MIND_ACTIVE, 0.67, 1.0),
            ),
            listOf(0.33, 0.67),
            listOf(
                Timeseries.create(ArrayList(mindTimeseries), false, xAxis),
            ),
            birdTimes = birdTimestampsSecondsSinceStart,
            recoveryTimes = recoveryTimestampsSecondsSinceStart,
            animateTimeseries = featuredGraph == Graph.MIND,
        )
    }

    @Suppress("MagicNumber")
    private fun createStillnessTimeseriesViewModel(): TimeseriesViewModel {
        val xAxis = XAxis(graphXLabelling, dataTrackingStart, completedSeconds)
        val birdTimestampsSecondsSinceStart = if (sessionReviewType == SessionReviewType.BODY) {
            birdTimestampsSecondsSinceStart.orEmpty()
        } else {
            listOf()
        }
        val recoveryTimestampsSecondsSinceStart = if (sessionReviewType == SessionReviewType.BODY) {
            recoveryTimestampsSecondsSinceStart.orEmpty()
        } else {
            listOf()
        }

        // Below 0.35 counts as relaxed and above as active. Markers appear only in BODY reviews.
        return TimeseriesViewModel(
            xAxis,
            Pair(0.0, 1.0),
            listOf(
                ColoredRange(MarkerMetric.STILLNESS_RELAXED, 0.0, 0.35),
                ColoredRange(MarkerMetric.STILLNESS_ACTIVE, 0.35, 1.0),
            ),
            listOf(0.35),
            listOf(
                Timeseries.create(ArrayList(bodyTimeseries), false, xAxis),
            ),
            birdTimes = birdTimestampsSecondsSinceStart,
            recoveryTimes = recoveryTimestampsSecondsSinceStart,
            animateTimeseries = featuredGraph == Graph.STILLNESS,
        )
    }

    @Suppress("MagicNumber")
    private fun createHeartRateTimeseriesViewModel(): TimeseriesViewModel {
        val xAxis = XAxis(graphXLabelling, dataTrackingStart, completedSeconds)
        val birdTimestampsSecondsSinceStart = if (sessionReviewType == SessionReviewType.HEART) {
            birdTimestampsSecondsSinceStart.orEmpty()
        } else {
            listOf()
        }
        val recoveryTimestampsSecondsSinceStart = if (sessionReviewType == SessionReviewType.HEART) {
            recoveryTimestampsSecondsSinceStart.orEmpty()
        } else {
            listOf()
        }

        // The range always covers 50 to 90 and is padded by 20 on each side. Example: samples from
        // 55 to 100 give 30 to 120, with a range of 90 and guide positions at 60 and 90. With no
        // samples it is 30 to 110.
        val yMin = min(50.0, heartTimeseries.minOrNull() ?: 50.0) - 20.0
        val yMax = max(90.0, heartTimeseries.maxOrNull() ?: 90.0) + 20.0
        val range = yMax - yMin

        return TimeseriesViewModel(
            xAxis,
            Pair(yMin, yMax),
            listOf(
                ColoredRange(MarkerMetric.HEART_RATE, yMin, yMax),
            ),
            listOf(
                yMin + range / 3.0,
                yMin + range / 3.0 * 2.0,
            ),
            listOf(
                Timeseries.create(ArrayList(heartTimeseries), false, xAxis),
            ),
            birdTimes = birdTimestampsSecondsSinceStart,
            recoveryTimes = recoveryTimestampsSecondsSinceStart,
            minMaxAnnotations = if (resultsMode == ResultsMode.MEDITATE) MinMaxAnnotations.MIN_MAX else MinMaxAnnotations.MIN_ONLY,
            heartHistoricalAnnotations = if (isHeartHistoricalVisible) {
                TimeseriesViewModel.HeartHistoricalAnnotations(
                    heartHistoricalAbsMinRate,
                    heartHistoricalAbsMaxRate,
                    heartHistoricalAvgMinRate,
                    heartHistoricalAvgMaxRate,
                )
            } else {
                null
            },
            animateTimeseries = featuredGraph == Graph.HEART_RATE,
        )
    }

    @Suppress("MagicNumber")
    private fun createBreathTimeseriesViewModel(): TimeseriesViewModel {
        val xAxis = XAxis(graphXLabelling, dataTrackingStart, completedSeconds)
        val birdTimestampsSecondsSinceStart = if (sessionReviewType == SessionReviewType.BREATH) {
            birdTimestampsSecondsSinceStart.orEmpty()
        } else {
            listOf()
        }
        val recoveryTimestampsSecondsSinceStart = if (sessionReviewType == SessionReviewType.BREATH) {
            recoveryTimestampsSecondsSinceStart.orEmpty()
        } else {
            listOf()
        }

        // Low harmony runs up to 0.4, medium up to 0.75, and high above that. Markers appear only
        // in BREATH reviews.
        return TimeseriesViewModel(
            xAxis,
            Pair(0.0, 1.0),
            listOf(
                ColoredRange(MarkerMetric.BREATH_LOW, 0.0, 0.4),
                ColoredRange(MarkerMetric.BREATH_MEDIUM, 0.4, 0.75),
                ColoredRange(MarkerMetric.BREATH_HIGH, 0.75, 1.0),
            ),
            listOf(0.4, 0.75),
            listOf(
                Timeseries.create(ArrayList(breathTimeseries), false, xAxis),
            ),
            birdTimes = birdTimestampsSecondsSinceStart,
            recoveryTimes = recoveryTimestampsSecondsSinceStart,
            animateTimeseries = featuredGraph == Graph.BREATH,
        )
    }

    @Suppress("MagicNumber")
    private fun createStrengthTimeseriesViewModel(): TimeseriesViewModel {
        val xAxis = XAxis(graphXLabelling, dataTrackingStart, completedSeconds)
        val birdTimestampsSecondsSinceStart =
            if (sessionReviewType == SessionReviewType.FRONTAL_OXYGENATION) {
                birdTimestampsSecondsSinceStart.orEmpty()
            } else {
                listOf()
            }
        val recoveryTimestampsSecondsSinceStart =
            if (sessionReviewType == SessionReviewType.FRONTAL_OXYGENATION) {
                recoveryTimestampsSecondsSinceStart.orEmpty()
            } else {
                listOf()
            }

        // Strength uses a 0 to 100 scale split into thirds at 33 and 67. Markers appear only in
        // FRONTAL_OXYGENATION reviews.
        return TimeseriesViewModel(
            xAxis,
            Pair(0.0, 100.0),
            listOf(
                ColoredRange(MarkerMetric.STRENGTH_LOW, 0.0, 33.0),
                ColoredRange(MarkerMetric.STRENGTH_MEDIUM, 33.0, 67.0),
                ColoredRange(MarkerMetric.STRENGTH_HIGH, 67.0, 100.0),
            ),
            listOf(33.0, 67.0),
            listOf(
                Timeseries.create(ArrayList(strengthTimeseries), false, xAxis),
            ),
            birdTimes = birdTimestampsSecondsSinceStart,
            recoveryTimes = recoveryTimestampsSecondsSinceStart,
            animateTimeseries = featuredGraph == Graph.STRENGTH,
        )
    }

    @Suppress("MagicNumber")
    private fun createSleepStagesTimeseriesViewModel(): TimeseriesViewModel {
        // The sleep graphs always label absolute clock time, and none of them carries bird or
        // recovery markers.
        val xAxis = XAxis(XAxis.XLabelling.ABSOLUTE_TIME, dataTrackingStart, completedSeconds)
        // The bands are one unit wide and centred on the integers 0 to 3: 0 is deep, 1 light, 2
        // REM and 3 awake. The padding of 0.5 keeps each level inside its band. gapFallbackValue
        // comes from SleepStageDataTracker.
        return TimeseriesViewModel(
            xAxis,
            Pair(-0.5, 3.5),
            listOf(
                ColoredRange(MarkerMetric.SLEEP_STAGES_DEEP, -0.5, 0.5),
                ColoredRange(MarkerMetric.SLEEP_STAGES_LIGHT, 0.5, 1.5),
                ColoredRange(MarkerMetric.SLEEP_STAGES_REM, 1.5, 2.5),
                ColoredRange(MarkerMetric.SLEEP_STAGES_AWAKE, 2.5, 3.5),
            ),
            listOf(0.5, 1.5, 2.5),
            listOf(
                Timeseries.create(ArrayList(sleepStagesTimeseries), true, xAxis),
            ),
            gapFallbackValue = SleepStageDataTracker.FALLBACK_INITIAL_SLEEP_STAGE,
            animateTimeseries = featuredGraph == Graph.SLEEP_STAGES,
        )
    }

    private fun createSlowWaveIntensityTimeseriesViewModel(): TimeseriesViewModel {
        val xAxis = XAxis(XAxis.XLabelling.ABSOLUTE_TIME, dataTrackingStart, completedSeconds)
        // Fixed range from 0 to 260, drawn in one deep-sleep colour. The guide positions are its
        // thirds, about 86.7 and 173.3.
        val yAxis = Pair(0.0, 260.0)

        return TimeseriesViewModel(
            xAxis,
            yAxis,
            listOf(
                ColoredRange(MarkerMetric.SLEEP_STAGES_DEEP, 0.0, 260.0),
            ),
            listOf(
                yAxis.first + (yAxis.second - yAxis.first) / 3.0,
                yAxis.first + (yAxis.second - yAxis.first) / 3.0 * 2,
            ),
            listOf(
                Timeseries.create(ArrayList(deepSleepIntensityTimeseries), false, xAxis),
            ),
            animateTimeseries = featuredGraph == Graph.SLOW_WAVE_INTENSITY,
        )
    }

    @Suppress("MagicNumber")
    private fun createSleepPositionTimeseriesViewModel(): TimeseriesViewModel {
        val xAxis = XAxis(XAxis.XLabelling.ABSOLUTE_TIME, dataTrackingStart, completedSeconds)
        // Positions sit on the integers 0 to 4, in the order front, right, back, left and upright,
        // each centred in a one-unit band.
        return TimeseriesViewModel(
            xAxis,
            Pair(-0.5, 4.5),
            listOf(
                ColoredRange(MarkerMetric.SLEEP_POSITION_FRONT, -0.5, 0.5),
                ColoredRange(MarkerMetric.SLEEP_POSITION_RIGHT, 0.5, 1.5),
                ColoredRange(MarkerMetric.SLEEP_POSITION_BACK, 1.5, 2.5),
                ColoredRange(MarkerMetric.SLEEP_POSITION_LEFT, 2.5, 3.5),
                ColoredRange(MarkerMetric.SLEEP_POSITION_UPRIGHT, 3.5, 4.5),
            ),
            listOf(0.5, 1.5, 2.5, 3.5),
            listOf(
                Timeseries.create(ArrayList(sleepPositionsTimeseries), true, xAxis),
            ),
            gapFallbackValue = SleepPositionDataTracker.FALLBACK_INITIAL_SLEEP_POSITION,
            animateTimeseries = featuredGraph == Graph.SLEEP_POSITION,
        )
    }

    @Suppress("MagicNumber")
    private fun createBrainwavePowerbandsTimeseriesViewModel(): TimeseriesViewModel {
        val xAxis = XAxis(graphXLabelling, dataTrackingStart, completedSeconds)
        // The range spans the finite samples of all bands, so NaN and infinities can't stretch it.
        // With no finite sample it falls back to MIN_POWER..MAX_POWER.
        val yMinMax = Pair(
            powerBandTimeseries
                .flatMap { it.value }
                .filterNot { it.isInfinite() || it.isNaN() }
                .minOrNull() ?: MIN_POWER,
            powerBandTimeseries
                .flatMap { it.value }
                .filterNot { it.isInfinite() || it.isNaN() }
                .maxOrNull() ?: MAX_POWER,
        )
        // The series list and the filter list are both built from PowerBand.ORDER, so index i of
        // each refers to the same band. A missing map entry gets an empty Timeseries, which keeps
        // the positions aligned.
        return TimeseriesViewModel(
            xAxis,
            yMinMax,
            listOf(),
            TimeseriesViewModel.getAbsoluteLabelYPositions(yMinMax.first, yMinMax.second),
            PowerBand.ORDER.map {
                powerBandTimeseries[it]?.let { timeseries ->
                    Timeseries.create(ArrayList(timeseries), false, xAxis)
                } ?: Timeseries(ArrayList(), ArrayList(), false)
            },
            PowerBand.ORDER.map {
                when (it) {
                    PowerBand.ALPHA -> TimeseriesViewModel.FilterableTimeseries.ALPHA
                    PowerBand.BETA -> TimeseriesViewModel.FilterableTimeseries.BETA
                    PowerBand.DELTA -> TimeseriesViewModel.FilterableTimeseries.DELTA
                    PowerBand.GAMMA -> TimeseriesViewModel.FilterableTimeseries.GAMMA
                    PowerBand.THETA -> TimeseriesViewModel.FilterableTimeseries.THETA
                }
            },
            showYAxisLabels = true,
            yAxisUnit = TimeseriesViewModel.YAxisUnit.DB,
        )
    }

    @Suppress("MagicNumber")
    private fun createBrainOxygenationTimeseriesViewModel(): TimeseriesViewModel {
        val xAxis = XAxis(graphXLabelling, dataTrackingStart, completedSeconds)
        val yMinMax = Pair(MIN_BRAIN_OXYGENATION, MAX_BRAIN_OXYGENATION)
        // The range is fixed rather than taken from the samples. As with the power bands, the
        // series and filter lists share Oxygenation.ORDER, so their indices line up.
        return TimeseriesViewModel(
            xAxis,
            yMinMax,
            listOf(),
            TimeseriesViewModel.getAbsoluteLabelYPositions(yMinMax.first, yMinMax.second),
            Oxygenation.ORDER.map {
                oxygenationTimeseries[it]?.let { timeseries ->
                    Timeseries.create(ArrayList(timeseries), false, xAxis)
                } ?: Timeseries(ArrayList(), ArrayList(), false)
            },
            Oxygenation.ORDER.map {
                when (it) {
                    Oxygenation.LEFT_HBR -> TimeseriesViewModel.FilterableTimeseries.LEFT_HBR
                    Oxygenation.RIGHT_HBR -> TimeseriesViewModel.FilterableTimeseries.RIGHT_HBR
                    Oxygenation.LEFT_HBO -> TimeseriesViewModel.FilterableTimeseries.LEFT_HBO
                    Oxygenation.RIGHT_HBO -> TimeseriesViewModel.FilterableTimeseries.RIGHT_HBO
                }
            },
            showYAxisLabels = true,
            yAxisUnit = TimeseriesViewModel.YAxisUnit.UM,
        )
    }

    /**
     * Sleep sessions label absolute clock time and all others label time since the start. Lazy and
     * session-dependent, so it is valid only after loadSession.
     */
    private val graphXLabelling: XAxis.XLabelling by lazy {
        if (sessionType == SessionType.SLEEP) XAxis.XLabelling.ABSOLUTE_TIME else XAxis.XLabelling.RELATIVE_TIME
    }

    /**
     * Does nothing when no challenge monitor was supplied.
     */
    fun updateNextChallenge() {
        challengeCompletionMonitor?.updateNextChallenge()
    }

    /**
     * Marks the session with this timestamp as deleted, then asks the synchronizer to refresh.
     */
    fun deleteSession() {
        sessionSynchronizer.setSessionDeleted(utcTimestamp, true)
        sessionSynchronizer.refresh()
    }

    fun setSeenSocialShareableTooltip() {
        userPreferences.setSeenSocialShareableTooltip(true)
    }

    /**
     * blockingFirst waits on the calling thread for the first emission, and yields true if the
     * stream completes without one.
     */
    fun getSeenSocialShareableTooltip(): Boolean =
        userPreferences.seenSocialShareableTooltip.blockingFirst(true) ?: true

    /**
     * Returns true once a session is loaded and false when none is stored for utcTimestamp. After
     * a successful load, later calls return true at once and ignore their arguments, even a
     * different timestamp or readOnly value.
     */
    fun loadSession(utcTimestamp: Long, readOnly: Boolean): Boolean {
        if (sessionLoaded) {
            return true
        }

        // Every property that reads session throws until this assignment succeeds, and that
        // includes the lazy ones such as sessionType, resultsMode and featuredGraph. When no
        // session is stored for utcTimestamp, false is returned and sessionLoaded stays false, so
        // a later call tries the lookup again. The journal subscription below reads session
        // through mutableJournalEntries, so it is made only after this lookup succeeds.
        session = sessionRepo.getSession(utcTimestamp) ?: return false
        sessionLoaded = true

        // Keeps the journal entries current as the stored session changes, reversed like the
        // initial value.
        sessionRepo.createSessionFlowable(utcTimestamp)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { mutableJournalEntries.postValue(it.journalEntries?.asReversed().orEmpty()) }
            .also { disposableBag.add(it) }

        // Average metrics are derived from all sessions, newest first, mapped through
        // AverageMetricsObs. This chain has no observeOn and relies on postValue to reach the main
        // thread.
        val metricsObs = sessionRepo.getSessionsDateDescending().map(AverageMetricsObs)
        metricsObs.subscribe { mutableAverageMetrics.postValue(it) }
            .also { disposableBag.add(it) }
        // The metric tooltip is considered only for MEDITATE results. combineLatest waits for both
        // average metrics and flags. While the seen flag is absent it posts the tooltip and stores
        // the flag, and once a flag set containing it arrives, nothing more is posted.
        if (resultsMode == ResultsMode.MEDITATE) {
            val tooltipObs = Flowable.combineLatest(metricsObs, userPreferences.getFlags()) { averageMetrics, flags ->
                if (!flags.contains(Flag.SEEN_METRIC_TOOLTIP.key())) {
                    mutableShowMetricTooltip.postValue(LiveEvent(Pair(true, averageMetrics)))
                    userPreferences.addFlag(Flag.SEEN_METRIC_TOOLTIP.key())
                }
            }
            // Subscribed without handlers, because the combiner itself does the posting.
            tooltipObs.subscribe().also { disposableBag.add(it) }
        }
        // The band power tooltip is posted only for live brainwave sessions whose seen flag is
        // missing, and the flag is stored in the same step.
        userPreferences.getFlags()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { flags ->
                if (!flags.contains(Flag.SEEN_BAND_POWER_TOOLTIP.key())) {
                    if (session.isLiveBrainwaveSession()) {
                        mutableShowBandPowerTooltip.postValue(LiveEvent(true))
                        setBandPowerTooltipFlag()
                    }
                }
            }
            .also { disposableBag.add(it) }

        // Without an alpha peak the observable is empty and cognitive performance never gets a
        // value. Otherwise each subscription state reposts it, locked unless the state is ACTIVE.
        val cpObservable = session.alphaPeak?.let { alphaPeak ->
            museAccountRepo.subscriptionState.map { state ->
                LockableMetric(CognitivePerformance.create(alphaPeak), state != SubscriptionState.ACTIVE)
            }
        } ?: Observable.empty()
        cpObservable.subscribe { mutableCognitivePerformanceState.postValue(it) }
            .also { disposableBag.add(it) }

        // Nothing is posted when the session has no alphaPower, so brainRecharge stays without a
        // value.
        museAccountRepo.subscriptionState.subscribe { sub ->
            session.alphaPower?.let {
                // Locked unless the subscription is ACTIVE, and reposted on every subscription
                // state emission.
                mutableBrainRecharge.postValue(LockableMetric(it, sub != SubscriptionState.ACTIVE))
            }
        }.also { disposableBag.add(it) }

        // Without an active subscription the list is emptied. With one, insights are built from
        // the alpha peak's insights, and none when there is no alpha peak.
        museAccountRepo.subscriptionState.subscribe { sub ->
                mutableInsights.postValue(
                    if (sub != SubscriptionState.ACTIVE) {
                        listOf()
                    } else {
                        // When viewed read-only, only read-only insights are kept
                        HealthInsight.getInsights(session.alphaPeak?.insights?.toList().orEmpty()).filter {
                            when (it.readOnly) {
                                true -> true
                                false -> !readOnly
                            }
                        }
                    },
                )
        }.also { disposableBag.add(it) }

        // Runs after session is assigned, because the trace attributes read sessionType,
        // resultsMode and usedMuse.
        startViewingTrace(readOnly)

        // A second session flowable feeds the AI state, and the lambda's session parameter is the
        // emitted record, not the field. combineLatest posts nothing until both sources emit, and
        // distinctUntilChanged skips repeated subscription states. Example: an active subscription
        // on an unsynchronized session gives UNAVAILABLE, then LOAD once it syncs.
        Observable.combineLatest(
            sessionRepo.createSessionFlowable(utcTimestamp).toObservable(),
            museAccountRepo.subscriptionState.distinctUntilChanged(),
        ) { session, subState ->
            mutableAiState.postValue(
                when {
                    subState != SubscriptionState.ACTIVE -> AiState.LOCKED
                    session.synchronizedRemotely -> AiState.LOAD
                    else -> AiState.UNAVAILABLE
                },
            )
        }.subscribe().also { disposableBag.add(it) }

        return true
    }

    /**
     * Public, so the screen can also record that the band power tooltip was seen.
     */
    fun setBandPowerTooltipFlag() {
        userPreferences.addFlag(Flag.SEEN_BAND_POWER_TOOLTIP.key())
    }

    /**
     * The attributes record session type, results mode, headband use, and where the review was
     * opened: read-only gives "me", otherwise "postSession".
     */
    private fun startViewingTrace(readOnly: Boolean) {
        Firebase.performance.newTrace("sessionReview").apply {
            putAttribute("sessionType", Analytics.instance.toAnalyticsString(sessionType))
            putAttribute("resultsMode", Analytics.instance.toAnalyticsString(resultsMode))
            putAttribute("usedHeadband", if (session.usedMuse) "true" else "false")
            putAttribute("viewedFrom", if (readOnly) "me" else "postSession")
        }.also { it.start() }
            .also { trace = it }
    }

    /**
     * Results of the command come back through commandCallback, which init subscribes to.
     */
    fun executeCommandFromJson(jsonString: String) = commandExecutor.executeCommandFromJson(jsonString)

    /**
     * Triggers the same synchronizer refresh that deleteSession uses.
     */
    fun triggerUpload() = sessionSynchronizer.refresh()
}
