/*
 * Builds a NfbMessageMonitor for Dagger from five providers: muse bad signal monitor, muse
 * discoverer, nfb processor, data tracking config and session data tracker. get() reads every
 * provider again and hands the values to newInstance, which calls the constructor; create() wraps
 * the providers in a new factory.
 */
package com.belletia.muse.session.realtime_neurofeedback;

import com.belletia.muse.muse.MuseConnector;
import com.belletia.muse.session.data_tracking.DataTrackingConfig;
import com.belletia.muse.session.data_tracking.SessionDataTracker;
import com.belletia.muse.session.muse.MuseBadSignalMonitor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NfbMessageMonitor_Factory implements Factory<NfbMessageMonitor> {
  private final Provider<MuseBadSignalMonitor> museBadSignalMonitorProvider;

  private final Provider<MuseConnector> museDiscovererProvider;

  private final Provider<NfbProcessor> nfbProcessorProvider;

  private final Provider<DataTrackingConfig> dataTrackingConfigProvider;

  private final Provider<SessionDataTracker> sessionDataTrackerProvider;

  public NfbMessageMonitor_Factory(Provider<MuseBadSignalMonitor> museBadSignalMonitorProvider,
      Provider<MuseConnector> museDiscovererProvider, Provider<NfbProcessor> nfbProcessorProvider,
      Provider<DataTrackingConfig> dataTrackingConfigProvider,
      Provider<SessionDataTracker> sessionDataTrackerProvider) {
    this.museBadSignalMonitorProvider = museBadSignalMonitorProvider;
    this.museDiscovererProvider = museDiscovererProvider;
    this.nfbProcessorProvider = nfbProcessorProvider;
    this.dataTrackingConfigProvider = dataTrackingConfigProvider;
    this.sessionDataTrackerProvider = sessionDataTrackerProvider;
  }

  @Override
  public NfbMessageMonitor get() {
    return newInstance(museBadSignalMonitorProvider.get(), museDiscovererProvider.get(), nfbProcessorProvider.get(), dataTrackingConfigProvider.get(), sessionDataTrackerProvider.get());
  }

  public static NfbMessageMonitor_Factory create(
      Provider<MuseBadSignalMonitor> museBadSignalMonitorProvider,
      Provider<MuseConnector> museDiscovererProvider, Provider<NfbProcessor> nfbProcessorProvider,
      Provider<DataTrackingConfig> dataTrackingConfigProvider,
      Provider<SessionDataTracker> sessionDataTrackerProvider) {
    return new NfbMessageMonitor_Factory(museBadSignalMonitorProvider, museDiscovererProvider, nfbProcessorProvider, dataTrackingConfigProvider, sessionDataTrackerProvider);
  }

  public static NfbMessageMonitor newInstance(MuseBadSignalMonitor museBadSignalMonitor,
      MuseConnector museDiscoverer, NfbProcessor nfbProcessor,
      DataTrackingConfig dataTrackingConfig, SessionDataTracker sessionDataTracker) {
    return new NfbMessageMonitor(museBadSignalMonitor, museDiscoverer, nfbProcessor, dataTrackingConfig, sessionDataTracker);
  }
}
