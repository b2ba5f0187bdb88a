/*
 * Builds a MainViewModel for Dagger from three providers: feature flags, the guided content client
 * and user preferences. get pulls a value from each provider and hands them to newInstance, which
 * calls the constructor. create wraps the providers in a new factory.
 */
package com.belletia.muse;

import com.belletia.muse.djinni.PlatformFeatureFlags;
import com.belletia.muse.meditate.guided.GuidedContentApiClient;
import com.belletia.muse.user.preferences.UserMusePreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainViewModel_Factory implements Factory<MainViewModel> {
  private final Provider<PlatformFeatureFlags> featureFlagsProvider;

  private final Provider<GuidedContentApiClient> clientProvider;

  private final Provider<UserMusePreferences> userMusePreferencesProvider;

  public MainViewModel_Factory(Provider<PlatformFeatureFlags> featureFlagsProvider,
      Provider<GuidedContentApiClient> clientProvider,
      Provider<UserMusePreferences> userMusePreferencesProvider) {
    this.featureFlagsProvider = featureFlagsProvider;
    this.clientProvider = clientProvider;
    this.userMusePreferencesProvider = userMusePreferencesProvider;
  }

  @Override
  public MainViewModel get() {
    // Each call reads every provider again and caches nothing, so whether dependencies are shared
    // between view models depends on how each provider is scoped.
    return newInstance(featureFlagsProvider.get(), clientProvider.get(), userMusePreferencesProvider.get());
  }

  public static MainViewModel_Factory create(Provider<PlatformFeatureFlags> featureFlagsProvider,
      Provider<GuidedContentApiClient> clientProvider,
      Provider<UserMusePreferences> userMusePreferencesProvider) {
    return new MainViewModel_Factory(featureFlagsProvider, clientProvider, userMusePreferencesProvider);
  }

  /**
   * Takes values that are already resolved, so a view model can be built without any Provider.
   */
  public static MainViewModel newInstance(PlatformFeatureFlags featureFlags,
      GuidedContentApiClient client, UserMusePreferences userMusePreferences) {
    return new MainViewModel(featureFlags, client, userMusePreferences);
  }
}
