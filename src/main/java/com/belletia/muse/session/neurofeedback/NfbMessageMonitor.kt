package com.belletia.muse.session.neurofeedback

import com.valsaza.libmuse.ConnectionState
import com.belletia.muse.main.muse.MuseBluetoothMonitor
import com.belletia.muse.session.SessionScope
import com.belletia.muse.session.data_tracking.DataTrackingConfig
import com.belletia.muse.session.data_tracking.SessionDataTracker
import com.belletia.muse.session.muse.MuseBadSignalMonitor
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function3
import javax.inject.Inject

@SessionScope
class NfbMessageMonitor @Inject constructor(
        private val badSignalMonitor: MuseBadSignalMonitor?,
        private val bluetoothMonitor: MuseBluetoothMonitor?,
        private val nfbProcessor: NfbProcessor?,
        private val config: DataTrackingConfig,
        private val dataTracker: SessionDataTracker) {

    /**
     * With a headband and no processor, the message follows device status. With a processor, its
     * content follows an initial SensingMessage.
     */
    fun getMessage(): Observable<NfbMessage> {
        return if (config.muse != null) {
            if (nfbProcessor == null) {
                // Missing monitors fall back to one good-signal or connected value, so
                // combineLatest still emits once tracking state arrives.
                val badSignal = badSignalMonitor?.badSignalStatus ?: Observable.just(MuseBadSignalMonitor.Status(false, false))
                val bluetoothState = bluetoothMonitor?.connectionState ?: Observable.just(ConnectionState.CONNECTED)
                Observable.combineLatest(
                        badSignal,
                        bluetoothState, dataTracker.trackingState,
                        Function3<MuseBadSignalMonitor.Status, ConnectionState, SessionDataTracker.TrackingState, NfbMessage> { sr, conn, tracker ->
                            when {
                                // The order sets priority: a disconnect hides bad signal, and
                                // either hides a paused tracker.
                                conn != ConnectionState.CONNECTED -> NfbMessage.DisconnectedMessage
                                sr.badSignal -> NfbMessage.BadSignalMessage
                                tracker == SessionDataTracker.TrackingState.PAUSED -> NfbMessage.DataTrackingPaused
                                else -> NfbMessage.SensingMessage
                            }
                        }
                )
            } else {
                nfbProcessor.message
                        .observeOn(AndroidSchedulers.mainThread())
                        .map<NfbMessage> { NfbMessage.ContentMessage(it) }
                        .startWith(NfbMessage.SensingMessage)
            }
        } else {
            // With neither a headband nor a processor, SessionInProgress is emitted once.
            nfbProcessor?.message
                    ?.observeOn(AndroidSchedulers.mainThread())
                    ?.map<NfbMessage> { NfbMessage.ContentMessage(it) }
                    ?.startWith(NfbMessage.SessionInProgress)
                    ?: Observable.just<NfbMessage>(NfbMessage.SessionInProgress)
        }
    }
}
