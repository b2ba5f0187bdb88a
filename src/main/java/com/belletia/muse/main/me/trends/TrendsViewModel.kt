/*
 * ViewModel that turns stored sessions and user metrics into LiveData for a trends screen: chart
 * data, the average of the visible window, its date range, an error state and a refresh flag. A
 * TrendsExtractor is built once from the sessions stream, and the time period, metric and visible
 * range are pushed into it. The init block ties the error and refresh flags to the session loading
 * state for the whole lifetime. The chart, average and date range only start emitting once
 * loadData subscribes to them, and onCleared disposes both groups of subscriptions.
 */
package com.belletia.muse.main.me.trends

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.belletia.muse.main.programs.ContentError
import com.belletia.muse.user.preferences.UserPreferencesRepository
import com.belletia.muse.user.session.metrics.UserMetrics
import com.belletia.muse.user.session.metrics.UserMetricsRepository
import com.belletia.muse.user.session.reports.PageLoadingState
import com.belletia.muse.user.session.reports.UserSessionRepository
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import java.util.Date
import javax.inject.Inject

class TrendsViewModel @Inject constructor(
    private val sessionRepo: UserSessionRepository,
    private val metricsRepo: UserMetricsRepository,
    val userPrefRepo: UserPreferencesRepository
) :
    ViewModel() {

    /**
     * State of the visible-window average, with Loading until the first non-refreshing value
     * arrives.
     */
    sealed class VisibleWindowAverage {

        data class Result(val average: Double, val metric: Metric) : VisibleWindowAverage()
        data object NoResult : VisibleWindowAverage()
        data object Loading : VisibleWindowAverage()
    }

    /**
     * Created once in init, so every loadData call reuses the same extractor and only changes its
     * period and metric.
     */
    private val trendsExtractor: TrendsExtractor
    private val mutableLineChartData = MutableLiveData<LineChartData>()
    private val mutableVisibleWindowAverage = MutableLiveData<VisibleWindowAverage>(VisibleWindowAverage.Loading)
    private val mutableDateRange = MutableLiveData<Pair<Date, Date>>()
    private val mutableError = MutableLiveData(ContentError.NONE)
    private val mutableRefreshVisible = MutableLiveData<Boolean>()
    val lineChartData: LiveData<LineChartData>
        get() = mutableLineChartData
    val visibleWindowAverage: LiveData<VisibleWindowAverage>
        get() = mutableVisibleWindowAverage
    val dateRange: LiveData<Pair<Date, Date>>
        get() = mutableDateRange
    val error: LiveData<ContentError>
        get() = mutableError
    val refreshVisible : LiveData<Boolean> = mutableRefreshVisible


    /**
     * Holds the subscriptions made by loadData, which are cleared on each call, while
     * stateDisposeables keeps the init subscriptions until onCleared.
     */
    private val disposeables = CompositeDisposable()
    private val stateDisposeables = CompositeDisposable()

    init {
        trendsExtractor = TrendsExtractor(sessionRepo.getSessionsDateDescending().toObservable())
        // The flag is true only in REFRESHING, so both error states also hide it.
        stateDisposeables.add(sessionRepo.loadingState.subscribe { state ->
            mutableRefreshVisible.postValue(state == PageLoadingState.REFRESHING)
        })
        // Any state other than the two error states, REFRESHING included, resets the error to
        // NONE.
        stateDisposeables.add(sessionRepo.loadingState.subscribe { state ->
            mutableError.postValue( when (state) {
                    PageLoadingState.REFRESHING_ERROR -> ContentError.SERVER_ERROR
                    PageLoadingState.REFRESHING_NO_INTERNET -> ContentError.OFFLINE_ERROR
                    else -> ContentError.NONE
                })
        })
    }


    fun setTimePeriod(timePeriod: TimePeriod) {
        trendsExtractor.setTimePeriod(timePeriod)
    }

    fun setVisibleMinMax(min: Date, max: Date) {
        trendsExtractor.setVisibleRange(min, max)
    }

    /**
     * Each call replaces the subscriptions in disposeables made by earlier calls.
     */
    fun loadData(metric: Metric, timePeriod: TimePeriod) {
        // clear rather than dispose, so the same container can take the new subscriptions below.
        disposeables.clear()
        trendsExtractor.setTimePeriod(timePeriod)
        trendsExtractor.setMetric(metric)

        val refreshingState = sessionRepo.loadingState

        // combineLatest emits only after all three sources have emitted at least once, then on
        // every change of any of them.
        val combinedObservable: Observable<Triple<PageLoadingState, LineChartData, UserMetrics>> =
            Observable.combineLatest(
                refreshingState,
                trendsExtractor.lineChartDataRx,
                metricsRepo.metrics.toObservable(),
                { refreshingState, data, metrics -> Triple(refreshingState, data, metrics) }
            )

        // Values seen during REFRESHING are dropped, so the chart keeps its last data until the
        // refresh ends; distinctUntilChanged then skips repeats that are equal.
        disposeables.add(combinedObservable
            .filter { it.first != PageLoadingState.REFRESHING }
            .map { (_, data, metrics) ->
                // Overlay the lifetime average for metrics that have one
                val averageYValue = when (data.metric) {
                    Metric.BRAIN_RECHARGE -> metrics.lifetimeAlphaPowerAverage
                    Metric.COGNITIVE_PERFORMANCE -> metrics.lifetimeAlphaPeakHzAverage
                    else -> null
                }

                // For example, BRAIN_RECHARGE with a lifetime alpha power average of 3 gives
                // allTimeAverage 3.0; other metrics, or a null average, pass data through
                // unchanged.
                averageYValue?.let {
                    data.copy(allTimeAverage = averageYValue.toDouble())
                } ?: data
            }.distinctUntilChanged()
            .subscribe { data ->
                mutableLineChartData.postValue(data)
            })

        disposeables.add(trendsExtractor.windowDataDateRangeRx
            .subscribe { dates ->
                mutableDateRange.postValue(dates)
            })

        // Same REFRESHING filter as the chart, so the average and the chart stop updating together
        // while refreshing.
        disposeables.add(Observable.combineLatest(trendsExtractor.windowDataAverageRx,
            sessionRepo.loadingState) { result, refreshState -> Pair(result, refreshState) }
            .filter { it.second != PageLoadingState.REFRESHING }
            .map { it.first }
            .subscribe { average ->
                 mutableVisibleWindowAverage.postValue(average)
            })
        // Runs after all subscriptions are registered, passing false where refresh() passes true.
        sessionRepo.refresh(false)
    }

    fun setSelectedTrendsTab(value: String) {
        userPrefRepo.userSelectedTab = value
    }

    fun getSelectedTrendsTab() = userPrefRepo.userSelectedTab

    fun refresh() {
        sessionRepo.refresh(true)
    }

    /**
     * dispose, not clear, since neither container is used after the ViewModel is cleared.
     */
    override fun onCleared() {
        disposeables.dispose()
        stateDisposeables.dispose()
        super.onCleared()
    }
}
