/*
 * Exposes the signal quality monitor's per-sensor quality queues, contact strengths and heartbeat
 * flag as LiveData, plus the quality-check configuration for the selected headband model. Each
 * LiveData starts from the monitor's current value, or an empty map. Rx subscriptions then keep it
 * current. Those subscriptions are held in one CompositeDisposable, which onCleared clears.
 */
package com.belletia.muse.muse.signal_quality

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.valsaza.libmuse.ConnectionState
import com.belletia.muse.djinni.MuseDeviceSelector
import com.belletia.muse.djinni.SessionType
import com.belletia.muse.muse.MuseConnector
import com.belletia.muse.muse.MuseSignalQualityMonitor
import com.belletia.muse.muse.SignalQualityQueue
import com.belletia.muse.muse.SqcConfiguration
import com.belletia.muse.muse.SqcSensor
import com.belletia.muse.session.SessionManager
import com.belletia.muse.utils.LiveEvent

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

class SignalQualityViewModel @Inject constructor(
    private val museDeviceSelector: MuseDeviceSelector,
    museConnector: MuseConnector,
    sqMonitor: MuseSignalQualityMonitor,
    sessionManager: SessionManager,
) : ViewModel() {
    private val mutableSensorSignalQualityQueues = MutableLiveData(
        sqMonitor.sensorSignalQualityQueues.value ?: mapOf()
    )
    val sensorSignalQualityQueues: LiveData<Map<SqcSensor, SignalQualityQueue>> =
        mutableSensorSignalQualityQueues

    private val mutableSensorContactStrengths = MutableLiveData(
        sqMonitor.sensorContactStrengths.value ?: mapOf()
    )
    val sensorContactStrengths: LiveData<Map<SqcSensor, Double>> =
        mutableSensorContactStrengths

    /**
     * The sleep flag is true only when a tracking config exists and its session type is SLEEP. A
     * null config counts as not sleep.
     */
    private val mutableSqcConfiguration = MutableLiveData(
        SqcConfiguration.getConfiguration(
        museDeviceSelector.getSelectedMuseModel(),
        sessionManager.dataTrackingConfig?.sessionType == SessionType.SLEEP
    ))

    val sqcConfiguration: LiveData<SqcConfiguration> = mutableSqcConfiguration

    private val mutableHeartbeatDetected = MutableLiveData<LiveEvent<Any>>()
    val heartbeatDetected: LiveData<LiveEvent<Any>> = mutableHeartbeatDetected

    private val disposableBag = CompositeDisposable()

    init {
        disposableBag.add(sqMonitor.sensorSignalQualityQueues.subscribe {
            mutableSensorSignalQualityQueues.postValue(it)
        })
        disposableBag.add(sqMonitor.sensorContactStrengths.subscribe {
            mutableSensorContactStrengths.postValue(it)
        })
        disposableBag.add(sqMonitor.heartbeatDetected.subscribe {
            // Only true emissions produce an event. False ones are dropped, so observers are not
            // told when no heartbeat is detected.
            if (it) {
                mutableHeartbeatDetected.postValue(LiveEvent(Any()))
            }
        })
        // The configuration is rebuilt each time the headband reports CONNECTED, so a model
        // selected after construction is picked up. distinctUntilChanged drops a result equal to
        // the last one, so a reconnect to the same model does not re-notify observers.
        disposableBag.add(
            museConnector.museConnectionState
                .filter { it == ConnectionState.CONNECTED }
                .map {
                    SqcConfiguration.getConfiguration(
                    museDeviceSelector.getSelectedMuseModel(),
                    sessionManager.dataTrackingConfig?.sessionType == SessionType.SLEEP
                )}
                .distinctUntilChanged()
                .subscribe {
                    mutableSqcConfiguration.value = it
                }
        )

    }

    override fun onCleared() {
        super.onCleared()
        // Clearing disposes every subscription made in init, so the monitor and connector stop
        // feeding this ViewModel once it is cleared.
        disposableBag.clear()
    }
}
