/*
 * Backs the profile ("me") screen by merging several user repositories and an older view model
 * into LiveData the screen can observe. The init block builds one combined refresh state from four
 * repository streams. Metrics, goal and day summaries are each paired with that state and held
 * back while it is REFRESHING, then posted to their LiveData. Day summaries are padded into a
 * continuous run of days, capped at a year, and then re-filtered by the selected meditation or
 * sleep category through MediatorLiveData. The older view model supplies challenge, milestone and
 * profile data through a facade registered in init and torn down in onCleared.
 */
package com.belletia.muse.me.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.belletia.muse.djinni.Challenge
import com.belletia.muse.djinni.GoalEndDay
import com.belletia.muse.djinni.InternetReachability
import com.belletia.muse.djinni.MeViewFacade
import com.belletia.muse.djinni.Milestone
import com.belletia.muse.djinni.MuseDeviceModel
import com.belletia.muse.djinni.PlatformFeatureFlags
import com.belletia.muse.djinni.SessionType
import com.belletia.muse.me.main.SummaryFilter.ALL
import com.belletia.muse.me.main.SummaryFilter.BODY
import com.belletia.muse.me.main.SummaryFilter.BREATH
import com.belletia.muse.me.main.SummaryFilter.DEEP_SLEEP_INTENSITY
import com.belletia.muse.me.main.SummaryFilter.GUIDED
import com.belletia.muse.me.main.SummaryFilter.HEART
import com.belletia.muse.me.main.SummaryFilter.MIND
import com.belletia.muse.me.main.SummaryFilter.SLEEP_SCORE
import com.belletia.muse.me.main.SummaryFilter.SLEEP_TIME
import com.belletia.muse.me.main.SummaryFilter.TIMED
import com.belletia.muse.user.RefreshingState
import com.belletia.muse.user.RefreshingState.ERROR
import com.belletia.muse.user.RefreshingState.IDLE
import com.belletia.muse.user.RefreshingState.NO_INTERNET
import com.belletia.muse.user.RefreshingState.REFRESHING
import com.belletia.muse.user.goal.UserGoal
import com.belletia.muse.user.goal.UserGoalRepository
import com.belletia.muse.user.meditation_day_summary.BodyUserMeditationDaySummary
import com.belletia.muse.user.meditation_day_summary.BreathUserMeditationDaySummary
import com.belletia.muse.user.meditation_day_summary.GuidedUserMeditationDaySummary
import com.belletia.muse.user.meditation_day_summary.HeartUserMeditationDaySummary
import com.belletia.muse.user.meditation_day_summary.MindUserMeditationDaySummary
import com.belletia.muse.user.meditation_day_summary.PresleepUserMeditationDaySummary
import com.belletia.muse.user.meditation_day_summary.TimerUserMeditationDaySummary
import com.belletia.muse.user.meditation_day_summary.UserMeditationDaySummary
import com.belletia.muse.user.meditation_day_summary.UserMeditationDaySummaryRepository
import com.belletia.muse.user.metrics.UserMetrics
import com.belletia.muse.user.metrics.UserMetricsRepository
import com.belletia.muse.user.preferences.UserMusePreferences
import com.belletia.muse.user.session.PageLoadingState
import com.belletia.muse.user.session.UserRemoteSessionSynchronizer
import com.belletia.muse.user.session.UserSessionRepository
import com.belletia.muse.utils.ext.isDayBefore
import com.belletia.muse.utils.ext.isFutureDate
import com.belletia.muse.utils.ext.isSameDay
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function4
import io.reactivex.subjects.BehaviorSubject
import java.util.Date
import javax.inject.Inject
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter

class MeViewModel @Inject constructor(
    private val legacyVm: com.belletia.muse.djinni.MeViewModel,
    private val metricsRepo: UserMetricsRepository,
    private val daySummaryRepo: UserMeditationDaySummaryRepository,
    private val sessionRepo: UserSessionRepository,
    private val userGoalRepo: UserGoalRepository,
    private val remoteSessionSynchronizer: UserRemoteSessionSynchronizer,
    private val featureFlags: PlatformFeatureFlags,
    private val reachability: BehaviorSubject<InternetReachability>,
    userMusePreferences: UserMusePreferences,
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

    var meScreenIsOnSleep = false

    /**
     * Set to true by refreshData and never reset within this class.
     */
    var userHasRefreshed = false

    /**
     * Profile header data read once in init; a null user name becomes an empty string.
     */
    data class UserData(val name: String, val profilePhotoPath: String?, val userCreatedDate: Date)

    val loadingState: LiveData<RefreshingState>
        get() = mutableLoadingState
    val userData: LiveData<UserData>
        get() = mutableUserData
    val metrics: LiveData<UserMetrics>
        get() = mutableMetrics
    val goal: LiveData<UserGoal>
        get() = mutableGoal
    val currentChallenge: LiveData<Challenge>
        get() = mutableCurrentChallenge
    val latestMilestone: LiveData<Milestone>
        get() = mutableLatestMilestone
    val userOnline: LiveData<Boolean>
        get() = mutableUserOnline
    /**
     * Recomputed whenever the day summaries change, so the repository checks for completed body,
     * heart, breath or guided sessions are re-run after each summary update; ALL, MIND and TIMED
     * are always offered. BODY appears with breath and heart when such a session is complete, or
     * alone when the body_for_nevis flag is on.
     */
    val meditationSummaryFilters: LiveData<List<SummaryFilter>> by lazy {
        MediatorLiveData<List<SummaryFilter>>().apply {
            value = emptyList()
            addSource(mutableDaySummaries) {
                val filters = mutableListOf<SummaryFilter>()
                filters.add(ALL)
                filters.add(MIND)
                filters.add(TIMED)
                if (blackcombCompatibleSessionComplete) {
                    filters.add(BREATH)
                    filters.add(HEART)
                    filters.add(BODY)
                } else if(featureFlags.isFeatureFlagEnabled("body_for_nevis", false)) {
                    filters.add(BODY)
                }
                if (guidedMeditationSessionComplete) {
                    filters.add(GUIDED)
                }

                value = filters
            }
        }
    }

    /**
     * The list depends only on the deep_sleep_intensity flag, which is read once at construction,
     * but it is still re-emitted on every day-summary update.
     */
    val sleepSummaryFilters: LiveData<List<SummaryFilter>> by lazy {
        MediatorLiveData<List<SummaryFilter>>().apply {
            value = emptyList()
            addSource(mutableDaySummaries) {
                val filters = mutableListOf<SummaryFilter>()
                filters.add(SLEEP_SCORE)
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
     * Re-filters when either the summaries or the selected filter change. The non-null assertion
     * holds because the lazy filter LiveData starts with ALL, and the filter branch waits until
     * summaries exist.
     */
    val filteredDaySummaries: LiveData<List<UserMeditationDaySummary>> by lazy {
        MediatorLiveData<List<UserMeditationDaySummary>>().apply {
            addSource(mutableDaySummaries) {
                it?.let {
                    value = filterSummaries(it, mutableMeditationFilter.value!!)
                }
            }
            addSource(mutableMeditationFilter) { filterType ->
                filterType?.let {
                    mutableDaySummaries.value?.let {
                        value = filterSummaries(it, filterType)
                    }
                }
            }
        }
    }

    /**
     * Always filters by SLEEP_SCORE; a change of the stat filter only causes the same result to be
     * re-emitted.
     */
    val filteredSleepSummaries: LiveData<List<UserMeditationDaySummary>> by lazy {
        MediatorLiveData<List<UserMeditationDaySummary>>().apply {
            addSource(mutableDaySummaries) {
                it?.let {
                    value = filterSummaries(it, SLEEP_SCORE)
                }
            }
            addSource(mutableStatFilterFilter) { filterType ->
                filterType?.let {
                    mutableDaySummaries.value?.let {
                        value = filterSummaries(it, SLEEP_SCORE)
                    }
                }
            }
        }
    }

    /**
     * Non-null because the filter LiveData is created with ALL and only updated through
     * updateMeditationFilter with a non-null value.
     */
    val curMeditationType: SummaryFilter
        get() = mutableMeditationFilter.value!!

    val curStatType: SummaryFilter
        get() = mutableStatFilterFilter.value!!

    /**
     * The threshold comes from the min_sessions_for_gift30 configuration, defaulting to "3", and
     * is parsed with toInt, which throws on a non-numeric value. Example: with the default, 3
     * stored sessions gives true and 2 gives false.
     */
    private fun userHasEnoughSessionsForGiftPopup(): Boolean {
        val currentUserSessionCount: Long = sessionRepo.getAllSessionCount()
        val minSessionCountByFeatureFlag: Int =
                featureFlags.getFeatureConfiguration("min_sessions_for_gift30", 3.toString()).toInt()
        return currentUserSessionCount >= minSessionCountByFeatureFlag
    }

    /**
     * Because of short-circuiting, the session count is only queried when the gift_campaign flag
     * is on and the popover has not been seen.
     */
    val showGiftCampaignPopover
        get() = featureFlags.isFeatureFlagEnabled("gift_campaign", false) && !legacyVm.seenGiftCampaignPopover &&
                userHasEnoughSessionsForGiftPopup()

    /**
     * Read once when the view model is built, unlike the presleep flag, which is read each time
     * the seen models change.
     */
    private val deepSleepIntensityOn = featureFlags.isFeatureFlagEnabled("deep_sleep_intensity", false)

    private fun isSleepFlagOn() : Boolean{
        return featureFlags.isFeatureFlagEnabled("presleep_session_enabled", false)
    }

    val sleepEnabled: LiveData<Boolean>
        get() = mutableSleepEnabled

    /**
     * Starts from current reachability so the screen shows NO_INTERNET before any repository
     * reports a state; a missing reachability value counts as reachable.
     */
    private val mutableLoadingState by lazy {
        MutableLiveData<RefreshingState>().apply {
            value = if (reachability.value != InternetReachability.NOT_REACHABLE) {
                IDLE
            } else {
                NO_INTERNET
            }
        }
    }

    private val mutableUserData = MutableLiveData<UserData>()
    private val mutableMetrics: MutableLiveData<UserMetrics> by lazy { MutableLiveData<UserMetrics>() }
    private val mutableGoal: MutableLiveData<UserGoal> by lazy { MutableLiveData<UserGoal>() }
    /**
     * Holds the padded and capped day list; the filter LiveData above all derive from it.
     */
    private val mutableDaySummaries = MutableLiveData<List<UserMeditationDaySummary>>()
    private val mutableCurrentChallenge: MutableLiveData<Challenge> by lazy {
        MutableLiveData<Challenge>().apply { value = legacyVm.currentChallenge }
    }
    private val mutableLatestMilestone: MutableLiveData<Milestone> by lazy {
        MutableLiveData<Milestone>().apply { value = legacyVm.latestMilestone }
    }
    private val mutableUserOnline: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>().apply { value = reachability.value != InternetReachability.NOT_REACHABLE }
    }
    private val mutableMeditationFilter: MutableLiveData<SummaryFilter> by lazy {
        MutableLiveData<SummaryFilter>().apply { value = ALL }
    }
    /**
     * Starts at MIND even though the sleep filters offered never include MIND.
     */
    private val mutableStatFilterFilter: MutableLiveData<SummaryFilter> by lazy {
        MutableLiveData<SummaryFilter>().apply { value = MIND }
    }
    private val mutableSleepEnabled: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }

    private val disposableBag = CompositeDisposable()

    init {
        // combineLatest emits only after all four sources have emitted once, then on any change.
        // The session page state is mapped onto the same RefreshingState values before the merge,
        // so, for example, goal IDLE, metrics ERROR, summaries IDLE and session
        // REFRESHING_NO_INTERNET give NO_INTERNET.
        val refreshingStates = Observable.combineLatest(
            userGoalRepo.getCurrentGoalRefreshingState(),
            metricsRepo.getRefreshingState(),
            daySummaryRepo.getRefreshingState(),
            sessionRepo.getLoadingState(),
            Function4(fun (goalRefreshingState: RefreshingState, metricsRepoRefreshingState: RefreshingState,
                           daySummaryrefreshingState: RefreshingState, sessionState: PageLoadingState): RefreshingState {
                return combineRefreshingStates(
                    setOf(
                        goalRefreshingState, metricsRepoRefreshingState, daySummaryrefreshingState,
                        when(sessionState) {
                            PageLoadingState.REFRESHING_NO_INTERNET -> NO_INTERNET
                            PageLoadingState.REFRESHING_ERROR -> ERROR
                            PageLoadingState.REFRESHING -> REFRESHING
                            else -> IDLE
                        }
                    )
                )
            })
        )
            .observeOn(AndroidSchedulers.mainThread())
            .toFlowable(BackpressureStrategy.MISSING)
            // emit only when the refresh status actually changes
            .distinctUntilChanged()

        // While the merged state is REFRESHING the pair is dropped; when the state changes,
        // combineLatest re-emits with the most recent metrics, so the latest value reaches the
        // screen once refreshing ends.
        val metricsUpdater = Flowable.combineLatest(
                refreshingStates,
                metricsRepo.getMetrics(),
                BiFunction { state: RefreshingState, metrics: UserMetrics ->
                    Pair(state, metrics)
                })
                .filter { (state, _) ->
                    state != REFRESHING
                }
                .map { (_, metrics) ->
                    metrics
                }

        // Same gating as metrics: goal updates are held back during a refresh and the latest goal
        // is delivered when it ends.
        val goalUpdater = Flowable.combineLatest(
                refreshingStates,
                userGoalRepo.getCurrentGoalObservable(),
                BiFunction { state: RefreshingState, goal: UserGoal ->
                    Pair(state, goal)
                })
                .filter { (state, _) ->
                    state != REFRESHING
                }
                .map { (_, goal) ->
                    goal
                }

        // Unlike metrics and goal, an empty list passes even while refreshing, so the screen can
        // show the empty state before the first refresh completes.
        val dayUpdater = Flowable.combineLatest(
                refreshingStates,
                daySummaryRepo.getDaySummaries(),
                BiFunction { state: RefreshingState, summaries: List<UserMeditationDaySummary> ->
                    Pair(state, summaries)
                })
                .filter { (state, summaries) ->
                    state != REFRESHING || summaries.isEmpty()
                }
                .map { (_, summaries) ->
                    summaries
                }
                // lists count as unchanged when their most recent day is equal
                .distinctUntilChanged { prevSummaries, curSummaries ->
                    UserMeditationDaySummary.equals(prevSummaries.lastOrNull(), curSummaries.lastOrNull())
                }

        // Every subscription is kept in the bag so onCleared can dispose all of them together.
        disposableBag.addAll(
            // Misc. - Initial data loaders
            metricsUpdater.subscribe {
                mutableMetrics.postValue(it)
            },

            goalUpdater.subscribe {
                mutableGoal.postValue(it)
            },

            dayUpdater.subscribe {
                // Gaps are padded before the cap, so the 365 entries are consecutive days rather
                // than the last 365 sessions.
                val summaries = addNoMeditationDaySummaries(it)
                val lastDays = summaries.takeLast(DAYS_IN_YEAR)
                mutableDaySummaries.postValue(lastDays)
            },
            // Misc. - Busy Indicators subscribers
            refreshingStates
                .skipWhile { refreshState -> refreshState == ERROR || refreshState == NO_INTERNET }
                .subscribe {
                    mutableLoadingState.postValue(it)
                },
            userMusePreferences.museModelsSeenObservable.subscribe { modelsSeen ->
                val sleepEnabled = modelsSeen.contains(MuseDeviceModel.MU_04.name) || modelsSeen.contains(MuseDeviceModel.MU_05.name)
                mutableSleepEnabled.postValue( sleepEnabled && isSleepFlagOn())
            },
            reachability.subscribe {
                // Assigned through value rather than postValue, so the change is applied at once
                // when called on the main thread.
                mutableUserOnline.value = it != InternetReachability.NOT_REACHABLE
            }
        )

        legacyVm.setup(object: MeViewFacade() {
            // Ignores the callback argument and re-reads the challenge from the older view model.
            override fun onCurrentChallengeUpdated(currentChallenge: Challenge?) {
                mutableCurrentChallenge.postValue(legacyVm.currentChallenge)
            }
            override fun onCurrentMilestoneUpdated(currentMilestone: Milestone?) {
                mutableLatestMilestone.postValue(currentMilestone)
            }
            override fun setMeOnlineStatusView(online: Boolean) {
                // online status is observed through reachability instead
            }
        })

        // Initial user data
        mutableUserData.postValue(UserData(
            legacyVm.getUserName()?: "",
            legacyVm.getProfilePhotoAbsolutePath(),
            legacyVm.getUserCreatedDate()
        ))
    }

    /**
     * The older view model is torn down and all Rx subscriptions are disposed; clear leaves the
     * bag reusable, unlike dispose.
     */
    override fun onCleared() {
        super.onCleared()
        legacyVm.teardown()
        disposableBag.clear()
    }

    /**
     * Returns the first entry of the priority list present in the set, so {IDLE, ERROR,
     * NO_INTERNET} gives NO_INTERNET; an empty set gives IDLE.
     */
    private fun combineRefreshingStates(states: Set<RefreshingState>): RefreshingState {
        return REFRESHING_STATE_PRIORITY.find { state -> states.contains(state) } ?: IDLE
    }

    /**
     * A streak counts as current while today is less than two days after its end date. Example:
     * end date yesterday gives end plus 2 equal to tomorrow, a difference of 1, so lastStreak is
     * returned; an end date two days ago gives 0, so the streak is reset. A null end date also
     * gives 0.
     */
    fun calculateCurrentStreak(lastStreak: Int, lastStreakEndDate: LocalDate?): Int {
        lastStreakEndDate?.let {
            val currentDate = LocalDate.now()
            val dayDiff = lastStreakEndDate.plusDays(CUR_STREAK_THRESHOLD_DAYS).toEpochDay() - currentDate.toEpochDay()
            return if(dayDiff <= 0) {
                0
            } else {
                return lastStreak
            }
        }
        return 0
    }

    fun updateMeditationFilter(filter: SummaryFilter) {
        mutableMeditationFilter.value = filter
    }

    fun updateStatFilter(filter: SummaryFilter) {
        mutableStatFilterFilter.value = filter
    }
    /**
     * ALL returns a copy of the input. Any other filter rebuilds every summary with only the
     * matching category kept and every other category replaced by an empty summary, so the day
     * count is unchanged. For example, HEART keeps each day's heart data with the rest empty.
     * Filters matching no branch here, such as SLEEP_TIME or DEEP_SLEEP_INTENSITY, yield days with
     * every category empty.
     */
    fun filterSummaries(allSummaries: List<UserMeditationDaySummary>, filter: SummaryFilter): List<UserMeditationDaySummary> {
        val filteredList = ArrayList<UserMeditationDaySummary>()
        if (filter == ALL) {
            filteredList.addAll(allSummaries)
        }  else {
            for (summary: UserMeditationDaySummary in allSummaries) {
                // The rebuilt summary takes its date as an ISO yyyy-MM-dd string.
                val sumDate = summary.date.format(DateTimeFormatter.ISO_LOCAL_DATE)
                val mind =  if(filter == MIND) { summary.mind }  else { MindUserMeditationDaySummary() }
                val heart =  if(filter == HEART) { summary.heart }  else {  HeartUserMeditationDaySummary() }
                val body =  if(filter == BODY) { summary.body }  else { BodyUserMeditationDaySummary() }
                val breath =  if(filter == BREATH) { summary.breath }  else { BreathUserMeditationDaySummary() }
                val timer =  if(filter == TIMED) { summary.timer }  else { TimerUserMeditationDaySummary() }
                val guided =  if(filter == GUIDED) { summary.guided }  else { GuidedUserMeditationDaySummary() }
                val presleep =  if(filter == SLEEP_SCORE) { summary.presleep }  else { PresleepUserMeditationDaySummary() }
                filteredList.add(UserMeditationDaySummary(sumDate, mind, heart, body, breath, timer, guided, presleep))
            }
        }

        return filteredList
    }

    /**
     * Turns sparse summaries into one entry per day by inserting empty stubs for missing days and
     * after the last summary up to today. Empty input yields a single stub for today.
     */
    fun addNoMeditationDaySummaries(summaries: List<UserMeditationDaySummary>): List<UserMeditationDaySummary> {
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
            // For a gap, e.g. previous day the 3rd and this summary the 6th, the loop adds stubs
            // for the 4th and 5th and stops once day is the day before the summary date.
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
            if (summaries.last() == summary && !isSameDay(summary.date, now)) {
                var day = summary.date
                do {
                    day = day.plusDays(1)
                    allDays.add(meditationDaySummaryStub(day))
                } while (!isSameDay(day, now))
            }
        }

        return allDays
    }

    /**
     * Builds a summary with every category empty, used both for padding days and for the
     * empty-list case.
     */
    private fun meditationDaySummaryStub(date: LocalDate = LocalDate.now()) : UserMeditationDaySummary {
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

    /**
     * Starts a refresh on every source. Their refreshing states feed the merged state built in
     * init, which holds back new metrics, goal and summaries until all sources leave REFRESHING.
     */
    fun refreshData() {
        userHasRefreshed = true
        legacyVm.refreshData()
        // Fetch new goal
        userGoalRepo.refreshCurrentGoal()
        // request new metrics
        metricsRepo.refresh()
        // Fetch new day summaries
        daySummaryRepo.refresh()
        // Fetch new sessions
        sessionRepo.refresh()
        remoteSessionSynchronizer.refresh()
    }

    fun setSeenGiftCampaignPopover() {
        legacyVm.setSeenGiftCampaignPopover()
    }

    fun setSeenTwoMeditationTypes() {
        legacyVm.setSeenTwoMeditationTypes()
    }

    fun saveProfilePicFile(fileData: ByteArray) {
        legacyVm.saveProfilePicFile(fileData)
    }

    /**
     * Queries the repository on every read; it is used by the filter list when summaries change.
     */
    private val guidedMeditationSessionComplete: Boolean
        get() = daySummaryRepo.isMeditationSessionCompleteOfTypes(SessionType.GUIDED)
    private val blackcombCompatibleSessionComplete: Boolean
        get() = daySummaryRepo.isMeditationSessionCompleteOfTypes(SessionType.BODY,
                SessionType.HEART, SessionType.BREATH)

    /**
     * Counts session types with at least one completed session and returns as soon as two are
     * found. Example: MIND not done, TIMED done, BODY done gives true without querying HEART,
     * BREATH or GUIDED.
     */
    val hasUserDoneTwoDifferentMeditationTypes: Boolean
        get() {
            val sessionTypes = listOf(
                SessionType.MIND,
                SessionType.TIMED,
                SessionType.BODY,
                SessionType.HEART,
                SessionType.BREATH,
                SessionType.GUIDED
            )

            var sessionsDone = 0
            sessionTypes.forEach {
                if (daySummaryRepo.isMeditationSessionCompleteOfTypes(it)) {
                    sessionsDone += 1

                    if (sessionsDone >= 2) {
                        return true
                    }
                }
            }

            return false
        }

    fun getSeenTwoMeditationTypes() : Boolean {
        return legacyVm.seenTwoMeditationTypes
    }

    fun getGoalEndDay() : GoalEndDay {
        return legacyVm.goalEndDay
    }

    /**
     * True when either the metrics or the day-summary repository reports invalid data.
     */
    fun getDataMissing(): Boolean {
        return !metricsRepo.isValid() || !daySummaryRepo.isValid()
    }
}
