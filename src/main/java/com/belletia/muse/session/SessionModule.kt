/*
 * Dagger module that supplies a session's objects from three constructor values: the Muse, the
 * legacy session and the tracking config. Most native components are taken straight from the
 * legacy session, while monitors are built with create factories and chained. The data status
 * monitor feeds the bad-signal monitor and two disconnection monitors, and each disconnection
 * monitor is wrapped in a MuseDisconnectionMonitor. Qualifier names keep the SQC and meditation
 * player pairs apart, and SessionScope makes each provider run once per session component.
 */
package com.belletia.muse.session.data_tracking

import com.valsaza.libmuse.Muse
import com.valsaza.libmuse.internal.Busymind
import com.valsaza.libmuse.internal.MuseSessionType
import com.belletia.muse.djinni.BadSignalMonitor
import com.belletia.muse.djinni.BusymindDataTracker
import com.belletia.muse.djinni.DisconnectionMonitor
import com.belletia.muse.djinni.InterruptSessionState
import com.belletia.muse.djinni.LegacySession
import com.belletia.muse.djinni.MuseDataStatusMonitor
import com.belletia.muse.djinni.MuseDeviceSelector
import com.belletia.muse.djinni.MuseSignalQualityMonitor
import com.belletia.muse.djinni.NfbAudio
import com.belletia.muse.djinni.PlatformMainOperationQueue

import dagger.Module
import dagger.Provides

import javax.inject.Named

@Module
class SessionModule(private val muse: Muse?, private val legacySession: LegacySession?, private val config: DataTrackingConfig?) {

    companion object {
        /**
         * Under this one name, the raw DisconnectionMonitor and its wrapper are told apart only by
         * their types.
         */
        const val SQC_DISCONNECTION_MONITOR = "sqc"
        const val MP_DISCONNECTION_MONITOR = "mp"
    }

    @Provides
    @SessionScope
    fun provideSessionLengthSeconds(): Int {
        // A missing config or missing session info yields 0.
        return config?.sessionInfo?.sessionLengthSeconds ?: 0
    }

    @Provides
    @SessionScope
    fun provideRequestAudioFocus(): Boolean {
        // Audio focus is requested unless the config says otherwise, including when there is no
        // config at all.
        return config?.requestAudioFocus ?: true
    }

    @Provides
    @SessionScope
    fun provideLegacySession(): LegacySession? {
        return legacySession
    }

    @Provides
    @SessionScope
    fun provideBusymind(): Busymind {
        // Needs a non-null legacySession, because the !! throws a NullPointerException when it is
        // null. The same holds for the other providers that read from the legacy session.
        return legacySession!!.busymind
    }

    @Provides
    @SessionScope
    fun provideMuseSignalQualityMonitor(busymind: Busymind): MuseSignalQualityMonitor {
        return MuseSignalQualityMonitor.create(busymind)
    }

    @Provides
    @SessionScope
    fun provideNfbAudio(): NfbAudio {
        return legacySession!!.nfbAudio
    }

    @Provides
    @SessionScope
    fun provideBusymindDataTracker(): BusymindDataTracker {
        return legacySession!!.busymindDataTracker
    }

    @Provides
    @SessionScope
    fun provideMuseDataStatusMonitor(museDeviceSelector: MuseDeviceSelector): MuseDataStatusMonitor {
        return MuseDataStatusMonitor.create(museDeviceSelector)
    }

    @Provides
    @SessionScope
    @Named(SQC_DISCONNECTION_MONITOR)
    fun provideSqcLegacyDisconnectionMonitor(mainOperationQueue: PlatformMainOperationQueue, museDataStatusMonitor: MuseDataStatusMonitor): DisconnectionMonitor {
        // Differs from the meditation player monitor only in the interrupt state: SQC here,
        // EXERCISE there.
        return DisconnectionMonitor.create(
            mainOperationQueue,
            museDataStatusMonitor,
            MuseSessionType.PRESLEEP,
            InterruptSessionState.SQC
        )
    }

    @Provides
    @SessionScope
    @Named(SQC_DISCONNECTION_MONITOR)
    fun provideMuseSqcDisconnectionMonitor(@Named(SQC_DISCONNECTION_MONITOR) legacyDisconnectionMonitor: DisconnectionMonitor): MuseDisconnectionMonitor {
        // The argument has the same qualifier, so this wrapper always receives the SQC monitor.
        return MuseDisconnectionMonitor(legacyDisconnectionMonitor)
    }

    @Provides
    @SessionScope
    @Named(MP_DISCONNECTION_MONITOR)
    fun provideMeditationPlayerLegacyDisconnectionMonitor(mainOperationQueue: PlatformMainOperationQueue, museDataStatusMonitor: MuseDataStatusMonitor): DisconnectionMonitor {
        return DisconnectionMonitor.create(
            mainOperationQueue,
            museDataStatusMonitor,
            MuseSessionType.PRESLEEP,
            InterruptSessionState.EXERCISE
        )
    }

    @Provides
    @SessionScope
    @Named(MP_DISCONNECTION_MONITOR)
    fun provideMuseMeditationPlayerDisconnectionMonitor(@Named(MP_DISCONNECTION_MONITOR) legacyDisconnectionMonitor: DisconnectionMonitor): MuseDisconnectionMonitor {
        // The argument has the same qualifier, so this wrapper always receives the EXERCISE
        // monitor.
        return MuseDisconnectionMonitor(legacyDisconnectionMonitor)
    }

    @Provides
    @SessionScope
    fun provideLegacySessionFileWriter(): com.belletia.muse.djinni.SessionFileWriter {
        return legacySession!!.sessionFileWriter
    }

    @Provides
    @SessionScope
    fun provideBadSignalMonitor(museDataStatusMonitor: MuseDataStatusMonitor): BadSignalMonitor {
        return BadSignalMonitor.create(museDataStatusMonitor)
    }

    @Provides
    @SessionScope
    fun provideDataTrackingConfig(): DataTrackingConfig? {
        return config
    }

    @Provides
    @SessionScope
    fun provideMuse(): Muse? {
        return muse
    }

    @Provides
    @SessionScope
    fun provideNfbProcessor(busymind: Busymind, tfliteFactory: TfliteFactory, dataTrackingConfig: DataTrackingConfig?): NfbProcessor? {
        // Returns null unless the config carries fmod content, so injectors must accept a nullable
        // processor. The injected dataTrackingConfig is the same config, supplied by
        // provideDataTrackingConfig.
        return config
            ?.sessionInfo
            ?.fmodContent
            ?.let {
                NfbProcessor(busymind, tfliteFactory, dataTrackingConfig)
            }
    }
}
