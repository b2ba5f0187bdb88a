/*
 * Builds MuseCreditsViewModel instances for dependency injection through Dagger's Factory
 * interface. The three Providers are captured at construction. Each get call asks every provider
 * for a value and passes the values, in the constructor's order, to newInstance, which calls the
 * view model constructor directly. create is a static wrapper over the constructor, and
 * newInstance can also be called on its own when the dependencies are already at hand.
 */
package com.belletia.muse.me.settings.share;

import com.belletia.muse.djinni.PlatformInternetReachability;
import com.belletia.muse.services.cloud.AmbassadorApi;
import com.belletia.muse.user.preferences.UserPreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MuseCreditsViewModel_Factory implements Factory<MuseCreditsViewModel> {
  private final Provider<AmbassadorApi> ambassadorApiProvider;

  private final Provider<PlatformInternetReachability> internetReachabilityProvider;

  private final Provider<UserPreferencesRepository> userPreferencesRepoProvider;

  public MuseCreditsViewModel_Factory(
      Provider<AmbassadorApi> ambassadorApiProvider,
      Provider<PlatformInternetReachability> internetReachabilityProvider,
      Provider<UserPreferencesRepository> userPreferencesRepoProvider) {
    this.ambassadorApiProvider = ambassadorApiProvider;
    this.internetReachabilityProvider = internetReachabilityProvider;
    this.userPreferencesRepoProvider = userPreferencesRepoProvider;
  }

  @Override
  public MuseCreditsViewModel get() {
    // The providers are queried on every call, so whether the dependencies are shared or fresh
    // depends on how each provider was bound; each call builds a new view model.
    return newInstance(
        ambassadorApiProvider.get(),
        internetReachabilityProvider.get(),
        userPreferencesRepoProvider.get());
  }

  public static MuseCreditsViewModel_Factory create(
      Provider<AmbassadorApi> ambassadorApiProvider,
      Provider<PlatformInternetReachability> internetReachabilityProvider,
      Provider<UserPreferencesRepository> userPreferencesRepoProvider) {
    return new MuseCreditsViewModel_Factory(
        ambassadorApiProvider, internetReachabilityProvider, userPreferencesRepoProvider);
  }

  public static MuseCreditsViewModel newInstance(
      AmbassadorApi ambassadorApi,
      PlatformInternetReachability internetReachability,
      UserPreferencesRepository userPreferencesRepo) {
    return new MuseCreditsViewModel(ambassadorApi, internetReachability, userPreferencesRepo);
  }
}
