/*
 * Builds an AnalyticsUserProfileUpdater for Dagger from six providers: context, feature flags,
 * device, internet reachability, user id and user preferences repository. get() reads every
 * provider again and hands the values to newInstance, which calls the constructor; create() wraps
 * the providers in a new factory.
 */
package com.belletia.muse.user;

import android.content.Context;

import com.belletia.muse.app.services.Device;
import com.belletia.muse.app.services.FeatureFlags;
import com.belletia.muse.app.services.Reachability;
import com.belletia.muse.user.preferences.UserPreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds only providers and no built object, so each get() returns a new updater.
 */
public final class AnalyticsUserProfileUpdater_Factory implements Factory<AnalyticsUserProfileUpdater> {
  private final Provider<Context> contextProvider;

  private final Provider<FeatureFlags> featureFlagsProvider;

  private final Provider<Device> deviceProvider;

  private final Provider<Reachability> internetReachabilityProvider;

  /**
   * The user id is resolved as a plain String only when get() runs, like the other dependencies.
   */
  private final Provider<String> userIdProvider;

  private final Provider<UserPreferencesRepository> userPreferencesRepositoryProvider;

  /**
   * Stores the providers without calling any of them, so nothing is resolved at construction.
   */
  public AnalyticsUserProfileUpdater_Factory(Provider<Context> contextProvider,
      Provider<FeatureFlags> featureFlagsProvider, Provider<Device> deviceProvider,
      Provider<Reachability> internetReachabilityProvider, Provider<String> userIdProvider,
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.featureFlagsProvider = featureFlagsProvider;
    this.deviceProvider = deviceProvider;
    this.internetReachabilityProvider = internetReachabilityProvider;
    this.userIdProvider = userIdProvider;
    this.userPreferencesRepositoryProvider = userPreferencesRepositoryProvider;
  }

  @Override
  public AnalyticsUserProfileUpdater get() {
    // Reads all six providers on every call, in the order newInstance takes them: context, feature
    // flags, device, reachability, user id, then the preferences repository.
    return newInstance(contextProvider.get(), featureFlagsProvider.get(), deviceProvider.get(), internetReachabilityProvider.get(), userIdProvider.get(), userPreferencesRepositoryProvider.get());
  }

  /**
   * Gives the same result as calling the constructor with these providers.
   */
  public static AnalyticsUserProfileUpdater_Factory create(Provider<Context> contextProvider,
      Provider<FeatureFlags> featureFlagsProvider, Provider<Device> deviceProvider,
      Provider<Reachability> internetReachabilityProvider, Provider<String> userIdProvider,
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider) {
    return new AnalyticsUserProfileUpdater_Factory(contextProvider, featureFlagsProvider, deviceProvider, internetReachabilityProvider, userIdProvider, userPreferencesRepositoryProvider);
  }

  /**
   * Takes values that are already resolved, so a caller holding them can build an updater without
   * providers; nothing here checks them for null.
   */
  public static AnalyticsUserProfileUpdater newInstance(Context context, FeatureFlags featureFlags,
      Device device, Reachability internetReachability, String userId,
      UserPreferencesRepository userPreferencesRepository) {
    return new AnalyticsUserProfileUpdater(context, featureFlags, device, internetReachability, userId, userPreferencesRepository);
  }
}
