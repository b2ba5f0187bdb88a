/*
 * Builds a MeditationPlayerViewModel for Dagger from twelve providers: nfb audio player, session
 * nfb controls, data tracker, duration tracker, disconnection monitor, bad signal monitor, config,
 * alert recovery analytics, simulated muse controller, busymind monitor, nfb message monitor and
 * max data tracking duration monitor. get() reads every provider again and hands the values to
 * newInstance, which calls the constructor; create() wraps the providers in a new factory.
 */
package com.belletia.muse.session.meditation_player;

import com.belletia.muse.djinni.SimulatedMuseController;
import com.belletia.muse.muse.BusymindMonitor;
import com.belletia.muse.session.data_tracking.DataTrackingConfig;
import com.belletia.muse.session.data_tracking.MaxDataTrackingDurationMonitor;
import com.belletia.muse.session.data_tracking.SessionDataTracker;
import com.belletia.muse.session.data_tracking.SessionDurationTracker;
import com.belletia.muse.session.muse.AlertRecoveryAnalytics;
import com.belletia.muse.session.muse.MuseBadSignalMonitor;
import com.belletia.muse.session.muse.MuseDisconnectionMonitor;
import com.belletia.muse.session.realtime_neurofeedback.NfbAudioPlayer;
import com.belletia.muse.session.realtime_neurofeedback.NfbMessageMonitor;
import com.belletia.muse.session.realtime_neurofeedback.SessionJourneyUserStorageSynchronizer;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds twelve provider references that are set once in the constructor and never changed, so the
 * factory keeps no other state. It does not cache, so each get() call builds a new
 * MeditationPlayerViewModel; whether the dependencies inside it are shared depends on each
 * provider. Dependencies keep the same positional order through the constructor, create, get and
 * newInstance, so adding or reordering one means editing all four in step. The twelve parameter
 * types are all distinct, so a swapped pair of arguments between these methods fails to compile
 * instead of sending a dependency to the wrong slot.
 */
public final class MeditationPlayerViewModel_Factory implements Factory<MeditationPlayerViewModel> {
  /**
   * These fields are assigned only in the constructor and none is checked for null here, so a null
   * provider fails only when get() first reads it.
   */
  private final Provider<NfbAudioPlayer> nfbAudioPlayerProvider;

  /**
   * This field is named for session nfb controls but holds a SessionJourneyUserStorageSynchronizer
   * provider; its value becomes the view model's second constructor argument.
   */
  private final Provider<SessionJourneyUserStorageSynchronizer> sessionNfbControlsProvider;

  private final Provider<SessionDataTracker> dataTrackerProvider;

  private final Provider<SessionDurationTracker> durationTrackerProvider;

  private final Provider<MuseDisconnectionMonitor> disconnectionMonitorProvider;

  private final Provider<MuseBadSignalMonitor> badSignalMonitorProvider;

  /**
   * Yields the DataTrackingConfig that is passed as the seventh argument, between the bad signal
   * monitor and the alert recovery analytics.
   */
  private final Provider<DataTrackingConfig> configProvider;

  private final Provider<AlertRecoveryAnalytics> alertRecoveryAnalyticsProvider;

  private final Provider<SimulatedMuseController> simulatedMuseControllerProvider;

  private final Provider<BusymindMonitor> busymindMonitorProvider;

  private final Provider<NfbMessageMonitor> nfbMessageMonitorProvider;

  private final Provider<MaxDataTrackingDurationMonitor> maxDataTrackingDurationMonitorProvider;

  /**
   * The constructor only stores the references and reads no provider, so creating the factory
   * builds none of the dependencies.
   */
  public MeditationPlayerViewModel_Factory(Provider<NfbAudioPlayer> nfbAudioPlayerProvider,
      Provider<SessionJourneyUserStorageSynchronizer> sessionNfbControlsProvider,
      Provider<SessionDataTracker> dataTrackerProvider,
      Provider<SessionDurationTracker> durationTrackerProvider,
      Provider<MuseDisconnectionMonitor> disconnectionMonitorProvider,
      Provider<MuseBadSignalMonitor> badSignalMonitorProvider,
      Provider<DataTrackingConfig> configProvider,
      Provider<AlertRecoveryAnalytics> alertRecoveryAnalyticsProvider,
      Provider<SimulatedMuseController> simulatedMuseControllerProvider,
      Provider<BusymindMonitor> busymindMonitorProvider,
      Provider<NfbMessageMonitor> nfbMessageMonitorProvider,
      Provider<MaxDataTrackingDurationMonitor> maxDataTrackingDurationMonitorProvider) {
    this.nfbAudioPlayerProvider = nfbAudioPlayerProvider;
    this.sessionNfbControlsProvider = sessionNfbControlsProvider;
    this.dataTrackerProvider = dataTrackerProvider;
    this.durationTrackerProvider = durationTrackerProvider;
    this.disconnectionMonitorProvider = disconnectionMonitorProvider;
    this.badSignalMonitorProvider = badSignalMonitorProvider;
    this.configProvider = configProvider;
    this.alertRecoveryAnalyticsProvider = alertRecoveryAnalyticsProvider;
    this.simulatedMuseControllerProvider = simulatedMuseControllerProvider;
    this.busymindMonitorProvider = busymindMonitorProvider;
    this.nfbMessageMonitorProvider = nfbMessageMonitorProvider;
    this.maxDataTrackingDurationMonitorProvider = maxDataTrackingDurationMonitorProvider;
  }

  @Override
  public MeditationPlayerViewModel get() {
    // Providers are read left to right in argument order, so one provider's side effects happen
    // before the next is read; if any get() throws, the later providers are never read and no view
    // model is returned.
    return newInstance(nfbAudioPlayerProvider.get(), sessionNfbControlsProvider.get(), dataTrackerProvider.get(), durationTrackerProvider.get(), disconnectionMonitorProvider.get(), badSignalMonitorProvider.get(), configProvider.get(), alertRecoveryAnalyticsProvider.get(), simulatedMuseControllerProvider.get(), busymindMonitorProvider.get(), nfbMessageMonitorProvider.get(), maxDataTrackingDurationMonitorProvider.get());
  }

  /**
   * create does the same as the constructor and returns a fresh factory on every call, so two
   * calls with the same providers give two separate factories.
   */
  public static MeditationPlayerViewModel_Factory create(
      Provider<NfbAudioPlayer> nfbAudioPlayerProvider,
      Provider<SessionJourneyUserStorageSynchronizer> sessionNfbControlsProvider,
      Provider<SessionDataTracker> dataTrackerProvider,
      Provider<SessionDurationTracker> durationTrackerProvider,
      Provider<MuseDisconnectionMonitor> disconnectionMonitorProvider,
      Provider<MuseBadSignalMonitor> badSignalMonitorProvider,
      Provider<DataTrackingConfig> configProvider,
      Provider<AlertRecoveryAnalytics> alertRecoveryAnalyticsProvider,
      Provider<SimulatedMuseController> simulatedMuseControllerProvider,
      Provider<BusymindMonitor> busymindMonitorProvider,
      Provider<NfbMessageMonitor> nfbMessageMonitorProvider,
      Provider<MaxDataTrackingDurationMonitor> maxDataTrackingDurationMonitorProvider) {
    return new MeditationPlayerViewModel_Factory(nfbAudioPlayerProvider, sessionNfbControlsProvider, dataTrackerProvider, durationTrackerProvider, disconnectionMonitorProvider, badSignalMonitorProvider, configProvider, alertRecoveryAnalyticsProvider, simulatedMuseControllerProvider, busymindMonitorProvider, nfbMessageMonitorProvider, maxDataTrackingDurationMonitorProvider);
  }

  /**
   * newInstance takes values that have already been obtained and never touches a provider, so a
   * caller holding the dependencies can build the view model directly; it adds no checks of its
   * own.
   */
  public static MeditationPlayerViewModel newInstance(NfbAudioPlayer nfbAudioPlayer,
      SessionJourneyUserStorageSynchronizer sessionNfbControls, SessionDataTracker dataTracker,
      SessionDurationTracker durationTracker, MuseDisconnectionMonitor disconnectionMonitor,
      MuseBadSignalMonitor badSignalMonitor, DataTrackingConfig config,
      AlertRecoveryAnalytics alertRecoveryAnalytics,
      SimulatedMuseController simulatedMuseController, BusymindMonitor busymindMonitor,
      NfbMessageMonitor nfbMessageMonitor,
      MaxDataTrackingDurationMonitor maxDataTrackingDurationMonitor) {
    // The argument order must match the view model constructor's parameter list one for one.
    return new MeditationPlayerViewModel(nfbAudioPlayer, sessionNfbControls, dataTracker, durationTracker, disconnectionMonitor, badSignalMonitor, config, alertRecoveryAnalytics, simulatedMuseController, busymindMonitor, nfbMessageMonitor, maxDataTrackingDurationMonitor);
  }
}
