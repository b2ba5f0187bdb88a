/*
 * Dagger module that builds a chain of monitors. A data status monitor is made from the device
 * selector, and a disconnection monitor joins it with the main operation queue for a MIND session
 * in the INSTRUCTIONS interrupt state. That monitor is then wrapped for the meditation player.
 */
package com.belletia.muse.main.programs.module

import com.valsaza.libmuse.internal.MuseSessionType
import com.valsaza.libmuse.internal.PlatformMainOperationQueue
import com.belletia.muse.djinni.DisconnectionMonitor
import com.belletia.muse.djinni.InterruptSessionState
import com.belletia.muse.djinni.MuseDataStatusMonitor
import com.belletia.muse.djinni.MuseDeviceSelector
import com.belletia.muse.session.muse.MuseDisconnectionMonitor

import dagger.Module
import dagger.Provides

@Module
class OnboardingModule {
    @Provides
    fun provideMuseDataStatusMonitor(museDeviceSelector: MuseDeviceSelector) : MuseDataStatusMonitor =
        MuseDataStatusMonitor.create(museDeviceSelector)

    @Provides
    fun provideLegacyDisconnectionMonitor(
        mainOperationQueue: PlatformMainOperationQueue,
        museDataStatusMonitor: MuseDataStatusMonitor
    ) : DisconnectionMonitor =
        DisconnectionMonitor.create(
            mainOperationQueue,
            museDataStatusMonitor,
            MuseSessionType.MIND,
            InterruptSessionState.INSTRUCTIONS
        )

    /**
     * Wraps whichever DisconnectionMonitor Dagger supplies; since none of these providers is
     * scoped, each request may build a fresh chain of monitors.
     */
    @Provides
    fun provideMuseMeditationPlayerDisconnectionMonitor(
        legacyDisconnectionMonitor: DisconnectionMonitor
    ) : MuseDisconnectionMonitor = MuseDisconnectionMonitor(legacyDisconnectionMonitor)
}
