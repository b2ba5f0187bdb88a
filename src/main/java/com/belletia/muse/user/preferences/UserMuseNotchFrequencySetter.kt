/*
 * Forwards each notch frequency emitted by the repository's powerGrid stream to the connector's
 * museSelector, until shutdown stops the subscription.
 */
package com.belletia.muse.user.preferences

import com.valsaza.libmuse.NotchFrequency
import com.belletia.muse.muse.MuseConnector
import com.belletia.muse.user.UserScope
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

@UserScope
class UserMuseNotchFrequencySetter @Inject constructor(
    private val userPrefRepo: UserPreferencesRepository,
    private val museConnector: MuseConnector
) {

    private val disposable = CompositeDisposable()

    fun setUserMuseNotchFrequency() {
        // Each call adds another subscription, so repeated calls apply each frequency several
        // times.
        disposable.add(
            userPrefRepo.powerGrid.subscribe { notchFrequency: NotchFrequency? ->
                museConnector.museSelector.setNotchFrequency(
                    notchFrequency
                )
            }
        )
    }

    fun shutdown() {
        // clear keeps the container reusable for a later setUserMuseNotchFrequency call.
        disposable.clear()
    }

}
