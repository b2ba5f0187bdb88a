package com.belletia.muse.session.muse

import com.valsaza.libmuse.ConnectionState
import com.valsaza.libmuse.Muse
import com.valsaza.libmuse.MuseDataPacket
import com.valsaza.libmuse.MuseDataPacketType
import com.valsaza.libmuse.internal.BusymindPacket
import com.valsaza.libmuse.internal.MuseSessionType
import com.valsaza.libmuse.internal.PlatformMainOperationQueue
import com.belletia.muse.djinni.BadSignalMonitor
import com.belletia.muse.djinni.DisconnectionMonitor
import com.belletia.muse.djinni.DisconnectionMonitorDelegate
import com.belletia.muse.djinni.InterruptSessionState
import com.belletia.muse.djinni.MuseDataStatus
import com.belletia.muse.djinni.MuseDataStatusMonitor
import com.belletia.muse.djinni.MuseDeviceModel
import com.belletia.muse.djinni.MuseDeviceSelector
import com.belletia.muse.djinni.MuseInfo
import com.belletia.muse.muse.BusymindMonitor
import com.belletia.muse.muse.BusymindSignalQualityProcessor
import com.belletia.muse.muse.MuseDataObservableFactory
import com.belletia.muse.session.SessionScope

import dagger.Module
import dagger.Provides

import io.reactivex.Flowable
import io.reactivex.Observable

import javax.inject.Named

/**
 * The private constructor means only the nested WithoutMuse and WithMuse can create this module,
 * so choosing one of them is the only way to pick real or inert bindings.
 */
@Module
open class SessionMuseModule private constructor() {

    companion object {

        /**
         * These qualifier names separate the two DisconnectionMonitor and MuseDisconnectionMonitor
         * bindings (signal quality check and meditation player) from each other.
         */
        const val SQC_DISCONNECTION_MONITOR = "sqc"
        const val MP_DISCONNECTION_MONITOR = "mp"

        /**
         * These qualifiers separate the two Flowable<MuseDataPacket> bindings, which would
         * otherwise share one type.
         */
        const val EEG_NAME = "eeg"
        const val ACC_NAME = "acc"
    }

    /**
     * Overrides nothing, so every binding comes from the base class: a null Muse, streams that
     * complete at once, and monitors that never report.
     */
    class WithoutMuse : SessionMuseModule() {

    }

    /**
     * Every stream and monitor built here is tied to this single muse instance for the whole
     * session.
     */
    class WithMuse(private val muse: Muse) : SessionMuseModule() {

        override fun provideSqcLegacyDisconnectionMonitor(
            mainOperationQueue: PlatformMainOperationQueue,
            museDataStatusMonitor: MuseDataStatusMonitor
        ): DisconnectionMonitor {
            // Same arguments as the meditation player variant below except the interrupt state,
            // SQC here and EXERCISE there; both use the SLEEP session type.
            return DisconnectionMonitor.create(
                mainOperationQueue,
                museDataStatusMonitor,
                MuseSessionType.SLEEP,
                InterruptSessionState.SQC
            )
        }

        override fun provideMuseDataStatusMonitor(museDeviceSelector: MuseDeviceSelector): MuseDataStatusMonitor {
            return MuseDataStatusMonitor.create(museDeviceSelector)
        }

        override fun provideMuseSqcDisconnectionMonitor(legacyDisconnectionMonitor: DisconnectionMonitor) =
            MuseDisconnectionMonitor(legacyDisconnectionMonitor)

        override fun provideMeditationPlayerLegacyDisconnectionMonitor(
            mainOperationQueue: PlatformMainOperationQueue,
            museDataStatusMonitor: MuseDataStatusMonitor
        ): DisconnectionMonitor {
            return DisconnectionMonitor.create(
                mainOperationQueue,
                museDataStatusMonitor,
                MuseSessionType.SLEEP,
                InterruptSessionState.EXERCISE
            )
        }

        override fun provideMuseMeditationPlayerDisconnectionMonitor(
            legacyDisconnectionMonitor: DisconnectionMonitor
        ): MuseDisconnectionMonitor {
            return MuseDisconnectionMonitor(legacyDisconnectionMonitor)
        }

        /**
         * Combines the legacy bad signal monitor, the signal quality processor, the lenient flag
         * and the connection state stream built in this module.
         */
        override fun provideMuseBadSignalMonitor(
            legacyMonitor: BadSignalMonitor,
            signalQualityProcessor: BusymindSignalQualityProcessor,
            @Named("lenientSqc") lenientSqcEnabled: Boolean,
            museConnectionState: Observable<ConnectionState>
        ): MuseBadSignalMonitor {
            return MuseBadSignalMonitor(
                legacyMonitor, signalQualityProcessor,
                lenientSqcEnabled, museConnectionState
            )
        }

        override fun provideBadSignalMonitor(museDataStatusMonitor: MuseDataStatusMonitor): BadSignalMonitor {
            return BadSignalMonitor.create(museDataStatusMonitor)
        }

        /**
         * Non-null here, which is what lets SessionPacketLossCounter subscribe to real packets
         * instead of falling back to an empty stream.
         */
        override fun provideMuse(): Muse? = muse

        override fun provideConnectionStateObservable(museDataObservableFactory: MuseDataObservableFactory): Observable<ConnectionState> {
            return museDataObservableFactory.createConnectionStateObservable(muse)
        }

        /**
         * EEG and accelerometer differ only in the packet type passed to the same factory method.
         */
        override fun provideEegObservable(museDataObservableFactory: MuseDataObservableFactory): Flowable<MuseDataPacket> {
            return museDataObservableFactory.createMuseDataPacketRx(muse, MuseDataPacketType.EEG)
        }

        override fun provideAccObservable(museDataObservableFactory: MuseDataObservableFactory): Flowable<MuseDataPacket> {
            return museDataObservableFactory.createMuseDataPacketRx(muse, MuseDataPacketType.ACCELEROMETER)
        }

        /**
         * Hands out the monitor's existing stream as is rather than creating a new one.
         */
        override fun provideNfbRx(busymindMonitor: BusymindMonitor): Observable<BusymindPacket> {
            return busymindMonitor.nfbPacketsRx
        }
    }

    @SessionScope
    @Provides
    @Named(SQC_DISCONNECTION_MONITOR)
    open fun provideSqcLegacyDisconnectionMonitor(
        mainOperationQueue: PlatformMainOperationQueue,
        museDataStatusMonitor: MuseDataStatusMonitor
    ): DisconnectionMonitor {
        // No-op monitor used when no headband is present
        return object : DisconnectionMonitor() {
            /**
             * The delegate is discarded, so no disconnection callback can ever reach it.
             */
            override fun setDelegate(delegate: DisconnectionMonitorDelegate?) {}

            override fun setupWithTimeout(secondsToDisconnect: Int) {}

            override fun teardown() {}
        }
    }

    /**
     * Even without a headband this still wraps the no-op legacy monitor, so SQC consumers get a
     * non-null MuseDisconnectionMonitor. The meditation player binding below returns null instead.
     */
    @SessionScope
    @Provides
    @Named(SQC_DISCONNECTION_MONITOR)
    open fun provideMuseSqcDisconnectionMonitor(
        @Named(
            SQC_DISCONNECTION_MONITOR
        ) legacyDisconnectionMonitor: DisconnectionMonitor
    ): MuseDisconnectionMonitor = MuseDisconnectionMonitor(legacyDisconnectionMonitor)

    @SessionScope
    @Provides
    @Named(MP_DISCONNECTION_MONITOR)
    open fun provideMeditationPlayerLegacyDisconnectionMonitor(
        mainOperationQueue: PlatformMainOperationQueue,
        museDataStatusMonitor: MuseDataStatusMonitor
    ): DisconnectionMonitor {
        // No-op monitor used when no headband is present
        return object : DisconnectionMonitor() {
            override fun setDelegate(delegate: DisconnectionMonitorDelegate?) {}

            override fun setupWithTimeout(secondsToDisconnect: Int) {}

            override fun teardown() {}
        }
    }

    /**
     * Consumers of this binding must handle null when no headband is present.
     */
    @SessionScope
    @Provides
    @Named(MP_DISCONNECTION_MONITOR)
    open fun provideMuseMeditationPlayerDisconnectionMonitor(
        @Named(
            MP_DISCONNECTION_MONITOR
        ) legacyDisconnectionMonitor: DisconnectionMonitor
    ): MuseDisconnectionMonitor? = null

    /**
     * Null here means no headband for the session, and dependants such as the packet loss counter
     * branch on it.
     */
    @SessionScope
    @Provides
    open fun provideMuse(): Muse? = null

    /**
     * Null, unlike the non-null legacy BadSignalMonitor, so callers must check before use.
     */
    @SessionScope
    @Provides
    open fun provideMuseBadSignalMonitor(
        legacyMonitor: BadSignalMonitor,
        signalQualityProcessor: BusymindSignalQualityProcessor,
        @Named("lenientSqc") lenientSqcEnabled: Boolean,
        museConnectionState: Observable<ConnectionState>
    ): MuseBadSignalMonitor? = null

    @SessionScope
    @Provides
    open fun provideMuseDataStatusMonitor(museDeviceSelector: MuseDeviceSelector): MuseDataStatusMonitor {
        // Placeholder monitor that never reports data
        return object : MuseDataStatusMonitor() {
            override fun getMuseDataStatus(): MuseDataStatus = MuseDataStatus.NO_DATA

            /**
             * Returns the same fixed info with model MU_01 whatever the selector holds.
             */
            override fun getMuseInfo(): MuseInfo = MuseInfo("", "", MuseDeviceModel.MU_01)

            override fun receiveBusymindPacket(packet: BusymindPacket?, muse: Muse?) {}
        }
    }

    @SessionScope
    @Provides
    open fun provideBadSignalMonitor(museDataStatusMonitor: MuseDataStatusMonitor): BadSignalMonitor {
        // Placeholder monitor that never detects a bad signal
        return object : BadSignalMonitor() {
            override fun isBadSignalDetected(): Boolean = false

            override fun reset() {}
        }
    }

    @SessionScope
    @Provides
    open fun provideConnectionStateObservable(museDataObservableFactory: MuseDataObservableFactory): Observable<ConnectionState> {
        // Completes immediately without emitting, so subscribers never see any connection state.
        return Observable.empty()
    }

    @Named(EEG_NAME)
    @SessionScope
    @Provides
    open fun provideEegObservable(museDataObservableFactory: MuseDataObservableFactory): Flowable<MuseDataPacket> {
        // Completes at once, so EEG subscribers receive no packets.
        return Flowable.empty()
    }

    @Named(ACC_NAME)
    @SessionScope
    @Provides
    open fun provideAccObservable(museDataObservableFactory: MuseDataObservableFactory): Flowable<MuseDataPacket> {
        return Flowable.empty()
    }

    @SessionScope
    @Provides
    open fun provideNfbRx(busymindMonitor: BusymindMonitor): Observable<BusymindPacket> {
        return Observable.empty()
    }
}
