/*
 * Builds SettingsViewModel instances for Dagger by taking one object from each of four providers
 * and passing them, in a fixed order, to the SettingsViewModel constructor. create wraps the four
 * providers in a factory, get resolves all of them on each call, and newInstance lets a caller
 * that already holds the four objects skip the providers entirely.
 */
package com.belletia.muse.me.settings;

import com.belletia.muse.djinni.PlatformFeatureFlags;
import com.belletia.muse.user.muse_account.UserMuseAccountRepository;
import com.belletia.muse.user.session.UserSessionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsViewModel_Factory implements Factory<SettingsViewModel> {
  /**
   * Supplies the djinni-package SettingsViewModel, a different type from the same-named class this
   * factory produces, which is why it is written with its full package name.
   */
  private final Provider<com.belletia.muse.djinni.SettingsViewModel> legacyVmProvider;

  private final Provider<PlatformFeatureFlags> featureFlagsProvider;

  private final Provider<UserMuseAccountRepository> museAccountRepositoryProvider;

  private final Provider<UserSessionRepository> sessionRepoProvider;

  public SettingsViewModel_Factory(Provider<com.belletia.muse.djinni.SettingsViewModel> legacyVmProvider, Provider<PlatformFeatureFlags> featureFlagsProvider, Provider<UserMuseAccountRepository> museAccountRepositoryProvider, Provider<UserSessionRepository> sessionRepoProvider) {
    this.legacyVmProvider = legacyVmProvider;
    this.featureFlagsProvider = featureFlagsProvider;
    this.museAccountRepositoryProvider = museAccountRepositoryProvider;
    this.sessionRepoProvider = sessionRepoProvider;
  }

  @Override
  public SettingsViewModel get() {
    // Every call asks each provider again, so dependencies are shared only if those providers are
    // scoped that way; the returned view model itself is always a new object.
    return newInstance(legacyVmProvider.get(), featureFlagsProvider.get(), museAccountRepositoryProvider.get(), sessionRepoProvider.get());
  }

  public static SettingsViewModel_Factory create(
      Provider<com.belletia.muse.djinni.SettingsViewModel> legacyVmProvider,
      Provider<PlatformFeatureFlags> featureFlagsProvider,
      Provider<UserMuseAccountRepository> museAccountRepositoryProvider,
      Provider<UserSessionRepository> sessionRepoProvider) {
    return new SettingsViewModel_Factory(legacyVmProvider, featureFlagsProvider, museAccountRepositoryProvider, sessionRepoProvider);
  }

  /**
   * The argument order here must match the SettingsViewModel constructor exactly, since get passes
   * the resolved objects straight through in this order.
   */
  public static SettingsViewModel newInstance(com.belletia.muse.djinni.SettingsViewModel legacyVm,
      PlatformFeatureFlags featureFlags, UserMuseAccountRepository museAccountRepository,
      UserSessionRepository sessionRepo) {
    return new SettingsViewModel(legacyVm, featureFlags, museAccountRepository, sessionRepo);
  }
}
