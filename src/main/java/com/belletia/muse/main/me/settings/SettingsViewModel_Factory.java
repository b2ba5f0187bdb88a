/*
 * Dagger factory that builds the settings screen's SettingsViewModel from five dependencies: a
 * djinni SettingsViewModel, platform feature flags, the account and preferences repositories, and
 * a BusymindMonitor. Providers are stored at construction and read only in get(), which resolves
 * all five and hands them to newInstance. create gives generated code a static entry point, and
 * newInstance lets code that already holds the dependencies build the view model directly.
 */
package com.belletia.muse.main.me.settings;

import com.belletia.muse.djinni.PlatformFeatureFlags;
import com.belletia.muse.muse.BusymindMonitor;
import com.belletia.muse.user.muse_account.UserMuseAccountRepository;
import com.belletia.muse.user.preferences.UserPreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsViewModel_Factory implements Factory<SettingsViewModel> {
  /**
   * Fully qualified because the djinni SettingsViewModel shares its simple name with the class
   * this factory builds.
   */
  private final Provider<com.belletia.muse.djinni.SettingsViewModel> legacyVmProvider;

  private final Provider<PlatformFeatureFlags> featureFlagsProvider;

  private final Provider<UserMuseAccountRepository> museAccountRepoProvider;

  private final Provider<UserPreferencesRepository> userPrefsProvider;

  private final Provider<BusymindMonitor> busymindMonitorProvider;

  public SettingsViewModel_Factory(
      Provider<com.belletia.muse.djinni.SettingsViewModel> legacyVmProvider,
      Provider<PlatformFeatureFlags> featureFlagsProvider,
      Provider<UserMuseAccountRepository> museAccountRepoProvider,
      Provider<UserPreferencesRepository> userPrefsProvider,
      Provider<BusymindMonitor> busymindMonitorProvider) {
    this.legacyVmProvider = legacyVmProvider;
    this.featureFlagsProvider = featureFlagsProvider;
    this.museAccountRepoProvider = museAccountRepoProvider;
    this.userPrefsProvider = userPrefsProvider;
    this.busymindMonitorProvider = busymindMonitorProvider;
  }

  @Override
  public SettingsViewModel get() {
    // Every call resolves all five providers anew and constructs a fresh view model. Whether the
    // dependencies themselves are shared depends on how their providers are bound.
    return newInstance(legacyVmProvider.get(), featureFlagsProvider.get(), museAccountRepoProvider.get(), userPrefsProvider.get(), busymindMonitorProvider.get());
  }

  public static SettingsViewModel_Factory create(
      Provider<com.belletia.muse.djinni.SettingsViewModel> legacyVmProvider,
      Provider<PlatformFeatureFlags> featureFlagsProvider,
      Provider<UserMuseAccountRepository> museAccountRepoProvider,
      Provider<UserPreferencesRepository> userPrefsProvider,
      Provider<BusymindMonitor> busymindMonitorProvider) {
    return new SettingsViewModel_Factory(legacyVmProvider, featureFlagsProvider, museAccountRepoProvider, userPrefsProvider, busymindMonitorProvider);
  }

  public static SettingsViewModel newInstance(
      com.belletia.muse.djinni.SettingsViewModel legacyVm,
      PlatformFeatureFlags featureFlags, UserMuseAccountRepository museAccountRepo,
      UserPreferencesRepository userPrefs, BusymindMonitor busymindMonitor) {
    // Argument order must match the constructor, because four of the five parameters have distinct
    // types but are passed purely by position.
    return new SettingsViewModel(legacyVm, featureFlags, museAccountRepo, userPrefs, busymindMonitor);
  }
}
