/*
 * Supplies SeeAllGuidancesViewModel instances to dependency injection from five stored providers:
 * guidance content, device selector, user preferences, Muse account and an internet reachability
 * subject. get() resolves each provider and forwards the values to newInstance, which is the
 * single place the view model constructor is called. create is a static alias for the constructor,
 * and neither of them resolves any provider.
 */
package com.belletia.muse.sleep.content.guidances;

import com.belletia.muse.djinni.InternetReachability;
import com.belletia.muse.djinni.MuseDeviceSelector;
import com.belletia.muse.user.guidance_content.GuidanceContentRepository;
import com.belletia.muse.user.muse_account.UserMuseAccountRepository;
import com.belletia.muse.user.preferences.UserPreferencesRepository;

import dagger.internal.Factory;

import io.reactivex.subjects.BehaviorSubject;

import javax.inject.Provider;

public final class SeeAllGuidancesViewModel_Factory implements Factory<SeeAllGuidancesViewModel> {
  private final Provider<GuidanceContentRepository> guidanceContentRepoProvider;

  private final Provider<MuseDeviceSelector> museDeviceSelectorProvider;

  private final Provider<UserPreferencesRepository> userPreferencesRepositoryProvider;

  private final Provider<UserMuseAccountRepository> museAccountRepoProvider;

  /**
   * The view model receives the subject object rather than a snapshot, and a BehaviorSubject gives
   * each new subscriber its latest item first.
   */
  private final Provider<BehaviorSubject<InternetReachability>> internetReachabilityProvider;

  public SeeAllGuidancesViewModel_Factory(
      Provider<GuidanceContentRepository> guidanceContentRepoProvider,
      Provider<MuseDeviceSelector> museDeviceSelectorProvider,
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider,
      Provider<UserMuseAccountRepository> museAccountRepoProvider,
      Provider<BehaviorSubject<InternetReachability>> internetReachabilityProvider) {
    // Assignment only; the providers stay unresolved until get(), so binding failures show up when
    // a view model is requested.
    this.guidanceContentRepoProvider = guidanceContentRepoProvider;
    this.museDeviceSelectorProvider = museDeviceSelectorProvider;
    this.userPreferencesRepositoryProvider = userPreferencesRepositoryProvider;
    this.museAccountRepoProvider = museAccountRepoProvider;
    this.internetReachabilityProvider = internetReachabilityProvider;
  }

  @Override
  public SeeAllGuidancesViewModel get() {
    // Each call yields a new view model; the providers are read left to right, so the guidance
    // repository is resolved before the device selector and so on.
    return newInstance(guidanceContentRepoProvider.get(), museDeviceSelectorProvider.get(), userPreferencesRepositoryProvider.get(), museAccountRepoProvider.get(), internetReachabilityProvider.get());
  }

  public static SeeAllGuidancesViewModel_Factory create(
      Provider<GuidanceContentRepository> guidanceContentRepoProvider,
      Provider<MuseDeviceSelector> museDeviceSelectorProvider,
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider,
      Provider<UserMuseAccountRepository> museAccountRepoProvider,
      Provider<BehaviorSubject<InternetReachability>> internetReachabilityProvider) {
    return new SeeAllGuidancesViewModel_Factory(guidanceContentRepoProvider, museDeviceSelectorProvider, userPreferencesRepositoryProvider, museAccountRepoProvider, internetReachabilityProvider);
  }

  public static SeeAllGuidancesViewModel newInstance(GuidanceContentRepository guidanceContentRepo,
      MuseDeviceSelector museDeviceSelector, UserPreferencesRepository userPreferencesRepository,
      UserMuseAccountRepository museAccountRepo,
      BehaviorSubject<InternetReachability> internetReachability) {
    // Argument order mirrors the parameter list; the three repository types are distinct classes,
    // so swapping two of them would not compile.
    return new SeeAllGuidancesViewModel(guidanceContentRepo, museDeviceSelector, userPreferencesRepository, museAccountRepo, internetReachability);
  }
}
