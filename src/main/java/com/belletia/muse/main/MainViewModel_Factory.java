/*
 * Supplies MainViewModel to Dagger from five stored providers, which are resolved only when
 * needed. The get method reads each provider once, in the order of the constructor's parameters,
 * and passes the results to newInstance. The static create method takes the same five providers as
 * the constructor. The stored providers are the only state kept between calls.
 */
package com.belletia.muse.main;

import com.belletia.muse.djinni.PlatformFeatureFlags;
import com.belletia.muse.user.UserManager;
import com.belletia.muse.user.muse_account.UserMuseAccountRepository;
import com.belletia.muse.user.preferences.UserMusePreferences;
import com.belletia.muse.user.preferences.UserPreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainViewModel_Factory implements Factory<MainViewModel> {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<UserPreferencesRepository> userPrefsRepoProvider;

  private final Provider<UserMusePreferences> userMusePreferencesProvider;

  private final Provider<PlatformFeatureFlags> featureFlagsProvider;

  private final Provider<UserMuseAccountRepository> museAccountRepoProvider;

  public MainViewModel_Factory(Provider<UserManager> userManagerProvider,
      Provider<UserPreferencesRepository> userPrefsRepoProvider,
      Provider<UserMusePreferences> userMusePreferencesProvider,
      Provider<PlatformFeatureFlags> featureFlagsProvider,
      Provider<UserMuseAccountRepository> museAccountRepoProvider) {
    this.userManagerProvider = userManagerProvider;
    this.userPrefsRepoProvider = userPrefsRepoProvider;
    this.userMusePreferencesProvider = userMusePreferencesProvider;
    this.featureFlagsProvider = featureFlagsProvider;
    this.museAccountRepoProvider = museAccountRepoProvider;
  }

  @Override
  public MainViewModel get() {
    // Each call resolves all five providers again and builds a separate MainViewModel. The
    // argument order here must match newInstance, which in turn matches the MainViewModel
    // constructor.
    return newInstance(userManagerProvider.get(), userPrefsRepoProvider.get(), userMusePreferencesProvider.get(), featureFlagsProvider.get(), museAccountRepoProvider.get());
  }

  public static MainViewModel_Factory create(Provider<UserManager> userManagerProvider,
      Provider<UserPreferencesRepository> userPrefsRepoProvider,
      Provider<UserMusePreferences> userMusePreferencesProvider,
      Provider<PlatformFeatureFlags> featureFlagsProvider,
      Provider<UserMuseAccountRepository> museAccountRepoProvider) {
    return new MainViewModel_Factory(userManagerProvider, userPrefsRepoProvider, userMusePreferencesProvider, featureFlagsProvider, museAccountRepoProvider);
  }

  /**
   * Takes dependencies that are already resolved, so code holding these objects can build a
   * MainViewModel without any providers.
   */
  public static MainViewModel newInstance(UserManager userManager,
      UserPreferencesRepository userPrefsRepo, UserMusePreferences userMusePreferences,
      PlatformFeatureFlags featureFlags, UserMuseAccountRepository museAccountRepo) {
    return new MainViewModel(userManager, userPrefsRepo, userMusePreferences, featureFlags, museAccountRepo);
  }
}
