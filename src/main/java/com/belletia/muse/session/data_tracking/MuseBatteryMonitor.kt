/*
 * Tracks the headset battery during a session. Live percentages arrive as battery packets from the
 * selected Muse. When tracking ends, the monitor decides whether the session died from a flat
 * battery. The injected constructor takes the device and the tracking stream from its
 * collaborators. Construction itself subscribes and registers the listener, so shutdown must be
 * called to release both.
 */
package com.belletia.muse.session.data_tracking

import com.valsaza.libmuse.Battery
import com.valsaza.libmuse.Muse
import com.valsaza.libmuse.MuseArtifactPacket
import com.valsaza.libmuse.MuseDataListener
import com.valsaza.libmuse.MuseDataPacket
import com.valsaza.libmuse.MuseDataPacketType
import com.belletia.muse.djinni.MuseDeviceSelector
import com.belletia.muse.session.SessionScope
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject

@SessionScope
class MuseBatteryMonitor(
    private val museSelector: MuseDeviceSelector,
    private val muse: Muse?,
    trackingState: Observable<SessionDataTracker.TrackingState>
) : MuseDataListener() {
    @Inject constructor(
        museSelector: MuseDeviceSelector,
        dataTracker: SessionDataTracker
    ) : this(museSelector, museSelector.getSelectedMuse(), dataTracker.trackingState)

    val deathFromBattery = BehaviorSubject.createDefault(false)
    /**
     * Seeded from the selector's reading, so subscribers see a value before any packet arrives.
     */
    val batteryPercentage = BehaviorSubject.createDefault(museSelector.batteryPercentageRemaining.toInt())

    private val disposableBag = CompositeDisposable()

    init {
        disposableBag.addAll(
            trackingState.subscribe {
            if (it == SessionDataTracker.TrackingState.ENDED) {
                val batteryPercentageRemaining = museSelector.batteryPercentageRemaining
                val streamingData = museSelector.isStreamingData
                // Emits true only when a reading exists, is at or below 6 percent, and data has
                // stopped streaming. For example, 5 percent with streaming stopped emits true, but
                // 5 percent while still streaming emits nothing.
                if (batteryPercentageRemaining != null &&
                    batteryPercentageRemaining <= BATTERY_DEATH_PERCENT &&
                    streamingData.not()) {
                    deathFromBattery.onNext(true)
                }
            }
        })

        muse?.registerDataListener(this, MuseDataPacketType.BATTERY)
    }

    fun shutdown() {
        muse?.unregisterDataListener(this, MuseDataPacketType.BATTERY)
        disposableBag.clear()
    }

    override fun receiveMuseDataPacket(packet: MuseDataPacket?, muse: Muse?) {
        // Null packets and missing readings become NaN and are skipped, so the last good
        // percentage stays published.
        val value = packet?.getBatteryValue(Battery.CHARGE_PERCENTAGE_REMAINING) ?: Double.NaN
        if (!value.isNaN()) {
            batteryPercentage.onNext(value.toInt())
        }
    }

    override fun receiveMuseArtifactPacket(packet: MuseArtifactPacket?, muse: Muse?) {
        // Empty
    }

    companion object {
        const val BATTERY_DEATH_PERCENT = 6
    }
}
