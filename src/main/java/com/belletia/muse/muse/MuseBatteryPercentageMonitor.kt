/*
 * startMonitoring replaces any earlier subscriptions, seeds the subject from the configuration and
 * then follows battery packets and connection-state changes. stopMonitoring ends them but keeps
 * the last percentage.
 */
package com.belletia.muse.muse

import com.valsaza.libmuse.Battery
import com.valsaza.libmuse.Muse
import com.valsaza.libmuse.MuseDataPacketType
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Observes the Battery data packet on a [Muse] and exposes the current charge
 * percentage as a [BehaviorSubject]<Int>. The value is also refreshed from the
 * Muse configuration whenever the connection state changes.
 */
@Singleton
class MuseBatteryPercentageMonitor @Inject constructor(
    private val museDataObservableFactory: MuseDataObservableFactory,
) {
    val batteryPercentage: BehaviorSubject<Int> = BehaviorSubject.createDefault(0)
    private var museDisposables = CompositeDisposable()

    fun startMonitoring(muse: Muse) {
        // A disposed CompositeDisposable cannot accept new subscriptions, so disposing ends the
        // previous Muse's streams and a new container replaces it.
        museDisposables.dispose()
        museDisposables = CompositeDisposable()

        updateBatteryFromMuseConfig(muse)

        museDisposables.add(
            museDataObservableFactory.createMuseDataPacketRx(muse, MuseDataPacketType.BATTERY)
                .subscribe { packet ->
                    val remaining = packet.getBatteryValue(Battery.CHARGE_PERCENTAGE_REMAINING)
                    // NaN readings are skipped so that the last known percentage stays.
                    if (!remaining.isNaN()) batteryPercentage.onNext(remaining.toInt())
                },
        )

        museDisposables.add(
            museDataObservableFactory.createConnectionStateObservable(muse)
                .subscribe { updateBatteryFromMuseConfig(muse) },
        )
    }

    private fun updateBatteryFromMuseConfig(muse: Muse) {
        // A missing configuration or battery value publishes 0. toInt truncates, so 87.9 becomes
        // 87.
        batteryPercentage.onNext(muse.museConfiguration?.batteryPercentRemaining?.toInt() ?: 0)
    }

    fun stopMonitoring() {
        // Unlike dispose, clear leaves the container reusable.
        museDisposables.clear()
    }
}
