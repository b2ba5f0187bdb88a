/*
 * Records which device models the user has connected and logs a connection analytics event the
 * first time each MAC address is seen by this instance. Construction registers a connection
 * listener on the selector, then runs the same update once for a device that may already be
 * selected. Each later deviceConnected callback repeats that update. Model names gather in a
 * persisted string-set preference that is exposed as an observable, while seen MAC addresses are
 * kept only in memory.
 */
package com.belletia.muse.user.preferences

import com.f2prateek.rx.preferences2.Preference
import com.belletia.muse.djinni.MuseDeviceModel
import com.belletia.muse.djinni.MuseDeviceModel.AMHL_01
import com.belletia.muse.djinni.MuseDeviceModel.GL_01
import com.belletia.muse.djinni.MuseDeviceModel.MS_03
import com.belletia.muse.djinni.MuseDeviceModel.MU_01
import com.belletia.muse.djinni.MuseDeviceModel.MU_02
import com.belletia.muse.djinni.MuseDeviceModel.MU_03
import com.belletia.muse.djinni.MuseDeviceModel.MU_04
import com.belletia.muse.djinni.MuseDeviceModel.MU_05
import com.belletia.muse.djinni.MuseDeviceModel.MU_06
import com.belletia.muse.djinni.MuseDeviceSelector
import com.belletia.muse.djinni.PlatformMuseConnectionListener
import com.belletia.muse.user.UserScope
import com.belletia.muse.utils.logAnalyticsEvent
import io.reactivex.Observable
import javax.inject.Inject

@UserScope
class UserMusePreferences @Inject constructor(
    private val bluetoothConnectionsPref: Preference<Set<String>>,
    private val museSelector: MuseDeviceSelector
) {
    /**
     * This set lives only in memory, so a new instance logs the event again for an address already
     * seen.
     */
    private val userMuseMacAddress = HashSet<String>()

    init {
        setMuseConnectionListener()
        updateUserMuses()
    }

    val museModelsSeenObservable: Observable<Set<String>>
        get() = bluetoothConnectionsPref.asObservable()

    /**
     * Passing null replaces the listener registered in init, so later connections no longer update
     * the preference or log events.
     */
    fun clearMuseConnectionListener() {
        museSelector.setPlatformMuseConnectionListener(null)
    }

    private fun setMuseConnectionListener() {
        museSelector.setPlatformMuseConnectionListener(object : PlatformMuseConnectionListener() {
            override fun deviceConnected() {
                updateUserMuses()
            }
        })
    }

    private fun updateUserMuses() {
        val museModel = museSelector.selectedMuseModel

        // Saves the enum name, for example "MU_03", not the lower-case form used for analytics.
        if (museModel != null) saveNewConnection(museModel.name)

        val macAddress = museSelector.macAddress
        // The address is added only after the event is sent, so each address triggers at most one
        // event per instance.
        if (!macAddress.isNullOrEmpty() && !userMuseMacAddress.contains(macAddress)) {
            sendMuseConnectedEvent()
            userMuseMacAddress.add(macAddress)
        }
    }

    /**
     * Gives the lower-case analytics form, for example MU_03 becomes "mu_03". A null model gives
     * an empty string.
     */
    private fun toString(model: MuseDeviceModel?): String {
        if (model == null) {
            return ""
        }
        return when (model) {
            MU_01 -> "mu_01"
            MU_02 -> "mu_02"
            GL_01 -> "gl_01"
            MU_03 -> "mu_03"
            MU_04 -> "mu_04"
            MU_05 -> "mu_05"
            MU_06 -> "mu_06"
            MS_03 -> "ms_03"
            AMHL_01 -> "amhl_01"
        }
    }

    private fun sendMuseConnectedEvent() {
        val model = toString(museSelector.selectedMuseModel)
        // Missing selector values are sent as empty strings, so every key is always present in the
        // event.
        val serialNumber = museSelector.serialNumber ?: ""
        val macAddress = museSelector.macAddress ?: ""
        val fabricBandSerialNumber =
            museSelector.fabricBandSerialNumber ?: ""
        val museName = museSelector.museName ?: ""
        logAnalyticsEvent(
            "muse_connected",
            mapOf(
                "model" to model,
                "serial_number" to serialNumber,
                "mac_address" to macAddress,
                "fabric_serial_number" to fabricBandSerialNumber,
                "name" to museName
            )
        )
    }

    private fun saveNewConnection(device: String) {
        // The stored set is copied into a mutable set, then the whole set is written back. Adding
        // a model that is already present leaves the contents unchanged.
        val mutable: MutableSet<String> = bluetoothConnectionsPref.get().toMutableSet()
        mutable.add(device)
        bluetoothConnectionsPref.set(mutable)
    }
}
