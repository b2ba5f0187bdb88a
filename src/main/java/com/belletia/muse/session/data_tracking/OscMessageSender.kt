/*
 * Forwards FMOD parameters from the NFB processor to the legacy sender on the main thread while
 * the subscription made in startMonitoring is alive; shutdown clears it.
 */
package com.belletia.muse.session.data_tracking

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

@SessionScope
class OscMessageSender @Inject constructor(
    private val legacySender: com.belletia.muse.djinni.OscMessageSender,
    private val nfbProcessor: NfbProcessor?
) {

    private val disposable = CompositeDisposable()

    fun startMonitoring() {
        // With no NfbProcessor injected, nothing is subscribed.
        nfbProcessor?.fmodParameters
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe { parameters ->
                legacySender.sendFmodParameters(parameters)
            }?.also { disposable.add(it) }
    }

    fun shutdown() {
        disposable.clear()
    }
}
