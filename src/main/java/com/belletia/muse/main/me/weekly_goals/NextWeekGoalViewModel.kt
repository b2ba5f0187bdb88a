/*
 * Holds the state for the next-week goal screen and saves a chosen goal through
 * UserGoalRepository. selectedGoalMins gates the button against nextGoalMins. setGoalRemotely
 * moves refreshingState through REFRESHING to IDLE, ERROR or NO_INTERNET, and updates nextGoalMins
 * only on success.
 */
package com.belletia.muse.main.me.weekly_goals

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.belletia.muse.djinni.PlatformInternetReachability
import com.belletia.muse.user.RefreshingState
import com.belletia.muse.user.session.goals.UserGoalRepository
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class NextWeekGoalViewModel @Inject constructor(
    private val goalRepo: UserGoalRepository,
    private val reachability: PlatformInternetReachability
) : ViewModel() {

    private val disposables = CompositeDisposable()

    private val mutableRefreshingState = MutableLiveData(RefreshingState.IDLE)
    val refreshingState: LiveData<RefreshingState>
        get() = mutableRefreshingState

    private val mutableButtonEnabled = MutableLiveData(false)
    val buttonEnabled: LiveData<Boolean>
        get() = mutableButtonEnabled

    val nextGoalMins = MutableLiveData<Int>()

    var selectedGoalMins: Int = 0
        set(value) {
            field = value
            // Enabled only for a positive value that differs from the saved goal: with 120 saved,
            // 120 and 0 disable it and 90 enables it.
            val shouldBeEnabled = (nextGoalMins.value == null || value != nextGoalMins.value!!) && value > 0
            mutableButtonEnabled.postValue(shouldBeEnabled)
        }

    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }

    fun setGoalRemotely() {
        // Disabled first so the button can't be tapped again while the save runs, and only the
        // error path turns it back on.
        mutableButtonEnabled.postValue(false)
        mutableRefreshingState.postValue(RefreshingState.REFRESHING)

        // Minutes are multiplied by 60 before sending, so 90 becomes 5400.
        val completable = goalRepo.createSetNextGoalCompletable(selectedGoalMins * 60)
        val subscription = completable.subscribe(
            {
                mutableRefreshingState.postValue(RefreshingState.IDLE)
                // Posting the new goal is what makes the activity set its OK result.
                nextGoalMins.postValue(selectedGoalMins)
            },
            { _ ->
                if (reachability.isReachable()) {
                    mutableRefreshingState.postValue(RefreshingState.ERROR)
                } else {
                    mutableRefreshingState.postValue(RefreshingState.NO_INTERNET)
                }

                mutableButtonEnabled.postValue(true)
            }
        )
        // Kept so that onCleared can dispose it if the view model goes away before the call
        // finishes.
        disposables.add(subscription)
    }
}
