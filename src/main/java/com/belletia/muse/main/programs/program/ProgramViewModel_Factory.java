/*
 * Builds a ProgramViewModel for Dagger from six providers: program listing repository,
 * reachability, program storage, muse account repo, user prefs repo and feature flags. get() reads
 * every provider again and hands the values to newInstance, which calls the constructor; create()
 * wraps the providers in a new factory.
 */
package com.belletia.muse.main.programs.program;

import com.belletia.muse.djinni.InternetReachability;
import com.belletia.muse.djinni.PlatformFeatureFlags;
import com.belletia.muse.user.content.programs.ProgramListingRepository;
import com.belletia.muse.user.content.programs.ProgramUserStorage;
import com.belletia.muse.user.muse_account.UserMuseAccountRepository;
import com.belletia.muse.user.preferences.UserPreferencesRepository;

import dagger.internal.Factory;

import io.reactivex.Observable;

import javax.inject.Provider;

/**
 * Dagger uses get() here whenever a ProgramViewModel is asked for; nothing is cached between
 * calls.
 */
public final class ProgramViewModel_Factory implements Factory<ProgramViewModel> {
  /**
   * Providers are kept unresolved, so creating the factory triggers none of the six lookups.
   */
  private final Provider<ProgramListingRepository> programListingRepositoryProvider;

  /**
   * The reachability provider hands over a stream, which is passed to the view model as is rather
   * than read once.
   */
  private final Provider<Observable<InternetReachability>> reachabilityProvider;

  private final Provider<ProgramUserStorage> programStorageProvider;

  private final Provider<UserMuseAccountRepository> museAccountRepoProvider;

  private final Provider<UserPreferencesRepository> userPrefsRepoProvider;

  /**
   * Feature flags come through a provider like the rest, so get() reads them only when a view
   * model is built.
   */
  private final Provider<PlatformFeatureFlags> featureFlagsProvider;

  public ProgramViewModel_Factory(
      Provider<ProgramListingRepository> programListingRepositoryProvider,
      Provider<Observable<InternetReachability>> reachabilityProvider,
      Provider<ProgramUserStorage> programStorageProvider,
      Provider<UserMuseAccountRepository> museAccountRepoProvider,
      Provider<UserPreferencesRepository> userPrefsRepoProvider,
      Provider<PlatformFeatureFlags> featureFlagsProvider) {
    // Each field takes the matching constructor parameter; all six are final, so a factory keeps
    // the same providers for its whole life.
    this.programListingRepositoryProvider = programListingRepositoryProvider;
    this.reachabilityProvider = reachabilityProvider;
    this.programStorageProvider = programStorageProvider;
    this.museAccountRepoProvider = museAccountRepoProvider;
    this.userPrefsRepoProvider = userPrefsRepoProvider;
    this.featureFlagsProvider = featureFlagsProvider;
  }

  @Override
  public ProgramViewModel get() {
    // Six reads happen on each call, in the order of newInstance's parameters. Since no two types
    // match, a swapped pair is caught at compile time.
    return newInstance(programListingRepositoryProvider.get(), reachabilityProvider.get(), programStorageProvider.get(), museAccountRepoProvider.get(), userPrefsRepoProvider.get(), featureFlagsProvider.get());
  }

  public static ProgramViewModel_Factory create(
      Provider<ProgramListingRepository> programListingRepositoryProvider,
      Provider<Observable<InternetReachability>> reachabilityProvider,
      Provider<ProgramUserStorage> programStorageProvider,
      Provider<UserMuseAccountRepository> museAccountRepoProvider,
      Provider<UserPreferencesRepository> userPrefsRepoProvider,
      Provider<PlatformFeatureFlags> featureFlagsProvider) {
    // Same providers, same order as the constructor, with nothing added.
    return new ProgramViewModel_Factory(programListingRepositoryProvider, reachabilityProvider, programStorageProvider, museAccountRepoProvider, userPrefsRepoProvider, featureFlagsProvider);
  }

  public static ProgramViewModel newInstance(ProgramListingRepository programListingRepository,
      Observable<InternetReachability> reachability, ProgramUserStorage programStorage,
      UserMuseAccountRepository museAccountRepo, UserPreferencesRepository userPrefsRepo,
      PlatformFeatureFlags featureFlags) {
    // Takes plain values, so a ProgramViewModel can be built from dependencies already in hand,
    // with no providers involved.
    return new ProgramViewModel(programListingRepository, reachability, programStorage, museAccountRepo, userPrefsRepo, featureFlags);
  }
}
