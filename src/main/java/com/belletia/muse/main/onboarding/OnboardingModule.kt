/*
 * Dagger module that supplies a chain of disconnection monitors for onboarding. A
 * MuseDataStatusMonitor is created from the device selector. That monitor and the main operation
 * queue are passed to DisconnectionMonitor.create, and the result is wrapped in a
 * MuseDisconnectionMonitor. No provider here carries a scope, so each injection point gets a newly
 * built chain.
 */
package com.belletia.muse.main.onboarding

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
    fun provideMuseDataStatusMonitor(museDeviceSelector: MuseDeviceSelector): MuseDataStatusMonitor =
        MuseDataStatusMonitor.create(museDeviceSelector)

    /**
     * The session type and interrupt state are fixed here, so every consumer gets a monitor
     * configured for MuseSessionType.MIND and InterruptSessionState.INSTRUCTIONS.
     */
    @Provides
    fun provideLegacyDisconnectionMonitor(
        mainOperationQueue: PlatformMainOperationQueue,
        museDataStatusMonitor: MuseDataStatusMonitor
    ): DisconnectionMonitor =
        DisconnectionMonitor.create(
            mainOperationQueue,
            museDataStatusMonitor,
            MuseSessionType.MIND,
            InterruptSessionState.INSTRUCTIONS
        )

    /**
     * Depends on the DisconnectionMonitor above, so requesting a MuseDisconnectionMonitor builds
     * the whole chain.
     */
    @Provides
    fun provideMuseMeditationPlayerDisconnectionMonitor(legacyDisconnectionMonitor: DisconnectionMonitor): MuseDisconnectionMonitor =
        MuseDisconnectionMonitor(legacyDisconnectionMonitor)
}
