/*
 * Runs a headband firmware update as a state machine that screens observe through LiveData. The
 * bluetoothState setter reacts to connection changes, checkForUpdate asks firmwareUpdateApi for an
 * image, and startUpdate loads that image into a FirmwareUpdater and polls it until it stops.
 * Every state change is posted to mutableUpdateState, and the public updateState mediator logs
 * analytics before passing it on. The MAC address, firmware version and serial number saved by the
 * check are shared state: startUpdate depends on them and on the saved response, so a check must
 * succeed first, and restartUpdate clears them along with both subscriptions.
 */
package com.belletia.muse.main.me.settings.firmware_update

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import com.valsaza.libmuse.internal.FirmwareUpdater
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import com.belletia.muse.app.Analytics
import com.belletia.muse.app.Analytics.FirmwareEvent
import com.belletia.muse.app.Analytics.FirmwareEvent.*
import com.belletia.muse.djinni.MuseDeviceSelector
import com.belletia.muse.main.me.settings.firmware_update.FirmwareUpdateViewModel.FirmwareUpdateState.*
import com.belletia.muse.app.services.Reachability
import com.belletia.muse.muse.bluetooth_button.BluetoothState
import com.belletia.muse.utils.logNonFatal
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class FirmwareUpdateViewModel @Inject constructor(
    private val museDeviceSelector: MuseDeviceSelector,
    private val reachability: Reachability,
    private val firmwareUpdateApi: FirmwareUpdateApi
) : ViewModel() {

    /**
     * Built lazily from the mediator; the mediator copies mutableUpdateState only while it has an
     * active observer, so its value can lag the mutable source when nothing observes it.
     */
    val updateState: LiveData<FirmwareUpdateState> by lazy { logMediatorUpdateState }
    /**
     * Delegates to the mutable property, so readers see the same object but only through the
     * read-only LiveData type.
     */
    val updateProgress: LiveData<Int> by ::mutableUpdateProgress
    val currentFirmwareVersion: LiveData<String?> by ::mutableCurrentFirmwareVersion
    val batteryPercentage: LiveData<Int?> by ::mutableBatteryPercentage
    val bootloaderMode: LiveData<Boolean> by ::mutableBootloaderMode

    private val mutableUpdateState =
        MutableLiveData(FirmwareUpdateState.HEADBAND_NOT_CONNECTED)
    private val mutableUpdateProgress = MutableLiveData(0)
    private val mutableCurrentFirmwareVersion = MutableLiveData<String?>(null)
    private val mutableBatteryPercentage = MutableLiveData<Int?>(null)
    private val mutableBootloaderMode = MutableLiveData(false)

    private val logMediatorUpdateState: MediatorLiveData<FirmwareUpdateState> by lazy {
        MediatorLiveData<FirmwareUpdateState>().apply {
            // Logs success or failure analytics once per emitted value, and it does so again if
            // the same terminal state is posted twice.
            addSource(mutableUpdateState, object : Observer<FirmwareUpdateState> {
                override fun onChanged(state: FirmwareUpdateState) {
                    when (state) {
                        UPDATE_SUCCESSFUL ->
                            logEvent(UPDATE_FIRMWARE_SUCCESS)
                        UPDATE_FAILED ->
                            logEvent(UPDATE_FIRMWARE_FAILURE)
                        else -> {
                        }
                    }

                    value = state
                }
            })
        }
    }

    private var checkFirmwareDisposable: Disposable? = null
    private var firmwareUpdateDisposable: Disposable? = null
    private var firmwareUpdateResponse: FirmwareUpdateApi.FirmwareUpdateResponse? = null

    private var museMacAddress: String? = null
    private var museFirmwareVersion: String? = null
    private var museSerialNumber: String? = null

    /**
     * Every write posts values asynchronously, so observers get them later on the main thread, not
     * during this setter.
     */
    var bluetoothState: BluetoothState = BluetoothState.Select
        set(value) {
            field = value

            if (field is BluetoothState.Connected) {
                mutableCurrentFirmwareVersion.postValue(
                    museDeviceSelector.firmwareVersion
                )
                // Battery is only shown while data is streaming; otherwise null hides it.
                mutableBatteryPercentage.postValue(
                    if (museDeviceSelector.isStreamingData)
                        museDeviceSelector.batteryPercentageRemaining.toInt()
                    else null
                )
                mutableBootloaderMode.postValue(museDeviceSelector.isNeedingUpdate)

                // A first connection invites a check. Otherwise state is reset only if a check
                // already saved a MAC and the newly selected headband differs, for example saved
                // "AA:…" but now "BB:…".
                if (updateState.value == HEADBAND_NOT_CONNECTED) {
                    mutableUpdateState.postValue(CHECK_FOR_UPDATE)
                } else {
                    museMacAddress?.let {
                        if (it != museDeviceSelector.selectedMuse?.macAddress) {
                            restartUpdate()
                            mutableUpdateState.postValue(CHECK_FOR_UPDATE)
                        }
                    }
                }
            } else {
                // Disconnecting clears the device details but leaves updateState and any running
                // work untouched.
                mutableCurrentFirmwareVersion.postValue(null)
                mutableBatteryPercentage.postValue(null)
                mutableBootloaderMode.postValue(false)
            }
        }

    /** Mark if muse need force update or not*/
    var forceUpdate = false

    /**
     * Disposing the update subscription here also runs its doOnDispose, which finishes the
     * updater.
     */
    override fun onCleared() {
        super.onCleared()
        restartUpdate()
    }

    fun checkForUpdate() {
        Analytics.getInstance().logCheckFirmwareUpdate()

        // Drops any earlier check so only the latest response can change the state.
        checkFirmwareDisposable?.dispose()
        checkFirmwareDisposable = null

        val muse = museDeviceSelector.selectedMuse

        if (muse == null) {
            mutableUpdateState.postValue(HEADBAND_NOT_CONNECTED)
            return
        }

        mutableUpdateState.postValue(CHECKING_FOR_UPDATE)

        val macAddress = muse.macAddress
        val serialNumber = muse.museConfiguration.serialNumber
        val firmwareVersion = muse.museVersion.firmwareVersion

        // Saved for the analytics metadata and for the MAC comparison that startUpdate and the
        // bluetoothState setter make later.
        this.museMacAddress = macAddress
        this.museFirmwareVersion = firmwareVersion
        this.museSerialNumber = serialNumber

        // The API gets the MAC with hyphens, "00:11:22" becoming "00-11-22", and forces an OTA
        // image when the headband is in bootloader mode or forceUpdate is set.
        checkFirmwareDisposable = firmwareUpdateApi.downloadFirmware(
            serialNumber = serialNumber,
            macAddress = macAddress.replace(':', '-'),
            currentFirmwareVersion = firmwareVersion,
            bsp = null,
            forceUpdate = (bootloaderMode.value ?: false) || forceUpdate
        ).subscribe(
            { response ->
                if (response?.firmware != null) { // A firmware update is available
                    // Kept for startUpdate, which reads the image pages, pagesUsed and checksum
                    // from it.
                    firmwareUpdateResponse = response
                    mutableUpdateState.postValue(UPDATE_FOUND)
                } else {
                    mutableUpdateState.postValue(NO_UPDATE_FOUND)
                }
            },
            {
                // A failed request is reported as a server/download error only when the network is
                // reachable, else as no internet.
                if (reachability.isReachable()) {
                    mutableUpdateState.postValue(DOWNLOAD_ERROR)
                } else {
                    mutableUpdateState.postValue(NO_INTERNET_CONNECTION)
                }

                it.logNonFatal(firmwareUpdateMetaData)
            }
        )
    }

    fun startUpdate() {
        logEvent(UPDATE_FIRMWARE)

        firmwareUpdateDisposable?.dispose()
        firmwareUpdateDisposable = null
        // Progress resets to 0 before any check, so a failed start still shows zero.
        mutableUpdateProgress.postValue(0)
        mutableUpdateState.postValue(UPDATING)

        // The update needs the headband either in a needing-update (bootloader) state or actively
        // streaming.
        if (!museDeviceSelector.isNeedingUpdate &&
            !museDeviceSelector.isStreamingData
        ) {
            // UPDATING was posted just above; with postValue, observers may see only this later
            // UPDATE_FAILED.
            mutableUpdateState.postValue(UPDATE_FAILED)
            return
        }

        val muse = museDeviceSelector.selectedMuse
        val pages: JsonArray? = firmwareUpdateResponse?.firmware?.image
        val pagesUsed: Int? = firmwareUpdateResponse?.firmware?.pagesUsed
        val checksum: Int? = firmwareUpdateResponse?.firmware?.checksum?.toInt()

        // Refuses to flash if the headband changed since the check or the response lacks an image
        // or checksum.
        if (muse == null || muse.macAddress != museMacAddress || pages == null || checksum == null) {
            mutableUpdateState.postValue(UPDATE_FAILED)
            return
        }

        val dataToPass = JsonObject().apply {
            add("pages", pages)
            // The checksum is sent as lowercase hex, e.g. 255 becomes "ff".
            add("crc", JsonPrimitive(Integer.toHexString(checksum)))
        }

        val firmwareUpdater = FirmwareUpdater.getUpdater(muse)
        // Without pagesUsed the updater loads from the data alone.
        if (pagesUsed == null) {
            firmwareUpdater.loadFromData(dataToPass.toString())
        } else {
            firmwareUpdater.loadFromDataAndPagesUsed(dataToPass.toString(), pagesUsed)
        }
        firmwareUpdater.startUpdate()

        // Polls every 25 ms on the main thread; each tick while in progress publishes progress and
        // calls wake on the updater.
        firmwareUpdateDisposable = Observable.interval(
            25, TimeUnit.MILLISECONDS,
            AndroidSchedulers.mainThread()
        )
            .doOnDispose {
                // Runs on every disposal path (completion, error, restartUpdate, onCleared), so
                // finish is always paired with the start above.
                firmwareUpdater.finish()
            }.subscribe(
                {
                    if (firmwareUpdater.isInProgress) {
                        mutableUpdateProgress.postValue(firmwareUpdater.progress)
                        firmwareUpdater.wake()
                    } else {
                        // Once the updater stops, its error flag decides between failure, logged
                        // with the updater's message, and success.
                        if (firmwareUpdater.hasError()) {
                            val errorMessage = firmwareUpdater.errorMessage
                            RuntimeException(errorMessage).logNonFatal(firmwareUpdateMetaData)
                            mutableUpdateState.postValue(UPDATE_FAILED)
                        } else {
                            mutableUpdateState.postValue(UPDATE_SUCCESSFUL)
                        }

                        // Disposing from inside onNext stops the interval and triggers finish.
                        firmwareUpdateDisposable?.dispose()
                        firmwareUpdateDisposable = null
                    }
                },
                {
                    it.logNonFatal(firmwareUpdateMetaData)
                    mutableUpdateState.postValue(UPDATE_FAILED)

                    firmwareUpdateDisposable?.dispose()
                    firmwareUpdateDisposable = null
                }
            )
    }

    /**
     * Cancels both the check and the update, and forgets the response and headband identity, so a
     * new check is needed before startUpdate can pass its guard.
     */
    private fun restartUpdate() {
        checkFirmwareDisposable?.dispose()
        checkFirmwareDisposable = null
        firmwareUpdateDisposable?.dispose()
        firmwareUpdateDisposable = null
        firmwareUpdateResponse = null

        museMacAddress = null
        museFirmwareVersion = null
        museSerialNumber = null
    }

    private fun logEvent(event: FirmwareEvent) {
        Analytics.getInstance().logFirmwareEvent(
            event,
            metadata = firmwareUpdateMetaData
        )
    }

    /**
     * Recomputed on each access, so it reflects the current saved identity and response; missing
     * values become empty strings.
     */
    private val firmwareUpdateMetaData: Map<String, String> get() = Analytics.getInstance().getFirmwareEventMetaData(
        fromVersion = museFirmwareVersion ?: "",
        toVersion = firmwareUpdateResponse?.firmware?.firmwareVersion ?: "",
        serialNumber = museSerialNumber ?: "",
        bsp = ""
    )

    /**
     * Transitions come from the bluetoothState setter, checkForUpdate and startUpdate;
     * UPDATE_SUCCESSFUL and UPDATE_FAILED also trigger analytics in the mediator.
     */
    enum class FirmwareUpdateState {
        /** The headband is connected and can be checked for an update */
        CHECK_FOR_UPDATE,

        /** The update check is running */
        CHECKING_FOR_UPDATE,

        /** There is a firmware update for the headband */
        UPDATE_FOUND,

        UPDATING,
        UPDATE_SUCCESSFUL,
        UPDATE_FAILED,

        /** The firmware update is not found */
        NO_UPDATE_FOUND,

        /** The headband is not connected */
        HEADBAND_NOT_CONNECTED,
        NO_INTERNET_CONNECTION,
        DOWNLOAD_ERROR
    }
}
