/*
 * Provides SeeAllSoundscapesViewModel instances to injection, taking the same five kinds of
 * dependency as the guidance list factory except that content comes from the FMOD content
 * repository. Providers are stored at construction and resolved only in get(), which forwards the
 * values to newInstance; create is a static alias for the constructor.
 */
package com.belletia.muse.sleep.content.soundscapes;

import com.belletia.muse.djinni.InternetReachability;
import com.belletia.muse.djinni.MuseDeviceSelector;
import com.belletia.muse.user.fmod_content.FmodContentRepository;
import com.belletia.muse.user.muse_account.UserMuseAccountRepository;
import com.belletia.muse.user.preferences.UserPreferencesRepository;

import dagger.internal.Factory;

import io.reactivex.subjects.BehaviorSubject;

import javax.inject.Provider;

public final class SeeAllSoundscapesViewModel_Factory implements Factory<SeeAllSoundscapesViewModel> {
  private final Provider<FmodContentRepository> fmodContentRepoProvider;

  private final Provider<MuseDeviceSelector> museDeviceSelectorProvider;

  private final Provider<UserPreferencesRepository> userPreferencesRepositoryProvider;

  private final Provider<UserMuseAccountRepository> museAccountRepoProvider;

  /**
   * Provider of the subject, not of a current value; a BehaviorSubject replays its latest item to
   * each new subscriber.
   */
  private final Provider<BehaviorSubject<InternetReachability>> internetReachabilityProvider;

  public SeeAllSoundscapesViewModel_Factory(
      Provider<FmodContentRepository> fmodContentRepoProvider,
      Provider<MuseDeviceSelector> museDeviceSelectorProvider,
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider,
      Provider<UserMuseAccountRepository> museAccountRepoProvider,
      Provider<BehaviorSubject<InternetReachability>> internetReachabilityProvider) {
    // Fields are final and set once here, so a factory instance resolves from the same five
    // providers for its whole life.
    this.fmodContentRepoProvider = fmodContentRepoProvider;
    this.museDeviceSelectorProvider = museDeviceSelectorProvider;
    this.userPreferencesRepositoryProvider = userPreferencesRepositoryProvider;
    this.museAccountRepoProvider = museAccountRepoProvider;
    this.internetReachabilityProvider = internetReachabilityProvider;
  }

  @Override
  public SeeAllSoundscapesViewModel get() {
    // Resolves all five providers left to right and returns a fresh view model each time; an
    // exception thrown by any provider propagates out of get() and no view model is built.
    return newInstance(fmodContentRepoProvider.get(), museDeviceSelectorProvider.get(), userPreferencesRepositoryProvider.get(), museAccountRepoProvider.get(), internetReachabilityProvider.get());
  }

  public static SeeAllSoundscapesViewModel_Factory create(
      Provider<FmodContentRepository> fmodContentRepoProvider,
      Provider<MuseDeviceSelector> museDeviceSelectorProvider,
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider,
      Provider<UserMuseAccountRepository> museAccountRepoProvider,
      Provider<BehaviorSubject<InternetReachability>> internetReachabilityProvider) {
    return new SeeAllSoundscapesViewModel_Factory(fmodContentRepoProvider, museDeviceSelectorProvider, userPreferencesRepositoryProvider, museAccountRepoProvider, internetReachabilityProvider);
  }

  public static SeeAllSoundscapesViewModel newInstance(FmodContentRepository fmodContentRepo,
      MuseDeviceSelector museDeviceSelector, UserPreferencesRepository userPreferencesRepository,
      UserMuseAccountRepository museAccountRepo,
      BehaviorSubject<InternetReachability> internetReachability) {
    // Argument order mirrors SeeAllSoundscapesViewModel's constructor; get(), create and
    // newInstance must all change together when a dependency is added or removed.
    return new SeeAllSoundscapesViewModel(fmodContentRepo, museDeviceSelector, userPreferencesRepository, museAccountRepo, internetReachability);
  }
}
