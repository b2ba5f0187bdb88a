/*
 * Builds the sleep session's settings rows from the storage synchronizer's controls and passes
 * neurofeedback messages to the UI through LiveData. Each slider or switch change is written to
 * the synchronizer and also sent to the audio player as a double. When the device is simulated, a
 * debug row comes first, and the simulated sleep stage and power state are exposed. The message
 * subscription starts in init and is released in onCleared.
 */
package com.belletia.muse.session.meditation_player

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.belletia.muse.djinni.NfbControl
import com.belletia.muse.djinni.SimulatedData
import com.belletia.muse.djinni.SimulatedMuseController
import com.belletia.muse.session.realtime_neurofeedback.NfbAudioPlayer
import com.belletia.muse.session.realtime_neurofeedback.NfbMessage
import com.belletia.muse.session.realtime_neurofeedback.NfbMessageMonitor
import com.belletia.muse.session.realtime_neurofeedback.SessionJourneyUserStorageSynchronizer
import com.belletia.muse.session.realtime_neurofeedback.toNfbAudioPlayerValue
import com.belletia.muse.session.realtime_neurofeedback.toSliderValue
import com.belletia.muse.session.realtime_neurofeedback.toSwitchValue
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class SleepSessionSettingsViewModel @Inject constructor(
        private val nfbAudioPlayer: NfbAudioPlayer,
        private val storageSynchronizer: SessionJourneyUserStorageSynchronizer,
        private val simulatedMuseController: SimulatedMuseController,
        nfbMessageMonitor: NfbMessageMonitor
) : ViewModel() {

    /**
     * Read once at construction, so whether the debug row appears cannot change for the life of
     * this ViewModel.
     */
    private val showDebugSettings = simulatedMuseController.isMuseSimulated

    private val mutableSettingsItems = MutableLiveData<List<SessionSettingsItem>>()
    private val mutableMessage = MutableLiveData<NfbMessage>()
    val settingsItems: LiveData<List<SessionSettingsItem>>
        get() = mutableSettingsItems
    val message: LiveData<NfbMessage>
        get() = mutableMessage

    private val disposable = CompositeDisposable()

    init {
        // Messages are switched to the main thread before posting, and the subscription is held in
        // disposable so that onCleared can end it.
        disposable.add(
                nfbMessageMonitor.message
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe { message -> mutableMessage.postValue(message) }
        )
    }

    /**
     * Setter indexes SimulatedData.values() by ordinal, so value must lie in 0 until values().size
     * or it throws; e.g. 0 selects the first constant, and the backing field updates before the
     * controller does.
     */
    var simulatedSleepStage: Int = simulatedMuseController.simulatedData.ordinal
        set(value) {
            field = value
            simulatedMuseController.simulatedData = SimulatedData.values()[value]
        }

    override fun onCleared() {
        super.onCleared()
        // Clearing stops the monitor subscription so no messages are posted after the ViewModel is
        // gone.
        disposable.clear()
    }

    fun setupSettings() {
        // Keeps controls whose visible is true or null; e.g. a visible switch, a slider with
        // visible=false and a "button" type yield one switch row.
        val items = storageSynchronizer.controls
                .filter { it.visible != false }
                .mapNotNull {
                    when (it.type) {
                        "switch" -> SessionSettingsSwitch(it)
                        "slider" -> SessionSettingsSlider(it)
                        else -> null
                    }
                }

        var settingItems = items
        if (showDebugSettings) {
            // The debug row is prepended, so it always appears first.
            settingItems = listOf(SessionSettingsDebug) + items
        }

        // Posted asynchronously; settingsItems stays empty until this method is called.
        mutableSettingsItems.postValue(settingItems)
    }

    fun setSliderValue(nfbControl: NfbControl, value: Double) {
        storageSynchronizer.setValue(nfbControl, value)
        // Slider values reach the player unchanged, while switches are first converted by
        // toNfbAudioPlayerValue.
        setAudioPlayerSetting(nfbControl, value)
    }

    fun getSliderValue(nfbControl: NfbControl): Double =
            nfbControl.toSliderValue(storageSynchronizer.getValue(nfbControl))

    fun setSwitchValue(nfbControl: NfbControl, value: Boolean) {
        storageSynchronizer.setValue(nfbControl, value)
        setAudioPlayerSetting(nfbControl, nfbControl.toNfbAudioPlayerValue(value))
    }

    fun getSwitchValue(nfbControl: NfbControl): Boolean =
            nfbControl.toSwitchValue(storageSynchronizer.getValue(nfbControl))

    fun saveChangesToStorage() {
        // Forwards to the synchronizer, which receives every value written by the setters above.
        storageSynchronizer.saveChangesToStorage()
    }

    private fun setAudioPlayerSetting(nfbControl: NfbControl, value: Double) {
        nfbAudioPlayer.setNfbControlValue(nfbControl, value)
    }

    /**
     * Has no backing field, so every read and write goes straight to the controller.
     */
    var simulatedMuseOn: Boolean
        get() = simulatedMuseController.isSimulatedMuseOn
        set(value) {
            simulatedMuseController.isSimulatedMuseOn = value
        }

}
