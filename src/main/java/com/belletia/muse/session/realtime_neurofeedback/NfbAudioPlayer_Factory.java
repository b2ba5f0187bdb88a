/*
 * Builds a NfbAudioPlayer for Dagger from twelve providers: nfb audio, countdown timer, context,
 * request audio focus, play ending bell, fade audio, nfb processor, audio length seconds, muse,
 * storage synchronizer, muse data observable factory and config. get() reads every provider again
 * and hands the values to newInstance, which calls the constructor; create() wraps the providers in
 * a new factory.
 */
package com.belletia.muse.session.realtime_neurofeedback;

import android.content.Context;

import com.belletia.muse.djinni.NfbAudio;
import com.belletia.muse.muse.MuseDataObservableFactory;
import com.belletia.muse.session.data_tracking.DataTrackingConfig;
import com.valsaza.libmuse.Muse;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger's Factory interface extends javax.inject.Provider, so an instance can stand wherever a
 * Provider<NfbAudioPlayer> is wanted. The factory stores only providers, so building it constructs
 * nothing; each NfbAudioPlayer and all of its arguments are obtained only when get() is called.
 */
public final class NfbAudioPlayer_Factory implements Factory<NfbAudioPlayer> {
  private final Provider<NfbAudio> nfbAudioProvider;

  private final Provider<PreciseCountdownTimer> countdownTimerProvider;

  private final Provider<Context> contextProvider;

  /**
   * The three Provider<Boolean> fields (request audio focus, play ending bell, fade audio) share
   * one type, so the compiler cannot catch them being passed in the wrong order to the
   * constructor, create() or newInstance. Swapping two would still compile but would flip which
   * setting reaches NfbAudioPlayer.
   */
  private final Provider<Boolean> requestAudioFocusProvider;

  private final Provider<Boolean> playEndingBellProvider;

  private final Provider<Boolean> fadeAudioProvider;

  private final Provider<NfbProcessor> nfbProcessorProvider;

  /**
   * The boxed Integer from this provider feeds newInstance's int parameter, so get() unboxes it. A
   * provider that returns null makes get() throw a NullPointerException before any NfbAudioPlayer
   * is constructed, and the same holds for the three Boolean providers.
   */
  private final Provider<Integer> audioLengthSecondsProvider;

  private final Provider<Muse> museProvider;

  private final Provider<SessionJourneyUserStorageSynchronizer> storageSynchronizerProvider;

  private final Provider<MuseDataObservableFactory> museDataObservableFactoryProvider;

  private final Provider<DataTrackingConfig> configProvider;

  /**
   * Parameter order matches the field order and newInstance's order. All three must be kept in
   * step when a dependency is added, removed or moved.
   */
  public NfbAudioPlayer_Factory(Provider<NfbAudio> nfbAudioProvider,
      Provider<PreciseCountdownTimer> countdownTimerProvider, Provider<Context> contextProvider,
      Provider<Boolean> requestAudioFocusProvider, Provider<Boolean> playEndingBellProvider,
      Provider<Boolean> fadeAudioProvider, Provider<NfbProcessor> nfbProcessorProvider,
      Provider<Integer> audioLengthSecondsProvider, Provider<Muse> museProvider,
      Provider<SessionJourneyUserStorageSynchronizer> storageSynchronizerProvider,
      Provider<MuseDataObservableFactory> museDataObservableFactoryProvider,
      Provider<DataTrackingConfig> configProvider) {
    this.nfbAudioProvider = nfbAudioProvider;
    this.countdownTimerProvider = countdownTimerProvider;
    this.contextProvider = contextProvider;
    this.requestAudioFocusProvider = requestAudioFocusProvider;
    this.playEndingBellProvider = playEndingBellProvider;
    this.fadeAudioProvider = fadeAudioProvider;
    this.nfbProcessorProvider = nfbProcessorProvider;
    this.audioLengthSecondsProvider = audioLengthSecondsProvider;
    this.museProvider = museProvider;
    this.storageSynchronizerProvider = storageSynchronizerProvider;
    this.museDataObservableFactoryProvider = museDataObservableFactoryProvider;
    this.configProvider = configProvider;
  }

  @Override
  public NfbAudioPlayer get() {
    // Java evaluates arguments left to right, so the twelve providers are asked in field order,
    // nfb audio first and config last. A provider that throws stops the later ones from being
    // asked. Each call reads the providers afresh, so whether two NfbAudioPlayers share a
    // dependency depends on that provider's own binding, not on this factory.
    return newInstance(nfbAudioProvider.get(), countdownTimerProvider.get(), contextProvider.get(), requestAudioFocusProvider.get(), playEndingBellProvider.get(), fadeAudioProvider.get(), nfbProcessorProvider.get(), audioLengthSecondsProvider.get(), museProvider.get(), storageSynchronizerProvider.get(), museDataObservableFactoryProvider.get(), configProvider.get());
  }

  public static NfbAudioPlayer_Factory create(Provider<NfbAudio> nfbAudioProvider,
      Provider<PreciseCountdownTimer> countdownTimerProvider, Provider<Context> contextProvider,
      Provider<Boolean> requestAudioFocusProvider, Provider<Boolean> playEndingBellProvider,
      Provider<Boolean> fadeAudioProvider, Provider<NfbProcessor> nfbProcessorProvider,
      Provider<Integer> audioLengthSecondsProvider, Provider<Muse> museProvider,
      Provider<SessionJourneyUserStorageSynchronizer> storageSynchronizerProvider,
      Provider<MuseDataObservableFactory> museDataObservableFactoryProvider,
      Provider<DataTrackingConfig> configProvider) {
    return new NfbAudioPlayer_Factory(nfbAudioProvider, countdownTimerProvider, contextProvider, requestAudioFocusProvider, playEndingBellProvider, fadeAudioProvider, nfbProcessorProvider, audioLengthSecondsProvider, museProvider, storageSynchronizerProvider, museDataObservableFactoryProvider, configProvider);
  }

  /**
   * A static method, so a caller that already holds the twelve values can build an NfbAudioPlayer
   * without a factory instance. It adds nothing beyond the constructor call.
   */
  public static NfbAudioPlayer newInstance(NfbAudio nfbAudio, PreciseCountdownTimer countdownTimer,
      Context context, boolean requestAudioFocus, boolean playEndingBell, boolean fadeAudio,
      NfbProcessor nfbProcessor, int audioLengthSeconds, Muse muse,
      SessionJourneyUserStorageSynchronizer storageSynchronizer,
      MuseDataObservableFactory museDataObservableFactory, DataTrackingConfig config) {
    return new NfbAudioPlayer(nfbAudio, countdownTimer, context, requestAudioFocus, playEndingBell, fadeAudio, nfbProcessor, audioLengthSeconds, muse, storageSynchronizer, museDataObservableFactory, config);
  }
}
