/*
 * Builds SignalQualityViewModel objects for Dagger from four injected dependencies: a device
 * selector, a connector, a signal-quality monitor and a session manager. The factory keeps one
 * Provider per dependency. On each get call it asks every provider for its value and passes the
 * four results, in constructor order, to newInstance. The static create and newInstance methods
 * let other wiring code obtain a factory, or build the view model directly from plain values
 * without any Provider.
 */
package com.belletia.muse.muse.signal_quality;

import com.belletia.muse.djinni.MuseDeviceSelector;
import com.belletia.muse.muse.MuseConnector;
import com.belletia.muse.muse.MuseSignalQualityMonitor;
import com.belletia.muse.session.SessionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignalQualityViewModel_Factory implements Factory<SignalQualityViewModel> {
  /**
   * Each provider is read again on every get call and nothing is cached here, so whether two view
   * models share a dependency depends on that provider's own binding.
   */
  private final Provider<MuseDeviceSelector> museDeviceSelectorProvider;

  private final Provider<MuseConnector> museConnectorProvider;

  private final Provider<MuseSignalQualityMonitor> sqMonitorProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public SignalQualityViewModel_Factory(
      Provider<MuseDeviceSelector> museDeviceSelectorProvider,
      Provider<MuseConnector> museConnectorProvider,
      Provider<MuseSignalQualityMonitor> sqMonitorProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.museDeviceSelectorProvider = museDeviceSelectorProvider;
    this.museConnectorProvider = museConnectorProvider;
    this.sqMonitorProvider = sqMonitorProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public SignalQualityViewModel get() {
    return newInstance(museDeviceSelectorProvider.get(), museConnectorProvider.get(), sqMonitorProvider.get(), sessionManagerProvider.get());
  }

  public static SignalQualityViewModel_Factory create(
      Provider<MuseDeviceSelector> museDeviceSelectorProvider,
      Provider<MuseConnector> museConnectorProvider, Provider<MuseSignalQualityMonitor> sqMonitorProvider, Provider<SessionManager> sessionManagerProvider) {
    return new SignalQualityViewModel_Factory(museDeviceSelectorProvider, museConnectorProvider, sqMonitorProvider, sessionManagerProvider);
  }

  public static SignalQualityViewModel newInstance(MuseDeviceSelector museDeviceSelector,
      MuseConnector museConnector, MuseSignalQualityMonitor sqMonitor,
      SessionManager sessionManager) {
    return new SignalQualityViewModel(museDeviceSelector, museConnector, sqMonitor, sessionManager);
  }
}
