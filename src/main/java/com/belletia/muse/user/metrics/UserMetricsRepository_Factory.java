/*
 * Builds a UserMetricsRepository from seven providers: the metrics API, an auth token accessor,
 * internet reachability, SharedPreferences-backed metrics storage, the metrics factory, a long
 * preference named for the last update time, and the session repository. The shape mirrors
 * UserMeditationDaySummaryRepository_Factory, but the API comes first and storage fourth, so
 * argument lists cannot be copied between the two by position.
 */
package com.belletia.muse.user.metrics;

import com.f2prateek.rx.preferences2.Preference;
import com.belletia.muse.djinni.PlatformInternetReachability;
import com.belletia.muse.services.cloud.AuthTokenAccessor;
import com.belletia.muse.services.cloud.swagger_client.api.MemetricsApi;
import com.belletia.muse.user.session.UserSessionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserMetricsRepository_Factory implements Factory<UserMetricsRepository> {
  private final Provider<MemetricsApi> meMetricsApiProvider;

  private final Provider<AuthTokenAccessor> authTokenAccessorProvider;

  private final Provider<PlatformInternetReachability> internetReachabilityProvider;

  /**
   * Tied to the concrete UserMetricsSharedPreferencesStorage class rather than a storage
   * interface, unlike the day-summary repository's storage.
   */
  private final Provider<UserMetricsSharedPreferencesStorage> storageProvider;

  private final Provider<UserMetricsFactory> userMetricsFactoryProvider;

  /**
   * A provider separate from the day-summary one; whether both hand out the same preference is
   * decided by the bindings, not here.
   */
  private final Provider<Preference<Long>> lastUpdatedSecondsSinceEpochProvider;

  private final Provider<UserSessionRepository> sessionRepoProvider;

  public UserMetricsRepository_Factory(Provider<MemetricsApi> meMetricsApiProvider,
      Provider<AuthTokenAccessor> authTokenAccessorProvider,
      Provider<PlatformInternetReachability> internetReachabilityProvider,
      Provider<UserMetricsSharedPreferencesStorage> storageProvider,
      Provider<UserMetricsFactory> userMetricsFactoryProvider,
      Provider<Preference<Long>> lastUpdatedSecondsSinceEpochProvider,
      Provider<UserSessionRepository> sessionRepoProvider) {
    this.meMetricsApiProvider = meMetricsApiProvider;
    this.authTokenAccessorProvider = authTokenAccessorProvider;
    this.internetReachabilityProvider = internetReachabilityProvider;
    this.storageProvider = storageProvider;
    this.userMetricsFactoryProvider = userMetricsFactoryProvider;
    this.lastUpdatedSecondsSinceEpochProvider = lastUpdatedSecondsSinceEpochProvider;
    this.sessionRepoProvider = sessionRepoProvider;
  }

  @Override
  public UserMetricsRepository get() {
    // Each get() resolves every provider again, in constructor order, and returns a new
    // repository.
    return newInstance(meMetricsApiProvider.get(), authTokenAccessorProvider.get(), internetReachabilityProvider.get(), storageProvider.get(), userMetricsFactoryProvider.get(), lastUpdatedSecondsSinceEpochProvider.get(), sessionRepoProvider.get());
  }

  public static UserMetricsRepository_Factory create(
      Provider<MemetricsApi> meMetricsApiProvider,
      Provider<AuthTokenAccessor> authTokenAccessorProvider,
      Provider<PlatformInternetReachability> internetReachabilityProvider,
      Provider<UserMetricsSharedPreferencesStorage> storageProvider,
      Provider<UserMetricsFactory> userMetricsFactoryProvider,
      Provider<Preference<Long>> lastUpdatedSecondsSinceEpochProvider,
      Provider<UserSessionRepository> sessionRepoProvider) {
    return new UserMetricsRepository_Factory(meMetricsApiProvider, authTokenAccessorProvider, internetReachabilityProvider, storageProvider, userMetricsFactoryProvider, lastUpdatedSecondsSinceEpochProvider, sessionRepoProvider);
  }

  public static UserMetricsRepository newInstance(MemetricsApi meMetricsApi,
      AuthTokenAccessor authTokenAccessor, PlatformInternetReachability internetReachability,
      UserMetricsSharedPreferencesStorage storage, UserMetricsFactory userMetricsFactory,
      Preference<Long> lastUpdatedSecondsSinceEpoch, UserSessionRepository sessionRepo) {
    // Hands the seven values to the constructor in declaration order without null checks.
    return new UserMetricsRepository(meMetricsApi, authTokenAccessor, internetReachability, storage, userMetricsFactory, lastUpdatedSecondsSinceEpoch, sessionRepo);
  }
}
