/*
 * Builds TrainViewModel objects for Dagger injection. It holds Providers for program listings, the
 * Muse account, user preferences, the greeter and feature flags. create stores those providers,
 * get() resolves all five on each call, and newInstance passes them in constructor order to
 * TrainViewModel.
 */
package com.belletia.muse.main.train;

import com.belletia.muse.djinni.PlatformFeatureFlags;
import com.belletia.muse.user.UserGreeter;
import com.belletia.muse.user.content.programs.ProgramListingRepository;
import com.belletia.muse.user.muse_account.UserMuseAccountRepository;
import com.belletia.muse.user.preferences.UserPreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrainViewModel_Factory implements Factory<TrainViewModel> {
  private final Provider<ProgramListingRepository> programsRepoProvider;

  private final Provider<UserMuseAccountRepository> museAccountRepoProvider;

  /**
   * This is the user preferences repository. In the same position, SleepViewModel_Factory holds a
   * tracking config factory instead, so the two view models differ only in their third dependency.
   */
  private final Provider<UserPreferencesRepository> userPrefRepoProvider;

  private final Provider<UserGreeter> userGreeterProvider;

  private final Provider<PlatformFeatureFlags> featureFlagsProvider;

  public TrainViewModel_Factory(
      Provider<ProgramListingRepository> programsRepoProvider,
      Provider<UserMuseAccountRepository> museAccountRepoProvider,
      Provider<UserPreferencesRepository> userPrefRepoProvider,
      Provider<UserGreeter> userGreeterProvider,
      Provider<PlatformFeatureFlags> featureFlagsProvider) {
    // Stores the providers as they are; a null one causes a failure only when get() asks it for a
    // value.
    this.programsRepoProvider = programsRepoProvider;
    this.museAccountRepoProvider = museAccountRepoProvider;
    this.userPrefRepoProvider = userPrefRepoProvider;
    this.userGreeterProvider = userGreeterProvider;
    this.featureFlagsProvider = featureFlagsProvider;
  }

  @Override
  public TrainViewModel get() {
    // Resolves the five providers in order on each call. Whether the repositories are shared
    // across view models depends on how each provider was bound.
    return newInstance(
        programsRepoProvider.get(),
        museAccountRepoProvider.get(),
        userPrefRepoProvider.get(),
        userGreeterProvider.get(),
        featureFlagsProvider.get());
  }

  public static TrainViewModel_Factory create(
      Provider<ProgramListingRepository> programsRepoProvider,
      Provider<UserMuseAccountRepository> museAccountRepoProvider,
      Provider<UserPreferencesRepository> userPrefRepoProvider,
      Provider<UserGreeter> userGreeterProvider,
      Provider<PlatformFeatureFlags> featureFlagsProvider) {
    return new TrainViewModel_Factory(
        programsRepoProvider,
        museAccountRepoProvider,
        userPrefRepoProvider,
        userGreeterProvider,
        featureFlagsProvider);
  }

  public static TrainViewModel newInstance(
      ProgramListingRepository programsRepo,
      UserMuseAccountRepository museAccountRepo,
      UserPreferencesRepository userPrefRepo,
      UserGreeter userGreeter,
      PlatformFeatureFlags featureFlags) {
    // Hands the five arguments through in the same order, with nothing transformed or checked.
    return new TrainViewModel(
        programsRepo, museAccountRepo, userPrefRepo, userGreeter, featureFlags);
  }
}
