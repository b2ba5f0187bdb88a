/*
 * Builds a SessionSettingsViewModel for Dagger from four providers: nfb audio player, storage
 * synchronizer, simulated muse controller and nfb message monitor. get() reads every provider again
 * and hands the values to newInstance, which calls the constructor; create() wraps the providers in
 * a new factory.
 */
package com.belletia.muse.session.meditation_player;

import com.belletia.muse.djinni.SimulatedMuseController;
import com.belletia.muse.session.realtime_neurofeedback.NfbAudioPlayer;
import com.belletia.muse.session.realtime_neurofeedback.NfbMessageMonitor;
import com.belletia.muse.session.realtime_neurofeedback.SessionJourneyUserStorageSynchronizer;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds four provider references that are fixed at construction and builds a new
 * SessionSettingsViewModel on each get(), with no caching in the factory itself. Dependencies keep
 * one order, audio player, storage synchronizer, simulated controller, then message monitor,
 * through the constructor, create, get and newInstance, so a new dependency must go in the same
 * place in all four.
 */
public final class SessionSettingsViewModel_Factory implements Factory<SessionSettingsViewModel> {
  private final Provider<NfbAudioPlayer> nfbAudioPlayerProvider;

  private final Provider<SessionJourneyUserStorageSynchronizer> storageSynchronizerProvider;

  private final Provider<SimulatedMuseController> simulatedMuseControllerProvider;

  private final Provider<NfbMessageMonitor> nfbMessageMonitorProvider;

  /**
   * The constructor only stores the references; no provider is read until get() is called.
   */
  public SessionSettingsViewModel_Factory(Provider<NfbAudioPlayer> nfbAudioPlayerProvider,
      Provider<SessionJourneyUserStorageSynchronizer> storageSynchronizerProvider,
      Provider<SimulatedMuseController> simulatedMuseControllerProvider,
      Provider<NfbMessageMonitor> nfbMessageMonitorProvider) {
    this.nfbAudioPlayerProvider = nfbAudioPlayerProvider;
    this.storageSynchronizerProvider = storageSynchronizerProvider;
    this.simulatedMuseControllerProvider = simulatedMuseControllerProvider;
    this.nfbMessageMonitorProvider = nfbMessageMonitorProvider;
  }

  @Override
  public SessionSettingsViewModel get() {
    // The four providers are read in argument order; if one throws, the ones after it are not read
    // and no view model is built.
    return newInstance(nfbAudioPlayerProvider.get(), storageSynchronizerProvider.get(), simulatedMuseControllerProvider.get(), nfbMessageMonitorProvider.get());
  }

  public static SessionSettingsViewModel_Factory create(
      Provider<NfbAudioPlayer> nfbAudioPlayerProvider,
      Provider<SessionJourneyUserStorageSynchronizer> storageSynchronizerProvider,
      Provider<SimulatedMuseController> simulatedMuseControllerProvider,
      Provider<NfbMessageMonitor> nfbMessageMonitorProvider) {
    return new SessionSettingsViewModel_Factory(nfbAudioPlayerProvider, storageSynchronizerProvider, simulatedMuseControllerProvider, nfbMessageMonitorProvider);
  }

  /**
   * newInstance takes ready values and adds no checks, so a caller can build the view model
   * without going through providers.
   */
  public static SessionSettingsViewModel newInstance(NfbAudioPlayer nfbAudioPlayer,
      SessionJourneyUserStorageSynchronizer storageSynchronizer,
      SimulatedMuseController simulatedMuseController, NfbMessageMonitor nfbMessageMonitor) {
    return new SessionSettingsViewModel(nfbAudioPlayer, storageSynchronizer, simulatedMuseController, nfbMessageMonitor);
  }
}
