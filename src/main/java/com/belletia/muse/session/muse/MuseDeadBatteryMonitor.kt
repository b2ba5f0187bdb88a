package com.belletia.muse.session.muse

import com.belletia.muse.djinni.MuseDeviceSelector
import com.belletia.muse.muse.MuseBatteryPercentageMonitor
import com.belletia.muse.session.SessionScope
import com.belletia.muse.session.data_tracking.SessionDataTracker
import com.belletia.muse.session.data_tracking.TrackingState
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject

/**
 * Monitors if the Muse battery has gotten too low. Too low is
 * [BATTERY_DEATH_PERCENT]. Death from battery is reported once
 * tracking has ended and the Muse is no longer streaming data.
 */
@SessionScope
class MuseDeadBatteryMonitor(
    private val museDeviceSelector: MuseDeviceSelector,
    private val museBatteryPercentageMonitor: MuseBatteryPercentageMonitor,
    private val trackingState: Observable<TrackingState>
) {
    /**
     * Injection entry point that takes the tracking state from the session tracker.
     */
    @Inject
    constructor(
        museDeviceSelector: MuseDeviceSelector,
        museBatteryPercentageMonitor: MuseBatteryPercentageMonitor,
        dataTracker: SessionDataTracker
    ) : this(museDeviceSelector, museBatteryPercentageMonitor, dataTracker.dataTrackingState)

    private val disposableBag = CompositeDisposable()

    val deathFromBattery = BehaviorSubject.createDefault(false)

    fun startMonitoring() {
        // Only the Ended state is acted on. Each call adds another subscription, and
        // stopMonitoring removes them all.
        disposableBag.addAll(trackingState.subscribe { state ->
            when (state) {
                is TrackingState.Ended -> {
                    // We just ended, let's check the battery percentage

                    // Get the current battery percentage
                    val batteryPercentage = museBatteryPercentageMonitor.batteryPercentage.value

                    // Check if we are still connected (streaming data) too
                    val streamingData = museDeviceSelector.isStreamingData()

                    // if the battery is too low, and we are no longer streaming data
                    // we must be dead from battery
                    if (batteryPercentage != null
                        && batteryPercentage <= BATTERY_DEATH_PERCENT
                        && !streamingData
                    ) {
                        // Nothing here sets this back to false, so it stays true for the rest of
                        // this instance.
                        deathFromBattery.onNext(true)
                    }
                }
                else -> Unit
            }
        })
    }

    fun stopMonitoring() {
        disposableBag.clear()
    }

    companion object {
        /**
         * The check is inclusive, so 6% already counts as dead. An unknown (null) percentage never
         * triggers it.
         */
        const val BATTERY_DEATH_PERCENT = 6
    }
}
