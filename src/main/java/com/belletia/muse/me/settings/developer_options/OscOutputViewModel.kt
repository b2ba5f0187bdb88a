/*
 * Backs the OSC output form with LiveData built on a SettingsOscViewModel. It starts with the
 * legacy values and derives validity flags and error strings from the editable IP and port fields.
 * It combines those flags into streamableAddress. The edited address and prefix reach the legacy
 * model only when toggleStreaming turns streaming on.
 */
package com.belletia.muse.me.settings.developer_options

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map

import com.google.android.material.textfield.TextInputLayout
import com.google.common.net.InetAddresses
import com.belletia.muse.djinni.SettingsOscViewModel

import javax.inject.Inject

class OscOutputViewModel @Inject constructor(private val legacyVm: SettingsOscViewModel) : ViewModel() {

    /**
     * A writable copy of the legacy flag. Only toggleStreaming changes it, and outside code sees
     * it through streamingEnabled.
     */
    private val mutableStreamingEnabled = MutableLiveData<Boolean>().apply { value = legacyVm.isStreamingEnabled }
    val streamingEnabled: LiveData<Boolean>
        get() = mutableStreamingEnabled

    val ipAddress: MutableLiveData<String> = MutableLiveData<String>().apply { value = legacyVm.ipAddress }
    private val ipAddressValid = ipAddress.map { _ ->
        ipAddress.value?.let { InetAddresses.isInetAddress(it) } == true }.distinctUntilChanged()
     val ipAddressError = ipAddressValid.map {
        if (it) {
            ""
        }
        else {
            "Error: Invalid IP Address (e.g. 192.168.1.1)"
        }
    }.distinctUntilChanged()

    val port: MutableLiveData<String> = MutableLiveData<String>().apply { value = legacyVm.port.toString() }
    /**
     * Any text that parses as a Long counts as valid, for example "5000". Blank text fails.
     */
    private val portValid = port.map { it.toLongOrNull() != null }.distinctUntilChanged()
    val portError = portValid.map {
        if (it) {
            ""
        }
        else {
            "Error: Invalid Port Number (e.g. 5000)"
        }
    }.distinctUntilChanged()

    /**
     * True only when both flags are true. Each source reads the other's latest value, so a change
     * to either one recomputes the result.
     */
    val streamableAddress = MediatorLiveData<Boolean>().apply {
        addSource(portValid) { value = it && ipAddressValid.value == true }
        addSource(ipAddressValid) { value = portValid.value == true && it }
    }

    val messagePrefix: MutableLiveData<String> = MutableLiveData<String>().apply {value = legacyVm.messagesPrefix}

    /**
     * While streaming, the clear-text icon is hidden.
     */
    val endIconMode = streamingEnabled.map { if (it) TextInputLayout.END_ICON_NONE else TextInputLayout.END_ICON_CLEAR_TEXT }

    fun toggleStreaming() {
        // The address and prefix go to the legacy model only on the off-to-on switch. A missing or
        // unparseable port is sent as 0, and a missing IP is sent as "".
        if (legacyVm.isStreamingEnabled == false) {
            legacyVm.setAddress(ipAddress.value ?: "", port.value?.toLongOrNull() ?: 0)
            legacyVm.messagesPrefix = messagePrefix.value ?: ""
        }
        legacyVm.isStreamingEnabled = !legacyVm.isStreamingEnabled
        // The value is read back from the legacy model, so the LiveData copy matches whatever it
        // actually stored.
        mutableStreamingEnabled.value = legacyVm.isStreamingEnabled
    }

    fun sendTestMessage() {
        legacyVm.sendTestMessage()
    }
}
