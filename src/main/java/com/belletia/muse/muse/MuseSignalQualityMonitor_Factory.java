/*
 * Supplies MuseSignalQualityMonitor instances that combine a BusymindSignalQualityProcessor with a
 * MuseConnector. The processor in turn needs a BusymindMonitor, so resolving this factory's first
 * provider may build or fetch a monitor before the connector is requested.
 */
package com.belletia.muse.muse;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MuseSignalQualityMonitor_Factory implements Factory<MuseSignalQualityMonitor> {
  private final Provider<BusymindSignalQualityProcessor> signalQualityProcessorProvider;

  private final Provider<MuseConnector> museConnectorProvider;

  public MuseSignalQualityMonitor_Factory(
      Provider<BusymindSignalQualityProcessor> signalQualityProcessorProvider,
      Provider<MuseConnector> museConnectorProvider) {
    this.signalQualityProcessorProvider = signalQualityProcessorProvider;
    this.museConnectorProvider = museConnectorProvider;
  }

  /**
   * Provider order is processor then connector, matching the MuseSignalQualityMonitor constructor;
   * get creates a new monitor on each call.
   */
  @Override
  public MuseSignalQualityMonitor get() {
    return newInstance(signalQualityProcessorProvider.get(), museConnectorProvider.get());
  }

  public static MuseSignalQualityMonitor_Factory create(
      Provider<BusymindSignalQualityProcessor> signalQualityProcessorProvider,
      Provider<MuseConnector> museConnectorProvider) {
    return new MuseSignalQualityMonitor_Factory(signalQualityProcessorProvider, museConnectorProvider);
  }

  public static MuseSignalQualityMonitor newInstance(
      BusymindSignalQualityProcessor signalQualityProcessor, MuseConnector museConnector) {
    return new MuseSignalQualityMonitor(signalQualityProcessor, museConnector);
  }
}
