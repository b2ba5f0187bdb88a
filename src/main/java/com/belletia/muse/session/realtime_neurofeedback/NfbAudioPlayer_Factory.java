/*
 * Builds a NfbAudioPlayer for Dagger from twelve providers: nfb audio, precise countdown timer,
 * context, request audio focus, play ending bell, fade audio, nfb processor, session length
 * seconds, muse, session journey user storage synchronizer, muse data observable factory and data
 * tracking config. get() reads every provider again and hands the values to newInstance, which
 * calls the constructor; create() wraps the providers in a new factory.
 */
package com.belletia.muse.session.realtime_neurofeedback;

import android.content.Context;

import com.belletia.muse.djinni.NfbAudio;
import com.belletia.muse.muse.MuseDataObservableFactory;
import com.belletia.muse.session.data_tracking.DataTrackingConfig;
import com.valsaza.libmuse.Muse;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NfbAudioPlayer_Factory implements Factory<NfbAudioPlayer> {
  private final Provider<NfbAudio> nfbAudioProvider;

  private final Provider<PreciseCountdownTimer> preciseCountdownTimerProvider;

  private final Provider<Context> contextProvider;

  private final Provider<Boolean> requestAudioFocusProvider;

  private final Provider<Boolean> playEndingBellProvider;

  private final Provider<Boolean> fadeAudioProvider;

  private final Provider<NfbProcessor> nfbProcessorProvider;

  private final Provider<Integer> sessionLengthSecondsProvider;

  private final Provider<Muse> museProvider;

  private final Provider<SessionJourneyUserStorageSynchronizer> sessionJourneyUserStorageSynchronizerProvider;

  private final Provider<MuseDataObservableFactory> museDataObservableFactoryProvider;

  private final Provider<DataTrackingConfig> dataTrackingConfigProvider;

  public NfbAudioPlayer_Factory(Provider<NfbAudio> nfbAudioProvider,
      Provider<PreciseCountdownTimer> preciseCountdownTimerProvider,
      Provider<Context> contextProvider, Provider<Boolean> requestAudioFocusProvider,
      Provider<Boolean> playEndingBellProvider, Provider<Boolean> fadeAudioProvider,
      Provider<NfbProcessor> nfbProcessorProvider, Provider<Integer> sessionLengthSecondsProvider,
      Provider<Muse> museProvider,
      Provider<SessionJourneyUserStorageSynchronizer> sessionJourneyUserStorageSynchronizerProvider,
      Provider<MuseDataObservableFactory> museDataObservableFactoryProvider,
      Provider<DataTrackingConfig> dataTrackingConfigProvider) {
    this.nfbAudioProvider = nfbAudioProvider;
    this.preciseCountdownTimerProvider = preciseCountdownTimerProvider;
    this.contextProvider = contextProvider;
    this.requestAudioFocusProvider = requestAudioFocusProvider;
    this.playEndingBellProvider = playEndingBellProvider;
    this.fadeAudioProvider = fadeAudioProvider;
    this.nfbProcessorProvider = nfbProcessorProvider;
    this.sessionLengthSecondsProvider = sessionLengthSecondsProvider;
    this.museProvider = museProvider;
    this.sessionJourneyUserStorageSynchronizerProvider = sessionJourneyUserStorageSynchronizerProvider;
    this.museDataObservableFactoryProvider = museDataObservableFactoryProvider;
    this.dataTrackingConfigProvider = dataTrackingConfigProvider;
  }

  @Override
  public NfbAudioPlayer get() {
    return newInstance(nfbAudioProvider.get(), preciseCountdownTimerProvider.get(), contextProvider.get(), requestAudioFocusProvider.get(), playEndingBellProvider.get(), fadeAudioProvider.get(), nfbProcessorProvider.get(), sessionLengthSecondsProvider.get(), museProvider.get(), sessionJourneyUserStorageSynchronizerProvider.get(), museDataObservableFactoryProvider.get(), dataTrackingConfigProvider.get());
  }

  public static NfbAudioPlayer_Factory create(Provider<NfbAudio> nfbAudioProvider,
      Provider<PreciseCountdownTimer> preciseCountdownTimerProvider,
      Provider<Context> contextProvider, Provider<Boolean> requestAudioFocusProvider,
      Provider<Boolean> playEndingBellProvider, Provider<Boolean> fadeAudioProvider,
      Provider<NfbProcessor> nfbProcessorProvider, Provider<Integer> sessionLengthSecondsProvider,
      Provider<Muse> museProvider,
      Provider<SessionJourneyUserStorageSynchronizer> sessionJourneyUserStorageSynchronizerProvider,
      Provider<MuseDataObservableFactory> museDataObservableFactoryProvider,
      Provider<DataTrackingConfig> dataTrackingConfigProvider) {
    return new NfbAudioPlayer_Factory(nfbAudioProvider, preciseCountdownTimerProvider, contextProvider, requestAudioFocusProvider, playEndingBellProvider, fadeAudioProvider, nfbProcessorProvider, sessionLengthSecondsProvider, museProvider, sessionJourneyUserStorageSynchronizerProvider, museDataObservableFactoryProvider, dataTrackingConfigProvider);
  }

  public static NfbAudioPlayer newInstance(NfbAudio nfbAudio,
      PreciseCountdownTimer preciseCountdownTimer, Context context, Boolean requestAudioFocus,
      Boolean playEndingBell, Boolean fadeAudio, NfbProcessor nfbProcessor,
      Integer sessionLengthSeconds, Muse muse,
      SessionJourneyUserStorageSynchronizer sessionJourneyUserStorageSynchronizer,
      MuseDataObservableFactory museDataObservableFactory, DataTrackingConfig dataTrackingConfig) {
    return new NfbAudioPlayer(nfbAudio, preciseCountdownTimer, context, requestAudioFocus, playEndingBell, fadeAudio, nfbProcessor, sessionLengthSeconds, muse, sessionJourneyUserStorageSynchronizer, museDataObservableFactory, dataTrackingConfig);
  }
}
