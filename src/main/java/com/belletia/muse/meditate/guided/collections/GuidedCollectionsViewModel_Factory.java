/*
 * Builds GuidedCollectionsViewModel for Dagger from five providers: the guided content API client,
 * a UserPreferencesRepository, the GuidanceContentRepository, the MuseDeviceSelector and a second
 * UserPreferencesRepository. The constructor and create only capture the providers. Each get call
 * resolves all five in declaration order and hands them to newInstance, which forwards them by
 * position to the view model constructor.
 */
package com.belletia.muse.meditate.guided.collections;

import com.belletia.muse.djinni.MuseDeviceSelector;
import com.belletia.muse.meditate.guided.GuidedContentApiClient;
import com.belletia.muse.user.guidance_content.GuidanceContentRepository;
import com.belletia.muse.user.preferences.UserPreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GuidedCollectionsViewModel_Factory implements Factory<GuidedCollectionsViewModel> {
  private final Provider<GuidedContentApiClient> apiClientProvider;

  private final Provider<UserPreferencesRepository> userPreferencesRepositoryProvider;

  private final Provider<GuidanceContentRepository> guidanceContentRepoProvider;

  private final Provider<MuseDeviceSelector> museDeviceSelectorProvider;

  /**
   * This has the same type as userPreferencesRepositoryProvider, and the two are told apart only
   * by position. Swapping them in a constructor, create, get or newInstance would still compile,
   * but each repository would reach the other parameter.
   */
  private final Provider<UserPreferencesRepository> userPrefsRepoProvider;

  public GuidedCollectionsViewModel_Factory(Provider<GuidedContentApiClient> apiClientProvider,
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider,
      Provider<GuidanceContentRepository> guidanceContentRepoProvider,
      Provider<MuseDeviceSelector> museDeviceSelectorProvider,
      Provider<UserPreferencesRepository> userPrefsRepoProvider) {
    this.apiClientProvider = apiClientProvider;
    this.userPreferencesRepositoryProvider = userPreferencesRepositoryProvider;
    this.guidanceContentRepoProvider = guidanceContentRepoProvider;
    this.museDeviceSelectorProvider = museDeviceSelectorProvider;
    this.userPrefsRepoProvider = userPrefsRepoProvider;
  }

  @Override
  public GuidedCollectionsViewModel get() {
    // All five providers are queried on every call, so a new view model is built each time.
    // Whether the dependencies themselves are shared between view models depends on how each
    // provider was bound, not on this class.
    return newInstance(apiClientProvider.get(), userPreferencesRepositoryProvider.get(), guidanceContentRepoProvider.get(), museDeviceSelectorProvider.get(), userPrefsRepoProvider.get());
  }

  public static GuidedCollectionsViewModel_Factory create(
      Provider<GuidedContentApiClient> apiClientProvider,
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider,
      Provider<GuidanceContentRepository> guidanceContentRepoProvider,
      Provider<MuseDeviceSelector> museDeviceSelectorProvider,
      Provider<UserPreferencesRepository> userPrefsRepoProvider) {
    return new GuidedCollectionsViewModel_Factory(apiClientProvider, userPreferencesRepositoryProvider, guidanceContentRepoProvider, museDeviceSelectorProvider, userPrefsRepoProvider);
  }

  public static GuidedCollectionsViewModel newInstance(GuidedContentApiClient apiClient,
      UserPreferencesRepository userPreferencesRepository,
      GuidanceContentRepository guidanceContentRepo, MuseDeviceSelector museDeviceSelector,
      UserPreferencesRepository userPrefsRepo) {
    return new GuidedCollectionsViewModel(apiClient, userPreferencesRepository, guidanceContentRepo, museDeviceSelector, userPrefsRepo);
  }
}
