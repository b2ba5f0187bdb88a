/*
 * Builds the neurofeedback status stream for a session, picking its source from whether a headband
 * is configured and whether a processor was injected. With a headband but no processor, the status
 * comes from signal quality, connection state and tracking state. Otherwise the processor's output
 * is relayed as content on the main thread, after an initial placeholder message.
 */
package com.belletia.muse.session.realtime_neurofeedback

import com.valsaza.libmuse.ConnectionState
import com.belletia.muse.muse.MuseConnector
import com.belletia.muse.session.SessionScope
import com.belletia.muse.session.data_tracking.DataTrackingConfig
import com.belletia.muse.session.data_tracking.SessionDataTracker
import com.belletia.muse.session.data_tracking.TrackingState
import com.belletia.muse.session.muse.MuseBadSignalMonitor
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function3
import javax.inject.Inject

@SessionScope
class NfbMessageMonitor @Inject constructor(
        private val badSignalMonitor: MuseBadSignalMonitor?,
        private val museDiscoverer: MuseConnector,
        private val nfbProcessor: NfbProcessor?,
        private val config: DataTrackingConfig,
        private val dataTracker: SessionDataTracker) {

    /**
     * The getter builds a new Observable chain on every read, so each caller gets its own
     * subscription to the underlying sources.
     */
    val message: Observable<NfbMessage>
        get() = if (config.muse != null) {
            if (nfbProcessor == null) {
                // A missing bad-signal monitor falls back to one good-signal value, so
                // combineLatest still emits once connection and tracking state arrive.
                val badSignal = badSignalMonitor?.badSignalStatus ?: Observable.just(MuseBadSignalMonitor.Status(false, false))
                val bluetoothState = museDiscoverer.museConnectionState
                // combineLatest emits nothing until all three sources have emitted once, then
                // re-evaluates on each change.
                Observable.combineLatest(
                        badSignal,
                        bluetoothState, dataTracker.dataTrackingState,
                        Function3<MuseBadSignalMonitor.Status, ConnectionState, TrackingState, NfbMessage> { sr, conn, tracker ->
                            when {
                                // Checks run in priority order: while disconnected, a bad signal
                                // or paused tracking is never shown; e.g. connected, bad signal
                                // and paused yields BadSignalMessage.
                                conn != ConnectionState.CONNECTED -> NfbMessage.DisconnectedMessage
                                sr.badSignal -> NfbMessage.BadSignalMessage
                                tracker is TrackingState.Paused -> NfbMessage.DataTrackingPaused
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
            // Without a headband, SessionInProgress comes first, and it is the only message if
            // there is no processor.
            nfbProcessor?.message
                    ?.observeOn(AndroidSchedulers.mainThread())
                    ?.map<NfbMessage> { NfbMessage.ContentMessage(it) }
                    ?.startWith(NfbMessage.SessionInProgress)
                    ?: Observable.just<NfbMessage>(NfbMessage.SessionInProgress)
        }
}
