/*
 * Dagger module that hands the running session's objects to the screens of a session (SQC, the
 * meditation player, reflection and review). Every binding reads the SessionManager it is given at
 * the time of injection, so a view model gets the parts of the session running when it is created.
 * The non-null bindings may be injected only during a session; the nullable ones give null outside
 * it or without a headband.
 */
package com.belletia.muse.session

import com.belletia.muse.djinni.PlatformAudioSession
import com.belletia.muse.djinni.PlatformFilesystem
import com.belletia.muse.djinni.SqcAudioPlayer
import com.belletia.muse.session.data_tracking.ChallengeCompletionMonitor
import com.belletia.muse.session.data_tracking.DataTrackingConfig
import com.belletia.muse.session.data_tracking.MaxDataTrackingDurationMonitor
import com.belletia.muse.session.data_tracking.SessionDataTracker
import com.belletia.muse.session.data_tracking.SessionDurationTracker
import com.belletia.muse.session.data_tracking.SessionProgressSaver
import com.belletia.muse.session.muse.AlertRecoveryAnalytics
import com.belletia.muse.session.muse.MuseBadSignalMonitor
import com.belletia.muse.session.muse.MuseDeadBatteryMonitor
import com.belletia.muse.session.muse.MuseDisconnectionMonitor
import com.belletia.muse.session.muse.SessionMuseModule
import com.belletia.muse.session.realtime_neurofeedback.NfbAudioPlayer
import com.belletia.muse.session.realtime_neurofeedback.NfbMessageMonitor
import com.belletia.muse.session.realtime_neurofeedback.SessionJourneyUserStorageSynchronizer
import com.belletia.muse.user.session.reports.UserSessionMuse

import dagger.Module
import dagger.Provides

import javax.inject.Named

@Module
class SessionManagerModule {

    /**
     * Not tied to a session: the SQC sounds play from the app's audio session and files.
     */
    @Provides
    fun provideSqcAudioPlayer(audioSession: PlatformAudioSession, filesystem: PlatformFilesystem): SqcAudioPlayer =
        SqcAudioPlayer.create(audioSession, filesystem)

    @Provides
    @Named(SessionMuseModule.SQC_DISCONNECTION_MONITOR)
    fun provideSqcMuseDisconnectionMonitor(sessionManager: SessionManager): MuseDisconnectionMonitor? =
        sessionManager.sqcDisconnectionMonitor

    @Provides
    @Named(SessionMuseModule.MP_DISCONNECTION_MONITOR)
    fun provideMuseMeditationPlayerDisconnectionMonitor(sessionManager: SessionManager): MuseDisconnectionMonitor? =
        sessionManager.meditationPlayerDisconnectionMonitor

    @Provides
    fun provideMuseBadSignalMonitor(sessionManager: SessionManager): MuseBadSignalMonitor? =
        sessionManager.badSignalMonitor

    @Provides
    fun provideAlertRecoveryAnalytics(sessionManager: SessionManager): AlertRecoveryAnalytics =
        sessionManager.alertRecoveryAnalytics

    @Provides
    fun provideDataTrackingConfig(sessionManager: SessionManager): DataTrackingConfig =
        checkNotNull(sessionManager.dataTrackingConfig)

    @Provides
    fun provideSessionDataTracker(sessionManager: SessionManager): SessionDataTracker =
        sessionManager.dataTracker

    @Provides
    fun provideSessionDurationTracker(sessionManager: SessionManager): SessionDurationTracker =
        sessionManager.durationTracker

    @Provides
    fun provideMuseBatteryMonitory(sessionManager: SessionManager): MuseDeadBatteryMonitor? =
        sessionManager.deadBatteryMonitor

    @Provides
    fun provideChallengeCompletionMonitor(sessionManager: SessionManager): ChallengeCompletionMonitor? =
        sessionManager.challengeCompletionMonitor

    @Provides
    fun provideNfbAudioPlayer(sessionManager: SessionManager): NfbAudioPlayer =
        sessionManager.nfbAudioPlayer

    @Provides
    fun provideSessionNfbControls(sessionManager: SessionManager): SessionJourneyUserStorageSynchronizer =
        sessionManager.storageSynchronizer

    @Provides
    fun provideNfbMessageMonitor(sessionManager: SessionManager): NfbMessageMonitor =
        sessionManager.nfbMessageMonitor

    @Provides
    fun provideMaxDataTrackingDurationMonitor(sessionManager: SessionManager): MaxDataTrackingDurationMonitor =
        sessionManager.maxDataTrackingDurationMonitor

    @Provides
    fun provideSessionProgressSaver(sessionManager: SessionManager): SessionProgressSaver =
        sessionManager.sessionReportProgressSaver

    /**
     * The headband of the session running now, or null without one.
     */
    @Provides
    fun provideUserSessionMuse(sessionManager: SessionManager): UserSessionMuse? =
        sessionManager.dataTrackingConfig?.muse
}
