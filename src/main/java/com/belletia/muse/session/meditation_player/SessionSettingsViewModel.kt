/*
 * Backs the session settings screen: setupSettings turns the synchronizer's stored controls into
 * switch and slider rows, optionally headed by a debug row, and publishes them through
 * settingsItems. Each setter writes the new value into the synchronizer and applies it to the
 * audio player straight away, while getters convert stored values back for the widgets. Nothing is
 * persisted until saveChangesToStorage is called. Messages from the monitor are relayed into the
 * message LiveData until the ViewModel is cleared.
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

class SessionSettingsViewModel @Inject constructor(
    private val nfbAudioPlayer: NfbAudioPlayer,
    private val storageSynchronizer: SessionJourneyUserStorageSynchronizer,
    private val simulatedMuseController: SimulatedMuseController,
    nfbMessageMonitor: NfbMessageMonitor
) : ViewModel() {

    // Settings
    private val mutableSettingsItems = MutableLiveData<List<SessionSettingsItem>>()
    val settingsItems: LiveData<List<SessionSettingsItem>>
        get() = mutableSettingsItems

    val message: LiveData<NfbMessage>
        get() = mutableMessage

    /**
     * Read once at construction, so a later change in simulation does not add or remove the debug
     * row for this ViewModel.
     */
    private var showDebugSettings = simulatedMuseController.isMuseSimulated

    private val mutableMessage = MutableLiveData<NfbMessage>()

    private val disposable = CompositeDisposable()

    init {
        disposable.add(
            nfbMessageMonitor.message.observeOn(AndroidSchedulers.mainThread()).subscribe {
                mutableMessage.postValue(it)
            }
        )
    }

    override fun onCleared() {
        super.onCleared()
        // Dropping the monitor subscription here stops messages from reaching a ViewModel that is
        // gone.
        disposable.clear()
    }

    fun setupSettings() {
        // A control whose visible flag is null counts as visible, and a control whose type is
        // neither "switch" nor "slider" is dropped. For example, visible controls typed switch,
        // slider and other yield two rows.
        val settings = storageSynchronizer.controls
            .filter { it.visible ?: true }
            .mapNotNull {
                when (it.type) {
                    "switch" -> SessionSettingsSwitch(it)
                    "slider" -> SessionSettingsSlider(it)
                    else -> null
                }
            }
            .let {
                // When it is shown, the debug row always comes first, ahead of every control row.
                if (showDebugSettings) {
                    listOf(SessionSettingsDebug) + it
                } else {
                    it
                }
            }
        mutableSettingsItems.postValue(settings)
    }

    fun setSliderValue(nfbControl: NfbControl, value: Double) {
        // The synchronizer copy is updated first, and then the same raw value drives the audio
        // player live.
        storageSynchronizer.setValue(nfbControl, value)
        setAudioPlayerSetting(nfbControl, value)
    }

    fun getSliderValue(nfbControl: NfbControl): Double =
        nfbControl.toSliderValue(storageSynchronizer.getValue(nfbControl))

    fun setSwitchValue(nfbControl: NfbControl, value: Boolean) {
        storageSynchronizer.setValue(nfbControl, value)
        // The player only takes a Double, so the boolean goes through the control's own mapping
        // before it is applied.
        setAudioPlayerSetting(nfbControl, nfbControl.toNfbAudioPlayerValue(value))
    }

    fun getSwitchValue(nfbControl: NfbControl): Boolean =
        nfbControl.toSwitchValue(storageSynchronizer.getValue(nfbControl))

    fun saveChangesToStorage() {
        storageSynchronizer.saveChangesToStorage()
    }

    private fun setAudioPlayerSetting(nfbControl: NfbControl, value: Double) {
        nfbAudioPlayer.setNfbControlValue(nfbControl, value)
    }

    // Debug settings
    var simulatedMuseOn: Boolean
        get() = simulatedMuseController.isSimulatedMuseOn
        set(value) = simulatedMuseController.setSimulatedMuseOn(value)

    /**
     * This is initialised from the controller once, and the getter returns the cached field. The
     * setter indexes SimulatedData by ordinal, so value must lie between 0 and the number of
     * entries minus one.
     */
    var simulatedSleepStage: Int = simulatedMuseController.simulatedData.ordinal
        set(value) {
            field = value
            simulatedMuseController.setSimulatedData(SimulatedData.values()[value])
        }
}
