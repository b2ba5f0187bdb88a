/*
 * Runs a Muse headband session. enableMuseUsage starts signal-quality monitoring, discovery,
 * preset monitoring and LED management. It then subscribes to the connector's muse stream to start
 * battery and busymind monitoring, and, once connected, sets time sync, characteristics and PPG
 * settings by model. Both subscriptions sit in one CompositeDisposable shared with
 * disableMuseUsage, which clears it, replaces it and stops the same parts. Each enable should be
 * paired with a disable, because enabling twice adds a second set of subscriptions.
 */
package com.belletia.muse.muse

import com.valsaza.libmuse.ConnectionState
import com.valsaza.libmuse.Muse
import com.valsaza.libmuse.MuseModel
import com.valsaza.libmuse.internal.BusymindPacket
import com.valsaza.libmuse.internal.BusymindVersion
import com.belletia.muse.app.ApplicationComponent
import com.belletia.muse.djinni.MuseCharacteristicsManager
import com.belletia.muse.djinni.MuseInternal
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import javax.inject.Inject
import javax.inject.Singleton

@Singleton class MuseManager @Inject constructor(private val appComponent: ApplicationComponent,
                                                 private val batteryPercentageMonitor: MuseBatteryPercentageMonitor,
                                                 private val busymindMonitor: BusymindMonitor,
                                                 private val signalQualityMonitor: MuseSignalQualityMonitor,
                                                 private val busymindSignalQualityProcessor: BusymindSignalQualityProcessor,
                                                 private val museConnector: MuseConnector,
                                                 private val museSignalQualityTracker: MuseSignalQualityTracker,
                                                 private val musePresetSetter: MusePresetSetter,
                                                 private val museLedLightManager: MuseLedLightManager) {

    /**
     * Read inside the connection callback when an MU_05 connects, so the value from the latest
     * three-argument enableMuseUsage call applies; it stays false if only the no-argument overload
     * has been used.
     */
    private var museTimeSyncEnabled: Boolean = false

    private var disposables = CompositeDisposable()

    val nfbPacketsRx: Observable<BusymindPacket>
        get() = busymindMonitor.nfbPacketsRx

    val museCharacteristicsManager: MuseCharacteristicsManager
        get() = appComponent.museCharacteristicsManager

    fun enableMuseUsage(museTimeSyncEnabled: Boolean,
                        lenientSqcEnabled: Boolean,
                        busymindVersion: BusymindVersion) {
        // Settings are stored before enableMuseUsage() subscribes, so the first connection
        // callback already sees them.
        this.museTimeSyncEnabled = museTimeSyncEnabled
        busymindSignalQualityProcessor.lenientSqcEnabled = lenientSqcEnabled
        busymindMonitor.setBusymindVersion(busymindVersion)
        enableMuseUsage()
    }

    fun enableMuseUsage() {
        signalQualityMonitor.startMonitoring()
        museConnector.turnOnDiscovery()
        musePresetSetter.startMusePresetMonitoring()
        museLedLightManager.automaticallyManageLedLight()

        // Runs for each emitted Muse, so every new headband gets its own battery and busymind
        // monitoring.
        disposables.add(museConnector.muse.subscribe { muse ->
            batteryPercentageMonitor.startMonitoring(muse)
            busymindMonitor.startMonitoring(muse)
        })

        // combineLatest emits only after both a CONNECTED state and a muse have arrived. A later
        // CONNECTED emission runs the setup again with the latest muse, so reconnecting the same
        // headband reapplies its model settings. distinctUntilChanged only drops back-to-back
        // repeats of the same muse.
        disposables.add(Observable.combineLatest<ConnectionState, Muse, Unit>(
            museConnector.museConnectionState.filter { it == ConnectionState.CONNECTED },
            museConnector.muse.distinctUntilChanged(),
            BiFunction { _: ConnectionState, muse: Muse ->
                if (muse.model == MuseModel.MU_05) {
                    MuseInternal.enableTimeSync(muse, museTimeSyncEnabled)
                }

                // MS_03 skips characteristics setup but still gets its PPG settings below.
                if (muse.model != MuseModel.MS_03) {
                    museCharacteristicsManager.setupCharacteristics(muse)
                }

                busymindSignalQualityProcessor.museModel = muse.model
                // The PPG fill period and whether EEG sensor quality stands in
                // for PPG signal quality depend on the headband model.
                when (muse.model) {
                    MuseModel.MU_01, MuseModel.MU_02, MuseModel.MU_03, MuseModel.MU_06 -> {
                        signalQualityMonitor.setPpgFillMillis(5500)
                        signalQualityMonitor.eegSensorSignalQualityProxiesForPpgSignalQuality = false
                    }

                    MuseModel.MU_04, MuseModel.MU_05 -> {
                        signalQualityMonitor.setPpgFillMillis(3000)
                        signalQualityMonitor.eegSensorSignalQualityProxiesForPpgSignalQuality = true
                    }

                    MuseModel.MS_03 -> {
                        signalQualityMonitor.setPpgFillMillis(3000)
                        signalQualityMonitor.eegSensorSignalQualityProxiesForPpgSignalQuality = false
                    }
                }

                // The combined value is never used, and the argument-less subscribe() is there
                // only for the side effects above.
                Unit
            }).subscribe())

        museSignalQualityTracker.startMuseSignalQualityTracking()
    }

    fun disableMuseUsage() {
        // Disposing first stops the connection callback from reconfiguring a headband while the
        // monitors shut down, and the new container is ready for the next enable.
        disposables.clear()
        disposables = CompositeDisposable()

        signalQualityMonitor.stopMonitoring()
        museSignalQualityTracker.stopMuseSignalQualityTracking()
        batteryPercentageMonitor.stopMonitoring()
        busymindMonitor.stopMonitoring()
        museConnector.turnOffDiscovery()
        museConnector.disconnectMuse()
        musePresetSetter.stopMusePresetMonitoring()
    }

    fun setLedEnabled(enabled: Boolean) {
        museLedLightManager.setLedEnabled(enabled)
    }
}
