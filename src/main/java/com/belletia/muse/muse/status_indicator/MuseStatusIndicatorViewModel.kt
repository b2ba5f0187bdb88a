/*
 * Bridges the battery monitor's reactive stream to LiveData for the status indicator view. The
 * subscription starts at construction, each emitted percentage is posted to observers, and the
 * subscription is disposed when the view model is cleared.
 */
package com.belletia.muse.muse.status_indicator

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.belletia.muse.muse.MuseBatteryPercentageMonitor
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class MuseStatusIndicatorViewModel @Inject constructor(
    museBatteryMonitor: MuseBatteryPercentageMonitor
) : ViewModel() {

    private val mutableBatteryPercentage: MutableLiveData<Int> = MutableLiveData()
    private val disposableBag = CompositeDisposable()

    init {
        // postValue can be called from any thread, so emissions need not arrive on the main
        // thread.
        disposableBag.add(museBatteryMonitor.batteryPercentage.subscribe { percentage ->
            mutableBatteryPercentage.postValue(percentage)
        })
    }

    val batteryPercentage: LiveData<Int>
        get() = mutableBatteryPercentage

    override fun onCleared() {
        disposableBag.clear()
        super.onCleared()
    }
}
