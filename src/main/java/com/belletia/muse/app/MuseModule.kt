/*
 * Dagger module that supplies the Muse device, simulator, OSC and characteristics objects, plus a
 * Busymind instance and a dedicated processing scheduler. The first four are taken from
 * MuseApplication.instance.vmFactory, so that instance must be initialised before any of them is
 * first injected.
 */
package com.belletia.muse.app

import com.valsaza.libmuse.internal.Busymind
import com.belletia.muse.djinni.MuseCharacteristicsManager
import com.belletia.muse.djinni.MuseDeviceSelector
import com.belletia.muse.djinni.OscMessageSender
import com.belletia.muse.djinni.SimulatedMuseController
import com.belletia.muse.muse.DEFAULT_BUSYMIND_VERSION
import dagger.Module
import dagger.Provides
import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.Executors
import javax.inject.Named
import javax.inject.Singleton

@Module
class MuseModule {

    @Provides
    @Singleton
    fun provideMuseSelector(): MuseDeviceSelector {
        return MuseApplication.instance.vmFactory.museSelector
    }

    @Provides
    @Singleton
    fun provideSimulatedMuseController(): SimulatedMuseController {
        return MuseApplication.instance.vmFactory.simulatedMuseController
    }

    @Provides
    @Singleton
    fun provideOscMessageSender(): OscMessageSender {
        return MuseApplication.instance.vmFactory.oscMessageSender
    }

    @Provides
    fun provideMuseCharacteristicsManager(): MuseCharacteristicsManager {
        return MuseApplication.instance.vmFactory.museCharacteristicsManager
    }

    @Provides
    @Singleton
    fun provideBusymind(): Busymind {
        return Busymind.createBusymind(DEFAULT_BUSYMIND_VERSION)
    }

    @Provides
    @Singleton
    @Named(MuseModule.BUSYMIND_PROCESSING_SCHEDULER)
    fun provideBusymindProcessingScheduler(): Scheduler {
        // A single-thread executor runs Busymind work one task at a time, in order, on one thread
        // named after the constant.
        return Schedulers.from(Executors.newSingleThreadExecutor { r ->
            Thread(r, MuseModule.BUSYMIND_PROCESSING_SCHEDULER)
        })
    }

    companion object {
        const val BUSYMIND_PROCESSING_SCHEDULER = "BusymindProcessing"
    }
}
