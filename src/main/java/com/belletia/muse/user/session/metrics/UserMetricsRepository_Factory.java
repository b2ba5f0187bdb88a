/*
 * Builds UserMetricsRepository objects from seven stored Providers. The graph calls create with
 * the providers and later calls get(), which reads each provider once and passes the seven values
 * to newInstance. newInstance calls the repository constructor with them in the same order. One
 * input is the UserMetricsFactory type that UserMetricsFactory_Factory builds, and the storage
 * input is the UserMetricsSharedPreferencesStorage type. No provider is read before get() runs.
 */
package com.belletia.muse.user.session.metrics;

import com.f2prateek.rx.preferences2.Preference;
import com.belletia.muse.app.services.cloud.AuthTokenAccessor;
import com.belletia.muse.djinni.PlatformInternetReachability;
import com.belletia.muse.user.session.reports.UserSessionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds one provider per repository constructor argument, kept in constructor order.
 */
public final class UserMetricsRepository_Factory implements Factory<UserMetricsRepository> {
  private final Provider<MetricsApi> metricsApiProvider;

  private final Provider<AuthTokenAccessor> authTokenAccessorProvider;

  private final Provider<PlatformInternetReachability> internetReachabilityProvider;

  private final Provider<UserMetricsSharedPreferencesStorage> storageProvider;

  /**
   * Supplies the UserMetricsFactory handed to the repository. That object is itself built from a
   * TypeConverter.
   */
  private final Provider<UserMetricsFactory> userMetricsFactoryProvider;

  private final Provider<Preference<Long>> lastUpdatedSecondsSinceEpochProvider;

  private final Provider<UserSessionRepository> sessionRepoProvider;

  public UserMetricsRepository_Factory(
      Provider<MetricsApi> metricsApiProvider,
      Provider<AuthTokenAccessor> authTokenAccessorProvider,
      Provider<PlatformInternetReachability> internetReachabilityProvider,
      Provider<UserMetricsSharedPreferencesStorage> storageProvider,
      Provider<UserMetricsFactory> userMetricsFactoryProvider,
      Provider<Preference<Long>> lastUpdatedSecondsSinceEpochProvider,
      Provider<UserSessionRepository> sessionRepoProvider) {
    this.metricsApiProvider = metricsApiProvider;
    this.authTokenAccessorProvider = authTokenAccessorProvider;
    this.internetReachabilityProvider = internetReachabilityProvider;
    this.storageProvider = storageProvider;
    this.userMetricsFactoryProvider = userMetricsFactoryProvider;
    this.lastUpdatedSecondsSinceEpochProvider = lastUpdatedSecondsSinceEpochProvider;
    this.sessionRepoProvider = sessionRepoProvider;
  }

  @Override
  public UserMetricsRepository get() {
    // Reads all seven providers on each call and returns a new repository. Swapping two same-typed
    // or compatible arguments here would compile only where the types allow it, so the order must
    // track the newInstance parameters exactly.
    return newInstance(metricsApiProvider.get(), authTokenAccessorProvider.get(), internetReachabilityProvider.get(), storageProvider.get(), userMetricsFactoryProvider.get(), lastUpdatedSecondsSinceEpochProvider.get(), sessionRepoProvider.get());
  }

  /**
   * Only stores the providers. It triggers no lookups and creates no repository.
   */
  public static UserMetricsRepository_Factory create(
      Provider<MetricsApi> metricsApiProvider,
      Provider<AuthTokenAccessor> authTokenAccessorProvider,
      Provider<PlatformInternetReachability> internetReachabilityProvider,
      Provider<UserMetricsSharedPreferencesStorage> storageProvider,
      Provider<UserMetricsFactory> userMetricsFactoryProvider,
      Provider<Preference<Long>> lastUpdatedSecondsSinceEpochProvider,
      Provider<UserSessionRepository> sessionRepoProvider) {
    return new UserMetricsRepository_Factory(metricsApiProvider, authTokenAccessorProvider, internetReachabilityProvider, storageProvider, userMetricsFactoryProvider, lastUpdatedSecondsSinceEpochProvider, sessionRepoProvider);
  }

  /**
   * Builds the repository directly from ready dependencies, for use outside provider lookup. It
   * forwards the arguments unchanged and checks none of them.
   */
  public static UserMetricsRepository newInstance(MetricsApi metricsApi,
      AuthTokenAccessor authTokenAccessor, PlatformInternetReachability internetReachability,
      UserMetricsSharedPreferencesStorage storage, UserMetricsFactory userMetricsFactory,
      Preference<Long> lastUpdatedSecondsSinceEpoch, UserSessionRepository sessionRepo) {
    return new UserMetricsRepository(metricsApi, authTokenAccessor, internetReachability, storage, userMetricsFactory, lastUpdatedSecondsSinceEpoch, sessionRepo);
  }
}
