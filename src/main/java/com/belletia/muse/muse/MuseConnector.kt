/*
 * Keeps the app's view of Muse discovery and connection in RxJava BehaviorSubjects fed by a
 * MuseDeviceSelector. Assigning museSelector registers the selection and discovery listeners and
 * publishes a first snapshot. Each later discovery change, or connection-state change of the
 * selected Muse, re-runs updateMuses, which republishes the Muse list and a derived
 * BluetoothState. connectMuse and createConnectionAttempt start scanning, save the chosen Muse and
 * wait up to 10 seconds for a connection, while turnOnDiscovery restarts the scan every 3 seconds
 * until the saved Muse appears. museSelector must be set before any other member is used, since
 * its getter throws otherwise.
 */
package com.belletia.muse.muse

import com.valsaza.libmuse.ConnectionState
import com.valsaza.libmuse.Muse
import com.belletia.muse.app.Analytics
import com.belletia.muse.djinni.BluetoothState
import com.belletia.muse.djinni.DiscoveredMuse
import com.belletia.muse.djinni.MuseDeviceSelector
import com.belletia.muse.djinni.MuseDiscovererListener
import com.belletia.muse.djinni.MuseSelectedListener

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject

import java.util.concurrent.TimeUnit

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class MuseConnector @Inject constructor(
    private val museDataObservableFactory: MuseDataObservableFactory
) {

    private var museSelectorBacking: MuseDeviceSelector? = null
    /**
     * Reading this before it is assigned throws, the way an unset lateinit property does.
     */
    var museSelector: MuseDeviceSelector
        get() = museSelectorBacking
                ?: throw UninitializedPropertyAccessException("lateinit property museSelector has not been initialized")
        set(value) {
            museSelectorBacking = value
            value.registerMuseSelectedListener(selectedMuseListener)
            value.registerDiscovererListener(museDiscovererListener)
            // Publishes state right away so subscribers do not wait for the first listener
            // callback.
            updateMuses()
        }

    private val mutableMuses: BehaviorSubject<List<DiscoveredMuse>> =
        BehaviorSubject.createDefault(emptyList())
    val muses: Observable<List<DiscoveredMuse>> = mutableMuses

    /**
     * Has no default, so subscribers receive nothing until the first updateMuses.
     */
    private val mutableBluetoothState: BehaviorSubject<BluetoothState> = BehaviorSubject.create()
    val bluetoothState: Observable<BluetoothState> = mutableBluetoothState

    private val mutableMuseConnectionState: BehaviorSubject<ConnectionState> =
        BehaviorSubject.createDefault(ConnectionState.UNKNOWN)
    val museConnectionState: Observable<ConnectionState> = mutableMuseConnectionState

    /**
     * Holds the last non-null selected Muse; a null selection never reaches it.
     */
    private val mutableMuse: BehaviorSubject<Muse> = BehaviorSubject.create()
    val muse: Observable<Muse> = mutableMuse

    private fun updateMuses() {
        mutableMuses.onNext(getAllMuses())
        // CONNECTED when streaming or needing an update; otherwise SEARCHING if a Muse is saved,
        // or SELECT if none is.
        mutableBluetoothState.onNext(
            if (museSelector.isStreamingData || museSelector.isNeedingUpdate)
                BluetoothState.CONNECTED
            else {
                if (museSelector.savedMuseMacAddress != null)
                    BluetoothState.SEARCHING
                else
                    BluetoothState.SELECT
            }
        )
    }

    /**
     * Emits one item: true on the first CONNECTED within 10 s, false on timeout or error, or false
     * at once if no Muse is selected. selectedMuse is read right after connectMuse runs.
     */
    fun createConnectionAttempt(name: String): Observable<ConnectionAttempt> {
        connectMuse(name)
        return museSelector.selectedMuse?.let { muse ->
            museDataObservableFactory.createConnectionStateObservable(muse)
                .filter { it == ConnectionState.CONNECTED }
                .timeout(CONNECTION_ATTEMPT_SECS, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                .flatMap { Observable.just(ConnectionAttempt(true, name)) }
                .onErrorReturnItem(ConnectionAttempt(false, name))
                .take(1)
        } ?: Observable.just(ConnectionAttempt(false, name))
    }

    fun connectMuse(name: String) {
        turnOnDiscovery()
        // Takes the first discovered Muse with that name. An unknown name only starts discovery.
        getAllMuses().firstOrNull { it.name == name }
            ?.apply {
                // Re-choosing the already saved Muse neither logs nor disconnects.
                if (museSelector.savedMuseMacAddress != macAddress) {
                    Analytics.getInstance().logBtSelectMuse(model)
                    museSelector.setSavedMuse(macAddress, model)
                    museSelector.disconnectSelectedMuse()
                    museSelector.setAutomaticallyConnectToSavedMuse(true)
                }
            }
    }

    private val selectedMuseListener = object : MuseSelectedListener() {

        private var selectedMuseBluetooth : Disposable? = null

        override fun onMuseSelected(muse: Muse?) {
            muse?.let {
                mutableMuse.onNext(it)
                // Drops the previous Muse's subscription so that only the current selection feeds
                // the connection state.
                selectedMuseBluetooth?.dispose()
                selectedMuseBluetooth = museDataObservableFactory
                    .createConnectionStateObservable(it)
                    .subscribe{ state ->
                        mutableMuseConnectionState.onNext(state)
                        updateMuses()
                    }
            }
        }
    }

    private val museDiscovererListener = object : MuseDiscovererListener() {
        override fun discoveredMusesChanged() { updateMuses() }
    }

    private var discoveryDisposable: Disposable? = null

    fun turnOnDiscovery() {
        museSelector.turnOnMuseScan()
        museSelector.setAutomaticallyConnectToSavedMuse(true)
        // Disposing first keeps repeated calls from stacking several 3-second timers.
        discoveryDisposable?.dispose()
        discoveryDisposable = Observable.interval(3, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
            .subscribe {
                // Restart scanning until the saved Muse is discovered
                if (mutableMuses.value?.firstOrNull { museSelector.savedMuseMacAddress == it.macAddress } == null) {
                    museSelector.turnOffMuseScan()
                    museSelector.turnOnMuseScan()
                }
            }
    }

    fun turnOffDiscovery() {
        discoveryDisposable?.dispose()
        discoveryDisposable = null
        museSelector.turnOffMuseScan()
    }

    /**
     * Maps each discovered Muse to a state. The saved one is CONNECTED when streaming or needing
     * an update and CONNECTING otherwise; the rest are DISCONNECTED. Example: two found, the
     * second saved and not streaming, gives [DISCONNECTED, CONNECTING].
     */
    fun getAllMuses(): List<DiscoveredMuse> {
        val discoveredMuses = museSelector.discoveredLeMuses
        val allMuses = mutableListOf<DiscoveredMuse>()
        val savedMacAddress = museSelector.getSavedMuseMacAddress()

        discoveredMuses.forEach { museInfo ->
            allMuses.add(
                if (savedMacAddress != null && savedMacAddress == museInfo.macAddress) {
                    DiscoveredMuse(
                        museInfo.name,
                        museInfo.macAddress,
                        museInfo.model,
                        if (museSelector.isStreamingData || museSelector.isNeedingUpdate)
                            ConnectionState.CONNECTED
                        else {
                            ConnectionState.CONNECTING
                        }
                    )
                } else
                    DiscoveredMuse(
                        museInfo.name,
                        museInfo.macAddress,
                        museInfo.model,
                        ConnectionState.DISCONNECTED
                    )
            )
        }

        return allMuses
    }

    fun disconnectMuse() {
        // Auto-connect is cleared before disconnecting; turnOnDiscovery and connectMuse set it
        // back to true.
        museSelector.setAutomaticallyConnectToSavedMuse(false)
        museSelector.disconnectSelectedMuse()
    }

    fun setDisconnectMuseOnAppBackground(disconnect: Boolean) {
        museSelector.setDisconnectMuseOnAppBackground(disconnect)
    }

    fun getCurrentMuse(): Muse? = museSelector.selectedMuse

    /**
     * museName echoes the requested name even when the attempt fails.
     */
    data class ConnectionAttempt(
        val connectionSuccessful: Boolean, val museName: String
    )

    companion object {
        // give 10s for connection attempt
        private const val CONNECTION_ATTEMPT_SECS = 10L
    }

}
