/*
 * Keeps the headband LED matched to an enabled flag. combineLatest joins connected states, the
 * current headband and the flag. After all three have emitted, any new value calls
 * enableLedIndicator.
 */
package com.belletia.muse.muse

import com.valsaza.libmuse.ConnectionState
import com.valsaza.libmuse.Muse
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class MuseLedLightManager @Inject constructor(private val museConnector: MuseConnector) {

    /**
     * Each call to automaticallyManageLedLight adds another subscription here.
     */
    private var disposable = CompositeDisposable()

    /**
     * Defaults to true, so the LED is turned on until setLedEnabled(false) is called.
     */
    private val ledEnabled: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(true)

    fun automaticallyManageLedLight() {
        disposable.add(
            Observable.combineLatest(
                museConnector.museConnectionState
                    .filter { it == ConnectionState.CONNECTED },
                museConnector.muse,
                ledEnabled
            ) { _: ConnectionState, muse: Muse, enabled: Boolean ->
                muse.enableLedIndicator(enabled)
            }
                .subscribe()
        )
    }

    fun setLedEnabled(enabled: Boolean) {
        ledEnabled.onNext(enabled)
    }

}
