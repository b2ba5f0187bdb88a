/*
 * Builds a UserFeatureFlags for Dagger from three providers: user preferences repository, feature
 * flags and analytics user profile updater. get() reads every provider again and hands the values
 * to newInstance, which calls the constructor; create() wraps the providers in a new factory.
 */
package com.belletia.muse.user.preferences;

import com.belletia.muse.app.services.FeatureFlags;
import com.belletia.muse.user.AnalyticsUserProfileUpdater;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserFeatureFlags_Factory implements Factory<UserFeatureFlags> {
  private final Provider<UserPreferencesRepository> userPreferencesRepositoryProvider;

  private final Provider<FeatureFlags> featureFlagsProvider;

  private final Provider<AnalyticsUserProfileUpdater> analyticsUserProfileUpdaterProvider;

  public UserFeatureFlags_Factory(
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider,
      Provider<FeatureFlags> featureFlagsProvider,
      Provider<AnalyticsUserProfileUpdater> analyticsUserProfileUpdaterProvider) {
    this.userPreferencesRepositoryProvider = userPreferencesRepositoryProvider;
    this.featureFlagsProvider = featureFlagsProvider;
    this.analyticsUserProfileUpdaterProvider = analyticsUserProfileUpdaterProvider;
  }

  @Override
  public UserFeatureFlags get() {
    return newInstance(userPreferencesRepositoryProvider.get(), featureFlagsProvider.get(), analyticsUserProfileUpdaterProvider.get());
  }

  public static UserFeatureFlags_Factory create(
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider,
      Provider<FeatureFlags> featureFlagsProvider,
      Provider<AnalyticsUserProfileUpdater> analyticsUserProfileUpdaterProvider) {
    return new UserFeatureFlags_Factory(userPreferencesRepositoryProvider, featureFlagsProvider, analyticsUserProfileUpdaterProvider);
  }

  public static UserFeatureFlags newInstance(UserPreferencesRepository userPreferencesRepository,
      FeatureFlags featureFlags, AnalyticsUserProfileUpdater analyticsUserProfileUpdater) {
    return new UserFeatureFlags(userPreferencesRepository, featureFlags, analyticsUserProfileUpdater);
  }
}
