/*
 * Counts how many times the headset connection drops from CONNECTED to DISCONNECTED between
 * startCounting and stopCounting.
 */
package com.belletia.muse.session.muse

import com.valsaza.libmuse.ConnectionState
import com.belletia.muse.muse.MuseConnector
import com.belletia.muse.session.SessionScope

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

@SessionScope
class SessionMuseDisconnectionCounter @Inject constructor(private val museConnector: MuseConnector) {
    private val disposables = CompositeDisposable()

    private var disconnectCount: Int = 0

    fun startCounting() {
        // Look at each pair of consecutive connection states for a CONNECTED -> DISCONNECTED drop
        disposables.add(museConnector.museConnectionState.buffer(2, 1).subscribe {
            if (it.size >= 2 &&
                it[0] == ConnectionState.CONNECTED &&
                it[1] == ConnectionState.DISCONNECTED) {
                disconnectCount++
            }
        })
    }

    fun stopCounting(): Int {
        // The count is not reset, so a later startCounting adds to the previous total.
        disposables.clear()
        return disconnectCount
    }
}
