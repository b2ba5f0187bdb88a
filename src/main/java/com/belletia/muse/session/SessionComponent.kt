/*
 * Dagger component for one session, built on ApplicationComponent plus SessionModule and
 * SessionUserModule. It exposes the session's monitors, data tracker, file writer, audio player
 * and senders. Objects marked @SessionScope are shared within one component instance and are
 * created again with each new component.
 */
package com.belletia.muse.session.data_tracking

import com.valsaza.libmuse.internal.Busymind
import com.belletia.muse.app.ApplicationComponent
import com.belletia.muse.djinni.LegacySession
import com.belletia.muse.djinni.MuseDataStatusMonitor
import com.belletia.muse.djinni.MuseSignalQualityMonitor
import dagger.Component
import javax.inject.Named

@SessionScope
@Component(dependencies = [ApplicationComponent::class], modules = [SessionModule::class, SessionUserModule::class])
interface SessionComponent {
    val museSignalQualityMonitor: MuseSignalQualityMonitor
    val dataStatusMonitor: MuseDataStatusMonitor
    val batteryMonitor: MuseBatteryMonitor
    val dataTracker: SessionDataTracker
    val sessionFileWriter: SessionFileWriter

    /**
     * The "sqc" qualifier selects which MuseDisconnectionMonitor binding is returned; a binding
     * under that exact name must exist.
     */
    @Named("sqc")
    fun sqcDisconnectionMonitor(): MuseDisconnectionMonitor

    val legacySession: LegacySession
    val storageSynchronizer: SessionJourneyUserStorageSynchronizer
    val busymind: Busymind
    val nfbAudioPlayer: NfbAudioPlayer
    val oscMessageSender: OscMessageSender
    val signalAlertNotification: MuseSignalAlertNotification
}
