/*
 * Dagger component for one session, built on ApplicationComponent plus SessionModule,
 * SessionUserModule and SessionMuseModule. It exposes the session's monitors, trackers, file
 * writer, audio player and senders. Objects marked @SessionScope are shared within one component
 * instance and are created again with each new component.
 */
package com.belletia.muse.session

import com.valsaza.libmuse.Muse
import com.belletia.muse.app.ApplicationComponent
import com.belletia.muse.djinni.LegacySession
import com.belletia.muse.djinni.MuseDataStatusMonitor
import com.belletia.muse.main.webview.WebViewSessionAdapter
import com.belletia.muse.session.data_tracking.ChallengeCompletionMonitor
import com.belletia.muse.session.data_tracking.MaxDataTrackingDurationMonitor
import com.belletia.muse.session.data_tracking.ProcessSessionProgressJobFactory
import com.belletia.muse.session.data_tracking.SessionDataTracker
import com.belletia.muse.session.data_tracking.SessionDurationTracker
import com.belletia.muse.session.data_tracking.SessionFileWriter
import com.belletia.muse.session.data_tracking.SessionProgressSaver
import com.belletia.muse.session.muse.AlertRecoveryAnalytics
import com.belletia.muse.session.muse.MuseBadSignalMonitor
import com.belletia.muse.session.muse.MuseDeadBatteryMonitor
import com.belletia.muse.session.muse.MuseDisconnectionMonitor
import com.belletia.muse.session.muse.MuseSignalAlertNotification
import com.belletia.muse.session.muse.SessionMuseDisconnectionCounter
import com.belletia.muse.session.muse.SessionMuseModule
import com.belletia.muse.session.muse.SessionPacketLossCounter
import com.belletia.muse.session.realtime_neurofeedback.NfbAudioPlayer
import com.belletia.muse.session.realtime_neurofeedback.NfbMessageMonitor
import com.belletia.muse.session.realtime_neurofeedback.NfbProcessor
import com.belletia.muse.session.realtime_neurofeedback.OscMessageSender
import com.belletia.muse.session.realtime_neurofeedback.SessionJourneyUserStorageSynchronizer
import dagger.Component
import javax.inject.Named

@SessionScope
@Component(
    dependencies = [ApplicationComponent::class],
    modules = [SessionModule::class, SessionUserModule::class, SessionMuseModule::class]
)
interface SessionComponent {
    val legacySession: LegacySession
    val dataTracker: SessionDataTracker
    val durationTracker: SessionDurationTracker
    val nfbAudioPlayer: NfbAudioPlayer
    val nfbMessageMonitor: NfbMessageMonitor
    val deadBatteryMonitor: MuseDeadBatteryMonitor

    /**
     * The qualifiers select which MuseDisconnectionMonitor binding is returned. Without a headband
     * the meditation player's is null and the SQC one wraps a monitor that never fires.
     */
    @Named(SessionMuseModule.MP_DISCONNECTION_MONITOR)
    fun meditationPlayerDisconnectionMonitor(): MuseDisconnectionMonitor?

    @Named(SessionMuseModule.SQC_DISCONNECTION_MONITOR)
    fun sqcDisconnectionMonitor(): MuseDisconnectionMonitor

    fun badSignalMonitor(): MuseBadSignalMonitor?

    val dataStatusMonitor: MuseDataStatusMonitor
    val sessionFileWriter: SessionFileWriter
    val oscMessageSender: OscMessageSender
    val signalAlertNotification: MuseSignalAlertNotification
    val storageSynchronizer: SessionJourneyUserStorageSynchronizer
    val challengeCompletionMonitor: ChallengeCompletionMonitor
    val museDisconnectionCounter: SessionMuseDisconnectionCounter
    val alertRecoveryAnalytics: AlertRecoveryAnalytics
    val nfbProcessor: NfbProcessor
    val packetLossCounter: SessionPacketLossCounter
    val webviewSessionAdapter: WebViewSessionAdapter
    val progressSaver: SessionProgressSaver
    val maxDataTrackingDurationMonitor: MaxDataTrackingDurationMonitor
    val muse: Muse?

    /**
     * A new job factory on every read, over this session's trackers, config and sessions.
     */
    val sessionJobFactory: ProcessSessionProgressJobFactory
}
