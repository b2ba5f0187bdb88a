/*
 * Dagger module that supplies native-backed objects. The selector, simulated controller and OSC
 * sender are taken from the application singleton's vmFactory, so MuseApplication must be
 * initialized before any of them is injected. The audio player is built through
 * SqcAudioPlayer.create from the injected audio session and filesystem, and being unscoped, the
 * provider runs on each injection.
 */
package com.belletia.muse.app

import com.belletia.muse.djinni.MuseDeviceSelector
import com.belletia.muse.djinni.OscMessageSender
import com.belletia.muse.djinni.PlatformAudioSession
import com.belletia.muse.djinni.PlatformFilesystem
import com.belletia.muse.djinni.SimulatedMuseController
import com.belletia.muse.djinni.SqcAudioPlayer

import dagger.Module
import dagger.Provides

@Module
class MuseCppModule {

    @Provides
    fun provideMuseSelector(): MuseDeviceSelector = MuseApplication.getInstance().vmFactory.getMuseSelector()

    @Provides
    fun provideSimulatedMuseController(): SimulatedMuseController = MuseApplication.getInstance().vmFactory.getSimulatedMuseController()

    @Provides
    fun provideSqcAudioPlayer(audioSession: PlatformAudioSession, filesystem: PlatformFilesystem): SqcAudioPlayer = SqcAudioPlayer.create(audioSession, filesystem)

    @Provides
    fun provideOscMessageSender(): OscMessageSender = MuseApplication.getInstance().vmFactory.getOscMessageSender()
}
