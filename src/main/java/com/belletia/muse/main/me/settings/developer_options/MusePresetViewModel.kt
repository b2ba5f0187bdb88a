/*
 * Publishes details of the streaming Muse as LiveData for a developer settings screen and forwards
 * manual preset choices to MusePresetSetter. The info is recomputed at construction and again on
 * each assignment to bluetoothState. The manual-preset properties hold no state here, so reads
 * reflect whatever presetSetter holds. sendSetPresetCommand hands off to the setter.
 */
package com.belletia.muse.main.me.settings.developer_options

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.valsaza.libmuse.MuseModel
import com.valsaza.libmuse.MusePreset
import com.belletia.muse.djinni.MuseDeviceSelector
import com.belletia.muse.muse.MusePresetSetter
import com.belletia.muse.muse.bluetooth_button.BluetoothState
import javax.inject.Inject

class MusePresetViewModel @Inject constructor(
    private val museDeviceSelector: MuseDeviceSelector,
    private val presetSetter: MusePresetSetter
) :
    ViewModel() {

    var bluetoothState: BluetoothState = BluetoothState.Select
        set(value) {
            field = value
            // Runs on every assignment, even when the same state is set again, so observers get a
            // fresh value each time.
            updateConnectedMusePreset()
        }

    var isManuallySelectingPreset: Boolean
        get() = presetSetter.isManuallySelectingPreset()
        set(value) {
            presetSetter.setManuallySelectingPreset(value)
        }

    var manuallySelectedPreset: MusePreset?
        get() = presetSetter.getManuallySelectedPreset()
        set(value) {
            presetSetter.setManuallySelectedPreset(value)
        }

    private val mutableConnectedMuseInfo = MutableLiveData<ConnectedMuseInfo>()
    val connectedMuseInfo: LiveData<ConnectedMuseInfo>
        get() = mutableConnectedMuseInfo

    init {
        updateConnectedMusePreset()
    }

    private fun updateConnectedMusePreset() {
        // Reading the selected Muse happens only while data is streaming.
        if (museDeviceSelector.isStreamingData()) {
            val muse = museDeviceSelector.getSelectedMuse()

            mutableConnectedMuseInfo.value = ConnectedMuseInfo(
                muse.museConfiguration.preset,
                muse.museVersion?.firmwareVersion ?: "",
                muse.model
            )
        } else {
            // Null tells observers that no Muse is streaming.
            mutableConnectedMuseInfo.value = null
        }
    }

    fun sendSetPresetCommand() =
        presetSetter.sendSetPresetCommand()

    data class ConnectedMuseInfo(
        val preset: MusePreset,
        val firmwareVersion: String,
        val museModel: MuseModel,
    )
}
