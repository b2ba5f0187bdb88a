/*
 * Holds the state behind the Bluetooth check screen: an injected legacy view model, two nullable
 * view models assigned later by callers, and a visibility value read from feature flags.
 */
package com.belletia.muse.session.bluetooth_check

import androidx.lifecycle.ViewModel
import com.belletia.muse.djinni.BluetoothCheckDiscoveryListViewModel
import com.belletia.muse.djinni.BluetoothCheckLeeroyViewModel
import com.belletia.muse.djinni.PlatformFeatureFlags
import javax.inject.Inject

class BluetoothCheckViewModel @Inject constructor(
    private val featureFlags: PlatformFeatureFlags,
    var legacyViewModel: com.belletia.muse.djinni.BluetoothCheckViewModel?
): ViewModel() {
    /**
     * This is recomputed on every read and is the negation of the flag check, so it is true
     * whenever the presleep flag check returns false.
     */
    val asterVisible: Boolean
        get() = featureFlags.isFeatureFlagEnabled(
            "presleep_session_enabled",
            false).not()
    var leeroyViewModel: BluetoothCheckLeeroyViewModel? = null
    var nevisViewModel: BluetoothCheckDiscoveryListViewModel? = null
}
