/*
 * Builds BluetoothConnectionViewModel instances for Dagger. The constructor and `create` store
 * eight providers. Each `get()` call asks every provider for a value and passes the results, in a
 * fixed order, to `newInstance`, which calls the view model constructor. `newInstance` lets a
 * caller that already holds the dependencies build the view model without providers. Arguments are
 * passed by position, so the parameter order in `get`, `create` and `newInstance` must stay in
 * step with the view model constructor.
 */
package com.belletia.muse.muse.bluetooth_button;

import com.belletia.muse.djinni.MuseDeviceSelector;
import com.belletia.muse.djinni.PlatformFeatureFlags;
import com.belletia.muse.djinni.SimulatedMuseController;
import com.belletia.muse.muse.MuseBatteryPercentageMonitor;
import com.belletia.muse.muse.MuseConnector;
import com.belletia.muse.muse.MusePresetSetter;
import com.belletia.muse.user.preferences.UserPreferencesRepository;
import com.belletia.muse.user.session.reports.UserSessionMuse;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds providers rather than instances, so no dependency is resolved until `get()` runs.
 */
public final class BluetoothConnectionViewModel_Factory implements Factory<BluetoothConnectionViewModel> {
  private final Provider<MuseDeviceSelector> museDeviceSelectorProvider;

  private final Provider<MuseConnector> museConnectorProvider;

  private final Provider<MuseBatteryPercentageMonitor> museBatteryPercentageMonitorProvider;

  private final Provider<UserSessionMuse> sessionMuseProvider;

  private final Provider<UserPreferencesRepository> userPrefsRepoProvider;

  private final Provider<PlatformFeatureFlags> featureFlagsProvider;

  private final Provider<MusePresetSetter> musePresetSetterProvider;

  private final Provider<SimulatedMuseController> simulatedMuseControllerProvider;

  public BluetoothConnectionViewModel_Factory(
      Provider<MuseDeviceSelector> museDeviceSelectorProvider,
      Provider<MuseConnector> museConnectorProvider,
      Provider<MuseBatteryPercentageMonitor> museBatteryPercentageMonitorProvider,
      Provider<UserSessionMuse> sessionMuseProvider,
      Provider<UserPreferencesRepository> userPrefsRepoProvider,
      Provider<PlatformFeatureFlags> featureFlagsProvider,
      Provider<MusePresetSetter> musePresetSetterProvider,
      Provider<SimulatedMuseController> simulatedMuseControllerProvider) {
    // Each provider is stored as given. A provider that is never used is never asked for its
    // value, and the constructor does not check any of them.
    this.museDeviceSelectorProvider = museDeviceSelectorProvider;
    this.museConnectorProvider = museConnectorProvider;
    this.museBatteryPercentageMonitorProvider = museBatteryPercentageMonitorProvider;
    this.sessionMuseProvider = sessionMuseProvider;
    this.userPrefsRepoProvider = userPrefsRepoProvider;
    this.featureFlagsProvider = featureFlagsProvider;
    this.musePresetSetterProvider = musePresetSetterProvider;
    this.simulatedMuseControllerProvider = simulatedMuseControllerProvider;
  }

  @Override
  public BluetoothConnectionViewModel get() {
    // Every provider is resolved again on each call. Whether two view models share a dependency
    // therefore depends only on how that provider is scoped. If any provider throws, no view model
    // is built.
    return newInstance(museDeviceSelectorProvider.get(), museConnectorProvider.get(), museBatteryPercentageMonitorProvider.get(), sessionMuseProvider.get(), userPrefsRepoProvider.get(), featureFlagsProvider.get(), musePresetSetterProvider.get(), simulatedMuseControllerProvider.get());
  }

  /**
   * Static equivalent of the constructor. It adds no caching, so each call returns a new factory
   * over the same providers.
   */
  public static BluetoothConnectionViewModel_Factory create(
      Provider<MuseDeviceSelector> museDeviceSelectorProvider,
      Provider<MuseConnector> museConnectorProvider,
      Provider<MuseBatteryPercentageMonitor> museBatteryPercentageMonitorProvider,
      Provider<UserSessionMuse> sessionMuseProvider,
      Provider<UserPreferencesRepository> userPrefsRepoProvider,
      Provider<PlatformFeatureFlags> featureFlagsProvider,
      Provider<MusePresetSetter> musePresetSetterProvider,
      Provider<SimulatedMuseController> simulatedMuseControllerProvider) {
    return new BluetoothConnectionViewModel_Factory(museDeviceSelectorProvider, museConnectorProvider, museBatteryPercentageMonitorProvider, sessionMuseProvider, userPrefsRepoProvider, featureFlagsProvider, musePresetSetterProvider, simulatedMuseControllerProvider);
  }

  public static BluetoothConnectionViewModel newInstance(MuseDeviceSelector museDeviceSelector,
      MuseConnector museConnector, MuseBatteryPercentageMonitor museBatteryPercentageMonitor,
      UserSessionMuse sessionMuse, UserPreferencesRepository userPrefsRepo,
      PlatformFeatureFlags featureFlags, MusePresetSetter musePresetSetter,
      SimulatedMuseController simulatedMuseController) {
    // Takes already resolved values, so it can also build the view model directly, without Dagger.
    return new BluetoothConnectionViewModel(museDeviceSelector, museConnector, museBatteryPercentageMonitor, sessionMuse, userPrefsRepo, featureFlags, musePresetSetter, simulatedMuseController);
  }
}
