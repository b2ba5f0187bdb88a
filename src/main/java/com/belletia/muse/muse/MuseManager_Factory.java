/*
 * Assembles a MuseManager from the application component and eight Muse collaborators covering
 * monitoring, signal quality, connection, presets and LEDs. Construction stores the nine
 * providers. get resolves each one and passes the results to newInstance, which calls the
 * MuseManager constructor in the same order. The connector, for example, is requested here
 * directly and is also a constructor argument of the LED manager, preset setter, signal quality
 * monitor and tracker. Whether they all see one connector therefore depends on how its provider is
 * bound.
 */
package com.belletia.muse.muse;

import com.belletia.muse.app.ApplicationComponent;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MuseManager_Factory implements Factory<MuseManager> {
  /**
   * Resolved first on each get, before any Muse collaborator is requested.
   */
  private final Provider<ApplicationComponent> appComponentProvider;

  private final Provider<MuseBatteryPercentageMonitor> batteryPercentageMonitorProvider;

  private final Provider<BusymindMonitor> busymindMonitorProvider;

  private final Provider<MuseSignalQualityMonitor> signalQualityMonitorProvider;

  private final Provider<BusymindSignalQualityProcessor> busymindSignalQualityProcessorProvider;

  private final Provider<MuseConnector> museConnectorProvider;

  private final Provider<MuseSignalQualityTracker> museSignalQualityTrackerProvider;

  private final Provider<MusePresetSetter> musePresetSetterProvider;

  private final Provider<MuseLedLightManager> museLedLightManagerProvider;

  /**
   * Parameter order must match create, which passes the providers positionally, and get, which
   * reads the fields in this same sequence.
   */
  public MuseManager_Factory(Provider<ApplicationComponent> appComponentProvider,
      Provider<MuseBatteryPercentageMonitor> batteryPercentageMonitorProvider,
      Provider<BusymindMonitor> busymindMonitorProvider,
      Provider<MuseSignalQualityMonitor> signalQualityMonitorProvider,
      Provider<BusymindSignalQualityProcessor> busymindSignalQualityProcessorProvider,
      Provider<MuseConnector> museConnectorProvider,
      Provider<MuseSignalQualityTracker> museSignalQualityTrackerProvider,
      Provider<MusePresetSetter> musePresetSetterProvider,
      Provider<MuseLedLightManager> museLedLightManagerProvider) {
    this.appComponentProvider = appComponentProvider;
    this.batteryPercentageMonitorProvider = batteryPercentageMonitorProvider;
    this.busymindMonitorProvider = busymindMonitorProvider;
    this.signalQualityMonitorProvider = signalQualityMonitorProvider;
    this.busymindSignalQualityProcessorProvider = busymindSignalQualityProcessorProvider;
    this.museConnectorProvider = museConnectorProvider;
    this.museSignalQualityTrackerProvider = museSignalQualityTrackerProvider;
    this.musePresetSetterProvider = musePresetSetterProvider;
    this.museLedLightManagerProvider = museLedLightManagerProvider;
  }

  /**
   * Resolves all nine providers left to right before the MuseManager constructor runs. If any
   * provider throws, no manager is built and the exception propagates out of get.
   */
  @Override
  public MuseManager get() {
    return newInstance(appComponentProvider.get(), batteryPercentageMonitorProvider.get(), busymindMonitorProvider.get(), signalQualityMonitorProvider.get(), busymindSignalQualityProcessorProvider.get(), museConnectorProvider.get(), museSignalQualityTrackerProvider.get(), musePresetSetterProvider.get(), museLedLightManagerProvider.get());
  }

  public static MuseManager_Factory create(Provider<ApplicationComponent> appComponentProvider,
      Provider<MuseBatteryPercentageMonitor> batteryPercentageMonitorProvider,
      Provider<BusymindMonitor> busymindMonitorProvider,
      Provider<MuseSignalQualityMonitor> signalQualityMonitorProvider,
      Provider<BusymindSignalQualityProcessor> busymindSignalQualityProcessorProvider,
      Provider<MuseConnector> museConnectorProvider,
      Provider<MuseSignalQualityTracker> museSignalQualityTrackerProvider,
      Provider<MusePresetSetter> musePresetSetterProvider,
      Provider<MuseLedLightManager> museLedLightManagerProvider) {
    return new MuseManager_Factory(appComponentProvider, batteryPercentageMonitorProvider, busymindMonitorProvider, signalQualityMonitorProvider, busymindSignalQualityProcessorProvider, museConnectorProvider, museSignalQualityTrackerProvider, musePresetSetterProvider, museLedLightManagerProvider);
  }

  /**
   * Direct construction path for callers that already hold every collaborator; argument order
   * mirrors the MuseManager constructor exactly.
   */
  public static MuseManager newInstance(ApplicationComponent appComponent,
      MuseBatteryPercentageMonitor batteryPercentageMonitor, BusymindMonitor busymindMonitor,
      MuseSignalQualityMonitor signalQualityMonitor,
      BusymindSignalQualityProcessor busymindSignalQualityProcessor, MuseConnector museConnector,
      MuseSignalQualityTracker museSignalQualityTracker, MusePresetSetter musePresetSetter,
      MuseLedLightManager museLedLightManager) {
    return new MuseManager(appComponent, batteryPercentageMonitor, busymindMonitor, signalQualityMonitor, busymindSignalQualityProcessor, museConnector, museSignalQualityTracker, musePresetSetter, museLedLightManager);
  }
}
