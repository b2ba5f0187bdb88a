/*
 * Feeds the Me screen and its training and sleep pages: the profile header, the streak, the
 * merged refreshing state of the user's repositories, the day summaries behind the history charts
 * with their filters, the stats, the weekly goal, the current challenge, the latest milestone and
 * the trends of one metric for each page. Metrics, goal and summaries are held back while any
 * source refreshes, so the screen changes once when the refresh ends.
 */
package com.belletia.muse.main.me.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.belletia.muse.djinni.InternetReachability
import com.belletia.muse.djinni.PlatformFeatureFlags
import com.belletia.muse.djinni.SessionType
import com.belletia.muse.main.me.main.SummaryFilter.ALL
import com.belletia.muse.main.me.main.SummaryFilter.BODY
import com.belletia.muse.main.me.main.SummaryFilter.BREATH
import com.belletia.muse.main.me.main.SummaryFilter.DEEP_SLEEP_INTENSITY
import com.belletia.muse.main.me.main.SummaryFilter.GUIDED
import com.belletia.muse.main.me.main.SummaryFilter.HEART
import com.belletia.muse.main.me.main.SummaryFilter.MIND
import com.belletia.muse.main.me.main.SummaryFilter.SLEEP_SCORE
import com.belletia.muse.main.me.main.SummaryFilter.SLEEP_TIME
import com.belletia.muse.main.me.main.SummaryFilter.TIMED
import com.belletia.muse.main.me.trends.LineChartData
import com.belletia.muse.main.me.trends.Metric
import com.belletia.muse.main.me.trends.TimePeriod
import com.belletia.muse.main.me.trends.TrendsExtractor
import com.belletia.muse.main.me.trends.TrendsViewModel.VisibleWindowAverage
import com.belletia.muse.muse.MuseRequirement
import com.belletia.muse.user.RefreshingState
import com.belletia.muse.user.RefreshingState.ERROR
import com.belletia.muse.user.RefreshingState.IDLE
import com.belletia.muse.user.RefreshingState.NO_INTERNET
import com.belletia.muse.user.RefreshingState.REFRESHING
import com.belletia.muse.user.preferences.UserMusePreferences
import com.belletia.muse.user.preferences.UserPreferencesRepository
import com.belletia.muse.user.session.challenges.UserChallengesRepository
import com.belletia.muse.user.session.day_summaries.BodyUserMeditationDaySummary
import com.belletia.muse.user.session.day_summaries.BreathUserMeditationDaySummary
import com.belletia.muse.user.session.day_summaries.GuidedUserMeditationDaySummary
import com.belletia.muse.user.session.day_summaries.HeartUserMeditationDaySummary
import com.belletia.muse.user.session.day_summaries.MindUserMeditationDaySummary
import com.belletia.muse.user.session.day_summaries.PresleepUserMeditationDaySummary
import com.belletia.muse.user.session.day_summaries.TimerUserMeditationDaySummary
import com.belletia.muse.user.session.day_summaries.UserMeditationDaySummary
import com.belletia.muse.user.session.day_summaries.UserMeditationDaySummaryRepository
import com.belletia.muse.user.session.goals.UserGoalRepository
import com.belletia.muse.user.session.metrics.UserMetrics
import com.belletia.muse.user.session.metrics.UserMetricsRepository
import com.belletia.muse.user.session.milestones.UserMilestonesRepository
import com.belletia.muse.user.session.reports.PageLoadingState
import com.belletia.muse.user.session.reports.UserRemoteSessionSynchronizer
import com.belletia.muse.user.session.reports.UserSessionRepository
import com.belletia.muse.utils.LiveEvent
import com.belletia.muse.utils.ext.isDayBefore
import com.belletia.muse.utils.ext.isFutureDate
import com.belletia.muse.utils.ext.isSameDay
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Function4
import java.util.Date
import javax.inject.Inject
import org.threeten.bp.LocalDate
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.format.DateTimeFormatter

class MeViewModel @Inject constructor(
    private val legacyVm: com.belletia.muse.djinni.MeViewModel,
    private val metricsRepo: UserMetricsRepository,
    private val daySummaryRepo: UserMeditationDaySummaryRepository,
    private val sessionRepo: UserSessionRepository,
    private val userGoalRepo: UserGoalRepository,
    private val remoteSessionSynchronizer: UserRemoteSessionSynchronizer,
    private val featureFlags: PlatformFeatureFlags,
    private val reachabilityObservable: Observable<InternetReachability>,
    private val challenges: UserChallengesRepository,
    private val milestones: UserMilestonesRepository,
    userMusePreferences: UserMusePreferences,
    private val userPrefRepo: UserPreferencesRepository,
) : ViewModel() {
    companion object {
        /**
         * Caps the padded day list to its last 365 entries in the day-summary subscriber.
         */
        private const val DAYS_IN_YEAR = 365
        /**
         * Days after the last streak day within which that streak still counts as current; see
         * calculateCurrentStreak.
         */
        private const val CUR_STREAK_THRESHOLD_DAYS = 2L
        /**
         * Day summaries dated in an earlier year are dropped before gap filling.
         */
        private const val MEDITATION_DAY_MIN_YEAR = 2014

        /**
         * Order of precedence when merging several refresh states: any REFRESHING wins, then
         * NO_INTERNET, then ERROR, and IDLE only when nothing else is present.
         */
        private val REFRESHING_STATE_PRIORITY = listOf(
            REFRESHING,
            NO_INTERNET,
            ERROR,
            IDLE
        )
    }

    data class Streak(val currentStreak: Int, val longestStreak: Int)

    data class SleepStats(val averageWentToBedTime: String?, val averagePresleepMood: String?)

    var meScreenIsOnSleep = false

    val loadingState: LiveData<RefreshingState> get() = mutableLoadingState
    val streak: LiveData<Streak> get() = mutableStreak
    val meditateStats: LiveData<UserMetrics?> get() = mutableMetrics
    val sleepStats: LiveData<SleepStats> get() = mutableSleepStats
    val weeklyGoal: LiveData<WeeklyGoal> get() = mutableWeeklyGoal
    val currentChallenge: LiveData<CurrentChallenge> get() = mutableCurrentChallenge
    val latestMilestone: LiveData<LatestMilestone> get() = mutableLatestMilestone
    val userOnline: LiveData<Boolean> get() = mutableUserOnline
    val profilePicPath: LiveData<String> get() = mutableProfilePicPath
    val userCreatedDate: LiveData<OffsetDateTime> get() = mutableUserCreatedDate
    val userGivenName: LiveData<String> get() = mutableUserGivenName
    val sleepEnabled: LiveData<Boolean> get() = mutableSleepEnabled
    val showGift30Get30: LiveData<LiveEvent<Boolean>> get() = mutableShowGift30Get30
    val dataOutOfDateWarningVisible: LiveData<Boolean> get() = mutableDataOutOfDateWarningVisible

    /**
     * Recomputed whenever the day summaries change: ALL, MIND and TIMED are always offered; BODY
     * comes with breath and heart once such a session is complete, or alone when the body_for_nevis
     * flag is on; GUIDED once a guided session is complete.
     */
    val meditationSummaryFilters: LiveData<List<SummaryFilter>> by lazy {
        MediatorLiveData<List<SummaryFilter>>().apply {
            value = emptyList()
            addSource(mutableDaySummaries) {
                val filters = mutableListOf(ALL, MIND, TIMED)
                if (daySummaryRepo.isMeditationSessionCompleteOfTypes(SessionType.BODY, SessionType.HEART, SessionType.BREATH)) {
                    filters.add(BREATH)
                    filters.add(HEART)
                    filters.add(BODY)
                } else if (featureFlags.isFeatureFlagEnabled("body_for_nevis", false)) {
                    filters.add(BODY)
                }
                if (daySummaryRepo.isMeditationSessionCompleteOfTypes(SessionType.GUIDED)) {
                    filters.add(GUIDED)
                }
                value = filters
            }
        }
    }

    /**
     * The list depends only on the deep_sleep_intensity flag, read once at construction.
     */
    val sleepSummaryFilters: LiveData<List<SummaryFilter>> by lazy {
        MediatorLiveData<List<SummaryFilter>>().apply {
            value = emptyList()
            addSource(mutableDaySummaries) {
                val filters = mutableListOf(SLEEP_SCORE)
                if (deepSleepIntensityOn) {
                    filters.add(DEEP_SLEEP_INTENSITY)
                }
                filters.add(HEART)
                filters.add(BODY)
                filters.add(SLEEP_TIME)
                value = filters
            }
        }
    }

    /**
     * Re-filters when either the summaries or the selected filter change.
     */
    val filteredDaySummaries: LiveData<List<UserMeditationDaySummary>> by lazy {
        MediatorLiveData<List<UserMeditationDaySummary>>().apply {
            addSource(mutableDaySummaries) {
                value = filterSummaries(it, curMeditationType)
            }
            addSource(mutableMeditationFilter) { filterType ->
                mutableDaySummaries.value?.let {
                    value = filterSummaries(it, filterType)
                }
            }
        }
    }

    /**
     * Always filtered by SLEEP_SCORE; a change of the stat filter re-emits the same result, so the
     * chart redraws with the new filter.
     */
    val filteredSleepSummaries: LiveData<List<UserMeditationDaySummary>> by lazy {
        MediatorLiveData<List<UserMeditationDaySummary>>().apply {
            addSource(mutableDaySummaries) {
                value = filterSummaries(it, SLEEP_SCORE)
            }
            addSource(mutableStatFilter) {
                mutableDaySummaries.value?.let {
                    value = filterSummaries(it, SLEEP_SCORE)
                }
            }
        }
    }

    val curMeditationType: SummaryFilter
        get() = mutableMeditationFilter.value ?: ALL

    val curStatType: SummaryFilter
        get() = mutableStatFilter.value ?: MIND

    var trainingMetric: Metric
        get() = mutableTrainingMetricSelection.value ?: Metric.trainingMetrics.first()
        set(value) {
            mutableTrainingMetricSelection.value = value
            trainingTrends.setMetric(value)
        }

    var trainingTimePeriod: TimePeriod
        get() = mutableTrainingTimePeriodSelection.value ?: TimePeriod.SESSIONS
        set(value) {
            mutableTrainingTimePeriodSelection.value = value
            trainingTrends.setTimePeriod(value)
        }

    var sleepMetric: Metric
        get() = mutableSleepMetricSelection.value ?: Metric.sleepMetrics.first()
        set(value) {
            mutableSleepMetricSelection.value = value
            sleepTrends.setMetric(value)
        }

    var sleepTimePeriod: TimePeriod
        get() = mutableSleepTimePeriodSelection.value ?: TimePeriod.SESSIONS
        set(value) {
            mutableSleepTimePeriodSelection.value = value
            sleepTrends.setTimePeriod(value)
        }

    val trainingMetricSelection: LiveData<Metric> get() = mutableTrainingMetricSelection
    val trainingTimePeriodSelection: LiveData<TimePeriod> get() = mutableTrainingTimePeriodSelection
    val trainingDateRange: LiveData<Pair<Date, Date>> get() = mutableTrainingDateRange
    val trainingVisibleWindowAverage: LiveData<VisibleWindowAverage> get() = mutableTrainingVisibleWindowAverage
    val trainingTrendsLineChartData: LiveData<LineChartData> get() = mutableTrainingLineChartData

    val sleepMetricSelection: LiveData<Metric> get() = mutableSleepMetricSelection
    val sleepTimePeriodSelection: LiveData<TimePeriod> get() = mutableSleepTimePeriodSelection
    val sleepDateRange: LiveData<Pair<Date, Date>> get() = mutableSleepDateRange
    val sleepVisibleWindowAverage: LiveData<VisibleWindowAverage> get() = mutableSleepVisibleWindowAverage
    val sleepTrendsLineChartData: LiveData<LineChartData> get() = mutableSleepLineChartData

    private val deepSleepIntensityOn = featureFlags.isFeatureFlagEnabled("deep_sleep_intensity", false)

    private val mutableLoadingState = MutableLiveData(IDLE)
    private val mutableStreak = MutableLiveData<Streak>()
    private val mutableMetrics = MutableLiveData<UserMetrics?>()
    private val mutableSleepStats = MutableLiveData<SleepStats>()
    private val mutableWeeklyGoal = MutableLiveData<WeeklyGoal>()
    private val mutableCurrentChallenge = MutableLiveData<CurrentChallenge>()
    private val mutableLatestMilestone = MutableLiveData<LatestMilestone>()
    private val mutableUserOnline = MutableLiveData<Boolean>()
    private val mutableProfilePicPath = MutableLiveData<String>()
    private val mutableUserCreatedDate = MutableLiveData<OffsetDateTime>()
    private val mutableUserGivenName = MutableLiveData<String>()
    private val mutableSleepEnabled = MutableLiveData<Boolean>()
    private val mutableShowGift30Get30 = MutableLiveData<LiveEvent<Boolean>>()
    private val mutableDataOutOfDateWarningVisible = MutableLiveData(false)
    /**
     * Holds the padded and capped day list; the filter LiveData above all derive from it.
     */
    private val mutableDaySummaries = MutableLiveData<List<UserMeditationDaySummary>>()
    private val mutableMeditationFilter = MutableLiveData(ALL)
    private val mutableStatFilter = MutableLiveData(MIND)

    private val mutableTrainingMetricSelection = MutableLiveData<Metric>()
    private val mutableTrainingTimePeriodSelection = MutableLiveData<TimePeriod>()
    private val mutableTrainingDateRange = MutableLiveData<Pair<Date, Date>>()
    private val mutableTrainingVisibleWindowAverage = MutableLiveData<VisibleWindowAverage>(VisibleWindowAverage.Loading)
    private val mutableTrainingLineChartData = MutableLiveData<LineChartData>()
    private val mutableSleepMetricSelection = MutableLiveData<Metric>()
    private val mutableSleepTimePeriodSelection = MutableLiveData<TimePeriod>()
    private val mutableSleepDateRange = MutableLiveData<Pair<Date, Date>>()
    private val mutableSleepVisibleWindowAverage = MutableLiveData<VisibleWindowAverage>(VisibleWindowAverage.Loading)
    private val mutableSleepLineChartData = MutableLiveData<LineChartData>()

    private val trainingTrends = TrendsExtractor(sessionRepo.getSessionsDateDescending().toObservable())
    private val sleepTrends = TrendsExtractor(sessionRepo.getSessionsDateDescending().toObservable())

    private val disposableBag = CompositeDisposable()

    init {
        // Emits once all four sources have emitted, then on every change of the merged state. The
        // session page state is mapped onto the same RefreshingState values before the merge.
        val refreshingStates = Observable.combineLatest(
            userGoalRepo.currentGoalRefreshingState,
            metricsRepo.refreshingState,
            daySummaryRepo.refreshingState,
            sessionRepo.loadingState,
            Function4 { goalState: RefreshingState, metricsState: RefreshingState,
                        daySummaryState: RefreshingState, sessionState: PageLoadingState ->
                combineRefreshingStates(
                    setOf(
                        goalState, metricsState, daySummaryState,
                        when (sessionState) {
                            PageLoadingState.REFRESHING_NO_INTERNET -> NO_INTERNET
                            PageLoadingState.REFRESHING_ERROR -> ERROR
                            PageLoadingState.REFRESHING -> REFRESHING
                            else -> IDLE
                        }
                    )
                )
            }
        )
            .observeOn(AndroidSchedulers.mainThread())
            .toFlowable(BackpressureStrategy.MISSING)
            .distinctUntilChanged()

        val online = reachabilityObservable.map { it != InternetReachability.NOT_REACHABLE }

        disposableBag.addAll(
            Flowable.combineLatest(refreshingStates, metricsRepo.metrics) { state, metrics -> Pair(state, metrics) }
                .filter { (state, _) -> state != REFRESHING }
                .subscribe { (_, metrics) ->
                    mutableMetrics.postValue(metrics)
                    mutableStreak.postValue(
                        Streak(calculateCurrentStreak(metrics.lastStreak, metrics.lastStreakEndDate), metrics.longestStreak)
                    )
                    mutableSleepStats.postValue(SleepStats(metrics.averageWentToBedTime, metrics.averagePresleepMood))
                },

            // An empty list passes even while refreshing, so the charts can show before the first
            // refresh ends.
            Flowable.combineLatest(refreshingStates, daySummaryRepo.daySummaries) { state, summaries -> Pair(state, summaries) }
                .filter { (state, summaries) -> state != REFRESHING || summaries.isEmpty() }
                .map { (_, summaries) -> summaries }
                .distinctUntilChanged { prevSummaries, curSummaries ->
                    prevSummaries.size == curSummaries.size && prevSummaries.indices.all {
                        UserMeditationDaySummary.equals(prevSummaries[it], curSummaries[it])
                    }
                }
                .subscribe {
                    // Gaps are padded before the cap, so the 365 entries are consecutive days.
                    mutableDaySummaries.postValue(addNoMeditationDaySummaries(it).takeLast(DAYS_IN_YEAR))
                },

            refreshingStates
                .skipWhile { refreshState -> refreshState == ERROR || refreshState == NO_INTERNET }
                .subscribe { mutableLoadingState.postValue(it) },

            Observable.combineLatest(online, userGoalRepo.currentGoal.toObservable()) { isOnline, goal ->
                if (isOnline) WeeklyGoal.Connected(goal) else WeeklyGoal.NoInternet
            }.subscribe { mutableWeeklyGoal.postValue(it) },

            Observable.combineLatest(online, challenges.currentChallenge) { isOnline, challenge ->
                if (isOnline) CurrentChallenge.Connected(challenge) else CurrentChallenge.NoInternet
            }.subscribe { mutableCurrentChallenge.postValue(it) },

            Observable.combineLatest(online, milestones.latestMilestone) { isOnline, milestone ->
                if (isOnline) LatestMilestone.Connected(milestone) else LatestMilestone.NoInternet
            }.subscribe { mutableLatestMilestone.postValue(it) },

            online.subscribe { mutableUserOnline.postValue(it) },

            userPrefRepo.givenName.subscribe { mutableUserGivenName.postValue(it) },

            userPrefRepo.createdDatetime.subscribe { mutableUserCreatedDate.postValue(it) },

            // Sleep shows once a headband that can track sleep has been seen.
            userMusePreferences.museModelsSeenObservable.subscribe { models ->
                val sleepMuses = MuseRequirement.SLEEP_MUSE.museModels.map { it.name }
                mutableSleepEnabled.postValue(models.any { it in sleepMuses })
            },

            trainingTrends.lineChartDataRx.subscribe { mutableTrainingLineChartData.postValue(it) },
            trainingTrends.windowDataDateRangeRx.subscribe { mutableTrainingDateRange.postValue(it) },
            trainingTrends.windowDataAverageRx.subscribe { mutableTrainingVisibleWindowAverage.postValue(it) },
            sleepTrends.lineChartDataRx.subscribe { mutableSleepLineChartData.postValue(it) },
            sleepTrends.windowDataDateRangeRx.subscribe { mutableSleepDateRange.postValue(it) },
            sleepTrends.windowDataAverageRx.subscribe { mutableSleepVisibleWindowAverage.postValue(it) },
        )

        trainingMetric = Metric.trainingMetrics.first()
        trainingTimePeriod = TimePeriod.SESSIONS
        sleepMetric = Metric.sleepMetrics.first()
        sleepTimePeriod = TimePeriod.SESSIONS

        legacyVm.profilePhotoAbsolutePath?.let { mutableProfilePicPath.postValue(it) }
        // Decided once, from the first flags the user's preferences give.
        disposableBag.add(userPrefRepo.getFlags().take(1).subscribe { flags ->
            mutableShowGift30Get30.postValue(LiveEvent(showGiftCampaignPopover(flags)))
        })
    }

    override fun onCleared() {
        super.onCleared()
        disposableBag.clear()
    }

    /**
     * Starts a refresh on every source; force asks even for data that is not stale. The merged
     * refreshing state holds back new data until all sources leave REFRESHING.
     */
    fun refreshData(force: Boolean) {
        userGoalRepo.refreshCurrentGoal(force)
        metricsRepo.refresh(force)
        daySummaryRepo.refresh(force)
        sessionRepo.refresh(force)
        challenges.refreshCurrentChallenge(force)
        milestones.refreshLatestMilestone(force)
        remoteSessionSynchronizer.refresh()
        refreshDataOutOfDateWarning()
    }

    /**
     * The stats are out of date while a finished session has not reached the server.
     */
    fun refreshDataOutOfDateWarning() {
        mutableDataOutOfDateWarningVisible.value = sessionRepo.getCompletedSessions().any {
            !sessionRepo.isSessionSynchronizedRemotely(it.utcTimestamp)
        }
    }

    fun setTrainingVisibleRange(min: Date, max: Date) {
        trainingTrends.setVisibleRange(min, max)
    }

    fun setSleepVisibleRange(min: Date, max: Date) {
        sleepTrends.setVisibleRange(min, max)
    }

    fun updateMeditationFilter(filter: SummaryFilter) {
        mutableMeditationFilter.value = filter
    }

    fun updateStatFilter(filter: SummaryFilter) {
        mutableStatFilter.value = filter
    }

    fun isGiftButtonVisible(): Boolean = featureFlags.isFeatureFlagEnabled("gift_campaign", false)

    fun setSeenGiftCampaignPopover() {
        userPrefRepo.addFlag(UserPreferencesRepository.Flag.SEEN_GIFT_CAMPAIGN_POPOVER.key())
    }

    /**
     * Saves the cropped photo as the profile photo and shows it.
     */
    fun saveProfilePicFile(fileData: ByteArray) {
        legacyVm.saveProfilePicFile(fileData)
        legacyVm.profilePhotoAbsolutePath?.let { mutableProfilePicPath.value = it }
    }

    /**
     * The popover shows when the gift campaign runs, the user has not seen it, and has done at
     * least min_sessions_for_gift30 sessions (3 by default).
     */
    private fun showGiftCampaignPopover(flags: Set<String>): Boolean {
        if (!featureFlags.isFeatureFlagEnabled("gift_campaign", false)) return false
        if (flags.contains(UserPreferencesRepository.Flag.SEEN_GIFT_CAMPAIGN_POPOVER.key())) return false
        val minSessions = featureFlags.getFeatureConfiguration("min_sessions_for_gift30", 3.toString()).toInt()
        return sessionRepo.getCompletedSessions().size >= minSessions
    }

    /**
     * Returns the first entry of the priority list present in the set; an empty set gives IDLE.
     */
    private fun combineRefreshingStates(states: Set<RefreshingState>): RefreshingState {
        return REFRESHING_STATE_PRIORITY.find { state -> states.contains(state) } ?: IDLE
    }

    /**
     * A streak counts as current while today is less than two days after its end date. A null end
     * date gives 0.
     */
    private fun calculateCurrentStreak(lastStreak: Int, lastStreakEndDate: LocalDate?): Int {
        lastStreakEndDate ?: return 0
        val dayDiff = lastStreakEndDate.plusDays(CUR_STREAK_THRESHOLD_DAYS).toEpochDay() - LocalDate.now().toEpochDay()
        return if (dayDiff <= 0) 0 else lastStreak
    }

    /**
     * ALL returns a copy of the input. Any other filter rebuilds every summary with only the
     * matching category kept and every other category empty, so the day count is unchanged.
     */
    private fun filterSummaries(allSummaries: List<UserMeditationDaySummary>, filter: SummaryFilter): List<UserMeditationDaySummary> {
        if (filter == ALL) return ArrayList(allSummaries)
        return allSummaries.map { summary ->
            UserMeditationDaySummary(
                summary.date.format(DateTimeFormatter.ISO_LOCAL_DATE),
                if (filter == MIND) summary.mind else MindUserMeditationDaySummary(),
                if (filter == HEART) summary.heart else HeartUserMeditationDaySummary(),
                if (filter == BODY) summary.body else BodyUserMeditationDaySummary(),
                if (filter == BREATH) summary.breath else BreathUserMeditationDaySummary(),
                if (filter == TIMED) summary.timer else TimerUserMeditationDaySummary(),
                if (filter == GUIDED) summary.guided else GuidedUserMeditationDaySummary(),
                if (filter == SLEEP_SCORE) summary.presleep else PresleepUserMeditationDaySummary()
            )
        }
    }

    /**
     * Turns sparse summaries into one entry per day by inserting empty stubs for missing days and
     * after the last summary up to today. Empty input yields a single stub for today.
     */
    private fun addNoMeditationDaySummaries(summaries: List<UserMeditationDaySummary>): List<UserMeditationDaySummary> {
        val allDays = ArrayList<UserMeditationDaySummary>()
        if (summaries.isEmpty()) {
            allDays.add(meditationDaySummaryStub())
            return allDays
        }
        var previousDay: LocalDate? = null

        val now = LocalDate.now()
        val sanitizedList = summaries
            .filter { !isFutureDate(it.date) && it.date.year >= MEDITATION_DAY_MIN_YEAR }
        for (summary in sanitizedList) {
            if ((previousDay != null) && !isDayBefore(previousDay, summary.date)) {
                var day: LocalDate = previousDay
                while (!isDayBefore(day, summary.date)) {
                    day = day.plusDays(1)
                    allDays.add(meditationDaySummaryStub(day))
                }
            }
            allDays.add(summary)
            previousDay = summary.date
            // When the last summary is not for today, add empty days up to today
            if (sanitizedList.last() == summary && !isSameDay(summary.date, now)) {
                var day = summary.date
                do {
                    day = day.plusDays(1)
                    allDays.add(meditationDaySummaryStub(day))
                } while (!isSameDay(day, now))
            }
        }

        return allDays
    }

    private fun meditationDaySummaryStub(date: LocalDate = LocalDate.now()): UserMeditationDaySummary {
        return UserMeditationDaySummary(
            date.format(DateTimeFormatter.ISO_LOCAL_DATE),
            MindUserMeditationDaySummary(),
            HeartUserMeditationDaySummary(),
            BodyUserMeditationDaySummary(),
            BreathUserMeditationDaySummary(),
            TimerUserMeditationDaySummary(),
            GuidedUserMeditationDaySummary()
        )
    }
}
