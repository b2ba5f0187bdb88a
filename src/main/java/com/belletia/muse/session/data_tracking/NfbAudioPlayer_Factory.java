/*
 * Builds an NfbAudioPlayer for dependency injection from eight providers held in final fields.
 * Each get() call reads every provider once, in the constructor's parameter order, and hands the
 * values to newInstance, which calls the NfbAudioPlayer constructor. create() wires the providers
 * into a new factory. newInstance also lets a caller build a player straight from ready values,
 * with no providers involved. Nothing is cached here, so every get() yields a new player.
 */
package com.belletia.muse.session.data_tracking;

import android.content.Context;

import com.belletia.muse.djinni.MuseDeviceSelector;
import com.belletia.muse.djinni.NfbAudio;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NfbAudioPlayer_Factory implements Factory<NfbAudioPlayer> {
  private final Provider<NfbAudio> nfbAudioProvider;

  private final Provider<PreciseCountdownTimer> countdownTimerProvider;

  private final Provider<Context> contextProvider;

  /**
   * The Boolean from this provider is unboxed into newInstance's boolean parameter, so a null
   * value throws NullPointerException before any player is built.
   */
  private final Provider<Boolean> requestAudioFocusProvider;

  private final Provider<NfbProcessor> nfbProcessorProvider;

  private final Provider<SessionDataTracker> dataTrackerProvider;

  /**
   * The Integer is unboxed to the int audio length in seconds in the same way, so a null value
   * fails with NullPointerException.
   */
  private final Provider<Integer> audioLengthSecondsProvider;

  private final Provider<MuseDeviceSelector> museDeviceSelectorProvider;

  public NfbAudioPlayer_Factory(
      Provider<NfbAudio> nfbAudioProvider,
      Provider<PreciseCountdownTimer> countdownTimerProvider,
      Provider<Context> contextProvider,
      Provider<Boolean> requestAudioFocusProvider,
      Provider<NfbProcessor> nfbProcessorProvider,
      Provider<SessionDataTracker> dataTrackerProvider,
      Provider<Integer> audioLengthSecondsProvider,
      Provider<MuseDeviceSelector> museDeviceSelectorProvider) {
    this.nfbAudioProvider = nfbAudioProvider;
    this.countdownTimerProvider = countdownTimerProvider;
    this.contextProvider = contextProvider;
    this.requestAudioFocusProvider = requestAudioFocusProvider;
    this.nfbProcessorProvider = nfbProcessorProvider;
    this.dataTrackerProvider = dataTrackerProvider;
    this.audioLengthSecondsProvider = audioLengthSecondsProvider;
    this.museDeviceSelectorProvider = museDeviceSelectorProvider;
  }

  @Override
  public NfbAudioPlayer get() {
    // The providers are read left to right. If one throws, the providers after it are never read
    // and no player is built.
    return newInstance(nfbAudioProvider.get(), countdownTimerProvider.get(), contextProvider.get(), requestAudioFocusProvider.get(), nfbProcessorProvider.get(), dataTrackerProvider.get(), audioLengthSecondsProvider.get(), museDeviceSelectorProvider.get());
  }

  public static NfbAudioPlayer_Factory create(
      Provider<NfbAudio> nfbAudioProvider,
      Provider<PreciseCountdownTimer> countdownTimerProvider,
      Provider<Context> contextProvider,
      Provider<Boolean> requestAudioFocusProvider,
      Provider<NfbProcessor> nfbProcessorProvider,
      Provider<SessionDataTracker> dataTrackerProvider,
      Provider<Integer> audioLengthSecondsProvider,
      Provider<MuseDeviceSelector> museDeviceSelectorProvider) {
    return new NfbAudioPlayer_Factory(nfbAudioProvider, countdownTimerProvider, contextProvider, requestAudioFocusProvider, nfbProcessorProvider, dataTrackerProvider, audioLengthSecondsProvider, museDeviceSelectorProvider);
  }

  /**
   * The primitive boolean and int parameters mean a direct caller never goes through the unboxing
   * that get() does.
   */
  public static NfbAudioPlayer newInstance(NfbAudio nfbAudio,
      PreciseCountdownTimer countdownTimer, Context context, boolean requestAudioFocus,
      NfbProcessor nfbProcessor, SessionDataTracker dataTracker, int audioLengthSeconds,
      MuseDeviceSelector museDeviceSelector) {
    return new NfbAudioPlayer(nfbAudio, countdownTimer, context, requestAudioFocus, nfbProcessor, dataTracker, audioLengthSeconds, museDeviceSelector);
  }
}
