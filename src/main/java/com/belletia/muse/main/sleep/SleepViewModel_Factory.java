/*
 * Builds SleepViewModel objects for Dagger injection by pairing each of the view model's five
 * constructor dependencies with a Provider. The static create method only wraps the providers, so
 * nothing is resolved when the factory is made. Each get() call then asks every provider for a
 * value and hands the results to newInstance, which calls the SleepViewModel constructor.
 * newInstance can also be called directly with ready objects, which skips the providers entirely.
 */
package com.belletia.muse.main.sleep;

import com.belletia.muse.djinni.PlatformFeatureFlags;
import com.belletia.muse.user.UserGreeter;
import com.belletia.muse.user.content.programs.ProgramListingRepository;
import com.belletia.muse.user.muse_account.UserMuseAccountRepository;
import com.belletia.muse.user.session.UserDataTrackingConfigFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SleepViewModel_Factory implements Factory<SleepViewModel> {
  /**
   * The providers stay unresolved until get() runs. Whether two get() calls share a repository or
   * receive fresh ones depends on how the Provider was bound, not on this class.
   */
  private final Provider<ProgramListingRepository> programsRepoProvider;

  private final Provider<UserMuseAccountRepository> museAccountRepoProvider;

  private final Provider<UserDataTrackingConfigFactory> dataTrackingConfigFactoryProvider;

  private final Provider<UserGreeter> userGreeterProvider;

  private final Provider<PlatformFeatureFlags> featureFlagsProvider;

  /**
   * Stores the providers as given, with no null check, so a null provider only fails later with a
   * NullPointerException inside get().
   */
  public SleepViewModel_Factory(
      Provider<ProgramListingRepository> programsRepoProvider,
      Provider<UserMuseAccountRepository> museAccountRepoProvider,
      Provider<UserDataTrackingConfigFactory> dataTrackingConfigFactoryProvider,
      Provider<UserGreeter> userGreeterProvider,
      Provider<PlatformFeatureFlags> featureFlagsProvider) {
    this.programsRepoProvider = programsRepoProvider;
    this.museAccountRepoProvider = museAccountRepoProvider;
    this.dataTrackingConfigFactoryProvider = dataTrackingConfigFactoryProvider;
    this.userGreeterProvider = userGreeterProvider;
    this.featureFlagsProvider = featureFlagsProvider;
  }

  @Override
  public SleepViewModel get() {
    // Providers are asked in the order the arguments are listed. If one throws, the providers
    // after it are not asked and no view model is built.
    return newInstance(
        programsRepoProvider.get(),
        museAccountRepoProvider.get(),
        dataTrackingConfigFactoryProvider.get(),
        userGreeterProvider.get(),
        featureFlagsProvider.get());
  }

  public static SleepViewModel_Factory create(
      Provider<ProgramListingRepository> programsRepoProvider,
      Provider<UserMuseAccountRepository> museAccountRepoProvider,
      Provider<UserDataTrackingConfigFactory> dataTrackingConfigFactoryProvider,
      Provider<UserGreeter> userGreeterProvider,
      Provider<PlatformFeatureFlags> featureFlagsProvider) {
    return new SleepViewModel_Factory(
        programsRepoProvider,
        museAccountRepoProvider,
        dataTrackingConfigFactoryProvider,
        userGreeterProvider,
        featureFlagsProvider);
  }

  /**
   * Forwards the five objects unchanged and in the same order to the constructor, so the view
   * model receives exactly what the caller passed.
   */
  public static SleepViewModel newInstance(
      ProgramListingRepository programsRepo,
      UserMuseAccountRepository museAccountRepo,
      UserDataTrackingConfigFactory dataTrackingConfigFactory,
      UserGreeter userGreeter,
      PlatformFeatureFlags featureFlags) {
    return new SleepViewModel(
        programsRepo, museAccountRepo, dataTrackingConfigFactory, userGreeter, featureFlags);
  }
}
