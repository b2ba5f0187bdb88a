/*
 * Forwards live session data to the legacy sender: fmod parameters from the processor when it and
 * its stream exist, and headband contact, per-channel noise and signal quality from each busymind
 * packet.
 */
package com.belletia.muse.session.realtime_neurofeedback

import com.belletia.muse.muse.BusymindMonitor
import com.belletia.muse.session.SessionScope
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

@SessionScope
class OscMessageSender @Inject constructor(
        private val legacySender: com.belletia.muse.djinni.OscMessageSender,
        private val nfbProcessor: NfbProcessor?,
        private val busymind: BusymindMonitor
) {
    private val disposable = CompositeDisposable()

    fun startMonitoring() {
        nfbProcessor?.fmodParameters?.let {
            disposable.add(
                    it.subscribe { fmodParameters ->
                        legacySender.sendFmodParameters(fmodParameters)
                    }
            )
        }
        disposable.add(
                busymind.nfbPacketsRx.subscribe {
                    legacySender.sendHeadbandOn(it.isDrlGood)
                    legacySender.sendHsi(it.noisePerChannel)
                    legacySender.sendIsGood(it.isGood)
                }
        )
    }

    fun shutdown() {
        // clear disposes the subscriptions but leaves the container reusable, so startMonitoring
        // can run again.
        disposable.clear()
    }
}
