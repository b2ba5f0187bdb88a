/*
 * Mirrors a SettingsOscViewModel's streaming flag, address, port and message prefix as LiveData
 * for an OSC output settings screen. The text fields are seeded from the legacy model once and
 * then validated into error strings and a combined streamableAddress flag. Edited values reach the
 * legacy model only in toggleStreaming.
 */
package com.belletia.muse.main.me.settings.developer_options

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

    private val mutableStreamingEnabled = MutableLiveData<Boolean>().apply {
        value = legacyVm.isStreamingEnabled
    }
    val streamingEnabled: LiveData<Boolean>
        get() = mutableStreamingEnabled


    fun toggleStreaming() {
        // Edits are pushed only when switching on, so changes made while streaming apply at the
        // next start.
        if (!legacyVm.isStreamingEnabled) {
            legacyVm.setAddress(ipAddress.value ?: "", port.value?.toLongOrNull() ?: 0)
            legacyVm.setMessagesPrefix(messagePrefix.value ?: "")
        }

        legacyVm.setStreamingEnabled(!legacyVm.isStreamingEnabled)
        // Re-reads the legacy flag rather than negating the cached value, so the LiveData follows
        // the state the legacy model reports.
        mutableStreamingEnabled.value = legacyVm.isStreamingEnabled
    }

    fun sendTestMessage() {
        legacyVm.sendTestMessage()
    }

    val ipAddress = MutableLiveData<String>().apply { value = legacyVm.ipAddress }
    /**
     * Only literal IPv4 or IPv6 addresses pass; host names fail.
     */
    internal val ipAddressValid: LiveData<Boolean> =
        ipAddress.map { ipAddress.value?.let { InetAddresses.isInetAddress(it) } ?: false }.distinctUntilChanged()
    val ipAddressError: LiveData<String> = ipAddressValid.map { isValid ->
        if (isValid) {
            ""
        } else {
            "Error: Invalid IP Address (e.g. 192.168.1.1)"
        }
    }.distinctUntilChanged()

    val port = MutableLiveData<String>().apply { value = legacyVm.port.toString() }
    internal val portValid = port.map { it.toLongOrNull() != null }.distinctUntilChanged()
    val portError: LiveData<String> = portValid.map { isValid ->
        if (isValid) {
            ""
        } else {
            "Error: Invalid Port Number (e.g. 5000)"
        }
    }.distinctUntilChanged()

    /**
     * True only when both checks are true; it stays unset until a source emits to an active
     * observer.
     */
    val streamableAddress = MediatorLiveData<Boolean>().apply {
        this.addSource(portValid) {
            value = it && ipAddressValid.value == true
        }
        this.addSource(ipAddressValid) {
            value = portValid.value == true && it
        }
    }

    val messagePrefix = MutableLiveData<String>().apply { value = legacyVm.messagesPrefix }


    /**
     * The clear-text icon appears only while streaming is off.
     */
    val endIconMode = streamingEnabled.map { if (it) { TextInputLayout.END_ICON_NONE } else { TextInputLayout.END_ICON_CLEAR_TEXT } }
}
