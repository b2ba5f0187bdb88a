/*
 * Builds the sectioned weekly-goals list (next week, this week, previous weeks) and one combined
 * refreshing state. Both are fed by RxJava pipelines set up in init and published through
 * LiveData. The current goal and its refresh status come from the repository. The next and past
 * goals come from the subjects below, which refresh() fills from one-shot repository requests.
 * Because combineLatest waits for every source, the list stays empty until each of its sources has
 * emitted at least once. All subscriptions live in one CompositeDisposable that is cleared with
 * the view model.
 */
package com.belletia.muse.main.me.weekly_goals

import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import com.belletia.muse.R
import com.belletia.muse.app.MuseApplication
import com.belletia.muse.djinni.PlatformInternetReachability
import com.belletia.muse.user.RefreshingState
import com.belletia.muse.user.session.goals.UserGoal
import com.belletia.muse.user.session.goals.UserGoalRepository
import com.belletia.muse.utils.appLocale
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject
import java.util.Calendar
import java.util.Date
import javax.inject.Inject
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter

class WeeklyGoalsViewModel @Inject constructor(
        private val reachability: PlatformInternetReachability,
        private val userGoalRepository: UserGoalRepository
) : ViewModel() {

    companion object {
        // Highest priority first; the first state present wins when combining
        private val REFRESHING_STATE_PRIORITY = listOf(RefreshingState.REFRESHING,
                RefreshingState.NO_INTERNET, RefreshingState.ERROR, RefreshingState.IDLE)
    }

    /**
     * Written only with postValue from Rx callbacks, so emissions may come from any thread and
     * reach observers on the main thread.
     */
    private val mutableWeeklyGoals = MediatorLiveData<List<WeekGoalItem>>()
    private val disposableBag = CompositeDisposable()
    private val mutableRefreshingState = MediatorLiveData<RefreshingState>()

    /**
     * Has no default, so the list pipeline in init emits nothing until refresh() delivers a next
     * goal.
     */
    private val nextGoal = BehaviorSubject.create<UserGoal>()
    /**
     * The defaults on these three subjects let both combineLatest pipelines emit before the first
     * refresh finishes.
     */
    private val pastGoals = BehaviorSubject.createDefault<List<UserGoal>>(listOf())
    private val pastGoalsStatus = BehaviorSubject.createDefault(RefreshingState.IDLE)
    private val nextGoalStatus = BehaviorSubject.createDefault(RefreshingState.IDLE)

    init {
        // distinctUntilChanged drops repeated results. For example, if one status returns to IDLE
        // while another is still REFRESHING, the combined value stays REFRESHING and observers are
        // not notified again.
        disposableBag.add(Observable.combineLatest(userGoalRepository.currentGoalRefreshingState,
                nextGoalStatus, pastGoalsStatus,
                io.reactivex.functions.Function3 { current, next, past ->
                    combineRefreshingStates(setOf(current, next, past))
                })
                .distinctUntilChanged()
                .subscribe { mutableRefreshingState.postValue(it) })

        // Rebuilds the whole list whenever any source emits, including the local edits made by
        // setNextWeeksGoalMins.
        disposableBag.add(Observable.combineLatest(userGoalRepository.getCurrentGoal()
                .toObservable(), nextGoal, pastGoals,
                io.reactivex.functions.Function3 { current: UserGoal,
                                                   next: UserGoal,
                                                   past: List<UserGoal> ->
                    getWeeklyGoals(next, current, past)
                }
        )
                .subscribe { mutableWeeklyGoals.postValue(it) })
    }

    val weeklyGoals: LiveData<List<WeekGoalItem>>
        get() = mutableWeeklyGoals

    val refreshingState: LiveData<RefreshingState>
        get() = mutableRefreshingState

    fun getNextWeeksGoalMins(): Int {
        // Integer division truncates, so a goal of 150 seconds reads back as 2 minutes.
        val seconds: Int = nextGoal.value?.goalSeconds ?: 0
        return seconds / 60
    }

    fun setNextWeeksGoalMins(value: Int) {
        // Does nothing before a next goal is loaded. Otherwise it pushes a modified copy into the
        // subject, which re-runs the list pipeline.
        val weekGoal = nextGoal.value
        if (weekGoal != null) {
            nextGoal.onNext(weekGoal.copy(goalSeconds = (value * 60)))
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Disposes every subscription, including any refresh requests still in flight.
        disposableBag.clear()
    }

    /**
     * Sections appear in a fixed order: next week, this week, then previous weeks. The pastGoals
     * subject starts with an empty list, so the previous-weeks title is added even when it has no
     * entries.
     */
    private fun getWeeklyGoals(nextWeekGoal: UserGoal?, currentGoal: UserGoal?,
                               pastGoals: List<UserGoal>?):
            ArrayList<WeekGoalItem> {
        val weeklyGoals: ArrayList<WeekGoalItem> = ArrayList()

        if (nextWeekGoal != null) {
            weeklyGoals.add(WeekGoalItem.createTitle(getString(
                    R.string.me_weekly_goals_section_title_next_week)))
            weeklyGoals.add(WeekGoalItem.createNextWeekGoal(nextWeekGoal))
        }

        currentGoal?.let { goal ->
            weeklyGoals.add(WeekGoalItem.createTitle(getString(
                    R.string.me_weekly_goals_section_title_this_week)))
            weeklyGoals.add(WeekGoalItem.createContent(goal, weekRangeStringForGoal(goal)))
        }

        pastGoals?.let { pastGoals ->
            weeklyGoals.add(WeekGoalItem.createTitle(getString(
                    R.string.me_weekly_goals_section_title_previous_week)))
            for (goal in pastGoals) {
                weeklyGoals.add(WeekGoalItem.createContent(goal, weekRangeStringForGoal(goal)))
            }
        }

        return weeklyGoals
    }

    private fun weekRangeStringForGoal(userGoal: UserGoal): String {
        // The end date is exactly seven days after the start, so both fall on the same weekday.
        var firstDate = userGoal.startDate
        val secondDate = userGoal.startDate.plusWeeks(1)

        val dateFormatterStartDate = DateTimeFormatter.ofPattern(
                getString(R.string.date_format_short_day_and_month),
                appLocale())

        // The year is only shown on the end date when the range crosses a year boundary
        val secondDateFormat = if (firstDate.year == secondDate.year) {
            getString(R.string.date_format_short_day_and_month)
        } else {
            getString(R.string.date_format_short_day_month_and_year)
        }

        val dateFormatterEndDate = DateTimeFormatter.ofPattern(secondDateFormat, appLocale())

        val weekRangeString = getString(R.string.me_weekly_goals_goal_week_range,
                firstDate.format(dateFormatterStartDate), secondDate.format(dateFormatterEndDate))

        return weekRangeString
    }

    @Deprecated("Use Threeten for dates")
    private fun areDatesInSameYear(date1: Date, date2: Date): Boolean {
        val calendar1 = Calendar.getInstance()
        val calendar2 = Calendar.getInstance()

        calendar1.time = date1
        calendar2.time = date2

        return calendar1.get(Calendar.YEAR) == calendar2.get(Calendar.YEAR)
    }

    /**
     * Uses the application context so the view model holds no reference to an Activity.
     */
    private fun getString(@StringRes stringRes: Int): String =
            MuseApplication.instance.getString(stringRes)

    private fun getString(@StringRes stringRes: Int, vararg formatArgs: Any): String =
            MuseApplication.instance.getString(stringRes, *formatArgs)

    /**
     * Each status is set to REFRESHING before its request is subscribed, so the combined state
     * shows refreshing at once. Every call adds new subscriptions without cancelling earlier ones.
     */
    fun refresh(forceRefresh: Boolean) {
        userGoalRepository.refreshCurrentGoal(forceRefresh)

        pastGoalsStatus.onNext(RefreshingState.REFRESHING)
        disposableBag.add(userGoalRepository.createPastGoalsSingle()
                .doOnSuccess {
                    pastGoals.onNext(it)
                    pastGoalsStatus.onNext(RefreshingState.IDLE)
                }
                .doOnError {
                    // Reachability is checked when the failure happens, which separates offline
                    // (NO_INTERNET) from other failures (ERROR).
                    if (reachability.isReachable()) {
                        pastGoalsStatus.onNext(RefreshingState.ERROR)
                    } else {
                        pastGoalsStatus.onNext(RefreshingState.NO_INTERNET)
                    }
                }
                .subscribe({ }, { }))

        nextGoalStatus.onNext(RefreshingState.REFRESHING)
        disposableBag.add(userGoalRepository.createGetNextGoalSingle()
                .doOnSuccess {
                    nextGoal.onNext(it)
                    nextGoalStatus.onNext(RefreshingState.IDLE)
                }
                .doOnError {
                    if (reachability.isReachable()) {
                        nextGoalStatus.onNext(RefreshingState.ERROR)
                    } else {
                        nextGoalStatus.onNext(RefreshingState.NO_INTERNET)
                    }
                }
                .subscribe({ }, { }))
    }

    /**
     * Returns the first listed state found in the set. For example, {IDLE, ERROR, NO_INTERNET}
     * yields NO_INTERNET because it ranks above ERROR. IDLE is returned when no listed state is
     * present.
     */
    private fun combineRefreshingStates(states: Set<RefreshingState>): RefreshingState {
        for (state in REFRESHING_STATE_PRIORITY) {
            if (states.contains(state)) {
                return state
            }
        }
        return RefreshingState.IDLE
    }

}
