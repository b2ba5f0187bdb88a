/*
 * Turns MuseConnector and battery streams into LiveData for a Bluetooth button: connection state
 * with battery level, a ShowMuseConnected action, and the discovered Muses, optionally narrowed to
 * one session's MAC address. Every subscription starts in init and is released in onCleared. It
 * also answers firmware and preset checks against the current Muse, treating a simulated Muse as
 * up to date and correctly preset, and reads or writes popover flags through the user preferences
 * repository.
 */
package com.belletia.muse.muse.bluetooth_button

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.valsaza.libmuse.MuseModel
import com.belletia.muse.app.Analytics
import com.belletia.muse.djinni.BluetoothState as LegacyBluetoothState
import com.belletia.muse.djinni.DiscoveredMuse
import com.belletia.muse.djinni.MuseDeviceModel
import com.belletia.muse.djinni.MuseDeviceSelector
import com.belletia.muse.djinni.PlatformFeatureFlags
import com.belletia.muse.djinni.SimulatedMuseController
import com.belletia.muse.muse.MuseBatteryPercentageMonitor
import com.belletia.muse.muse.MuseConnector
import com.belletia.muse.muse.MusePresetSetter
import com.belletia.muse.user.preferences.BannerType
import com.belletia.muse.user.preferences.UserPreferencesRepository
import com.belletia.muse.user.session.reports.UserSessionMuse
import com.belletia.muse.utils.LiveEvent
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import javax.inject.Inject

class BluetoothConnectionViewModel @Inject constructor(
    private val museDeviceSelector: MuseDeviceSelector,
    private val museConnector: MuseConnector,
    museBatteryPercentageMonitor: MuseBatteryPercentageMonitor,
    private var sessionMuse: UserSessionMuse?,
    private val userPrefsRepo: UserPreferencesRepository,
    private val featureFlags: PlatformFeatureFlags,
    private val musePresetSetter: MusePresetSetter,
    private val simulatedMuseController: SimulatedMuseController
) : ViewModel() {
    private val mutableFacadeAction = MutableLiveData<LiveEvent<FacadeAction>>()
    private val mutableBluetoothState = MutableLiveData<BluetoothState>(BluetoothState.Select)
    private val mutableAllMusesDiscovered = MutableLiveData<List<DiscoveredMuse>>(emptyList())
    /**
     * Starts true and is overwritten whenever the preference flags stream emits, so before the
     * first emission the popover counts as already seen.
     */
    var hasSeenDeviceDisconnectedPopover: Boolean = true


    private val disposables = CompositeDisposable()

    init {
        // distinctUntilChanged makes ShowMuseConnected post once per change into CONNECTED, not
        // for each repeated CONNECTED value.
        disposables.add(
            museConnector.bluetoothState
                .distinctUntilChanged()
                .subscribe { state ->
                    if (state == LegacyBluetoothState.CONNECTED)
                        mutableFacadeAction.postValue(
                            LiveEvent(FacadeAction.ShowMuseConnected))
                }
        )

        // combineLatest emits nothing until both streams have emitted once. Select and Searching
        // are single objects, so battery changes in those states are dropped by
        // distinctUntilChanged; Connected is a data class, so Connected(80) followed by
        // Connected(79) still passes through.
        disposables.add(
            // Combine the connection state with the battery level into a single UI state
            Observable.combineLatest(
                museConnector.bluetoothState,
                museBatteryPercentageMonitor.batteryPercentage,
                BiFunction { state: LegacyBluetoothState, batteryPercentage: Int ->

                    when(state){
                        LegacyBluetoothState.SELECT-> {
                            BluetoothState.Select
                        }

                        LegacyBluetoothState.SEARCHING -> {
                            BluetoothState.Searching
                        }
                        LegacyBluetoothState.CONNECTED -> {
                            BluetoothState.Connected(batteryPercentage)
                        }

                    }
                })
                .distinctUntilChanged()
                .subscribe { state: BluetoothState? ->
                    mutableBluetoothState.postValue(state) }
        )

        // Each emitted list is filtered against the current sessionMuse and copied into a new
        // ArrayList before posting.
        disposables.add(
            museConnector.muses.subscribe {
                mutableAllMusesDiscovered.postValue(ArrayList(filterMuse(it)))
            }
        )

        disposables.add(
            userPrefsRepo.getMeditateBanner().subscribe { bannerType ->
                launchOnboardingOnClick = bannerType == BannerType.NO_HEADBAND
            }
        )

        disposables.add(
            userPrefsRepo.getFlags().subscribe { prefs ->
                hasSeenDeviceDisconnectedPopover = prefs.contains(
                    UserPreferencesRepository.Flag.SEEN_DEVICE_DISCONNECTED_POPOVER.key())

            }
        )
    }

    /**
     * Keeps no local copy: every read and write goes straight to the repository.
     */
    var seenIgnoreBatteryOptimization: Boolean
        get() = userPrefsRepo.seenIgnoreBatteryOptimization
        set(value) {
           userPrefsRepo.seenIgnoreBatteryOptimization = value
        }

    var launchOnboardingOnClick = false
        private set

    val facadeAction: LiveData<LiveEvent<FacadeAction>> = mutableFacadeAction

    val bluetoothState: LiveData<BluetoothState> = mutableBluetoothState

    val allMusesDiscovered: LiveData<List<DiscoveredMuse>> = mutableAllMusesDiscovered

    val selectedMuseModel: MuseDeviceModel get() {
        return museDeviceSelector.selectedMuseModel
    }

    override fun onCleared() {
        // Disposes the init subscriptions so the streams stop posting into this ViewModel's
        // LiveData.
        disposables.clear()
    }

    fun connectMuseByName(name: String?) {
        // A null name does nothing.
        name?.let { museName ->
            museConnector.connectMuse(museName)
        }
    }

    fun logUserBtOpenMenu(){
        Analytics.getInstance().logBtOpenMenu()
    }

    enum class FacadeAction {
        ShowMuseConnected
    }

    /**
     * Re-filters getAllMuses right away so observers see the new filter without waiting for the
     * next muses emission; later emissions also use the stored sessionMuse.
     */
    fun filterMusesForSession(sessionMuse: UserSessionMuse?) {
        this.sessionMuse = sessionMuse
        mutableAllMusesDiscovered.postValue(ArrayList(filterMuse(museConnector.getAllMuses())))
    }

    /**
     * With no sessionMuse the list passes through unchanged, or empty if null. Otherwise each muse
     * MAC loses non-alphanumerics and is uppercased, so ab:12 becomes AB12; the session MAC is
     * only uppercased, and a null one matches nothing.
     */
    private fun filterMuse(muses: List<DiscoveredMuse>?): List<DiscoveredMuse> {
        return sessionMuse?.let { sessionMuse ->
            val filtered = muses?.filter { muse ->
                muse.macAddress.filter { it.isLetterOrDigit() }.uppercase() == sessionMuse.macAddress?.uppercase()
            } ?: listOf()
            ArrayList(filtered)
        } ?: muses ?: ArrayList()
    }

    val isMuseNeedingUpdate: Boolean
        get() {
            // Always false while the simulated Muse is on.
            return !simulatedMuseController.isSimulatedMuseOn && (museDeviceSelector.isNeedingUpdate || !isMuseUsingMinimumFirmwareVersion())
        }

    fun setSeenDeviceDisconnectedPopover() {
        userPrefsRepo.addFlag(UserPreferencesRepository.Flag.SEEN_DEVICE_DISCONNECTED_POPOVER.key())
    }

    /**
     * Only an MS_03 with a known firmware version can fail. No current Muse, another model, or a
     * missing version all count as meeting the minimum, which comes from the min_athena_fw_version
     * configuration with 3.0.19 as default.
     */
    private fun isMuseUsingMinimumFirmwareVersion(): Boolean {
        museConnector.getCurrentMuse()?.let { muse ->
            if (muse.model != MuseModel.MS_03)
                return true
            val museVersion = muse.museVersion?.firmwareVersion ?: return true
            val minFirmwareVersion = featureFlags.getFeatureConfiguration("min_athena_fw_version", "3.0.19")!!
            return compareVersions(museVersion, minFirmwareVersion) >= 0
        } ?: return true
    }

    /**
     * Compares dot-separated parts numerically, treating missing or non-numeric parts as 0: 3.0.2
     * against 3.0.19 is negative, and 3.1 against 3.1.0 is 0.
     */
    private fun compareVersions(version1: String, version2: String): Int {
        val v1 = version1.split(".").map { it.toIntOrNull() ?: 0 }
        val v2 = version2.split(".").map { it.toIntOrNull() ?: 0 }

        for (i in 0 until maxOf(v1.size, v2.size)) {
            val part1 = v1.getOrElse(i) { 0 }
            val part2 = v2.getOrElse(i) { 0 }

            if (part1 != part2) {
                return part1.compareTo(part2)
            }
        }
        return 0
    }

    fun setMusePresetMode(presetMode: MusePresetSetter.PresetMode) {
        musePresetSetter.setPresetMode(presetMode)
    }

    /**
     * True for a simulated Muse and false with no connected Muse. It is also true when the setter
     * has no preset for this model and mode; otherwise the configured preset must equal the
     * selected one.
     */
    fun isMuseUsingCorrectPreset(presetMode: MusePresetSetter.PresetMode): Boolean =
        simulatedMuseController.isSimulatedMuseOn ||
                (museConnector.getCurrentMuse()?.let { connectedMuse ->
                    musePresetSetter.getSelectedPreset(connectedMuse.model, presetMode)?.let {
                        connectedMuse.museConfiguration.preset == it
                    } ?: true
                } ?: false)

    val isMusePresetOn: Boolean get() {
        return musePresetSetter.isManuallySelectingPreset()
    }

}
