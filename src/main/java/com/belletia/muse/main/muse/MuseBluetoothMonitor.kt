/*
 * Tracks the connection state of one Muse headband at a time and publishes it through a shared
 * BehaviorSubject. startMonitoring drops any earlier subscriptions, seeds the current state from
 * the headband, then forwards the factory's state stream. Connection packets received through the
 * listener callback also push their state into the same subject.
 */
package com.belletia.muse.main.muse

import com.valsaza.libmuse.ConnectionState
import com.valsaza.libmuse.Muse
import com.valsaza.libmuse.MuseConnectionListener
import com.valsaza.libmuse.MuseConnectionPacket
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class MuseBluetoothMonitor @Inject constructor(
    private val museDataObservableFactory: MuseDataObservableFactory
) : MuseConnectionListener() {

    /**
     * Starts at UNKNOWN so subscribers get a value before any headband is monitored, and late
     * subscribers receive the latest state.
     */
    val connectionState: BehaviorSubject<ConnectionState> = BehaviorSubject.createDefault(ConnectionState.UNKNOWN)

    private var museDisposables = CompositeDisposable()

    fun startMonitoring(muse: Muse) {
        museDisposables.dispose()
        // A disposed CompositeDisposable immediately disposes anything added later, so a fresh
        // container is needed before the new subscription.
        museDisposables = CompositeDisposable()

        updateConnectionState(muse)

        museDisposables.add(museDataObservableFactory.createConnectionStateObservable(muse).subscribe {
            connectionState.onNext(it)
        })
    }

    override fun receiveMuseConnectionPacket(packet: MuseConnectionPacket?, muse: Muse?) {
        // Null packets, and packets without a current state, are ignored.
        packet?.currentConnectionState?.let(connectionState::onNext)
    }

    private fun updateConnectionState(muse: Muse) {
        connectionState.onNext(muse.connectionState ?: ConnectionState.UNKNOWN)
    }

    fun stopMonitoring() {
        // The last state stays in connectionState. startMonitoring can be called again afterwards
        // because it replaces the container.
        museDisposables.dispose()
    }
}
