/*
 * Builds a NfbMessageMonitor for Dagger from five providers: bad signal monitor, muse discoverer,
 * nfb processor, config and data tracker. get() reads every provider again and hands the values to
 * newInstance, which calls the constructor; create() wraps the providers in a new factory.
 */
package com.belletia.muse.session.realtime_neurofeedback;

import com.belletia.muse.muse.MuseConnector;
import com.belletia.muse.session.data_tracking.DataTrackingConfig;
import com.belletia.muse.session.data_tracking.SessionDataTracker;
import com.belletia.muse.session.muse.MuseBadSignalMonitor;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds five providers and builds nothing until get(). Each get() constructs a fresh
 * NfbMessageMonitor from whatever the providers return at that moment.
 */
public final class NfbMessageMonitor_Factory implements Factory<NfbMessageMonitor> {
  private final Provider<MuseBadSignalMonitor> badSignalMonitorProvider;

  /**
   * The field is named museDiscoverer but typed MuseConnector, and the name is carried unchanged
   * through the constructor, create() and newInstance. Dagger matches this provider by its
   * MuseConnector type.
   */
  private final Provider<MuseConnector> museDiscovererProvider;

  private final Provider<NfbProcessor> nfbProcessorProvider;

  private final Provider<DataTrackingConfig> configProvider;

  private final Provider<SessionDataTracker> dataTrackerProvider;

  public NfbMessageMonitor_Factory(Provider<MuseBadSignalMonitor> badSignalMonitorProvider,
      Provider<MuseConnector> museDiscovererProvider, Provider<NfbProcessor> nfbProcessorProvider,
      Provider<DataTrackingConfig> configProvider,
      Provider<SessionDataTracker> dataTrackerProvider) {
    this.badSignalMonitorProvider = badSignalMonitorProvider;
    this.museDiscovererProvider = museDiscovererProvider;
    this.nfbProcessorProvider = nfbProcessorProvider;
    this.configProvider = configProvider;
    this.dataTrackerProvider = dataTrackerProvider;
  }

  @Override
  public NfbMessageMonitor get() {
    // Arguments are evaluated left to right, so the providers are asked in field order, from bad
    // signal monitor to data tracker. An exception from one leaves the later ones unasked. No
    // value is cached between calls.
    return newInstance(badSignalMonitorProvider.get(), museDiscovererProvider.get(), nfbProcessorProvider.get(), configProvider.get(), dataTrackerProvider.get());
  }

  public static NfbMessageMonitor_Factory create(
      Provider<MuseBadSignalMonitor> badSignalMonitorProvider,
      Provider<MuseConnector> museDiscovererProvider, Provider<NfbProcessor> nfbProcessorProvider,
      Provider<DataTrackingConfig> configProvider,
      Provider<SessionDataTracker> dataTrackerProvider) {
    return new NfbMessageMonitor_Factory(badSignalMonitorProvider, museDiscovererProvider, nfbProcessorProvider, configProvider, dataTrackerProvider);
  }

  /**
   * Lets a caller that already holds the five values build the monitor directly. The argument
   * order must stay the same as the constructor's and create()'s order.
   */
  public static NfbMessageMonitor newInstance(MuseBadSignalMonitor badSignalMonitor,
      MuseConnector museDiscoverer, NfbProcessor nfbProcessor, DataTrackingConfig config,
      SessionDataTracker dataTracker) {
    return new NfbMessageMonitor(badSignalMonitor, museDiscoverer, nfbProcessor, config, dataTracker);
  }
}
