/*
 * Builds SleepViewModel instances for dependency injection by holding one Provider per constructor
 * argument and resolving them only when a view model is requested. Callers either go through
 * get(), which pulls a value from each of the seven providers and hands them to newInstance, or
 * call newInstance directly with ready instances. create and the constructor both just store the
 * providers, so nothing is resolved at construction time.
 */
package com.belletia.muse.sleep;

import com.belletia.muse.djinni.InternetReachability;
import com.belletia.muse.djinni.MuseDeviceSelector;
import com.belletia.muse.djinni.PlatformFeatureFlags;
import com.belletia.muse.user.fmod_content.FmodContentRepository;
import com.belletia.muse.user.muse_account.UserMuseAccountRepository;
import com.belletia.muse.user.preferences.UserPreferencesRepository;
import com.belletia.muse.user.programs.ProgramListingRepository;

import dagger.internal.Factory;

import io.reactivex.subjects.BehaviorSubject;

import javax.inject.Provider;

/**
 * As a dagger.internal.Factory this is itself a Provider of SleepViewModel, so it can be passed
 * wherever a provider of this view model is expected.
 */
public final class SleepViewModel_Factory implements Factory<SleepViewModel> {
  private final Provider<FmodContentRepository> fmodContentRepoProvider;

  private final Provider<ProgramListingRepository> programsRepoProvider;

  private final Provider<UserPreferencesRepository> userPrefRepoProvider;

  private final Provider<PlatformFeatureFlags> featureFlagsProvider;

  private final Provider<MuseDeviceSelector> museDeviceSelectorProvider;

  private final Provider<UserMuseAccountRepository> museAccountRepoProvider;

  /**
   * Holds a provider of the subject itself, not of a reachability value; a BehaviorSubject replays
   * its latest item to each new subscriber.
   */
  private final Provider<BehaviorSubject<InternetReachability>> internetReachabilityProvider;

  public SleepViewModel_Factory(Provider<FmodContentRepository> fmodContentRepoProvider,
      Provider<ProgramListingRepository> programsRepoProvider,
      Provider<UserPreferencesRepository> userPrefRepoProvider,
      Provider<PlatformFeatureFlags> featureFlagsProvider,
      Provider<MuseDeviceSelector> museDeviceSelectorProvider,
      Provider<UserMuseAccountRepository> museAccountRepoProvider,
      Provider<BehaviorSubject<InternetReachability>> internetReachabilityProvider) {
    // Providers are only stored here and never invoked, so a null provider surfaces as a
    // NullPointerException on the first get(), not at construction.
    this.fmodContentRepoProvider = fmodContentRepoProvider;
    this.programsRepoProvider = programsRepoProvider;
    this.userPrefRepoProvider = userPrefRepoProvider;
    this.featureFlagsProvider = featureFlagsProvider;
    this.museDeviceSelectorProvider = museDeviceSelectorProvider;
    this.museAccountRepoProvider = museAccountRepoProvider;
    this.internetReachabilityProvider = internetReachabilityProvider;
  }

  @Override
  public SleepViewModel get() {
    // Every call resolves all seven providers again, left to right in argument order, and builds a
    // new SleepViewModel; whether the dependencies are shared instances depends on how each
    // provider is bound.
    return newInstance(fmodContentRepoProvider.get(), programsRepoProvider.get(), userPrefRepoProvider.get(), featureFlagsProvider.get(), museDeviceSelectorProvider.get(), museAccountRepoProvider.get(), internetReachabilityProvider.get());
  }

  public static SleepViewModel_Factory create(
      Provider<FmodContentRepository> fmodContentRepoProvider,
      Provider<ProgramListingRepository> programsRepoProvider,
      Provider<UserPreferencesRepository> userPrefRepoProvider,
      Provider<PlatformFeatureFlags> featureFlagsProvider,
      Provider<MuseDeviceSelector> museDeviceSelectorProvider,
      Provider<UserMuseAccountRepository> museAccountRepoProvider,
      Provider<BehaviorSubject<InternetReachability>> internetReachabilityProvider) {
    return new SleepViewModel_Factory(fmodContentRepoProvider, programsRepoProvider, userPrefRepoProvider, featureFlagsProvider, museDeviceSelectorProvider, museAccountRepoProvider, internetReachabilityProvider);
  }

  public static SleepViewModel newInstance(FmodContentRepository fmodContentRepo,
      ProgramListingRepository programsRepo, UserPreferencesRepository userPrefRepo,
      PlatformFeatureFlags featureFlags, MuseDeviceSelector museDeviceSelector,
      UserMuseAccountRepository museAccountRepo,
      BehaviorSubject<InternetReachability> internetReachability) {
    // All seven parameter types differ, so a change to SleepViewModel's constructor order breaks
    // compilation here instead of miswiring silently.
    return new SleepViewModel(fmodContentRepo, programsRepo, userPrefRepo, featureFlags, museDeviceSelector, museAccountRepo, internetReachability);
  }
}
