/*
 * Dagger module that supplies a session's objects from two constructor values: the legacy session
 * and the tracking config. The native audio and file writer are taken straight from the legacy
 * session; the audio flags and length come from the config. Sleep tracking runs only for sleep
 * results and brain-health tracking only when the config enables it. SessionScope makes each
 * provider run once per session component.
 */
package com.belletia.muse.session

import com.valsaza.libmuse.MuseDataPacket
import com.belletia.muse.djinni.LegacySession
import com.belletia.muse.djinni.NfbAudio
import com.belletia.muse.djinni.PlatformFeatureFlags
import com.belletia.muse.muse.BusymindMonitor
import com.belletia.muse.session.data_tracking.DataTrackingConfig
import com.belletia.muse.session.data_tracking.neurofeedback.BrainHealthDataTracker
import com.belletia.muse.session.data_tracking.neurofeedback.MuseTimestampedDataMonitor
import com.belletia.muse.session.data_tracking.neurofeedback.SleepDataTracker
import com.belletia.muse.session.data_tracking.neurofeedback.TfliteFactory
import com.belletia.muse.session.muse.SessionMuseModule
import com.belletia.muse.session.realtime_neurofeedback.NfbProcessor
import com.belletia.muse.user.session.reports.ResultsMode

import dagger.Module
import dagger.Provides

import io.reactivex.Flowable
import io.reactivex.schedulers.Schedulers

import javax.inject.Named

@Module
class SessionModule(private val legacySession: LegacySession, private val config: DataTrackingConfig) {

    @Provides
    @SessionScope
    fun provideSessionLengthSeconds(): Int {
        // Content without audio info yields 0.
        return config.audioPlayerContent?.sessionLengthSeconds ?: 0
    }

    @Provides
    @SessionScope
    @Named("requestAudio")
    fun provideRequestAudioFocus(): Boolean = config.requestAudioFocus

    @Provides
    @SessionScope
    @Named("playEndingBell")
    fun providePlayEndingBell(): Boolean = config.playEndingBell

    @Provides
    @SessionScope
    @Named("fadeAudio")
    fun provideFadeAudio(): Boolean = config.fadeAudio

    @Provides
    @SessionScope
    fun provideLegacySession(): LegacySession {
        return legacySession
    }

    @Provides
    @SessionScope
    fun provideNfbAudio(): NfbAudio {
        return legacySession.nfbAudio
    }

    @Provides
    @SessionScope
    fun provideLegacySessionFileWriter(): com.belletia.muse.djinni.SessionFileWriter {
        return legacySession.sessionFileWriter
    }

    @Provides
    @SessionScope
    fun provideDataTrackingConfig(): DataTrackingConfig {
        return config
    }

    /**
     * Only sleep results track sleep stages, deep sleep intensity and positions.
     */
    @Provides
    @SessionScope
    fun provideSleepDataTracker(
        museTimestampedDataMonitor: MuseTimestampedDataMonitor,
        tfliteFactory: TfliteFactory,
        featureFlags: PlatformFeatureFlags
    ): SleepDataTracker? {
        if (config.resultsMode != ResultsMode.SLEEP) return null
        return SleepDataTracker(
            museTimestampedDataMonitor,
            tfliteFactory,
            featureFlags.isFeatureFlagEnabled(PlatformFeatureFlags.FEATURE_FLAG_VALIDATED_SLEEP_STAGING_ENABLED, false),
            featureFlags.isFeatureFlagEnabled(PlatformFeatureFlags.FEATURE_FLAG_USE_LEGACY_DEEP_SLEEP_INTENSITY, false)
        )
    }

    @Provides
    fun provideBrainHealthDataTracker(
        @Named(SessionMuseModule.EEG_NAME) eegObservable: Flowable<MuseDataPacket>
    ): BrainHealthDataTracker? {
        return if (config.brainHealthEnabled) BrainHealthDataTracker(eegObservable) else null
    }

    /**
     * Without fmod content the processor still runs Busymind's clock but maps no parameters and
     * loads no models.
     */
    @Provides
    @SessionScope
    fun provideNfbProcessor(rxBusymind: BusymindMonitor, tfliteFactory: TfliteFactory): NfbProcessor {
        return NfbProcessor(
            rxBusymind,
            tfliteFactory,
            config.audioPlayerContent?.fmodContent,
            Schedulers.computation()
        )
    }
}
