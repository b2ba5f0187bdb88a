/*
 * Builds MeditateViewModel instances for Dagger from six providers covering the session view
 * model, feature flags, user preferences, goals, device selection and account data. create wraps
 * the providers once. Each get call asks every provider for its current value and passes the
 * results to newInstance, which calls the constructor directly. newInstance also lets callers that
 * already hold the dependencies skip the providers.
 */
package com.belletia.muse.meditate;

import com.belletia.muse.djinni.MuseDeviceSelector;
import com.belletia.muse.djinni.PlatformFeatureFlags;
import com.belletia.muse.djinni.SessionViewModel;
import com.belletia.muse.user.goal.UserGoalRepository;
import com.belletia.muse.user.muse_account.UserMuseAccountRepository;
import com.belletia.muse.user.preferences.UserPreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MeditateViewModel_Factory implements Factory<MeditateViewModel> {
  /**
   * Providers are held rather than values, so each dependency is resolved again on every get call
   * instead of when the factory is created.
   */
  private final Provider<SessionViewModel> legacyVmProvider;

  private final Provider<PlatformFeatureFlags> featureFlagsProvider;

  private final Provider<UserPreferencesRepository> userPreferencesRepositoryProvider;

  private final Provider<UserGoalRepository> userGoalRepositoryProvider;

  private final Provider<MuseDeviceSelector> museDeviceSelectorProvider;

  private final Provider<UserMuseAccountRepository> museAccountRepoProvider;

  public MeditateViewModel_Factory(Provider<SessionViewModel> legacyVmProvider,
      Provider<PlatformFeatureFlags> featureFlagsProvider,
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider,
      Provider<UserGoalRepository> userGoalRepositoryProvider,
      Provider<MuseDeviceSelector> museDeviceSelectorProvider,
      Provider<UserMuseAccountRepository> museAccountRepoProvider) {
    this.legacyVmProvider = legacyVmProvider;
    this.featureFlagsProvider = featureFlagsProvider;
    this.userPreferencesRepositoryProvider = userPreferencesRepositoryProvider;
    this.userGoalRepositoryProvider = userGoalRepositoryProvider;
    this.museDeviceSelectorProvider = museDeviceSelectorProvider;
    this.museAccountRepoProvider = museAccountRepoProvider;
  }

  @Override
  public MeditateViewModel get() {
    // Providers are called in constructor parameter order; a new view model is returned each time,
    // since nothing here caches the result.
    return newInstance(legacyVmProvider.get(), featureFlagsProvider.get(), userPreferencesRepositoryProvider.get(), userGoalRepositoryProvider.get(), museDeviceSelectorProvider.get(), museAccountRepoProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor; arguments must be supplied in the same order
   * the constructor expects.
   */
  public static MeditateViewModel_Factory create(
      Provider<SessionViewModel> legacyVmProvider,
      Provider<PlatformFeatureFlags> featureFlagsProvider,
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider,
      Provider<UserGoalRepository> userGoalRepositoryProvider,
      Provider<MuseDeviceSelector> museDeviceSelectorProvider,
      Provider<UserMuseAccountRepository> museAccountRepoProvider) {
    return new MeditateViewModel_Factory(legacyVmProvider, featureFlagsProvider, userPreferencesRepositoryProvider, userGoalRepositoryProvider, museDeviceSelectorProvider, museAccountRepoProvider);
  }

  public static MeditateViewModel newInstance(SessionViewModel legacyVM,
      PlatformFeatureFlags featureFlags, UserPreferencesRepository userPreferencesRepository,
      UserGoalRepository userGoalRepository, MuseDeviceSelector museDeviceSelector,
      UserMuseAccountRepository museAccountRepo) {
    // The six arguments map one to one onto the MeditateViewModel constructor, so a change to its
    // parameters must be mirrored here, in get and in the fields.
    return new MeditateViewModel(legacyVM, featureFlags, userPreferencesRepository, userGoalRepository, museDeviceSelector, museAccountRepo);
  }
}
