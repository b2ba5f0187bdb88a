/*
 * Exposes whether the go-to-sleep entry is available, recomputing it on every emission of the set
 * of device models seen: true only when MU_04 or MU_05 is among them and the presleep feature flag
 * is on. The subscription lives in a CompositeDisposable that onCleared clears. Collection URL
 * lookups are forwarded unchanged to the guided content client.
 */
package com.belletia.muse

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.belletia.muse.djinni.MuseDeviceModel
import com.belletia.muse.djinni.PlatformFeatureFlags
import com.belletia.muse.meditate.guided.GuidedContentApiClient
import com.belletia.muse.user.preferences.UserMusePreferences

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

class MainViewModel @Inject constructor(
    private val featureFlags: PlatformFeatureFlags,
    private val client: GuidedContentApiClient,
    userMusePreferences: UserMusePreferences
) : ViewModel() {

    private val mutableGoToSleepEnabled = MutableLiveData(false)
    private val disposableBag = CompositeDisposable()

    val goToSleepEnabled: LiveData<Boolean>
        get() = mutableGoToSleepEnabled

    init {
        disposableBag.add(userMusePreferences.museModelsSeenObservable.subscribe { modelsSeen ->
            val museEnabled = modelsSeen.contains(MuseDeviceModel.MU_04.name)
                    || modelsSeen.contains(MuseDeviceModel.MU_05.name)

            // The flag is read again on each emission, so a flag change only shows up here after
            // the next models-seen update.
            mutableGoToSleepEnabled.value = museEnabled && isPresleepFlagOn()
        })
    }

    private fun isPresleepFlagOn() =
        featureFlags.isFeatureFlagEnabled("presleep_session_enabled", false)

    override fun onCleared() {
        super.onCleared()
        disposableBag.clear()
    }

    fun getCollectionUrl(collectionId: String): String {
        return client.getCollectionUrl(collectionId)
    }
}
