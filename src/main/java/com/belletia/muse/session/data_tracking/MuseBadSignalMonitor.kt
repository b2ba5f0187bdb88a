/*
 * Once started, polls a legacy bad-signal detector every 100 ms and republishes its result on a
 * subject that starts at false. stopMonitoring resets the detector and ends polling, so a later
 * start runs again from a fresh detector.
 */
package com.belletia.muse.session.data_tracking

import com.belletia.muse.djinni.BadSignalMonitor
import com.belletia.muse.session.SessionScope
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit
import javax.inject.Inject

@SessionScope
class MuseBadSignalMonitor @Inject constructor(
    private val legacyMonitor: BadSignalMonitor
) {
    val badSignalDetected = BehaviorSubject.createDefault(false)
    private var disposable: Disposable? = null

    var ignoreBadSignal = false

    fun startMonitoring() {
        // Repeated starts do nothing while polling is already running.
        if (disposable != null) return

        disposable = Observable.interval(100, TimeUnit.MILLISECONDS)
            .subscribe {
                // While ignored, the subject keeps its last value rather than falling back to
                // false.
                if (!ignoreBadSignal) {
                    badSignalDetected.onNext(legacyMonitor.isBadSignalDetected)
                }
            }
    }

    fun stopMonitoring() {
        legacyMonitor.reset()
        disposable?.dispose()
        disposable = null
    }
}
