/*
 * Builds the weekly goals screen state, which is a list of section titles and goal items plus one
 * combined loading state. The current goal and its refreshing state come from repository
 * subscriptions made at construction. Past goals come from a one-shot single that refreshGoals
 * starts. The next week's goal is read from meAllGoalsViewModel. Each input lands in its own
 * MutableLiveData, and two lazily built MediatorLiveData merge them whenever any input changes;
 * all subscriptions share disposableBag, which onCleared clears.
 */
package com.belletia.muse.me.weekly_goals

import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.belletia.muse.R
import com.belletia.muse.app.MuseApplication
import com.belletia.muse.djinni.Goal
import com.belletia.muse.djinni.MeAllGoalsViewModel
import com.belletia.muse.user.RefreshingState
import com.belletia.muse.user.goal.UserGoal
import com.belletia.muse.user.goal.UserGoalRepository
import com.belletia.muse.utils.logNonFatal
import io.reactivex.disposables.CompositeDisposable
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import javax.inject.Inject
import org.threeten.bp.format.DateTimeFormatter

class MeGoalsViewModel @Inject constructor(
    private val userGoalRepository: UserGoalRepository,
    @Deprecated("Use userGoalRepository")
    private var meAllGoalsViewModel: MeAllGoalsViewModel
) : ViewModel() {

    private val disposableBag = CompositeDisposable()

    val goalsLiveData: LiveData<List<WeekGoalItem>>
        get() = goalsMediatorLiveData

    val loadingStateLiveData: LiveData<RefreshingState>
        get() = loadingStateMediatorLiveData

    /**
     * Inputs to the list. Each holds the latest value from its own source and stays null until
     * that source first posts.
     */
    internal val currentGoal = MutableLiveData<UserGoal>()
    internal val pastGoals = MutableLiveData<List<UserGoal>>()
    internal val nextWeekGoal = MutableLiveData<Goal>()
    /**
     * Built on the first read of goalsLiveData, so the sources are attached only then. Each
     * callback takes its own new value and reads the other two inputs from their current LiveData
     * values, so the rebuilt list always reflects the latest of all three.
     */
    private val goalsMediatorLiveData: MediatorLiveData<List<WeekGoalItem>> by lazy {
        val goalsMediatorLiveData = MediatorLiveData<List<WeekGoalItem>>()

        goalsMediatorLiveData.addSource(currentGoal) {
            goalsMediatorLiveData.postValue(getWeeklyGoals(nextWeekGoal.value, it, pastGoals.value))
        }
        goalsMediatorLiveData.addSource(pastGoals) {
            goalsMediatorLiveData.postValue(getWeeklyGoals(nextWeekGoal.value, currentGoal.value, it))
        }
        goalsMediatorLiveData.addSource(nextWeekGoal) {
            goalsMediatorLiveData.postValue(getWeeklyGoals(it, currentGoal.value, pastGoals.value))
        }

        goalsMediatorLiveData
    }

    internal val currentGoalRefreshingState = MutableLiveData<RefreshingState>()
    internal val pastGoalsRefreshingState = MutableLiveData<RefreshingState>()
    /**
     * Merges the two refresh states the same way as the goal list. A state that has not been
     * posted yet is read as null, and combineRefreshingStates gives null no weight.
     */
    private val loadingStateMediatorLiveData: MediatorLiveData<RefreshingState> by lazy {
        val loadingStateMediatorLiveData = MediatorLiveData<RefreshingState>()

        loadingStateMediatorLiveData.addSource(currentGoalRefreshingState) {
            loadingStateMediatorLiveData.postValue(combineRefreshingStates(it, pastGoalsRefreshingState.value))
        }
        loadingStateMediatorLiveData.addSource(pastGoalsRefreshingState) {
            loadingStateMediatorLiveData.postValue(combineRefreshingStates(it, currentGoalRefreshingState.value))
        }

        loadingStateMediatorLiveData
    }

    init {
        // Loads the next week goal at construction, before any explicit refresh.
        refreshNextGoal()

        // Forward the repository's current goal and its refreshing state to the LiveData fields
        disposableBag.addAll(
            userGoalRepository.currentGoalRefreshingState.subscribe { currentGoalRefreshingState.postValue(it) },
            userGoalRepository.currentGoalObservable.subscribe { currentGoal.postValue(it) }
        )
    }

    /**
     * Refresh goals data source:
     *  1. Next week goal
     *  2. Current week goal
     *  3. Past week goals
     */
    fun refreshGoals() {
        refreshNextGoal()
        // The refreshed current goal arrives through the currentGoalObservable subscription made
        // in init, not as a return value here.
        userGoalRepository.refreshCurrentGoal()
        refreshPastGoals(userGoalRepository)
    }

    /**
     * On success this posts the list and then IDLE. On failure it logs the error as non-fatal and
     * posts ERROR, but leaves the previous pastGoals value in place, so the list keeps its old
     * items.
     */
    private fun refreshPastGoals(userGoalRepository: UserGoalRepository) {
        userGoalRepository.createPastGoalsSingle()
            .subscribe({
                pastGoals.postValue(it)
                pastGoalsRefreshingState.postValue(RefreshingState.IDLE)
            }, {
                logNonFatal(it)
                pastGoalsRefreshingState.postValue(RefreshingState.ERROR)
            })
            .also { disposableBag.add(it) }
            .apply {
                pastGoalsRefreshingState.postValue(RefreshingState.REFRESHING)
            }
    }

    private fun refreshNextGoal() {
        // Reads nextGoal once per call without subscribing. It only changes when init or
        // refreshGoals calls this method.
        nextWeekGoal.postValue(meAllGoalsViewModel.nextGoal)
    }

    /**
     * Convert UserGoal & AllGoalsViewModel Goal to the list of WeekGoalItem for
     *  the UI. Each non-null section gets a title followed by its items.
     */
    internal fun getWeeklyGoals(
        nextWeekGoal: Goal?,
        currentGoal: UserGoal?,
        pastGoals: List<UserGoal>?
    ): ArrayList<WeekGoalItem> {
        // Example: a next goal, no current goal and two past goals give five items. These are the
        // next-week title, the next goal, the previous-week title and the two past goals.
        val weeklyGoalSteps = ArrayList<WeekGoalItem>()

        if (nextWeekGoal != null) {
            weeklyGoalSteps.add(WeekGoalItem.createTitle(getString(R.string.me_weekly_goals_section_title_next_week)))
            weeklyGoalSteps.add(WeekGoalItem.createNextWeekGoal(nextWeekGoal))
        }
        if (currentGoal != null) {
            weeklyGoalSteps.add(WeekGoalItem.createTitle(getString(R.string.me_weekly_goals_section_title_this_week)))
            weeklyGoalSteps.add(WeekGoalItem.createContent(currentGoal, currentGoal.weekRangeStringForGoal()))
        }
        // An empty past list still adds the previous-week title with no items under it.
        if (pastGoals != null) {
            weeklyGoalSteps.add(WeekGoalItem.createTitle(getString(R.string.me_weekly_goals_section_title_previous_week)))
            pastGoals.forEach {
                weeklyGoalSteps.add(WeekGoalItem.createContent(it, it.weekRangeStringForGoal()))
            }
        }

        return weeklyGoalSteps
    }

    @Deprecated("Use Threeten for dates")
    private fun areDatesInSameYear(date1: Date, date2: Date): Boolean {
        // Both calendars use the default time zone, so the year comparison follows the device
        // zone.
        val calendar1 = Calendar.getInstance()
        val calendar2 = Calendar.getInstance()

        calendar1.time = date1
        calendar2.time = date2

        return calendar1[Calendar.YEAR] == calendar2[Calendar.YEAR]
    }

    private fun getString(@StringRes stringRes: Int): String =
        MuseApplication.getInstance().getString(stringRes)

    private fun getString(@StringRes stringRes: Int, vararg formatArgs: Any?): String =
        MuseApplication.getInstance().getString(stringRes, *formatArgs)

    /**
     * NO_INTERNET outranks ERROR, and ERROR outranks REFRESHING. Example: (REFRESHING, ERROR)
     * gives ERROR, (null, REFRESHING) gives REFRESHING, and (null, null) falls through to IDLE.
     */
    internal fun combineRefreshingStates(
        state1: RefreshingState?,
        state2: RefreshingState?
    ): RefreshingState = when {
        // By default, IDLE state will be used
        state1 == RefreshingState.NO_INTERNET || state2 == RefreshingState.NO_INTERNET -> RefreshingState.NO_INTERNET
        state1 == RefreshingState.ERROR || state2 == RefreshingState.ERROR -> RefreshingState.ERROR
        state1 == RefreshingState.REFRESHING || state2 == RefreshingState.REFRESHING -> RefreshingState.REFRESHING
        else -> RefreshingState.IDLE
    }

    override fun onCleared() {
        super.onCleared()
        // Disposes every subscription, so the repository streams stop posting into this ViewModel
        // once it is cleared.
        disposableBag.clear()
    }

    @Deprecated("Replace with weekRangeStringForGoal(UserGoal)")
    private fun weekRangeStringForGoal(goal: Goal): String {
        // Start and end dates come from meAllGoalsViewModel. The end date uses the year-bearing
        // pattern only when it falls in a different calendar year from the start.
        val startDate = meAllGoalsViewModel.getStartDateForGoal(goal)
        val dateFormat = SimpleDateFormat(getString(R.string.date_format_short_day_and_month))
        val startDateString = dateFormat.format(startDate)
        val finalDate = meAllGoalsViewModel.getEndDateForGoal(goal)
        val finalDateString = if (areDatesInSameYear(startDate, finalDate)) {
            dateFormat.format(finalDate)
        } else {
            SimpleDateFormat(getString(R.string.date_format_short_day_month_and_year)).format(finalDate)
        }
        return getString(R.string.me_weekly_goals_goal_week_range, startDateString, finalDateString)
    }

    private fun UserGoal.weekRangeStringForGoal(): String {
        val startDate = this.startDate
        val startDateString =
            startDate.format(DateTimeFormatter.ofPattern(getString(R.string.date_format_short_day_and_month)))
        // The end is exactly one week after the start. Example: a start in late December gives an
        // end in January of the next year, so only the end is formatted with the year-bearing
        // pattern.
        val endDate = this.startDate.plusWeeks(1)
        val endDateString = if (startDate.year == endDate.year) {
            endDate.format(DateTimeFormatter.ofPattern(getString(R.string.date_format_short_day_and_month)))
        } else {
            endDate.format(DateTimeFormatter.ofPattern(getString(R.string.date_format_short_day_month_and_year)))
        }
        return getString(R.string.me_weekly_goals_goal_week_range, startDateString, endDateString)
    }
}
