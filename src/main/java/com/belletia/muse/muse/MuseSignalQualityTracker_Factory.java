/*
 * Supplies MuseSignalQualityTracker instances from a MuseSignalQualityMonitor and a MuseConnector.
 * get asks the monitor provider first and the connector provider second, then constructs a new
 * tracker from both.
 */
package com.belletia.muse.muse;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MuseSignalQualityTracker_Factory implements Factory<MuseSignalQualityTracker> {
  private final Provider<MuseSignalQualityMonitor> museSignalQualityMonitorProvider;

  /**
   * The monitor handed to the tracker also takes a connector. The tracker and its monitor
   * therefore share one connector only if this provider and the monitor's connector provider
   * return the same instance.
   */
  private final Provider<MuseConnector> museConnectorProvider;

  public MuseSignalQualityTracker_Factory(
      Provider<MuseSignalQualityMonitor> museSignalQualityMonitorProvider,
      Provider<MuseConnector> museConnectorProvider) {
    this.museSignalQualityMonitorProvider = museSignalQualityMonitorProvider;
    this.museConnectorProvider = museConnectorProvider;
  }

  @Override
  public MuseSignalQualityTracker get() {
    return newInstance(museSignalQualityMonitorProvider.get(), museConnectorProvider.get());
  }

  public static MuseSignalQualityTracker_Factory create(
      Provider<MuseSignalQualityMonitor> museSignalQualityMonitorProvider,
      Provider<MuseConnector> museConnectorProvider) {
    return new MuseSignalQualityTracker_Factory(museSignalQualityMonitorProvider, museConnectorProvider);
  }

  public static MuseSignalQualityTracker newInstance(
      MuseSignalQualityMonitor museSignalQualityMonitor, MuseConnector museConnector) {
    return new MuseSignalQualityTracker(museSignalQualityMonitor, museConnector);
  }
}
